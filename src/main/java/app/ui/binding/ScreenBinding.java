/*
 * Inflates the main activity layout and keeps a final reference to each view it needs, so screen
 * code reads fields instead of calling findViewById. inflate builds the view tree, resolves each
 * id through find and passes the results positionally to the constructor, which only stores them.
 * find turns a missing id into an immediate NullPointerException that names the resource. A layout
 * that lacks any one of these views therefore fails as soon as inflate runs, not later at first
 * use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.garvotro.dayday.R;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every view is bound eagerly and every field is final, so each id listed in inflate must exist in
 * activity_main. Inflating again yields new view objects and needs a new binding.
 */
public final class ScreenBinding {
    /**
     * Set to the inflated root itself, which is cast rather than looked up, so the layout's top
     * element must be a LinearLayout or inflate throws ClassCastException.
     */
    public final LinearLayout rootLayout;

    public final EditText inputFirst;

    public final EditText inputSecond;

    public final EditText inputThird;

    public final ExpandableLayout expandableFirst;

    public final ExpandableLayout expandableSecond;

    public final ExpandableLayout expandableThird;

    public final ExpandableLayout expandableFourth;

    public final SwipeRevealLayout swipeOne;

    public final SwipeRevealLayout swipeTwo;

    public final SwipeRevealLayout swipeThree;

    public final SwipeRevealLayout swipeFour;

    public final SwipeRevealLayout swipeFive;

    public final SwipeRevealLayout swipeSix;

    public final SwipeRevealLayout swipeSeven;

    public final SwipeRevealLayout swipeEight;

    public final RecyclerView recyclerView;

    /**
     * Passed as the second constructor argument even though it is declared later; inflate has to
     * follow the constructor's order, not the order of these declarations.
     */
    public final FrameLayout frameLayout;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;

    public final TextView textEleven;

    public final TextView textTwelve;

    public final TextView textThirteen;

    public final FancyButton buttonOne;

    public final FancyButton buttonTwo;

    public final FancyButton buttonThree;

    public final FancyButton buttonFour;

    public final FancyButton buttonFive;

    public final FancyButton buttonSix;

    public final FancyButton buttonSeven;

    public final FancyButton buttonEight;

    public final FancyButton buttonNine;

    public final FancyButton buttonTen;

    public final FancyButton buttonEleven;

    public final FancyButton buttonTwelve;

    public final FancyButton buttonThirteen;

    public final FancyButton buttonFourteen;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final RelativeLayout relativeOne;

    public final RelativeLayout relativeTwo;

    public final RelativeLayout relativeThree;

    public final RoundKornerRelativeLayout cardOne;

    public final RoundKornerRelativeLayout cardTwo;

    public final RoundKornerRelativeLayout cardThree;

    public final RoundKornerRelativeLayout cardFour;

    public final RoundKornerRelativeLayout cardFive;

    public final RoundKornerRelativeLayout cardSix;

    // The views MainActivityClickListener reads, under its names (the layout ids' camel case).
    public final ExpandableLayout fabMenu;

    public final ExpandableLayout fabMenuOption;

    /**
     * These three EditTexts are separate ids (et_input, et_input_amount_self and
     * et_input_time_self) from input_first to input_third, and inflate requires all six.
     */
    public final EditText etInput;

    public final EditText etInputAmountSelf;

    public final EditText etInputTimeSelf;

    /**
     * The six radio buttons come from rb_hour, rb_day, rb_week, rb_month, rb_year and rb_total, in
     * the order they appear here.
     */
    public final RadioButton rbHour;

    public final RadioButton rbDay;

    public final RadioButton rbWeek;

    public final RadioButton rbMonth;

    public final RadioButton rbYear;

    public final RadioButton rbTotal;

    /**
     * The three dividers are typed as plain View, so a view of any widget class with these ids
     * passes the cast in inflate.
     */
    public final View viewDividerStart;

    public final View viewDividerEnd;

    public final View viewDividerCenter;

    /**
     * expandOption, expandTime and expandAmount come from their own ids, expand_option,
     * expand_time and expand_amount, and are distinct from expandableFirst to expandableFourth.
     */
    public final ExpandableLayout expandOption;

