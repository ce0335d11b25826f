package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state shared by the home tabs. currentPage is the dashboard page the main
 * calendar asks for (0 = the first page).
 */
class DashboardViewModel : ViewModel() {
    @JvmField
    val currentPage = MutableLiveData<Int>()
}
