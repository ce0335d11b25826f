package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shared task listeners that capture nothing.
 */
public final class CallbackDispatcher {
    /**
     * Success of the memo sheet's comment backup write (MemoBottomSheet.backupComment). Nothing
     * waits for the write, so the result is not used; a failure is logged by the sheet itself.
     */
    public static final OnSuccessListener<Object> ON_COMMENT_BACKUP_SUCCESS = result -> {
    };

    private CallbackDispatcher() {
    }
}
