package androidx.fragment.app;

import com.garvotro.dayday.ActivitySetting;
import com.garvotro.dayday.model.ModelUser;

import io.realm.Realm;

import app.ui.binding.FormBinding;

/**
 * The app's R8-merged Realm transaction that R8 put in this package (the int picks the body). Kind
 * 14, the settings save: the three quick-entry buttons of the settings screen (their amount and their
 * count text) are stored on the user record; without a user record nothing is written.
 */
public final class ModelUserTransaction implements Realm.Transaction {
    public final int kind;
    public final ActivitySetting activity;
    public final ModelUser user;

    public ModelUserTransaction(int kind, ActivitySetting activity, ModelUser user) {
        this.kind = kind;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void execute(Realm realm) {
        if (user == null) {
            return;
        }
        FormBinding binding = activity.binding;
        user.setUserFixedFirst(binding.btnOne.getText().toString());
        user.setUserFixedSecond(binding.btnTwo.getText().toString());
        user.setUserFixedThird(binding.btnThree.getText().toString());
        user.setUserFixedFirstTime(binding.tvTimeOne.getText().toString());
        user.setUserFixedSecondTime(binding.tvTimeTwo.getText().toString());
        user.setUserFixedThirdTime(binding.tvTimeThree.getText().toString());
    }
}
