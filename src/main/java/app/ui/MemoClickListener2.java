/*
 * Handles clicks in the memo fragment, with a code fixed at construction choosing the behaviour.
 * Code 0 scrolls to today, 1 posts tab 2 to the settings view model, and 2 and 3 page the calendar
 * back and forward. Any other code checks Firebase sign-in: it opens the login screen when signed
 * out and fetches user data when signed in.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.haibin.calendarview.CalendarView;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.FragmentMemo;

import review.ReviewSupport;

public final class MemoClickListener2 implements View.OnClickListener{
    public final int action;
    public final FragmentMemo memo;

    /**
     * The code mm is stored as the action. Values above 3 and negative values all take the sign-in
     * branch.
     */
    public MemoClickListener2(FragmentMemo fm, int mm){
        this.action = mm;
        this.memo = fm;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(memo, "this$0");
                memo.scrollToToday();
                break;
            }
            case 1:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(memo, "this$0");
                // LiveData.setValue must run on the main thread, which holds for click callbacks.
                // Observers of tabLiveData receive 2.
                memo.getSettingViewModel().tabLiveData.setValue(2);
                break;
            }
            case 2:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(memo, "this$0");
                CalendarView calendarView = memo.getCalendarView();
                // Moves the calendar one page back with no animation.
                calendarView.scrollToPre(false);
                break;
            }
            case 3:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(memo, "this$0");
                CalendarView calendarView = memo.getCalendarView();
                // Same as action 2, but moves one page forward.
                calendarView.scrollToNext(false);
                break;
            }
            default:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(memo, "this$0");
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                ReviewSupport.checkNotNullValue(firebaseAuth, "getInstance(...)");
                FirebaseFirestore.getInstance();
                // No signed-in user: go to the login screen first
                if (firebaseAuth.getCurrentUser()== null) {
                    // setFlags replaces any flags already on the intent instead of adding to them.
                    Intent intent = new Intent(memo.getContext(), ActivityLogin.class);
                    intent.setFlags(67108864);
                    intent.putExtra("from", 1001);
                    memo.startActivity(intent);
                } else {
                    // This is reached only when getCurrentUser is non-null, so fetchUserData runs
                    // with a signed-in user.
                    memo.fetchUserData();
                }
                break;
            }
        }
    }
}
