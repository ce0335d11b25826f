/*
 * Holds final references to the views of one form screen, so callers reach them as fields instead
 * of looking them up by id. The one constructor takes every view as a positional argument and
 * stores it. Many arguments are stored under a different name than their parameter: numbered
 * parameters such as imageOne, textOne or switchOne end up in descriptive fields such as
 * ivDateArrow, tvAmount or cbAllReview. Nothing here inflates a layout or searches a view tree.
 * Whoever calls the constructor must already hold every view and pass them in exactly the declared
 * parameter order.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.suke.widget.SwitchButton;

import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every field is final and set once, so an instance is tied to the views it was built with; a new
 * view tree needs a new binding.
 */
public final class FormBinding {
    public final LinearLayout headerLayout;

    public final LinearLayout bodyLayout;

    /**
     * Takes the constructor's inputFirst argument; etInputDateSelf, etSettingTime and
     * etSettingInput take inputSecond, inputThird and inputFourth in that order.
     */
    public final EditText etInputAmountSelf;

    public final EditText etInputDateSelf;

    public final EditText etSettingTime;

    public final EditText etSettingInput;

    /**
     * Takes expandableFirst; expandSection, expandAmount, expandTime and expandInput take
     * expandableSecond through expandableFifth in that order.
     */
    public final ExpandableLayout expandDate;

    public final ExpandableLayout expandSection;

    public final ExpandableLayout expandAmount;

    public final ExpandableLayout expandTime;

    public final ExpandableLayout expandInput;

    /**
     * Takes swipeOne; optionLargeTwo and optionLargeThree take swipeTwo and swipeThree, while
     * optionSmallOne and optionSmallTwo take swipeFour and swipeFive.
     */
    public final SwipeRevealLayout optionLargeOne;

    public final SwipeRevealLayout optionLargeTwo;

    public final SwipeRevealLayout optionLargeThree;

    public final SwipeRevealLayout optionSmallOne;

    public final SwipeRevealLayout optionSmallTwo;

    /**
     * Takes textOne; tvAmountSub, tvDateRange and tvTimeOne to tvTimeThree take textTwo through
     * textSix, and premiumText takes textSeven. From textEight to textThirty the fields keep their
     * parameter names.
     */
    public final TextView tvAmount;

    public final TextView tvAmountSub;

    public final TextView tvDateRange;

    public final TextView tvTimeOne;

    public final TextView tvTimeTwo;

    public final TextView tvTimeThree;

    public final TextView premiumText;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;

    public final TextView textEleven;

    public final TextView textTwelve;

    public final TextView textThirteen;

    public final TextView textFourteen;

    public final TextView textFifteen;

    public final TextView textSixteen;

    public final TextView textSeventeen;

    public final TextView textEighteen;

    public final TextView textNineteen;

    public final TextView textTwenty;

    public final TextView textTwentyOne;

    public final TextView textTwentyTwo;

    public final TextView textTwentyThree;

    public final TextView textTwentyFour;

    public final TextView textTwentyFive;

    public final TextView textTwentySix;

    public final TextView textTwentySeven;

    public final TextView textTwentyEight;

    public final TextView textTwentyNine;

    public final TextView textThirty;

    /**
     * titleText is not among the numbered texts in the parameter list; it sits between buttonFour
     * and buttonFive, so inserting a parameter near the buttons shifts its position too.
     */
    public final TextView titleText;

    /**
     * btnOne to btnThree take buttonOne to buttonThree and premiumButton takes buttonFour. From
     * buttonFive on the names match, but buttonNine and buttonTen to buttonTwelve are passed at
     * separate points further down the list, not next to buttonEight.
     */
    public final FancyButton btnOne;

    public final FancyButton btnTwo;

    public final FancyButton btnThree;

    public final FancyButton premiumButton;

    public final FancyButton buttonFive;

    public final FancyButton buttonSix;

    public final FancyButton buttonSeven;

    public final FancyButton buttonEight;

    public final FancyButton buttonNine;

    public final FancyButton buttonTen;

    public final FancyButton buttonEleven;

    public final FancyButton buttonTwelve;

    /**
     * Takes imageOne, the constructor's third parameter, and ivSectionArrow takes imageTwo.
     * imageThree to imageFifteen keep their names, but imageTwelve to imageFifteen are passed
     * later, right after buttonNine.
     */
    public final ImageView ivDateArrow;

    public final ImageView ivSectionArrow;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final ImageView imageNine;

    public final ImageView imageTen;

    public final ImageView imageEleven;

    public final ImageView imageTwelve;

    public final ImageView imageThirteen;

    public final ImageView imageFourteen;

    public final ImageView imageFifteen;

    /**
     * cbAllReview, cbMyReview, cbMyEstimate and cbSchedule take switchOne through switchFour in
     * that order.
     */
    public final SwitchButton cbAllReview;

    public final SwitchButton cbMyReview;

    public final SwitchButton cbMyEstimate;

    public final SwitchButton cbSchedule;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    /**
     * Takes relativeOne, and inputIndicator takes relativeTwo; relativeThree to relativeSeven keep
     * their names, with relativeSix and relativeSeven passed after cardThree.
     */
    public final RelativeLayout timeIndicator;

    public final RelativeLayout inputIndicator;

    public final RelativeLayout relativeThree;

    public final RelativeLayout relativeFour;

    public final RelativeLayout relativeFive;

    public final RelativeLayout relativeSix;

    public final RelativeLayout relativeSeven;

    /**
     * Takes cardOne, and themeAlt takes cardFour, so only cardTwo, cardThree and cardFive keep
     * their names. cardTwo and cardThree are round-cornered LinearLayouts; the other three are
     * round-cornered RelativeLayouts.
     */
    public final RoundKornerRelativeLayout themeDefault;

