// The part of ClickHandler (src/main/java/app/ui2/ClickHandler.java) that is not in the build yet:
// mode 0, the colour-settings row, whose screen (ActivityColorSetting, ColorSettingHolder,
// ColorItemHolder) is not in the build. It goes back into the switch when that screen comes in.
package app.ui2;
import com.garvotro.dayday.ActivityColorSetting;
import app.ui.ColorSettingHolder;
            case 0:
                ColorSettingHolder colorSettingHolder = (ColorSettingHolder) owner;
                ColorItemHolder colorItemHolder = (ColorItemHolder) holder;
                ModelColorSetting modelColorSetting = (ModelColorSetting) item;
                // The title comes from the row's displayed text at click time, not from the model.
                String title = ((TextView) colorItemHolder.binding.fifth).getText().toString();
                int color = modelColorSetting.getColor();
                String colorTag = modelColorSetting.getColorTag();
                int stableFlag = ActivityColorSetting.stableFlag;
                // Opens the editor for an existing entry with its shown title, color and tag.
                colorSettingHolder.activity.openColorEditor(title, color, colorTag, false);
                return;
// end of mode 0
