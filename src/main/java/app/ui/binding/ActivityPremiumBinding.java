/*
 * Inflates the premium screen with no parent and keeps its root along with the close and buy
 * controls, so an activity can show the screen and wire both controls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/** Views of activity_premium; rootLayout is the root view itself. */
public final class ActivityPremiumBinding {
    public final RelativeLayout root;

    public final RelativeLayout rootLayout;

    public final ImageView closeButton;

    public final Button buyButton;

    public ActivityPremiumBinding(RelativeLayout root, ImageView closeButton, Button buyButton) {
        this.root = root;
        this.rootLayout = root;
        this.closeButton = closeButton;
        this.buyButton = buyButton;
    }

    public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_premium, null, false);
        // The root is cast to RelativeLayout. Each lookup takes its type from the parameter it
        // fills, and an id that is not found passes null straight into that field.
        return new ActivityPremiumBinding((RelativeLayout) root,
                ViewBindings.findChildViewById(root, R.id.iv_premium_close),
                ViewBindings.findChildViewById(root, R.id.btn_premium_buy));
    }
}