    public final RoundKornerLinearLayout cardTwo;

    public final RoundKornerLinearLayout cardThree;

    public final RoundKornerRelativeLayout themeAlt;

    public final RoundKornerRelativeLayout cardFive;

    /**
     * Stores each argument once with no null or type checks, so a null argument shows up only when
     * some caller uses that field. Many neighbouring parameters share a type, such as the run of
     * TextViews from textOne to textThirty. Two swapped arguments of the same type still compile
     * and simply bind the wrong view, so callers must follow this parameter order, which differs
     * from the field declaration order.
     */
    public FormBinding(
            LinearLayout headerLayout, LinearLayout bodyLayout, ImageView imageOne, 
ImageView imageTwo, ImageView imageThree, 
ImageView imageFour, ImageView imageFive, 
ImageView imageSix, ImageView imageSeven, 
ImageView imageEight, ImageView imageNine, 
ImageView imageTen, ImageView imageEleven, 
ExpandableLayout expandableFirst, 
ExpandableLayout expandableSecond, 
ExpandableLayout expandableThird, 
ExpandableLayout expandableFourth, 
ExpandableLayout expandableFifth, 
EditText inputFirst, EditText inputSecond, 
EditText inputThird, EditText inputFourth, 
FancyButton buttonOne, FancyButton buttonTwo, 
FancyButton buttonThree, FancyButton buttonFour, 
TextView titleText, FancyButton buttonFive, 
FancyButton buttonSix, FancyButton buttonSeven, 
FancyButton buttonEight, RoundKornerRelativeLayout cardOne, 
FancyButton buttonNine, ImageView imageTwelve, 
ImageView imageThirteen, ImageView imageFourteen, 
ImageView imageFifteen, LinearLayout layoutOne, 
LinearLayout layoutTwo, LinearLayout layoutThree, 
LinearLayout layoutFour, RelativeLayout relativeOne, 
RelativeLayout relativeTwo, 
RelativeLayout relativeThree, 
RelativeLayout relativeFour, 
RelativeLayout relativeFive, 
RoundKornerLinearLayout cardTwo, 
RoundKornerLinearLayout cardThree, 
RelativeLayout relativeSix, 
RelativeLayout relativeSeven, 
RoundKornerRelativeLayout cardFour, 
RoundKornerRelativeLayout cardFive, 
SwipeRevealLayout swipeOne, SwipeRevealLayout swipeTwo, 
SwipeRevealLayout swipeThree, 
SwipeRevealLayout swipeFour, 
SwipeRevealLayout swipeFive, SwitchButton switchOne, 
SwitchButton switchTwo, SwitchButton switchThree, 
SwitchButton switchFour, FancyButton buttonTen, 
FancyButton buttonEleven, FancyButton buttonTwelve, 
TextView textOne, TextView textTwo, TextView textThree, 
TextView textFour, TextView textFive, TextView textSix, 
TextView textSeven, TextView textEight, TextView textNine, 
TextView textTen, TextView textEleven, 
TextView textTwelve, TextView textThirteen, 
TextView textFourteen, TextView textFifteen, 
TextView textSixteen, TextView textSeventeen, 
TextView textEighteen, TextView textNineteen, 
TextView textTwenty, TextView textTwentyOne, 
TextView textTwentyTwo, TextView textTwentyThree, 
TextView textTwentyFour, TextView textTwentyFive, 
TextView textTwentySix, TextView textTwentySeven, 
TextView textTwentyEight, TextView textTwentyNine, 
TextView textThirty
    ) {
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.expandDate = expandableFirst;
        this.expandSection = expandableSecond;
        this.expandAmount = expandableThird;
        this.expandTime = expandableFourth;
        this.expandInput = expandableFifth;
        this.etInputAmountSelf = inputFirst;
        this.etInputDateSelf = inputSecond;
        this.etSettingTime = inputThird;
        this.etSettingInput = inputFourth;
        this.btnOne = buttonOne;
        this.btnTwo = buttonTwo;
        this.btnThree = buttonThree;
        // buttonFour is kept only under the name premiumButton; no field named buttonFour exists.
        this.premiumButton = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.buttonTen = buttonTen;
        this.buttonEleven = buttonEleven;
        this.buttonTwelve = buttonTwelve;
        // The first two images, passed right after bodyLayout, become the arrow fields; the
        // remaining images keep their numbered names.
        this.ivDateArrow = imageOne;
        this.ivSectionArrow = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.optionLargeOne = swipeOne;
        this.optionLargeTwo = swipeTwo;
        this.optionLargeThree = swipeThree;
        this.optionSmallOne = swipeFour;
        this.optionSmallTwo = swipeFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.tvAmount = textOne;
        this.tvAmountSub = textTwo;
        this.tvDateRange = textThree;
        this.tvTimeOne = textFour;
        this.tvTimeTwo = textFive;
        this.tvTimeThree = textSix;
        this.premiumText = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.textTwentyFive = textTwentyFive;
        this.textTwentySix = textTwentySix;
        this.textTwentySeven = textTwentySeven;
        this.textTwentyEight = textTwentyEight;
        this.textTwentyNine = textTwentyNine;
        this.textThirty = textThirty;
        this.titleText = titleText;
        this.cbAllReview = switchOne;
        this.cbMyReview = switchTwo;
        this.cbMyEstimate = switchThree;
        this.cbSchedule = switchFour;
        this.timeIndicator = relativeOne;
        this.inputIndicator = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.relativeSix = relativeSix;
        this.relativeSeven = relativeSeven;
        // cardOne and cardFour are renamed to themeDefault and themeAlt, while the cards passed
        // between them keep their numbered names.
        this.themeDefault = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.themeAlt = cardFour;
        this.cardFive = cardFive;
    }

}
