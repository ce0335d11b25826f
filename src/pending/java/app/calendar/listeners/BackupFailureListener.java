// The part of BackupFailureListener (src/main/java/app/calendar/listeners/BackupFailureListener.java)
// that is not in the build yet: action 0, the main calendar's backup failure, whose classes
// (FragmentMainRenew, ColorResolver) are not in the build. Until it comes back, action 0 reaches
// the default case.
package app.calendar.listeners;
import com.garvotro.dayday.main.FragmentMainRenew;
import app.support.ColorResolver;
            case 0:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ColorResolver.logFailure(e, "", "addOnFailureListener  BackUpData  ", e, "text");
                    return;
                }
// end of action 0
