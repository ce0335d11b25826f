/*
 * Supplies the activity's default ViewModel creation extras as a zero-argument function; every
 * index value, including any past 3, returns the same activity.defaultViewModelCreationExtras.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(val activity: ComponentActivity, val index: Int) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = when (index) {
        0 -> activity.defaultViewModelCreationExtras
        1 -> activity.defaultViewModelCreationExtras
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelCreationExtras
        else -> activity.defaultViewModelCreationExtras
    }
}
