/*
 * Handles failures of Google Play services Tasks by turning each Exception into a call chosen by
 * the index fixed at construction. Most indices pass the exception, a parameter name and a message
 * prefix to ColorResolver.checkMessage. A few only null-check the exception, and one also prints
 * its stack trace. Nothing is rethrown and no result is returned, so a failed task's exception
 * stops here.
 */
package app.ui;

import color.ColorResolver;

import com.google.android.gms.tasks.OnFailureListener;
import com.garvotro.dayday.ActivityDetail;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityMy;
import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivitySplash;
import com.garvotro.dayday.ActivityUpload;
import com.garvotro.dayday.FragmentHome;
import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.FragmentMy;
import com.garvotro.dayday.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogListener implements OnFailureListener {
    /**
     * Selects the switch branch in onFailure; any value outside 0 to 27 falls to the default
     * branch, which passes the same arguments as 27.
     */
    public final int index;

    public ErrorLogListener(int i) {
        this.index = i;
    }

    /**
     * Every branch returns without rethrowing; branches 0, 14 and 17 throw NullPointerException
     * only if the exception itself is null.
     */
    @Override
    public final void onFailure(Exception exc) {
        switch (index) {
            // Indices 0 and 17 only check that the exception is non-null; checkNotNullParameter
            // throws NullPointerException on null and does nothing else here.
            case 0: {
                int i = ActivityDetail.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(exc, "it");
                return;
            }
            case 1: {
                int i = ActivityDetail.DEFAULT_CODE;
                // Indices 1, 2, 11, 13, 15, 16, 25, 27 and default all pass the "e" name with the
                // "Error writing document " prefix, so they produce the same call.
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            }
            case 2: {
                int i = ActivityDetail.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            }
            case 3: {
                int i = ActivityLogin.DEFAULT_CODE;
                // The prefix string is what distinguishes one failure site from another in the
                // call: index 4 passes "addOnFailureListener  colors  " where 3, 6 to 9 and 12
                // pass the comments prefix, and 5 passes the data prefix.
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            }
            case 4: {
                int i = ActivityLogin.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  colors  ", exc, "text");
                return;
            }
            case 5: {
                int i = ActivityLogin.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  data ", exc, "text");
                return;
            }
            case 6:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 7:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 8:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 9:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 10: {
                int i = ActivityMy.DEFAULT_CODE;
                // Indices 10, 19 and 21 use the "exception" parameter name with the "Exception  ==
                // " prefix.
                ColorResolver.checkMessage(exc, "exception", "Exception  == ", exc, "text");
                return;
            }
            case 11: {
                int i = ActivityReply.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            }
            case 12: {
                int i = ActivitySplash.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            }
            case 13: {
                int i = ActivityUpload.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            }
            case 14: {
                int i = ActivityUpload.DEFAULT_CODE;
                // Unlike the other branches, index 14 prints the stack trace to standard error and
                // then only null-checks a built string; that string has Unit.INSTANCE appended,
                // not the exception.
                Intrinsics.checkNotNullParameter(exc, "e");
                exc.printStackTrace();
                Intrinsics.checkNotNullParameter("Storage failed written! " + Unit.INSTANCE, "text");
                return;
            }
            case 15:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            case 16:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            case 17: {
                int i = ColorPickerBottomSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exc, "exception");
                return;
            }
            case 18:
                // Indices 18, 20, 22, 23 and 24 share the BackUpData prefix.
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            case 19: {
                int i = FragmentHome.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "exception", "Exception  == ", exc, "text");
                return;
            }
            case 20: {
                int i = FragmentMemo.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 21: {
                int i = FragmentMy.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "exception", "Exception  == ", exc, "text");
                return;
            }
            case 22: {
                int i = MainActivity.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 23: {
                int i = MemoBottomSheet.DEFAULT_FLAG;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 24: {
                int i = WorkTimeBottomSheet.DEFAULT_FLAG;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 25:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            case 26:
                // Index 26 is the only one with the "itemDelete failed    " prefix.
                ColorResolver.checkMessage(exc, "e", "itemDelete failed    ", exc, "text");
                return;
            case 27:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            // Reached for 28 and above or any negative index.
            default:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
        }
    }
}
