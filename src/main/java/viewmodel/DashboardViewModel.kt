package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The home host's notice text. */
class DashboardViewModel : ViewModel() {
    @JvmField
    val liveText = MutableLiveData<String>()
}
