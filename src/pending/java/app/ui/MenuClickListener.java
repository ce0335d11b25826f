// The part of MenuClickListener (src/main/java/app/ui/MenuClickListener.java) that is not in the build yet:
// the actions that read statics of classes not in the build (2, 4, 6 and the default). They go back into
// the switch when those classes come in.
package app.ui;
import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivityUpload;
import app.ui2.LanguageViewHolder;
            case 2:{
                int i2 = ActivityReply.CLASS_INIT;
                break;
            }
            case 4:{
                int i3 = ActivityUpload.CLASS_INIT;
                break;
            }
            case 6:{
                int i5 = LanguageViewHolder.DEFAULT_VIEW_TYPE;
                break;
            }
            default:{
                int i7 = LanguageViewHolder.DEFAULT_VIEW_TYPE;
                break;
            }
