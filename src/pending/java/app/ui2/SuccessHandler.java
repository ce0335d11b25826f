/*
 * Forwards a task's success result to a single-argument callback. The index selects a branch, but
 * every branch, default included, makes the same single call with the result, so the index does
 * not change the outcome.
 */
package app.ui2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.garvotro.dayday.main.FragmentMainRenew;

import app.functions.SingleArgFunction;

public final class SuccessHandler implements OnSuccessListener {
    public final int index;
    public final SingleArgFunction callback;

    public SuccessHandler(int i, SingleArgFunction function1) {
        this.index = i;
        this.callback = function1;
    }

    /**
     * Task results arrive untyped, so the callback must accept whatever the task produces.
     */
    @Override
    public final void onSuccess( Object obj) {
        int index = this.index;
        SingleArgFunction callback = this.callback;
        // Indexes 0 to 4 and any other value behave identically here.
        switch (index) {
            case 0:
                callback.invoke(obj);
                break;
            case 1:
                callback.invoke(obj);
                break;
            case 2:
                int viewType = ReplyViewHolder.viewType;
                callback.invoke(obj);
                break;
            case 3:
                int viewType2 = ReplyViewHolder.viewType;
                callback.invoke(obj);
                break;
            case 4:
                int viewType3 = ReplyViewHolder.viewType;
                callback.invoke(obj);
                break;
            default:
                int viewType4 = FragmentMainRenew.stableFlag;
                callback.invoke(obj);
                break;
        }
    }
}
