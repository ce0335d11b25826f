/*
 * Handles taps inside the memo bottom sheet, with the constructor's mode picking the action. Some
 * modes start other screens for a result, namely color choice, photo editing and image picking,
 * under request codes that the sheet's result handling must match. Others show, hide or clear the
 * image-editing panel. The update, save and delete modes work on the sheet's Realm instance inside
 * executeTransaction, then call backupComment with a key built from the sheet's date and close the
 * sheet; those last two steps run even when no matching record was found.
 */
package app.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garvotro.dayday.ActivityColorChoose;
import com.garvotro.dayday.ActivityPhotoEdit;
import com.garvotro.dayday.model.ModelComment;
import com.garvotro.dayday.model.ModelContents;
import com.garvotro.dayday.model.ModelUser;

import app.ui.binding.ColorSettingBinding;
import format.StringFormatter;
import io.realm.Realm;
import io.realm.RealmQuery;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;
import tasks.RealmTask;

public final class MemoClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 color, 1 update, 2 save, 3 close, 4 photo edit, 5 pick image, 6 toggle
     * panel, 7 clear image, and any other value delete.
     */
    public final int mode;
    public final MemoBottomSheet sheet;

    public MemoClickListener(MemoBottomSheet memoBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = memoBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MemoBottomSheet memoBottomSheet = this.sheet;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                Intent intent = new Intent(memoBottomSheet.getActivity(), (Class<?>) ActivityColorChoose.class);
                // The sheet's tag is passed along, and request code 10801 identifies this result
                // when it comes back to the sheet.
                intent.putExtra("tag", memoBottomSheet.tag);
                memoBottomSheet.startActivityForResult(intent, 10801);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                ColorSettingBinding colorSettingBinding = memoBottomSheet.binding;
                Intrinsics.checkNotNull(colorSettingBinding);
                // The memo text is read from the field at the moment of the tap.
                String texTxt = ((EditText) colorSettingBinding.etBottomMemo).getText().toString();
                String commentId = memoBottomSheet.comtDateTime;
                Intrinsics.checkNotNullParameter(texTxt, "text");
                LocalDate getdate = memoBottomSheet.date;
                Intrinsics.checkNotNullParameter(getdate, "getdate");
                Intrinsics.checkNotNullParameter(commentId, "id");
                // realm is a late-initialized property, so a tap before it is assigned throws
                // UninitializedPropertyAccessException.
                Realm realm = memoBottomSheet.realm;
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                RealmQuery query = realm.where(ModelComment.class);
                // The comment is looked up by the sheet's comtDateTime; findFirst returns null
                // when no row matches, and then nothing is written.
                query.equalTo("comtDateTime", commentId);
                ModelComment comment = (ModelComment) query.findFirst();
                if (comment != null) {
                    Realm realm2 = memoBottomSheet.realm;
                    if (realm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    // executeTransaction runs the RealmTask synchronously on this thread and
                    // commits it, or cancels it if the task throws.
                    realm2.executeTransaction(new RealmTask(comment, texTxt, memoBottomSheet, 7));
                }
                // The backup key is the day's memo key: year, two-digit month and day, with no
                // separator.
                memoBottomSheet.backupComment(getdate.format(DateTimeFormatter.ofPattern("yyyyMMd")));
                // The transaction and the backup call have both returned before close is called.
                memoBottomSheet.close();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                LocalDate localDate2 = memoBottomSheet.date;
                // The lookup key is built from the year, the two-digit month from the MM pattern
                // and the day of month without padding.
                String year = String.valueOf(localDate2.getYear());
                String month = localDate2.format(DateTimeFormatter.ofPattern("MM"));
                String day = String.valueOf(localDate2.getDayOfMonth());
                ColorSettingBinding colorSettingBinding2 = memoBottomSheet.binding;
                Intrinsics.checkNotNull(colorSettingBinding2);
                String texTxt2 = ((EditText) colorSettingBinding2.etBottomMemo).getText().toString();
                String tag = memoBottomSheet.tag;
                String letterformatter = StringFormatter.join(year, month, day);
                Realm realm3 = memoBottomSheet.realm;
                if (realm3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                RealmQuery realmQuery = realm3.where(ModelContents.class);
                realmQuery.equalTo("contDateTime", letterformatter);
                ModelContents modelContents = (ModelContents) realmQuery.findFirst();
                Realm realm4 = memoBottomSheet.realm;
                if (realm4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                RealmQuery realmQuery2 = realm4.where(ModelUser.class);
                // The user row for userId is passed to the transaction as found, so it is null
                // when findFirst finds no match.
                realmQuery2.equalTo("userID", memoBottomSheet.userId);
                ModelUser modelUser = (ModelUser) realmQuery2.findFirst();
                Realm realm5 = memoBottomSheet.realm;
                if (realm5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                RealmQuery commentQuery = realm5.where(ModelComment.class);
                // Unlike mode 1, this lookup matches comtDate against the day key, not
                // comtDateTime.
                commentQuery.equalTo("comtDate", letterformatter);
                ModelComment modelComment = (ModelComment) commentQuery.findFirst();
                // mode 1 updates the comment of that day, mode 0 creates it
                if (modelComment == null || Intrinsics.areEqual(modelComment.getComtDate(), "")) {
                    Realm realm6 = memoBottomSheet.realm;
                    if (realm6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    realm6.executeTransaction(new CommentSaveTransaction(memoBottomSheet, letterformatter, texTxt2, tag, modelUser, 0));
                } else {
                    Realm realm7 = memoBottomSheet.realm;
                    if (realm7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    realm7.executeTransaction(new CommentSaveTransaction(memoBottomSheet, letterformatter, texTxt2, tag, modelUser, 1));
                }
                // The backup here uses the same day key as the lookups, while mode 1 formats its
                // own key.
                memoBottomSheet.backupComment(letterformatter);
                memoBottomSheet.close();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                memoBottomSheet.close();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                Intent intent2 = new Intent(memoBottomSheet.getActivity(), (Class<?>) ActivityPhotoEdit.class);
                // The from extra is the string 29292 while the request code is the int 29292; the
                // returning result is matched by the code.
                intent2.putExtra("from", "29292");
                memoBottomSheet.startActivityForResult(intent2, 29292);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                memoBottomSheet.startActivityForResult(pickIntent, 14121);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                ColorSettingBinding colorSettingBinding3 = memoBottomSheet.binding;
                Intrinsics.checkNotNull(colorSettingBinding3);
                // 8 is View.GONE and 0 is View.VISIBLE, so each tap flips the image-editing
                // container between hidden and shown.
                if (((RelativeLayout) colorSettingBinding3.rrEditImageContainer).getVisibility() == 8) {
                    ColorSettingBinding colorSettingBinding4 = memoBottomSheet.binding;
                    Intrinsics.checkNotNull(colorSettingBinding4);
                    ((RelativeLayout) colorSettingBinding4.rrEditImageContainer).setVisibility(0);
                    return;
                } else {
                    ColorSettingBinding colorSettingBinding5 = memoBottomSheet.binding;
                    Intrinsics.checkNotNull(colorSettingBinding5);
                    ((RelativeLayout) colorSettingBinding5.rrEditImageContainer).setVisibility(8);
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                // imagePath is cleared first, so the sheet no longer holds the removed image's
                // path, and Glide is then handed that cleared path for the memo image view.
                memoBottomSheet.imagePath = "";
                RequestBuilder requestBuilder = Glide.with(memoBottomSheet).load(memoBottomSheet.imagePath);
                ColorSettingBinding colorSettingBinding6 = memoBottomSheet.binding;
                Intrinsics.checkNotNull(colorSettingBinding6);
                requestBuilder.into(colorSettingBinding6.ivMemoImage);
                ColorSettingBinding colorSettingBinding7 = memoBottomSheet.binding;
                Intrinsics.checkNotNull(colorSettingBinding7);
                ((RelativeLayout) colorSettingBinding7.rrEditImageContainer).setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                Realm realm8 = memoBottomSheet.realm;
                if (realm8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                RealmQuery realmQuery3 = realm8.where(ModelComment.class);
                // Looks up the same comtDateTime as mode 1 and deletes only when a row exists; a
                // missing row does not stop the backup and close below.
                realmQuery3.equalTo("comtDateTime", memoBottomSheet.comtDateTime);
                ModelComment comment2 = (ModelComment) realmQuery3.findFirst();
                if (comment2 != null) {
                    Realm realm9 = memoBottomSheet.realm;
                    if (realm9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    // The delete runs synchronously inside executeTransaction, so the transaction
                    // has finished before the backup below is requested.
                    realm9.executeTransaction(new CommentDeleteTransaction(comment2, 0));
                }
                LocalDate localDate = memoBottomSheet.date;
                // This key concatenates the year, the month number without zero padding and the
                // day of month, each as a plain integer.
                memoBottomSheet.backupComment("" + localDate.getYear() + localDate.getMonthValue() + localDate.getDayOfMonth());
                memoBottomSheet.close();
                return;
        }
    }
}
