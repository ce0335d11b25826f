// The part of ColorClickListener (src/main/java/app/ui/ColorClickListener.java) that is not in the build yet:
// actions 0 and 1, the photo editor's text and background colour (ActivityPhotoEdit is not in the build).
package app.ui;
import com.garvotro.dayday.ActivityPhotoEdit;
import app.ui2.EditableTextLayer;
            case 0:{
                ActivityPhotoEdit photoEditActivity = (ActivityPhotoEdit) target;
                final int i = ColorPickerFragment.DEFAULT_MODE;
                ReviewSupport.checkNotNullParameter(photoEditActivity, "$mainActivity");
                final EditableTextLayer editableTextLayer = photoEditActivity.textLayer;
                ReviewSupport.checkNotNull(editableTextLayer);
                // Both the layer and textColor are updated, so later reads of textColor match what
                // is shown.
                editableTextLayer.setTextColor(color);
                photoEditActivity.textColor = color;
                break;
            }
            case 1:{
                ActivityPhotoEdit photoEditActivity = (ActivityPhotoEdit) target;
                final int i = ColorPickerFragment.DEFAULT_MODE;
                ReviewSupport.checkNotNullParameter(photoEditActivity, "$mainActivity");
                photoEditActivity.applyColor(color);
                break;
            }
