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
 * Every field is final and set once, in the only constructor, and nothing is null-checked. A null
 * argument stays null and fails only when that field is first used.
 */
public final class FormBinding {
    public final LinearLayout headerLayout;

    public final LinearLayout bodyLayout;

    public final EditText inputFirst;

    public final EditText inputSecond;

    public final EditText inputThird;

    public final EditText inputFourth;

    public final ExpandableLayout expandableFirst;

    public final ExpandableLayout expandableSecond;

    public final ExpandableLayout expandableThird;

    public final ExpandableLayout expandableFourth;

    public final ExpandableLayout expandableFifth;

    public final SwipeRevealLayout swipeOne;

    public final SwipeRevealLayout swipeTwo;

    public final SwipeRevealLayout swipeThree;

    public final SwipeRevealLayout swipeFour;

    public final SwipeRevealLayout swipeFive;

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
     * titleText is separate from the numbered textOne to textThirty. The constructor takes it
     * between buttonFour and buttonFive, not with the other texts.
     */
    public final TextView titleText;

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

    /**
     * The images arrive in two runs. imageOne to imageEleven come right after the two layouts, and
     * imageTwelve to imageFifteen come after buttonNine. Adding or removing an image means
     * touching the matching run at every call site.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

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
     * The four switches are passed together after swipeFive. That splits buttonTen to buttonTwelve
     * off from buttonOne to buttonNine in the argument list.
     */
    public final SwitchButton switchOne;

    public final SwitchButton switchTwo;

    public final SwitchButton switchThree;

    public final SwitchButton switchFour;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    public final RelativeLayout relativeOne;

    public final RelativeLayout relativeTwo;

    public final RelativeLayout relativeThree;

    public final RelativeLayout relativeFour;

    public final RelativeLayout relativeFive;

    public final RelativeLayout relativeSix;

    public final RelativeLayout relativeSeven;

    /**
     * cardOne, cardFour and cardFive are RoundKornerRelativeLayout, while cardTwo and cardThree
     * are RoundKornerLinearLayout. Code that walks the cards as one group needs the common
     * supertype of both kinds.
     */
    public final RoundKornerRelativeLayout cardOne;

    public final RoundKornerLinearLayout cardTwo;

    public final RoundKornerLinearLayout cardThree;

    public final RoundKornerRelativeLayout cardFour;

    public final RoundKornerRelativeLayout cardFive;

    /**
     * The parameter order follows neither the field order nor type grouping. cardOne sits between
     * buttonEight and buttonNine, and cardTwo and cardThree sit between relativeFive and
     * relativeSix. The thirty texts come last, after buttonTwelve. Long runs of one type (images,
     * texts, relatives, swipes, switches) can be transposed by a caller without a compile error.
     * Edit call sites by name and recheck every neighbour when inserting a parameter.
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
        // These assignments follow neither the field order nor the parameter order. Each line is
        // independent, so their order has no effect.
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.expandableFirst = expandableFirst;
        this.expandableSecond = expandableSecond;
        this.expandableThird = expandableThird;
        this.expandableFourth = expandableFourth;
        this.expandableFifth = expandableFifth;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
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
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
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
        this.swipeOne = swipeOne;
        this.swipeTwo = swipeTwo;
        this.swipeThree = swipeThree;
        this.swipeFour = swipeFour;
        this.swipeFive = swipeFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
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
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.relativeSix = relativeSix;
        this.relativeSeven = relativeSeven;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
    }

}
