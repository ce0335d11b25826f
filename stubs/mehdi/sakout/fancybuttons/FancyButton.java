// Stand-in for FancyButtons' mehdi.sakout.fancybuttons.FancyButton.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal LinearLayout holding an icon text (hidden until set) followed by a label, centred.
 * The icon is shown as plain text; no icon font is loaded.
 */
public class FancyButton extends LinearLayout {
    private final TextView iconView;
    private final TextView textView;

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int gap = Math.round(4f * getResources().getDisplayMetrics().density);
        iconView = new TextView(context);
        iconView.setVisibility(View.GONE);
        iconView.setPadding(0, 0, gap, 0);
        textView = new TextView(context);
        textView.setVisibility(View.GONE);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the label; null or empty hides it. */
    public void setText(String text) {
        textView.setText(text);
        textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The label text. */
    public CharSequence getText() {
        return textView.getText();
    }

    /** Shows the given string (an icon-font glyph in the original) before the label. */
    public void setIconResource(String icon) {
        iconView.setText(icon);
        iconView.setVisibility(icon == null || icon.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Sets the button's background colour. */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }
}
