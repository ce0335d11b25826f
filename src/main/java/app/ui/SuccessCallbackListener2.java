/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener, so a task's success
 * result is handed straight to that function. The action code picks a branch of the switch, but
 * every branch, default included, checks the captured callback and invokes it with the unchanged
 * result. Any code therefore gives the same behaviour. Nothing is shared between instances; each
 * holds only its code and its callback.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.garvotro.dayday.FragmentHome;
import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.MainActivity;
import com.garvotro.dayday.FragmentMy;

import app.ui2.UserMediaHolder;
import kotlin.jvm.functions.Function1;
import review.ReviewSupport;

public final class SuccessCallbackListener2 implements OnSuccessListener {
    /**
     * This is the branch selector. Codes 0 to 28 have their own cases, and any other int, negative
     * ones included, goes to default.
     */
    public final int action;
    /**
     * The function is held as a raw Function1, so the result passes through as an Object with no
     * cast here. Its return value is discarded.
     */
    public final Function1 callback;

    /**
     * Stores the code and the callback. The callback is passed to checkNotNullParameter only when
     * a success arrives, not here.
     */
    public SuccessCallbackListener2(int aa, Function1 cal1){
        this.action = aa;
        this.callback = cal1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each case ends in the same invoke followed by break, so no case falls through into
        // another.
        switch (this.action){
            case 0:{
                // The check is on the callback, not on obj, so a null result still reaches the
                // function.
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                // The return value of invoke is ignored, and any exception it throws propagates
                // out of onSuccess.
                callback.invoke(obj);
                break;
            }
            case 1:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 2:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 3:{
                int i = FragmentHome.DEFAULT_TAB;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 4:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 5:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 6:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 7:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 8:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 9:{
                int i = FragmentMy.DEFAULT_PAGE_INDEX;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 10:{
                int i = FragmentMy.DEFAULT_PAGE_INDEX;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 11:{
                int i = FragmentMy.DEFAULT_PAGE_INDEX;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 12:{
                int i = MainActivity.DEFAULT_CODE;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 13:{
                int i = MainActivity.DEFAULT_CODE;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 14:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 15:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 16:{
                int i = MemoBottomSheet.ZERO_VALUE;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 17:{
                int i = WorkTimeBottomSheet.DEFAULT_FLAG;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 18:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 19:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 20:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 21:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 22:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 23:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 24:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 25:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 26:{
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 27:{
                int i = UserMediaHolder.viewType;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 28:{
                int i = UserMediaHolder.viewType;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            // Default handles 29 and every other code outside 0 to 28, with the same invoke as the
            // numbered cases.
            default:{
                int i = UserMediaHolder.viewType;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
        }
    }
}
