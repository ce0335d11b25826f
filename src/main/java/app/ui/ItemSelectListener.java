/*
 * Spinner selection handler for the detail screen that acts on the chosen item's type. It looks up
 * the ItemSpinner at the selected position and compares its type with two types held by
 * ActivityDetail. One type opens a rounded confirm dialog whose positive button runs a
 * NicknameSetupHandler with the media id and root view; the other writes a report document to
 * Firestore and shows a snackbar action once the write succeeds. Any other type does neither, and
 * in every case the spinner selection is then moved to the position equal to the adapter's count,
 * which needs the activity's binding to be set.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseUser;
import app.datastore.NicknameSetupHandler;
import app.ui.binding.ActivityDetailBinding;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.garvotro.dayday.ActivityDetail;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ItemSpinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import kotlin.collections.MapsKt;
import app.util.StringFormatter;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import review.ReviewSupport;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final ActivityDetail activity;
    public final ArrayList items;

    public ItemSelectListener(ActivityDetail activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View selectedView, int i, long rowId) {
        String logText = "onItemSelected == " + i;
        ReviewSupport.checkNotNullParameter(logText, "text");
        ReviewSupport.checkNotNull(adapterView);
        View rootView = adapterView.getRootView();
        ReviewSupport.checkNotNullValue(rootView, "getRootView(...)");
        // Position i must be a valid index into items and the element must be an ItemSpinner, or
        // the get or the cast throws.
        int itemType = ((ItemSpinner)items.get(i)).getItemType();
        ActivityDetail detail = activity;
        String mediaId = detail.mediaId;
        ReviewSupport.checkNotNullParameter(mediaId, "mediaId");
        MaterialDialog dialog;
        // The dialog type is checked first, so if both activity types are equal only the dialog
        // path runs.
        if (itemType == detail.dialogItemType) {
            dialog = new MaterialDialog(detail, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cornerRadius(8.0F, null);
            DialogActionButton dialogActionButton = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
            int buttonColor = detail.getResources().getColor(R.color.color_fb_one, detail.getTheme());
            dialogActionButton.updateTextColor(buttonColor);
            dialogActionButton.setEnabled(dialogActionButton.isEnabled());
            dialog.negativeButton(null, null, CallbackDispatcher.negativeActionHandler);
            dialog.positiveButton(null, null, (kotlin.jvm.functions.Function1) new NicknameSetupHandler(detail, mediaId, rootView, 3));
            dialog.show();
        } else if (itemType == detail.reportItemType) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
            ReviewSupport.checkNotNullValue(mFirebaseAuth, "getInstance(...)");
            // The report carries both the device clock time in milliseconds and a timestamp that
            // Firestore fills in on the server when the write arrives.
            Long nowMillis = System.currentTimeMillis();
            FieldValue serverTime = FieldValue.serverTimestamp();
            FirebaseUser currentUser = mFirebaseAuth.getCurrentUser();
            // getCurrentUser is null when nobody is signed in, so this path needs a signed-in
            // user.
            ReviewSupport.checkNotNull(currentUser);
            HashMap reportData = MapsKt.hashMapOf(new Pair[]{new Pair("dateTime", nowMillis), new Pair("dateTimes", serverTime), new Pair("userID", currentUser.getUid()), new Pair("userMediaID", mediaId), new Pair("reportId", "")});
            // Reports are stored at MediaInfo/report/<mediaId>/<uid>.
            CollectionReference reportCollection = firestore.collection("MediaInfo").document("report").collection(mediaId);
            FirebaseUser reportUser = mFirebaseAuth.getCurrentUser();
            ReviewSupport.checkNotNull(reportUser);
            // Using the user's uid as the document id keeps one report per user per media item;
            // with merge, a repeat report overwrites these fields in the same document and leaves
            // any other fields in place.
            Task reportTask = reportCollection.document(reportUser.getUid()).set(reportData, SetOptions.merge());
            ResultSnackbarAction snackbarAction = new ResultSnackbarAction(rootView, detail, 1);
            // Only a success listener is attached here, so a failed write shows no snackbar.
            StringFormatter.observe(25, reportTask.addOnSuccessListener(new SuccessCallbackListener2(20, snackbarAction)));
        }

        ActivityDetailBinding binding = activity.binding;
        if (binding == null) {
            ReviewSupport.throwUninitializedProperty("binding");
            throw null;
        }

        Spinner spinner = (Spinner) binding.spinner;
        // This runs after every selection, including types that match neither path.
        spinner.setSelection(spinner.getAdapter().getCount());
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }
}
