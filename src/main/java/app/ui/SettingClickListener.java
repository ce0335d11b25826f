/*
 * Handles clicks on the settings screen: one listener class serves many views, and the integer
 * action fixed at construction picks which branch of onClick runs. Branches read and write shared
 * state on the owning ActivitySetting: its view binding, its Realm instance, and the fields
 * selectedMode, theme, largeSize and smallSize. Order matters. The mode clicks (10 and 12 to 16)
 * set selectedMode, which the confirm clicks 7 and 8 later read to decide which button shows the
 * total. The theme clicks (11, 17) and option clicks (18, 19) set fields that the save click (9)
 * writes to Realm and preferences before closing the screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.ModelUserTransaction;

import com.google.firebase.auth.FirebaseAuth;
import com.garvotro.dayday.ActivityColorSetting;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityPremium;
import com.garvotro.dayday.ActivitySetting;
import com.garvotro.dayday.ActivitySettingTable;
import com.garvotro.dayday.ActivitySettingTax;
import com.garvotro.dayday.ActivityWelcome;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelUser;
import com.garvotro.dayday.model.ModelUserSetting;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

import mehdi.sakout.fancybuttons.FancyButton;

import app.ui.binding.FormBinding;
import collection.ListUtils;
import format.StringFormatter;
import progression.DayRange;
import range.DayRangeFactory;
import textsearch.StringUtils;

/**
 * Stateless apart from its two final fields, so one instance per view is created, each with its
 * own action code, and every click on that view replays the same branch.
 */
public final class SettingClickListener implements android.view.View.OnClickListener {
   /**
    * Branch selector for onClick: 0 to 24 pick a specific case, and any other value, negative ones
    * included, falls to the default branch that opens the premium or login screen.
    */
   public final int action;
   /**
    * The settings screen this listener drives; every branch reads or mutates its binding, realm or
    * selection fields, so the listener must not outlive it.
    */
   public final ActivitySetting activity;

