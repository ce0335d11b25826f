/*
 * Builds state support for a back-stack entry. Kind 0 returns a SavedStateViewModelFactory. Other
 * kinds return the entry's SavedStateHandle.
 */
package app.callbacks

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory
import viewmodels.ModelProvider

class EntryViewModelInit(
    val entry: BackStackEntry,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // A context whose application context is not an Application passes null rather than
            // throwing, because of the safe cast.
            0 -> SavedStateViewModelFactory(entry.context?.applicationContext as? Application, entry, entry.arguments)
            else -> {
                // The handle may be read only between the entry's attachment to the back stack and
                // its destruction; outside that window, IllegalStateException is thrown.
                if (!entry.savedStateAttached) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                            "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                            "reaches the CREATED state).",
                    )
                }
                val lifecycle = entry.lifecycleRegistry
                if (lifecycle.c == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                            "NavBackStackEntry is destroyed.",
                    )
                }
                // The factory gets the entry's saved-state registry and lifecycle; the ViewModel
                // obtained from it carries the handle.
                val factory: AbstractSavedStateViewModelFactory = EntrySavedStateFactory()
                factory.a = entry.savedStateController.savedStateRegistry
                factory.b = lifecycle
                factory.c = null
                ModelProvider(entry, factory).get(EntrySavedStateViewModel::class.java).handle
            }
        }
}
