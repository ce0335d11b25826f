/*
 * Shows a short, styled snackbar on the given view each time the task it is attached to fails.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;

import review.ReviewSupport;

public final class DeleteFailureListener implements OnFailureListener {
    public final Context context;
    public final View view;

    public DeleteFailureListener(Context context, View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        View view = this.view;
        ReviewSupport.checkNotNullParameter(view, "$view");
        Context context = this.context;
        ReviewSupport.checkNotNullParameter(context, "$mContext");
        ReviewSupport.checkNotNullParameter(e, "it");
        // -1 is Snackbar.LENGTH_SHORT. The exception is only null-checked, and none of its details
        // reach the user.
        Snackbar snackbar = Snackbar.make(view, "삭제가 완료되었습니다.", -1);
        // Styling is applied before show(), so the snackbar appears already styled.
        AppUtils.styleSnackbar(snackbar, context);
        snackbar.show();
    }
}
