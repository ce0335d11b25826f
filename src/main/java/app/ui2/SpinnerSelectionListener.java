/*
 * Handles a choice in a reply's action spinner by comparing the chosen item's type with the
 * adapter's delete and report types. Delete opens a confirmation dialog whose positive button runs
 * a UserActionHandler with selector 5. Report writes a report record to Firestore and, on success,
 * shows a result through SnackbarResultAction. Whatever was chosen, the spinner is then moved to
 * the position equal to its adapter's count.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ItemSpinner;
import com.garvotro.dayday.model.ModelReply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.callbacks.UserActionHandler;
import kotlin.collections.MapsKt;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import app.util.StringFormatter;
import kotlin.Pair;
import app.ui.SnackbarResultAction;
import app.ui.SuccessCallbackListener2;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ReplyAdapter owner;
    public final ArrayList items;
    public final ModelReply reply;
    public final ReplyViewHolder spinnerHolder;

    public SpinnerSelectionListener(ReplyAdapter replyAdapter, ArrayList arrayList, ModelReply modelReply, ReplyViewHolder replyViewHolder) {
        this.owner = replyAdapter;
        this.items = arrayList;
        this.reply = modelReply;
        this.spinnerHolder = replyViewHolder;
    }

    @Override
    public final void onItemSelected( AdapterView adapterView, View view, int i, long j) {
        Objects.requireNonNull(adapterView);
        View rootView = adapterView.getRootView();
        // The listener's items list must line up with the spinner's entries, because the selected
        // position indexes it directly.
        int itemType = ((ItemSpinner) this.items.get(i)).getItemType();
        ModelReply modelReply = this.reply;
        String userMediaID = modelReply.getUserMediaID();
        String repId = modelReply.getRepId();
        String dateTime = modelReply.getDateTime();
        ReplyAdapter replyAdapter = this.owner;
        Context context = replyAdapter.context;
        if (itemType == replyAdapter.itemTypeDelete) {
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cornerRadius(8.0f, null);
            DialogActionButton button = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
            button.updateTextColor(context.getResources().getColor(R.color.color_fb_one, context.getTheme()));
            button.setEnabled(button.isEnabled());
            // The negative button gets a no-op action. The positive button receives the reply's
            // date time, its media ID and the root view.
            dialog.negativeButton(null, null, NoOpFunction1.IGNORE_ARG_ALT);
            dialog.positiveButton(null, null, (kotlin.jvm.functions.Function1) new UserActionHandler(replyAdapter, dateTime, userMediaID, rootView, 5));
            dialog.show();
        }
        else if (itemType == replyAdapter.itemTypeReport) {
            RefreshListener refreshListener = replyAdapter.host;
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            FirebaseUser currentUser = firebaseAuth.getCurrentUser();
            // A signed-in user is required; without one this throws NullPointerException and no
            // report is written.
            Objects.requireNonNull(currentUser);
            // dateTime holds the device clock in milliseconds, while dateTimes is filled in by the
            // Firestore server on write.
            Pair[] fieldPairArr = {new Pair("dateTime", Long.valueOf(System.currentTimeMillis())), new Pair("dateTimes", FieldValue.serverTimestamp()), new Pair("userID", currentUser.getUid()), new Pair("userMediaID", userMediaID), new Pair("repID", repId), new Pair("reportId", "")};
            HashMap map = MapsKt.hashMapOf(fieldPairArr);
            // The document lives at MediaInfo/repReport/<userMediaID>/<repId>. A second report of
            // the same reply by any user therefore targets the same document, and merge keeps any
            // fields that are not in this map.
            Task task = firestore.collection("MediaInfo").document("repReport").collection(userMediaID).document(repId).set(map, SetOptions.merge());
            StringFormatter.watchTask(28, task.addOnSuccessListener(new SuccessCallbackListener2(23, new SnackbarResultAction(rootView, context, refreshListener, 1))));
        }
        Spinner spinner = (Spinner) this.spinnerHolder.binding.spinnerContainer;
        // Runs after either branch, and also when the type matched neither.
        spinner.setSelection(spinner.getAdapter().getCount());
    }

    @Override
    public final void onNothingSelected( AdapterView adapterView) {
    }
}
