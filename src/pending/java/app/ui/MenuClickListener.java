// The part of MenuClickListener (src/main/java/app/ui/MenuClickListener.java) that is not in the
// build yet: cases 5, 6 and default, which read markers of ColorPickerBottomSheet and
// LanguageViewHolder.
package app.ui;
import app.ui2.LanguageViewHolder;
            case 5:{
                int i4 = ColorPickerBottomSheet.DEFAULT_INDEX;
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
// end of the part not in the build
