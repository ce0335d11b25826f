// Kind 0 of MultiClickListener, left out of the build: it is Material's Snackbar action click (a library
// branch: dispatchDismiss is protected). The other kinds are built from
// src/main/java/app/listeners/MultiClickListener.kt.
package app.listeners

import com.garvotro.dayday.R
import app.tax.MultiTypeAdapter

class MultiClickListener(val kind: Int, val first: Any?, val second: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {

            0 -> {
                val snack = first as Snackbar
                val callback = second as View.OnClickListener
                callback.onClick(v)
                // event 1: dismissed through the action click
                snack.dispatchDismiss(1)
            }

        }

    }
}