   /**
    * Stores the target screen and the branch code without validation; an unknown code is not
    * rejected here but simply routes to the default branch on click.
    */
   public SettingClickListener(ActivitySetting activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      // Shared scratch value for the cases that compute a selection index (9, 18, 19); it starts
      // at 0 so that "nothing opened" maps to 0 in the option cases.
      int selected = 0;
      ActivitySetting activity = this.activity;
      switch(action) {
         case 0:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               // Kotlin's parameter check throws if the activity is null, so every branch fails
               // fast instead of crashing later on a null screen.
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intent intent = new Intent(activity, ActivityLogin.class);
               // The extra "from" = 1002 tells the login screen where it was opened from; the
               // default branch sends the same value, so both entry points look alike to the login
               // screen.
               intent.putExtra("from", 1002);
               activity.startActivity(intent);
               return;
            }
         case 1:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.startActivity(new Intent(activity, ActivitySettingTax.class));
               return;
            }
         case 2:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Each later read of binding repeats this null test because the field is read fresh
               // every time; the Kotlin helper always throws UninitializedPropertyAccessException,
               // and the following throw is never reached but ends the branch for Java.
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Toggles the date panel: if it is open it collapses and the arrow points down,
               // otherwise it expands with animation and the arrow points up, keeping icon and
               // panel state in step.
               if (binding.expandDate.isExpanded()) {
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding1.expandDate.collapse();
                  FormBinding binding2 = activity.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  Drawable drawable = activity.getDrawable(R.drawable.ic_keyboard_arrow_down_24px);
                  binding2.ivDateArrow.setImageDrawable(drawable);
               } else {
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding1.expandDate.setExpanded(true, true);
                  FormBinding binding2 = activity.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  Drawable drawable = activity.getDrawable(R.drawable.ic_keyboard_arrow_up_24px);
                  binding2.ivDateArrow.setImageDrawable(drawable);
               }
               return;
            }
         case 3:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Same toggle as the date panel, applied to the section panel and its own arrow
               // icon.
               if (binding.expandSection.isExpanded()) {
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding1.expandSection.collapse();
                  FormBinding binding2 = activity.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  Drawable drawable = activity.getDrawable(R.drawable.ic_keyboard_arrow_down_24px);
                  binding2.ivSectionArrow.setImageDrawable(drawable);
               } else {
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding1.expandSection.setExpanded(true, true);
                  FormBinding binding2 = activity.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  Drawable drawable = activity.getDrawable(R.drawable.ic_keyboard_arrow_up_24px);
                  binding2.ivSectionArrow.setImageDrawable(drawable);
               }
               return;
            }
         case 4:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Toggles the amount panel like the date and section panels, but no arrow icon is
               // swapped here.
               if (binding.expandAmount.isExpanded()) {
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding1.expandAmount.collapse();
               } else {
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding1.expandAmount.setExpanded(true, true);
               }
               return;
            }
         case 5:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Confirms the amount: the panel closes first, then the same typed value is
               // formatted and shown in two labels, and finally the keyboard attached to the input
               // is dismissed.
               binding.expandAmount.collapse();
               FormBinding binding1 = activity.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The raw text goes through ActivitySetting.formatNumber and gets the "원" suffix;
               // an empty field is passed to formatNumber as is, so its result decides what an
               // empty entry shows.
               String amount = ActivitySetting.formatNumber(binding1.etInputAmountSelf.getText().toString()).concat("원");
               binding1.tvAmount.setText(amount);
               FormBinding binding2 = activity.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Reformats the same input text for the secondary label, so both labels always show
               // identical text after a confirm.
               String amount2 = ActivitySetting.formatNumber(binding2.etInputAmountSelf.getText().toString()).concat("원");
               binding2.tvAmountSub.setText(amount2);
               FormBinding binding3 = activity.binding;
               if (binding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               EditText etInputAmountSelf = binding3.etInputAmountSelf;
               Intrinsics.checkNotNullExpressionValue(etInputAmountSelf, "etInputAmountSelf");
               // Hides the soft keyboard that belongs to the amount field, and only after both
               // labels are updated.
               ActivitySetting.hideKeyboard(etInputAmountSelf);
               return;
            }
         case 6:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // An empty date field skips all parsing and falls straight to the toast below, so a
               // blank entry is treated like an out-of-range day.
               if (!Intrinsics.areEqual(binding.etInputDateSelf.getText().toString(), "")) {
                  // Accepted days are those contained in this range built from 31 and 1; the
                  // parsed number must be a member of it for the label to update.
                  DayRange dateRange = DayRangeFactory.descending(31, 1);
                  FormBinding binding1 = activity.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  int startDay;
                  // A non-numeric entry cannot throw out of this block: it becomes 0 and is then
                  // tested against the range like any other number.
                  try {
                     startDay = Integer.parseInt(binding1.etInputDateSelf.getText().toString());
                  } catch (NumberFormatException e) {
                     startDay = 0;
                  }
                  // Only a day that passes this membership test reaches the later Integer.parseInt
                  // calls, so those re-parses run on text already known to parse.
                  if (ListUtils.contains(dateRange, startDay)) {
                     FormBinding binding2 = activity.binding;
                     if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     String endDateSuffix;
                     // Builds the end of the period. Day 1 ends with the suffix "말", while any
                     // other start day ends on the day before it in the next month. Example:
                     // entering "15" gives "다음달 " plus formatNumber of "14".
                     if (Integer.parseInt(binding2.etInputDateSelf.getText().toString()) == 1) {
                        endDateSuffix = "말";
                     } else {
                        FormBinding bindingPrevious = activity.binding;
                        if (bindingPrevious == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        // The end day is start minus one, computed as an int and converted back to
                        // text before formatting; for start 31 this yields 30.
                        endDateSuffix = "다음달 "
                           .concat(
                              ActivitySetting.formatNumber(
                                 String.valueOf(Integer.parseInt(bindingPrevious.etInputDateSelf.getText().toString()) - 1)
                              )
                           );
                     }
                     FormBinding binding3 = activity.binding;
                     if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // Collapses the date panel with animation once a valid day is accepted; an
                     // invalid entry leaves the panel open for correction.
                     binding3.expandDate.setExpanded(false, true);
                     FormBinding binding4 = activity.binding;
                     if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // Joins the formatted start day and the end suffix into one sentence.
                     // Example: input "15" gives formatNumber("15") + "일 부터 다음달 " +
                     // formatNumber("14") + "일 까지", and input "1" ends with "말일 까지".
                     String dateText = ActivitySetting.formatNumber(binding4.etInputDateSelf.getText().toString())
                        + "일 부터 "
                        + endDateSuffix
                        + "일 까지";
                     binding4.tvDateRange.setText(dateText);
                     FormBinding binding5 = activity.binding;
                     if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     EditText etInputDateSelf = binding5.etInputDateSelf;
                     Intrinsics.checkNotNullExpressionValue(etInputDateSelf, "etInputDateSelf");
                     // Dismisses the keyboard only on success; the method returns here, so the
                     // toast below runs only for empty or rejected input.
                     ActivitySetting.hideKeyboard(etInputDateSelf);
                     return;
                  }
               }

               // Reached for an empty field, a non-numeric entry, or a number outside the accepted
               // range; length 0 is Toast.LENGTH_SHORT.
               Toast.makeText(activity, "31 이하의 숫자를 입력해 주세요", 0).show();
               return;
            }
         case 7:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Reads the entered count of time units; an empty field becomes "0" so the later
               // float parse and the label text both have a number to work with.
               String numStr = binding.etSettingTime.getText().toString();
               if (Intrinsics.areEqual(numStr, "")) {
                  numStr = "0";
               }
               Realm realmInstance = activity.realm;
               if (realmInstance == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("realm");
                  throw null;
               }
               // Looks up the stored user whose userID matches the screen's userId; findFirst
               // returns null when no row matches, and the code below then treats the unit price
               // as null.
               RealmQuery modelUserRealmQuery = realmInstance.where(ModelUser.class);
               modelUserRealmQuery.equalTo("userID", activity.userId);
               ModelUser user = (ModelUser)modelUserRealmQuery.findFirst();
               ModelUserSetting userSetting;
               // Pulls the default unit price from the user's settings, yielding null if the user
               // or its settings object is missing.
               String defaultPrice = user != null && (userSetting = user.getUserSetting()) != null
                  ? userSetting.getDefaultPrice()
                  : null;
               String unitPriceText;
               ModelUserSetting userSettingCheck;
               // Both branches read the same stored default price through the same chain of
               // getters, so unitPriceText ends up as that price or null; a null price is turned
               // into "0" further down.
               if (defaultPrice == null
                  && Intrinsics.areEqual(
                     user != null && (userSettingCheck = user.getUserSetting()) != null ? userSettingCheck.getDefaultPrice() : null,
                     "0"
                  )) {
                  unitPriceText = "0";
               } else {
                  ModelUserSetting userSettingPrice;
                  unitPriceText = user != null && (userSettingPrice = user.getUserSetting()) != null
                     ? userSettingPrice.getDefaultPrice()
                     : null;
               }

               String parsedUnitPrice;
               // Strips spaces, the "원" suffix and thousands commas so the price can be parsed as
               // a float. Example: "10,000원" becomes "10000", and a missing price becomes "0".
               if (unitPriceText != null) {
                  String stripped = StringUtils.replace(unitPriceText, " ", "");
                  stripped = StringUtils.replace(stripped, "원", "");
                  parsedUnitPrice = StringUtils.replace(stripped, ",", "");
               } else {
                  parsedUnitPrice = "0";
               }

               String totalText;
               FancyButton button;
               // selectedMode, set earlier by the mode clicks 10, 12 and 13, decides which of the
               // three time rows and buttons receives the result; if it matches none of them, no
               // label or button changes but the input is still cleared below.
               if (activity.selectedMode == activity.timeModeOne) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // The row label shows the raw count followed by the screen's time unit, joined
                  // with a single space.
                  String countDisplay = StringFormatter.join(numStr, " ", activity.timeUnit);
                  binding_1.tvTimeOne.setText(countDisplay);
                  FormBinding binding_2 = activity.binding;
                  if (binding_2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // The total is count times unit price in float arithmetic. Example: count "3"
                  // and price "10000" give 30000.0, so formatNumber receives "30000.0" before "원"
                  // is appended.
                  float unit = Float.parseFloat(parsedUnitPrice);
                  float count = Float.parseFloat(numStr);
                  totalText = ActivitySetting.formatNumber(String.valueOf(count * unit)).concat("원");
                  button = binding_2.btnOne;
                  button.setText(totalText);
               } else if (activity.selectedMode == activity.timeModeTwo) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  String countDisplay = StringFormatter.join(numStr, " ", activity.timeUnit);
                  binding_1.tvTimeTwo.setText(countDisplay);
                  FormBinding binding_2 = activity.binding;
                  if (binding_2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  float unit = Float.parseFloat(parsedUnitPrice);
                  float count = Float.parseFloat(numStr);
                  totalText = ActivitySetting.formatNumber(String.valueOf(count * unit)).concat("원");
                  button = binding_2.btnTwo;
                  button.setText(totalText);
               } else if (activity.selectedMode == activity.timeModeThree) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  String countDisplay = StringFormatter.join(numStr, " ", activity.timeUnit);
                  binding_1.tvTimeThree.setText(countDisplay);
                  FormBinding binding_2 = activity.binding;
                  if (binding_2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  float unit = Float.parseFloat(parsedUnitPrice);
                  float count = Float.parseFloat(numStr);
                  totalText = ActivitySetting.formatNumber(String.valueOf(count * unit)).concat("원");
                  button = binding_2.btnThree;
                  button.setText(totalText);
               }

               FormBinding binding_3 = activity.binding;
               if (binding_3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Clears the input, closes the time panel and hides the keyboard whichever mode
               // matched, so the next entry starts from an empty field.
               binding_3.etSettingTime.getText().clear();
               FormBinding binding_4 = activity.binding;
               if (binding_4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_4.expandTime.setExpanded(false, true);
               FormBinding binding_5 = activity.binding;
               if (binding_5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               EditText etSettingTime = binding_5.etSettingTime;
               Intrinsics.checkNotNullExpressionValue(etSettingTime, "etSettingTime");
               ActivitySetting.hideKeyboard(etSettingTime);
               return;
            }
         case 8:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Keeps the Editable itself rather than a copied string; it is converted with
               // toString inside whichever branch matches, before the field is cleared below.
               Editable inputValue = binding.etSettingInput.getText();
               FancyButton button;
               String totalText;
               // Like the time confirm, but the typed value is shown directly as an amount with no
               // unit-price multiplication; selectedMode, set by clicks 14 to 16, chooses the
               // target button.
               if (activity.selectedMode == activity.inputModeOne) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // Formats the typed amount and appends "원"; the same text format is used for
                  // each of the three buttons.
                  totalText = ActivitySetting.formatNumber(inputValue.toString()).concat("원");
                  button = binding_1.btnOne;
                  button.setText(totalText);
               } else if (activity.selectedMode == activity.inputModeTwo) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  totalText = ActivitySetting.formatNumber(inputValue.toString()).concat("원");
                  button = binding_1.btnTwo;
                  button.setText(totalText);
               } else if (activity.selectedMode == activity.inputModeThree) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  totalText = ActivitySetting.formatNumber(inputValue.toString()).concat("원");
                  button = binding_1.btnThree;
                  button.setText(totalText);
               }

               FormBinding binding_2 = activity.binding;
               if (binding_2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Clearing happens after the button text is set, so the value already read into
               // totalText is not lost; then the panel closes and the keyboard is hidden.
               binding_2.etSettingInput.getText().clear();
               FormBinding binding_3 = activity.binding;
               if (binding_3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_3.expandInput.setExpanded(false, true);
               FormBinding binding_4 = activity.binding;
               if (binding_4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               EditText etSettingInput = binding_4.etSettingInput;
               Intrinsics.checkNotNullExpressionValue(etSettingInput, "etSettingInput");
               ActivitySetting.hideKeyboard(etSettingInput);
               return;
            }
         case 9:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Saving runs only when the screen reports no invalid input; otherwise this click
               // does nothing and the screen stays open.
               if (!activity.hasInvalidInput()) {
                  Realm realmInstance = activity.realm;
                  if (realmInstance == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  ModelUserSetting userSettingForTax = (ModelUserSetting)realmInstance.where(ModelUserSetting.class).findFirst();
                  Realm realmInstance2 = activity.realm;
                  if (realmInstance2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  ModelUserSetting userSettingForTax2 = (ModelUserSetting)realmInstance2.where(ModelUserSetting.class).findFirst();
                  Realm realmInstance3 = activity.realm;
                  if (realmInstance3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  // Runs a transaction built from the first settings row and the screen, then
                  // re-queries the row before the next transaction so that one works on a freshly
                  // fetched object.
                  UserSettingTransaction transaction = new UserSettingTransaction(userSettingForTax2, activity);
                  realmInstance3.executeTransaction(transaction);
                  Realm realmInstance4 = activity.realm;
                  if (realmInstance4 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  userSettingForTax2 = (ModelUserSetting)realmInstance4.where(ModelUserSetting.class).findFirst();
                  Realm realmInstance5 = activity.realm;
                  if (realmInstance5 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  // Second settings transaction on the re-fetched row, with the arguments in the
                  // reverse order of the first; the two constructor forms are distinct overloads
                  // of the same transaction class.
                  transaction = new UserSettingTransaction(activity, userSettingForTax2);
                  realmInstance5.executeTransaction(transaction);
                  Realm realmInstance6 = activity.realm;
                  if (realmInstance6 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  ModelUser modelUser = (ModelUser)realmInstance6.where(ModelUser.class).findFirst();
                  Realm realmInstance7 = activity.realm;
                  if (realmInstance7 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  // Updates the first stored user row in its own transaction; the 14 selects the
                  // behaviour inside ModelUserTransaction, whose code decides what is written.
                  ModelUserTransaction modelUserTransaction = new ModelUserTransaction(14, activity, modelUser);
                  realmInstance7.executeTransaction(modelUserTransaction);
                  FormBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // Collects the current checkbox and option states from the form; these values
                  // are captured before the save transaction so it writes exactly what the user
                  // sees.
                  boolean checkedAllReview = binding.cbAllReview.isChecked();
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  boolean checkedMyReview = binding_1.cbMyReview.isChecked();
                  FormBinding binding_2 = activity.binding;
                  if (binding_2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  boolean checkedMyEstimate = binding_2.cbMyEstimate.isChecked();
                  FormBinding binding_3 = activity.binding;
                  if (binding_3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  boolean isSizeTwo = binding_3.optionLargeOne.isOpened();
                  if (binding_3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  boolean checkedSchedule = binding_3.cbSchedule.isChecked();
                  // largeSize and smallSize were set by the option clicks 18 and 19, and 0 means
                  // no option was opened when those clicks ran.
                  int largeSize = activity.largeSize;
                  int smallSize = activity.smallSize;
                  Realm realmInstance8 = activity.realm;
                  if (realmInstance8 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  ModelUserSetting userSettingForVisibility = (ModelUserSetting)realmInstance8.where(ModelUserSetting.class).findFirst();
                  Realm realmInstance9 = activity.realm;
                  if (realmInstance9 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("realm");
                     throw null;
                  }
                  // Writes the checkbox flags, the open state of the first large option and both
                  // size indices into the first settings row in a single transaction.
                  UserSettingSaveTransaction visibilityTransaction = new UserSettingSaveTransaction(
                     userSettingForVisibility,
                     checkedAllReview,
                     checkedMyReview,
                     checkedMyEstimate,
                     checkedSchedule,
                     isSizeTwo,
                     largeSize,
                     smallSize
                  );
                  realmInstance9.executeTransaction(visibilityTransaction);
                  Intent resultIntent = new Intent();
                  // Compares the saved theme in the private "CHECK_THEME" preferences (mode 0 is
                  // MODE_PRIVATE, default 0) with the theme picked by clicks 11 and 17.
                  int themePrefs = activity.getSharedPreferences("CHECK_THEME", 0).getInt("theme", 0);
                  // A changed theme returns result code 10101 so the caller can tell a theme
                  // change apart, and the new value is stored with apply, which writes
                  // asynchronously; an unchanged theme returns -1, which is Activity.RESULT_OK.
                  if (themePrefs != activity.theme) {
                     activity.setResult(10101, resultIntent);
                     int newTheme = activity.theme;
                     SharedPreferences.Editor editor = activity.getSharedPreferences("CHECK_THEME", 0).edit();
                     editor.putInt("theme", newTheme);
                     editor.apply();
                  } else {
                     activity.setResult(-1, resultIntent);
                  }

                  FormBinding binding_5 = activity.binding;
                  if (binding_5 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  if (binding_5.optionLargeOne.isOpened()) {
                     selected = 1;
                  }

                  Intrinsics.checkNotNullParameter(userSettingForTax + "  " + (selected != 0), "text");
                  // Closes the settings screen after all transactions and the result code are set,
                  // so the caller receives the result only once everything is saved.
                  activity.finish();
               }
               return;
            }
         case 10:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Selects the first time mode, then tints the time field's underline and the
               // indicator in that mode's colour; later time confirms (case 7) route their total
               // to the first button.
               activity.selectMode(activity.timeModeOne);
               ColorStateList colorTint = ColorStateList.valueOf(activity.getColor(R.color.color_fb_one));
               Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(...)");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.etSettingTime.setBackgroundTintList(colorTint);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_1.timeIndicator.setBackgroundColor(activity.getColor(R.color.color_fb_one));
               return;
            }
         case 11:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Picks theme 0: the default swatch is highlighted blue, the alternative is greyed,
               // and the theme field is later compared against preferences when saving.
               int blueColor = activity.getColor(R.color.blues);
               binding.themeDefault.setBackgroundColor(blueColor);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               int grayColor = activity.getColor(R.color.mGray);
               binding_1.themeAlt.setBackgroundColor(grayColor);
               activity.theme = 0;
               return;
            }
         case 12:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Same as the first time mode, but selects the second mode and its colour.
               activity.selectMode(activity.timeModeTwo);
               ColorStateList colorTint = ColorStateList.valueOf(activity.getColor(R.color.color_fb_two));
               Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(...)");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.etSettingTime.setBackgroundTintList(colorTint);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_1.timeIndicator.setBackgroundColor(activity.getColor(R.color.color_fb_two));
               return;
            }
         case 13:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Same as the first time mode, but selects the third mode and its colour.
               activity.selectMode(activity.timeModeThree);
               ColorStateList colorTint = ColorStateList.valueOf(activity.getColor(R.color.color_fb_three));
               Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(...)");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.etSettingTime.setBackgroundTintList(colorTint);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_1.timeIndicator.setBackgroundColor(activity.getColor(R.color.color_fb_three));
               return;
            }
         case 14:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Selects the first input mode and tints the input field and its indicator; later
               // input confirms (case 8) route their amount to the first button.
               activity.selectMode(activity.inputModeOne);
               ColorStateList colorTint = ColorStateList.valueOf(activity.getColor(R.color.color_fb_one));
               Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(...)");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.etSettingInput.setBackgroundTintList(colorTint);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_1.inputIndicator.setBackgroundColor(activity.getColor(R.color.color_fb_one));
               return;
            }
         case 15:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Same as the first input mode, but selects the second mode and its colour.
               activity.selectMode(activity.inputModeTwo);
               ColorStateList colorTint = ColorStateList.valueOf(activity.getColor(R.color.color_fb_two));
               Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(...)");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.etSettingInput.setBackgroundTintList(colorTint);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_1.inputIndicator.setBackgroundColor(activity.getColor(R.color.color_fb_two));
               return;
            }
         case 16:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Same as the first input mode, but selects the third mode and its colour.
               activity.selectMode(activity.inputModeThree);
               ColorStateList colorTint = ColorStateList.valueOf(activity.getColor(R.color.color_fb_three));
               Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(...)");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.etSettingInput.setBackgroundTintList(colorTint);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding_1.inputIndicator.setBackgroundColor(activity.getColor(R.color.color_fb_three));
               return;
            }
         case 17:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Picks theme 1, the mirror of the theme 0 click: the swatch colours swap and the
               // field becomes 1.
               int grayColor = activity.getColor(R.color.mGray);
               binding.themeDefault.setBackgroundColor(grayColor);
               FormBinding binding_1 = activity.binding;
               if (binding_1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               int blueColor = activity.getColor(R.color.blues);
               binding_1.themeAlt.setBackgroundColor(blueColor);
               activity.theme = 1;
               return;
            }
         case 18:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Checks the three large options in order and records the index of the first one
               // that is open: 1, 2 or 3. Re-opening it keeps that option visibly open. Example:
               // if only the second is open, selected becomes 2.
               if (binding.optionLargeOne.isOpened()) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding_1.optionLargeOne.open(true);
                  selected = 1;
               } else {
                  FormBinding binding_2 = activity.binding;
                  if (binding_2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  if (binding_2.optionLargeTwo.isOpened()) {
                     FormBinding binding_3 = activity.binding;
                     if (binding_3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding_3.optionLargeTwo.open(true);
                     selected = 2;
                  } else {
                     FormBinding binding_4 = activity.binding;
                     if (binding_4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     if (binding_4.optionLargeThree.isOpened()) {
                        FormBinding binding_5 = activity.binding;
                        if (binding_5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        binding_5.optionLargeThree.open(true);
                        selected = 3;
                     } else {
                        FormBinding binding_5 = activity.binding;
                        if (binding_5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        // When none of the three is open, selected stays 0, the second option's
                        // drag is locked, and the first and third are unlocked.
                        binding_5.optionLargeTwo.setLockDrag(true);
                        FormBinding binding_6 = activity.binding;
                        if (binding_6 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        binding_6.optionLargeOne.setLockDrag(false);
                        FormBinding binding_7 = activity.binding;
                        if (binding_7 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        binding_7.optionLargeThree.setLockDrag(false);
                     }
                  }
               }
               // The stored index is what the save click writes as the large size, so 0 here saves
               // "none open".
               activity.largeSize = selected;
               return;
            }
         case 19:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Same scan as the large options but over two small options: the first open one
               // gives 1 or 2.
               if (binding.optionSmallOne.isOpened()) {
                  FormBinding binding_1 = activity.binding;
                  if (binding_1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding_1.optionSmallOne.open(true);
                  selected = 1;
               } else {
                  FormBinding binding_2 = activity.binding;
                  if (binding_2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  if (binding_2.optionSmallTwo.isOpened()) {
                     FormBinding binding_3 = activity.binding;
                     if (binding_3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding_3.optionSmallTwo.open(true);
                     selected = 2;
                  } else {
                     FormBinding binding_4 = activity.binding;
                     if (binding_4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // With neither small option open, selected stays 0, the second option is
                     // locked against dragging and the first is unlocked.
                     binding_4.optionSmallTwo.setLockDrag(true);
                     FormBinding binding_5 = activity.binding;
                     if (binding_5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     binding_5.optionSmallOne.setLockDrag(false);
                  }
               }
               activity.smallSize = selected;
               return;
            }
         case 20:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Builds an ACTION_SEND intent of type text/plain carrying a store link as its
               // text, and wraps it in a chooser so the user picks which app shares it.
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.addCategory("android.intent.category.DEFAULT");
               shareIntent.putExtra(
                  "android.intent.extra.TEXT",
                  "https://play.google.com/store/apps/details?id=com.garvotro.dayday"
               );
               shareIntent.setType("text/plain");
               activity.startActivity(Intent.createChooser(shareIntent, "데이데이 공유하기"));
               return;
            }
         case 21:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.startActivity(new Intent(activity, ActivityWelcome.class));
               return;
            }
         case 22:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Signs out of the shared FirebaseAuth instance and closes the screen; this branch
               // shows no confirmation.
               FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
               firebaseAuth.signOut();
               activity.finish();
               return;
            }
         case 23:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.startActivity(new Intent(activity, ActivityColorSetting.class));
               return;
            }
         case 24:
            {
               int settingCode = ActivitySetting.SETTING_CODE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.startActivity(new Intent(activity, ActivitySettingTable.class));
               return;
            }
         default:
            {
               // Catches every action code not listed above: it requires the screen's auth field
               // to be set, then opens the premium screen for a signed-in user or the login
               // screen, with the same "from" extra as case 0, when no user is signed in.
               Intrinsics.checkNotNullParameter(activity, "this$0");
               FirebaseAuth authInstance = activity.auth;
               if (authInstance == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("auth");
                  throw null;
               }
               Intent intent;
               if (authInstance.getCurrentUser() != null) {
                  intent = new Intent(activity, ActivityPremium.class);
               } else {
                  intent = new Intent(activity, ActivityLogin.class);
                  intent.putExtra("from", 1002);
               }

               activity.startActivity(intent);
               return;
            }
      }
   }
}
