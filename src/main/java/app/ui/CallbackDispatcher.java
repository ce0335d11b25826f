package app.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's stateless task and purchase listeners, one shared instance each. The first commit shows
 * no job for them beyond receiving the result (their log output was stripped from the build), so
 * they receive it and do nothing more.
 */
public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    /** Login: the User document write of an upload succeeded. */
    public static final OnSuccessListener<Object> handler4 = result -> { };

    /** Login: the lastLogin update of a restore succeeded. */
    public static final OnSuccessListener<Object> handler5 = result -> { };

    /** Login: the to-do backup write succeeded. */
    public static final OnSuccessListener<Object> handler6 = result -> { };

    /** Login: the colour tag backup write succeeded. */
    public static final OnSuccessListener<Object> handler7 = result -> { };

    /** Premium: fetching the offerings failed; no purchase starts. */
    public static final Function1<PurchasesError, Unit> offeringsErrorHandler = error -> Unit.INSTANCE;

    /**
     * Success of the memo sheet's comment backup write (MemoBottomSheet.backupComment). Nothing
     * waits for the write, so the result is not used; a failure is logged by the sheet itself.
     */
    public static final OnSuccessListener<Object> ON_COMMENT_BACKUP_SUCCESS = result -> {
    };

    /**
     * RevenueCat onError of FragmentHome's subscription check: a failed check is ignored, so the
     * ad container stays as it is.
     */
    public static final Function1<PurchasesError, Unit> instance = error -> Unit.INSTANCE;

    /**
     * Cancel of the detail screen's delete dialog (ItemSelectListener): nothing is deleted; the
     * dialog closes itself.
     */
    public static final Function1<MaterialDialog, Unit> negativeActionHandler = dialog -> Unit.INSTANCE;
}
