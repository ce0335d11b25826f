package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model the dashboard tab shares with its host (by activityViewModels). The
 * dashboard's date and option buttons ask the host for a new work registration through it.
 */
class SharedViewModel : ViewModel() {
    private val _triggerNewRegist = MutableLiveData<Boolean>()

    /** Becomes true each time the dashboard asks for a new registration; the host observes it. */
    val triggerNewRegist: LiveData<Boolean> get() = _triggerNewRegist

    fun setTriggerNewRegist() {
        _triggerNewRegist.value = true
    }
}