    public final ExpandableLayout expandTime;

    public final ExpandableLayout expandAmount;

    /**
     * Assigns each argument to the field of the same name with no checks; a null argument is
     * stored as is. Adjacent parameters often share a type, so swapped arguments compile and
     * silently bind the wrong view. The argument list in inflate has to match this exact order.
     */
    public ScreenBinding(
            LinearLayout rootLayout, FrameLayout frameLayout,
            ExpandableLayout expandableFirst, ExpandableLayout expandableSecond,
            ExpandableLayout expandableThird, ExpandableLayout expandableFourth,
            EditText inputFirst, EditText inputSecond, EditText inputThird,
            FancyButton buttonOne, FancyButton buttonTwo, FancyButton buttonThree,
            FancyButton buttonFour, FancyButton buttonFive, FancyButton buttonSix,
            FancyButton buttonSeven, FancyButton buttonEight, FancyButton buttonNine,
            FancyButton buttonTen, FancyButton buttonEleven, FancyButton buttonTwelve,
            FancyButton buttonThirteen, FancyButton buttonFourteen, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree, ImageView imageFour,
            ImageView imageFive, ImageView imageSix, ImageView imageSeven,
            ImageView imageEight, LinearLayout layoutOne, LinearLayout layoutTwo,
            RoundKornerRelativeLayout cardOne, RoundKornerRelativeLayout cardTwo,
            RoundKornerRelativeLayout cardThree, RelativeLayout relativeOne,
            RelativeLayout relativeTwo, RoundKornerRelativeLayout cardFour,
            RoundKornerRelativeLayout cardFive, RoundKornerRelativeLayout cardSix,
            RecyclerView recyclerView, SwipeRevealLayout swipeOne,
            SwipeRevealLayout swipeTwo, SwipeRevealLayout swipeThree,
            SwipeRevealLayout swipeFour, SwipeRevealLayout swipeFive,
            SwipeRevealLayout swipeSix, SwipeRevealLayout swipeSeven,
            SwipeRevealLayout swipeEight, RelativeLayout relativeThree,
            TextView textOne, TextView textTwo, TextView textThree,
            TextView textFour, TextView textFive, TextView textSix,
            TextView textSeven, TextView textEight, TextView textNine,
            TextView textTen, TextView textEleven, TextView textTwelve, 
        TextView textThirteen,
            // after the texts, the views MainActivityClickListener reads
            ExpandableLayout fabMenu, ExpandableLayout fabMenuOption,
            EditText etInput, EditText etInputAmountSelf, EditText etInputTimeSelf,
            RadioButton rbHour, RadioButton rbDay, RadioButton rbWeek,
            RadioButton rbMonth, RadioButton rbYear, RadioButton rbTotal,
            View viewDividerStart, View viewDividerEnd, View viewDividerCenter,
            ExpandableLayout expandOption, ExpandableLayout expandTime, ExpandableLayout expandAmount
    ) {
        this.rootLayout = rootLayout;
        this.expandableFirst = expandableFirst;
        this.expandableSecond = expandableSecond;
        this.expandableThird = expandableThird;
        this.expandableFourth = expandableFourth;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.buttonTen = buttonTen;
        this.buttonEleven = buttonEleven;
        this.buttonTwelve = buttonTwelve;
        this.buttonThirteen = buttonThirteen;
        this.buttonFourteen = buttonFourteen;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.swipeOne = swipeOne;
        this.swipeTwo = swipeTwo;
        this.swipeThree = swipeThree;
        this.swipeFour = swipeFour;
        this.swipeFive = swipeFive;
        this.swipeSix = swipeSix;
        this.swipeSeven = swipeSeven;
        this.swipeEight = swipeEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.fabMenu = fabMenu;
        this.fabMenuOption = fabMenuOption;
        this.etInput = etInput;
        this.etInputAmountSelf = etInputAmountSelf;
        this.etInputTimeSelf = etInputTimeSelf;
        this.rbHour = rbHour;
        this.rbDay = rbDay;
        this.rbWeek = rbWeek;
        this.rbMonth = rbMonth;
        this.rbYear = rbYear;
        this.rbTotal = rbTotal;
        this.viewDividerStart = viewDividerStart;
        this.viewDividerEnd = viewDividerEnd;
        this.viewDividerCenter = viewDividerCenter;
        this.expandOption = expandOption;
        this.expandTime = expandTime;
        this.expandAmount = expandAmount;
    }

