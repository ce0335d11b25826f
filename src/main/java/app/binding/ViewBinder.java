/*
 * Holds a kind tag and five untyped slots whose meaning depends on the kind. The static inflaters
 * load a layout, look up each required child and pack the views into the slots, the getters read
 * slots back by kind, and buildFontName turns the slots into a font query. Read slots only under
 * the kind they were filled for: getters return whatever the slot holds, and buildFontName casts
 * every slot, so a slot of another type fails with ClassCastException.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotro.dayday.R;

public final class ViewBinder {
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Generic constructor: the slots come first, in order, and the kind comes last; both inflaters
     * pass the root twice, into first and second.
     */
    public ViewBinder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    public final String buildFontName() {
        // When weight, width, italic and besteffort are all null, the bare name is returned. That
        // is always the case after the String constructor.
        if (((Integer) this.third) == null && ((Float) this.second) == null && ((Float) this.fourth) == null && ((Boolean) this.fifth) == null) {
            return (String) this.first;
        }
        // Example: name Roboto, weight 400 and width 87.5 with nothing else gives
        // name=Roboto&weight=400&width=87.5. Parameters follow this fixed order, not slot order:
        // weight is in third, width in second, italic in fourth and besteffort in fifth.
        StringBuilder sb = new StringBuilder("name=");
        sb.append((String) this.first);
        if (((Integer) this.third) != null) {
            sb.append("&weight=");
            sb.append((Integer) this.third);
        }
        if (((Float) this.second) != null) {
            sb.append("&width=");
            sb.append((Float) this.second);
        }
        if (((Float) this.fourth) != null) {
            sb.append("&italic=");
            sb.append((Float) this.fourth);
        }
        if (((Boolean) this.fifth) != null) {
            sb.append("&besteffort=");
            sb.append((Boolean) this.fifth);
        }
        return sb.toString();
    }

    /**
     * Kind 12 holds only the font name, so buildFontName returns it unchanged until a public slot
     * is set.
     */
    public ViewBinder(String str) {
        this.kind = 12;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.first = str;
    }

    /** Kind 14 (fragment_color_picker): the colour wheel, in fourth. */
    public Object getPicker() {
        return this.fourth;
    }

    /** Kind 14: the saturation/value bar, in fifth. */
    public Object getSvBar() {
        return this.fifth;
    }

    /** Kind 14: the opacity bar, in third. */
    public Object getOpacityBar() {
        return this.third;
    }

    /** Kind 15 (item_color_setting): the tick of the current tag, in third. */
    public Object getLlColorTick() {
        return this.third;
    }

    /** Kind 15: the row's root, in first. */
    public Object getRlColorMain() {
        return this.first;
    }

    /** Kind 15: the tag's name, in fifth. */
    public Object getTvTextName() {
        return this.fifth;
    }

    public static ViewBinder inflateColorChoose(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root gets no layout params from a container.
        View inflate = layoutInflater.inflate(R.layout.activity_color_choose, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.rv_color_choose;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_color_choose);
        if (recyclerView != null) {
            i = R.id.tv_month_day;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_month_day);
            if (textView != null) {
                i = R.id.tv_setting_edit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_setting_edit);
                if (textView2 != null) {
                    // Kind 13: the list goes in third, the month-day text in fourth and the edit
                    // text in fifth.
                    return new ViewBinder(linearLayout, linearLayout, (View) recyclerView, (View) textView, (View) textView2, 13);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ViewBinder inflateColorItem(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // Passing the container gives the row layout params from it, while attachToRoot false
        // leaves adding the row to the caller.
        View inflate = layoutInflater.inflate(R.layout.item_color_setting, recyclerView, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        int i = R.id.ll_item_color_check;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_item_color_check);
        if (linearLayout != null) {
            i = R.id.ll_item_color_edit;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_item_color_edit);
            if (linearLayout2 != null) {
                i = R.id.tv_item_color_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_item_color_name);
                if (textView != null) {
                    // The check view lands in third, the edit view in fourth and the name in
                    // fifth, matching the kind-15 getters.
                    return new ViewBinder(relativeLayout, relativeLayout, (View) linearLayout, (View) linearLayout2, (View) textView, 15);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
