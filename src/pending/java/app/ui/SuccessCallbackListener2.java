// The part of SuccessCallbackListener2 (src/main/java/app/ui/SuccessCallbackListener2.java) that is
// not in the build yet: the cases that read the static markers of screens not yet in the build
// (FragmentMemo, MainActivity, MemoBottomSheet, WorkTimeBottomSheet). Until they come
// back, their codes reach the default case, which does the same callback.invoke(obj).
package app.ui;
import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.MainActivity;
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
// end of the moved cases
