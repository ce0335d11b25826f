// The part of BackupFailureListener (src/main/java/app/calendar/listeners/BackupFailureListener.java)
// that is not in the build: action 0, the main calendar's backup-failure log. Nothing in the app
// constructs action 0, and its log helper app.support.ColorResolver.logFailure is held by no file.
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
