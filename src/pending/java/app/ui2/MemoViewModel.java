package app.ui2;

/**
 * selectedDate stays null until assigned. eventLiveData is created once per instance.
 */
public final class MemoViewModel extends androidx.lifecycle.z0_2 {
    public final androidx.lifecycle.e0_2 eventLiveData = new androidx.lifecycle.e0_2();
    public String selectedDate;

    public MemoViewModel() {
        new androidx.lifecycle.e0_2();
    }
}
