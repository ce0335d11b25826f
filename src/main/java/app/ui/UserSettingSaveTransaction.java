/*
 * Realm transaction that copies seven captured display settings onto one ModelUserSetting when it
 * executes. The realm argument is not used, and a null settings object makes it a no-op.
 */
package app.ui;

import io.realm.Realm;
import com.garvotro.dayday.ActivitySetting;
import com.garvotro.dayday.model.ModelUserSetting;

public final class UserSettingSaveTransaction implements Realm.Transaction {
    public final int calendarTextSize;
    public final boolean hidePrice;
    public final boolean quickMenu;
    public final ModelUserSetting settings;
    public final boolean showHalfHour;
    public final boolean showTextOrIcon;
    public final boolean showTotalAmount;
    public final int textOrIconMode;

    /**
     * The five booleans and two ints are positional: hidePrice, showTotalAmount, showHalfHour,
     * quickMenu and showTextOrIcon, then textOrIconMode and calendarTextSize. Swapping two
     * arguments of the same type still compiles.
     */
    public UserSettingSaveTransaction(ModelUserSetting modelUserSetting, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i, int i2) {
        this.settings = modelUserSetting;
        this.hidePrice = z;
        this.showTotalAmount = z2;
        this.showHalfHour = z3;
        this.quickMenu = z4;
        this.showTextOrIcon = z5;
        this.textOrIconMode = i;
        this.calendarTextSize = i2;
    }

    @Override
    public final void execute(Realm realm) {
        int i = ActivitySetting.initMarker;
        ModelUserSetting modelUserSetting = this.settings;
        // Each setter runs only when the settings object is non-null. As the body of a Realm
        // transaction, these writes happen inside the write transaction that executes it.
        if (modelUserSetting != null) {
            modelUserSetting.setHidePrice(this.hidePrice);
        }
        if (modelUserSetting != null) {
            modelUserSetting.setShowTotalAmount(this.showTotalAmount);
        }
        if (modelUserSetting != null) {
            modelUserSetting.setShowHalfHour(this.showHalfHour);
        }
        if (modelUserSetting != null) {
            modelUserSetting.setQuickMenu(this.quickMenu);
        }
        if (modelUserSetting != null) {
            modelUserSetting.setShowTextORIcon(this.showTextOrIcon);
        }
        if (modelUserSetting != null) {
            modelUserSetting.setShowTextOrIconOR(this.textOrIconMode);
        }
        if (modelUserSetting != null) {
            modelUserSetting.setCalendarTextSize(this.calendarTextSize);
        }
    }
}
