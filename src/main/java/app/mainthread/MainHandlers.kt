/*
 * Creates a Handler on a given Looper whose messages are posted as asynchronous, so they are not
 * held back by synchronization barriers. The method used depends on the API level. The companion's
 * init tries to wrap such a handler for the main looper as a coroutine dispatcher, and runCatching
 * turns any reflection failure into null rather than a class-initialization error.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandlerLoader {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainHandler: HandlerDispatcher? = runCatching {
                Looper.getMainLooper()
                    .createMainHandler()
                    .asCoroutineDispatcher()
            }.getOrNull()
        }

        // Builds an asynchronous handler; falls back to a plain one when the hidden constructor is missing.
        @JvmStatic
        fun Looper.createMainHandler(): Handler {
            // From API 28 the static createAsync factory exists, so it is looked up reflectively
            // and invoked with a null receiver.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            } else {
                val constructor =
                    try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    } catch (e: NoSuchMethodException) {
                        return Handler(this)
                    }
                // The third argument true is the async flag of the hidden (Looper, Callback,
                // boolean) constructor.
                constructor.newInstance(this, null, true) as Handler
            }
        }
    }
}
