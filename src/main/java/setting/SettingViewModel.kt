package setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state shared by the home tabs.
 */
class SettingViewModel : ViewModel() {
    /** Default price type asked for when the local user has no default price (the memo tab sets 2). */
    val defaultPriceType = MutableLiveData<Int>()

    /** Tab the host should switch to; the memo tab's settings button posts 2. */
    @JvmField
    val tabLiveData = MutableLiveData<Int>()
}
