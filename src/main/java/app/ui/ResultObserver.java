/*
 * Receives LiveData values for two screens, chosen by the index. Index 0 treats the value as an
 * image path on ActivityPhotoEdit and starts a UCrop session writing a new .webp file into the
 * cache directory. Every other index treats it as a ModelTaxTable on ActivitySettingTax, reloads
 * the saved tax list from shared preferences and closes the screen. The target activity and the
 * value are cast to the types each branch expects, so a mismatched pair throws ClassCastException.
 */
package app.ui;

import java.io.File;

import com.yalantis.ucrop.UCrop;

import com.garvotro.dayday.ActivityPhotoEdit;

import android.net.Uri;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.ui.binding.SettingTaxBinding;

import com.google.gson.Gson;
import com.garvotro.dayday.ActivitySettingTax;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelTaxTable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final int index;
    /**
     * Cast in onChanged to ActivityPhotoEdit for index 0 and to ActivitySettingTax otherwise.
     */
    public final AppCompatActivity target;

    public ResultObserver(AppCompatActivity activity, int i) {
        this.index = i;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                ActivityPhotoEdit activityPhotoEdit = (ActivityPhotoEdit) this.target;
                String path = (String) obj;

                int i = ActivityPhotoEdit.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityPhotoEdit, "this$0");

                // The name embeds the current time in milliseconds, so each crop gets a fresh
                // name; it is stored on the activity before the destination URI is built from that
                // same field.
                activityPhotoEdit.cropFileName = "img_" + System.currentTimeMillis() + ".webp";

                // UCrop reads the source from the parsed path and writes the result to that cache
                // file using the activity's cropOptions; start launches the crop screen from the
                // activity.
                UCrop.of(Uri.parse(path), Uri.fromFile(new File(activityPhotoEdit.getCacheDir(), activityPhotoEdit.cropFileName)))
                        .withOptions(activityPhotoEdit.cropOptions)
                        .start(activityPhotoEdit);

                return;
            default:
                ActivitySettingTax activitySettingTax = (ActivitySettingTax) this.target;
                ModelTaxTable modelTaxTable = (ModelTaxTable) obj;
                int i2 = ActivitySettingTax.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activitySettingTax, "this$0");
                SettingTaxBinding settingTaxBinding = activitySettingTax.binding;
                if (settingTaxBinding != null) {
                    // Hides the progress bar (8 is gone) as soon as the value arrives, before
                    // reloading.
                    settingTaxBinding.progressBar.setVisibility(8);
                    SharedPreferences sharedPreferences = activitySettingTax.getSharedPreferences("user tax preferences", 0);
                    Gson gson = new Gson();
                    String string = sharedPreferences.getString("userTaxTable", null);
                    ArrayList arrayList = null;
                    ArrayList arrayList2;
                    // A missing key and a stored empty list both end as a new empty ArrayList; a
                    // null parse result would throw at the check below.
                    if (string == null) {
                        arrayList2 = new ArrayList();
                    } else {
                        Object parsed = gson.fromJson(string, new TaxTableListToken().type);
                        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                        arrayList2 = (ArrayList) parsed;
                        if (arrayList2.isEmpty()) {
                            arrayList2 = new ArrayList();
                        }
                    }
                    arrayList = arrayList2;
                    activitySettingTax.taxList = arrayList;
                    ItemTouchHelper itemHelper = activitySettingTax.helper;
                    if (itemHelper != null) {
                        // Detaches the item touch helper from its RecyclerView before
                        // updateTaxList rebuilds the list.
                        itemHelper.attachToRecyclerView(null);
                        activitySettingTax.updateTaxList();
                        FragmentManager supportFragmentManager = activitySettingTax.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // The transaction gets fade animations and reordering, and is committed
                        // only after onBackPressed has been called.
                        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
                        transaction.setReorderingAllowed(true);
                        activitySettingTax.onBackPressed();
                        transaction.commit();
                        return;
                    }
                    // Reached when helper is unset; binding was already used by then, so the
                    // progress bar is hidden before this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("helper");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
