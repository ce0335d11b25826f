/*
 * A ViewModel holding an event LiveData and the selected date, which stays null until assigned.
 */
package app.ui2;

public final class MemoViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData eventLiveData = new androidx.lifecycle.MutableLiveData();
    public String selectedDate;

    public MemoViewModel() {
        new androidx.lifecycle.MutableLiveData();
    }
}
