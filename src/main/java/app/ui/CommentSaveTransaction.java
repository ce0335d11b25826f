/*
 * Realm transaction that adds a memo as a new ModelComment through the MemoBottomSheet's realm and
 * links it to the given user. It stores the day string in two date fields, a formatted timestamp,
 * the memo text, the tag and the sheet's current image path, then appends the comment to the
 * user's comment list. Both mode branches do the same writes; the default branch also builds a
 * text holding the list size after the append. The sheet's realm must be set before the
 * transaction runs.
 */
package app.ui;

import io.realm.Realm;
import com.garvotro.dayday.model.ModelComment;
import com.garvotro.dayday.model.ModelUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import review.ReviewSupport;

public final class CommentSaveTransaction implements Realm.Transaction {
    public final String yearMonthDay;
    public final MemoBottomSheet owner;
    public final String memo;
    public final String tag;
    public final ModelUser user;
    public final int mode;

    public CommentSaveTransaction(MemoBottomSheet owner, String yearMonthDay, String memo, String tag, ModelUser user, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.yearMonthDay = yearMonthDay;
        this.memo = memo;
        this.tag = tag;
        this.user = user;
    }

    @Override
    public final void execute(Realm backgroundRealm) {
        int mode = this.mode;
        ModelUser user = this.user;
        String tag = this.tag;
        String memo = this.memo;
        String yearMonthDay = this.yearMonthDay;
        MemoBottomSheet owner = this.owner;
        switch(mode) {
            case 0:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                ReviewSupport.checkNotNullParameter(yearMonthDay, "$yearMonthDay");
                ReviewSupport.checkNotNullParameter(memo, "$memo");
                ReviewSupport.checkNotNullParameter(tag, "$tag");
                io.realm.Realm realm = owner.realm;
                if (realm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }

                // The primary key is the current time in milliseconds as a decimal string, so two
                // comments created in the same millisecond would share a key and the second
                // createObject would be rejected.
                ModelComment modelComment = (ModelComment) realm.createObject(ModelComment.class, String.valueOf(System.currentTimeMillis()));
                modelComment.setComtDate(yearMonthDay);
                modelComment.setComYDM(yearMonthDay);
                // The clock is read again here, so the stored time text can be a few milliseconds
                // later than the key.
                long nowMillis = System.currentTimeMillis();
                Date currentDate = new Date(nowMillis);
                // The pattern gives a zero-padded 24-hour date and time to the second; no zone is
                // set on the formatter, so the text uses the device's default time zone.
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
                String formattedDate = mSimpleDateFormat.format(currentDate);
                ReviewSupport.checkNotNullValue(formattedDate, "format(...)");
                modelComment.setComDateTime(formattedDate);
                modelComment.setComText(memo);
                modelComment.setComTag(tag);
                // The image path is read from the sheet when the transaction runs, not when it was
                // built.
                modelComment.setComImage(owner.imagePath);
                // The user check comes after createObject, so a null user fails only once the
                // comment object already exists in the open transaction.
                ReviewSupport.checkNotNull(user);
                // Appending to the user's list is what ties the new comment to that user.
                user.getUserComment().add(modelComment);
                break;
            default:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                ReviewSupport.checkNotNullParameter(yearMonthDay, "$yearMonthDay");
                ReviewSupport.checkNotNullParameter(memo, "$memo");
                ReviewSupport.checkNotNullParameter(tag, "$tag");
                io.realm.Realm commentRealm = owner.realm;
                if (commentRealm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }

                ModelComment newComment = (ModelComment) commentRealm.createObject(ModelComment.class, String.valueOf(System.currentTimeMillis()));
                newComment.setComtDate(yearMonthDay);
                newComment.setComYDM(yearMonthDay);
                long nowMillis2 = System.currentTimeMillis();
                Date currentDate2 = new Date(nowMillis2);
                SimpleDateFormat mSimpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
                String formattedDate2 = mSimpleDateFormat2.format(currentDate2);
                ReviewSupport.checkNotNullValue(formattedDate2, "format(...)");
                newComment.setComDateTime(formattedDate2);
                newComment.setComText(memo);
                newComment.setComTag(tag);
                newComment.setComImage(owner.imagePath);
                ReviewSupport.checkNotNull(user);
                user.getUserComment().add(newComment);
                // The count includes the comment added just above.
                String logText = "checkUser2222" + user.getUserComment().size();
                ReviewSupport.checkNotNullParameter(logText, "text");
        }
    }
}
