package app.observer

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands every value to function. index tells the observers apart (the
 * number their creator gave them); it does not change what they do.
 */
class IndexedObserver(val index: Int, val function: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
