// The part of MenuClickListener (src/main/java/app/ui/MenuClickListener.java) that is not in the build yet:
// actions 2, 4 and 5, whose marker reads name ActivityReply, ActivityUpload's CLASS_INIT and
// ColorPickerBottomSheet (not in the build). Like every action they do nothing else; until they come in,
// those values take the default branch, which also does nothing.

import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivityUpload;

            case 2:{
                int i2 = ActivityReply.CLASS_INIT;
                break;
            }

            case 4:{
                int i3 = ActivityUpload.CLASS_INIT;
                break;
            }
            case 5:{
                int i4 = ColorPickerBottomSheet.DEFAULT_INDEX;
                break;
            }