    /** Inflates activity_main and binds every view by its id; a missing view throws with its resource name. */
    public static ScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own top view,
        // unattached. With no parent, the root's layout_ attributes are not turned into layout
        // params at this step.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Arguments are evaluated left to right, so if several ids are missing, the exception
        // names the first one in this list. Each find result is cast to the type of its
        // constructor parameter. An id that exists but belongs to another widget class therefore
        // fails with ClassCastException here rather than with the NullPointerException from find.
        // For example, if card_two were a plain RelativeLayout, the cast to
        // RoundKornerRelativeLayout would fail.
        return new ScreenBinding((LinearLayout) root, find(root, R.id.frame_layout),
                find(root, R.id.expandable_first), find(root, R.id.expandable_second),
                find(root, R.id.expandable_third), find(root, R.id.expandable_fourth),
                find(root, R.id.input_first), find(root, R.id.input_second), find(root, R.id.input_third),
                find(root, R.id.button_one), find(root, R.id.button_two), find(root, R.id.button_three),
                find(root, R.id.button_four), find(root, R.id.button_five), find(root, R.id.button_six),
                find(root, R.id.button_seven), find(root, R.id.button_eight), find(root, R.id.button_nine),
                find(root, R.id.button_ten), find(root, R.id.button_eleven), find(root, R.id.button_twelve),
                find(root, R.id.button_thirteen), find(root, R.id.button_fourteen), find(root, R.id.image_one),
                find(root, R.id.image_two), find(root, R.id.image_three), find(root, R.id.image_four),
                find(root, R.id.image_five), find(root, R.id.image_six), find(root, R.id.image_seven),
                find(root, R.id.image_eight), find(root, R.id.layout_one), find(root, R.id.layout_two),
                find(root, R.id.card_one), find(root, R.id.card_two),
                find(root, R.id.card_three), find(root, R.id.relative_one),
                find(root, R.id.relative_two), find(root, R.id.card_four),
                find(root, R.id.card_five), find(root, R.id.card_six),
                find(root, R.id.recycler_view), find(root, R.id.swipe_one),
                find(root, R.id.swipe_two), find(root, R.id.swipe_three),
                find(root, R.id.swipe_four), find(root, R.id.swipe_five),
                find(root, R.id.swipe_six), find(root, R.id.swipe_seven),
                find(root, R.id.swipe_eight), find(root, R.id.relative_three),
                find(root, R.id.text_one), find(root, R.id.text_two), find(root, R.id.text_three),
                find(root, R.id.text_four), find(root, R.id.text_five), find(root, R.id.text_six),
                find(root, R.id.text_seven), find(root, R.id.text_eight), find(root, R.id.text_nine),
                find(root, R.id.text_ten), find(root, R.id.text_eleven), find(root, R.id.text_twelve),
                find(root, R.id.text_thirteen),
                find(root, R.id.fab_menu), find(root, R.id.fab_menu_option),
                find(root, R.id.et_input), find(root, R.id.et_input_amount_self), find(root, R.id.et_input_time_self),
                find(root, R.id.rb_hour), find(root, R.id.rb_day), find(root, R.id.rb_week),
                find(root, R.id.rb_month), find(root, R.id.rb_year), find(root, R.id.rb_total),
                find(root, R.id.view_divider_start), find(root, R.id.view_divider_end), find(root, R.id.view_divider_center),
                find(root, R.id.expand_option), find(root, R.id.expand_time), find(root, R.id.expand_amount));
    }

    /**
     * Generic so that one helper serves every view type. T is inferred from the parameter the
     * result is passed to; the cast is unchecked inside this method and is checked only at the
     * call site.
     */
    private static <T extends View> T find(View root, int id) {
        // Searches the children of root and their descendants, and returns null when none of them
        // carries this id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName returns the full package:type/entry form, so a missing input_first
            // is reported with a name ending in id/input_first rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Never null on return, so callers need no null check of their own.
        return view;
    }

}
