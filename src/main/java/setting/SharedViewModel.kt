package setting

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model that FragmentMemo obtains but does not use yet.
 */
class SharedViewModel : ViewModel()
