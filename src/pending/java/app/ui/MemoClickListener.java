// Modes 0 (ActivityColorChoose) and 4 (ActivityPhotoEdit) of MemoClickListener, left out of the build until
// those screens come in. The other modes are built from src/main/java/app/ui/MemoClickListener.java.
package app.ui;

import com.garvotro.dayday.ActivityColorChoose;
import com.garvotro.dayday.ActivityPhotoEdit;
/**
 * Click handler for the memo bottom sheet, where the mode picks the button. Modes 1, 2 and the
 * default write through the sheet's Realm, then back up and close the sheet.
 */
public final class MemoClickListener implements View.OnClickListener {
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
                intent.putExtra("tag", memoBottomSheet.tag);
                // The color result comes back to the sheet with request code 10801. The current
                // tag is passed along with the intent.
                memoBottomSheet.startActivityForResult(intent, 10801);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(memoBottomSheet, "this$0");
                Intent intent2 = new Intent(memoBottomSheet.getActivity(), (Class<?>) ActivityPhotoEdit.class);
                intent2.putExtra("from", "29292");
                // The result comes back with request code 29292. The same number is sent as the
                // "from" extra, but as a string.
                memoBottomSheet.startActivityForResult(intent2, 29292);
                return;
                return;
        }
    }
}
