/*
 * Wraps either the views of a list row or the views of the text-editing panel, depending on which
 * constructor builds it. The first constructor stores the row's views and points root,
 * nicknameText and tvNickname at views it already holds. The second stores the panel's
 * round-cornered layouts and publishes them again under the panel's own field names. Both
 * constructors only assign references; neither searches a view tree or checks for null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemBinding {
    public ViewGroup container;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View viewOne;

    public final View viewTwo;

    public final View viewThree;

    public final View viewFour;

    public final ImageView iconImage;

    public final ViewGroup spinnerContainer;

    public final ViewGroup containerTwo;
    public final ViewGroup containerOne;
    public final ViewGroup containerThree;

    /** The row's root view (ReplyViewHolder's item view). */
    public final View root;

    /** item_rep's tv_rep_user, read as nicknameText (DispatchLambda) and tvNickname (LikeColorUpdater). */
    public final View nicknameText;

    public final View tvNickname;
    /*
     * The text panel (fragment_edit_text, the second constructor) is read under its views' own names:
     * EditTextFragment and its listener wiring read the buttons, the panel's state callback the text
     * size, align icon, colour swatch and font name. The first constructor leaves these null.
     */
    public View backgroundColorButton;
    public View rlEditColorText;
    public View rlEditCurrentColorText;
    public View rlEditDelText;
    public View rlEditFont;
    public View rrEditCopy;
    public View rrEditTextAlign;
    public TextView textSizeText;
    public ImageView alignImage;
    public View colorLayout;
    public TextView fontText;

    /**
     * Fields take these arguments by position, not by matching name.
     */
    public ItemBinding(
            LinearLayout rootLayout, FancyButton button,
            ImageView iconImage, LinearLayout containerTwo,
            LinearLayout containerThree, LinearLayout containerOne,
            Spinner autoCompleteSpinner, TextView titleText,
            TextView subtitleText, TextView viewOne,
            TextView viewTwo, TextView viewThree,
            TextView viewFour
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.iconImage = iconImage;
        this.spinnerContainer = autoCompleteSpinner;
        // containerOne receives the fourth argument (named containerTwo) and containerTwo receives
        // the sixth (named containerOne).
        this.containerOne = containerTwo;
        this.containerTwo = containerOne;
        this.containerThree = containerThree;
        // Here root and rootLayout are the same LinearLayout; in the second constructor they are
        // different views.
        this.root = rootLayout;
        // nicknameText, tvNickname and viewFour all refer to one object, so a change made through
        // any of the three names shows under all of them.
        this.nicknameText = viewFour;
        this.tvNickname = viewFour;
    }

    /**
     * Here root is the outer RelativeLayout, separate from rootLayout. The nickname fields are
     * left null, so they may only be read on bindings built by the first constructor.
     */
    public ItemBinding(
            RelativeLayout layout,
            RoundKornerRelativeLayout containerOne,
            ImageView iconImage,
            RoundKornerLinearLayout viewFour,
            RoundKornerRelativeLayout containerThree,
            RoundKornerRelativeLayout containerTwo,
            RoundKornerRelativeLayout spinnerContainer,
            LinearLayout rootLayout,
            RoundKornerRelativeLayout viewOne,
            RoundKornerRelativeLayout viewTwo,
            RoundKornerRelativeLayout viewThree,
            TextView titleText,
            TextView subtitleText
    ) {
        this.containerOne = containerOne;
        this.iconImage = iconImage;
        this.viewFour = viewFour;
        this.containerThree = containerThree;
        this.containerTwo = containerTwo;
        this.spinnerContainer = spinnerContainer;
        this.rootLayout = rootLayout;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = layout;
        this.nicknameText = null;
        this.tvNickname = null;
        // From here on each panel view is stored a second time under an editing name. The object
        // is shared, so a listener or change set through either name acts on the same view.
        this.backgroundColorButton = containerOne;
        this.rlEditColorText = viewFour;
        this.rlEditCurrentColorText = containerThree;
        this.rlEditDelText = containerTwo;
        this.rlEditFont = spinnerContainer;
        this.rrEditCopy = viewOne;
        this.rrEditTextAlign = viewTwo;
        this.textSizeText = subtitleText;
        this.alignImage = iconImage;
        // containerThree backs both rlEditCurrentColorText and colorLayout.
        this.colorLayout = containerThree;
        this.fontText = titleText;
    }
}
