/*
 * Supplies, on each invoke, an activity's default ViewModel factory or its ViewModelStore, picked
 * by selector.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ActivityViewModelSource(
    private val owner: ComponentActivity,
    private val selector: Int
) : Function0<Any> {
    fun defaultFactory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
    fun store(): ViewModelStore = owner.viewModelStore

    override operator fun invoke(): Any = when (selector) {
        // Selectors 0, 2, 4, 6 and 8 give the factory; any other value, e.g. 1 or 10, gives the
        // store.
        0, 2, 4, 6, 8 -> defaultFactory()
        else -> store()
    }
}
