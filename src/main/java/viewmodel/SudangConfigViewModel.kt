package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvotro.dayday.model.ModelTaxTable

/**
 * Shared by the tax and allowance settings screen and its config panels (TaxConfigFragment,
 * SudangConfigFragment, by activityViewModels): a panel's close sets resetEvent, a save sets
 * taxTableEvent with the saved table; the activity observes both.
 */
class SudangConfigViewModel : ViewModel() {
    @JvmField
    val resetEvent = MutableLiveData<String>()

    @JvmField
    val taxTableEvent = MutableLiveData<ModelTaxTable>()
}
