package viewmodels

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped model of the weekly-allowance sheet. The first commit gives it no state.
 */
class SudangViewModel : ViewModel()
