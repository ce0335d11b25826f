/*
 * Holds one function object whose branch number decides how target, secondary, payload and the
 * argument are cast and used. Branch 1 resolves a route entry through a navigator. Branch 2
 * attaches an observer to a fragment's view lifecycle. Branch 0 and every other branch pass the
 * argument to handleError as a Throwable. handleError branches again: branch 0 closes a queue and
 * drains it, while branch 6 and the rest run a handler and send any failure it reports to a
 * coroutine context.
 */
package app.datastore

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import actor.ViewCategoryBinding
import callbacks.ElementCallbacks
import channels.BaseQueue
import channels.ChannelSymbols
import channels.FailedResult
import channels.MessageQueue
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.garvotro.dayday.ActivityCommunity
import com.garvotro.dayday.FragmentMemo
import coroutines.CoroutineErrors
import entries.EntryFactory
import fragments.FragmentTracker
import navigation.NicknameTaskListener
import navigation.RouteDestination
import navigation.RouteEntry
import navigation.RouteNavigator
import navigation.RouteOptions
import tasks.TaskListeners

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

import listeners.DetailCallback
import listeners.SuccessListener

class NicknameSetupHandler(
    val target: Any?,
    val secondary: Any?,
    val payload: Any?,
    val branch: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                handleError(p1 as Throwable?)
                Unit
            }

            1 -> {
                val entry = p1 as RouteEntry
                // An entry whose destination is not a RouteDestination returns null without trying
                // to navigate.
                val destination = entry.destination as? RouteDestination ?: return null
                val navigator = target as RouteNavigator
                val arguments = entry.arguments()
                val options = secondary as RouteOptions?
                com.google.android.recaptcha.internal.a_2.r(payload)
                val navigated = navigator.navigate(destination, arguments, options)
                // There are three outcomes. Null means navigation produced nothing. A different
                // destination gets a new entry built with merged arguments. The same destination
                // returns the original entry.
                if (navigated == null) {
                    null
                } else if (navigated != destination) {
                    val state = navigator.state()
                    val mergedArguments = navigated.mergeArguments(entry.arguments())
                    val controller = state.controller
                    EntryFactory.create(controller.a, navigated, mergedArguments, controller.h(), controller.o)
                } else {
                    entry
                }
            }

            2 -> {
                val owner = p1 as androidx.lifecycle.v_2?
                val tracker = target as FragmentTracker
                val pendingOps = tracker.pendingOps
                val fragment = secondary as Fragment
                // skip fragments that are currently being popped
                val isPopping = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                // A null owner or a pending pop for the fragment's tag leaves it untouched.
                // Otherwise the observer is added only when the view lifecycle is at CREATED or
                // later.
                if (owner != null && !isPopping) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if ((lifecycle as androidx.lifecycle.x_2).c.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        lifecycle.a(tracker.observerFactory.invoke(payload as RouteEntry) as androidx.lifecycle.u_2)
                    }
                }
                Unit
            }


            else -> {
                // Any branch other than 0, 1 and 2 lands here, so both branch 6 and the fallback
                // in handleError are reached through this path.
                handleError(p1 as Throwable?)
                Unit
            }
        }
    }

    fun handleError(error: Throwable?) {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Throwable?) -> Unit)(error)
                val owner = secondary as ViewCategoryBinding
                val ch = owner.queue as MessageQueue
                ch.close(error)
                // Drains the closed queue, passing each polled element to payload together with
                // the error. The loop ends at the first null or FailedResult, so two leftover
                // elements mean payload runs twice.
                while (true) {
                    val o = ch.poll().let { if (it is FailedResult) null else it }
                        ?: break
                    @Suppress("UNCHECKED_CAST")
                    (payload as (Any?, Throwable?) -> Unit)(o, error)
                }
            }

            6 -> {
                // When target is the sentinel, nothing runs. Any other target is the element given
                // to the queue's undelivered handler.
                if (target !== ChannelSymbols.SENTINEL) {
                    @Suppress("UNCHECKED_CAST")
                    val handler = (secondary as BaseQueue).undeliveredHandler as (Throwable) -> Unit
                    com.google.android.recaptcha.internal.a_2.r(payload)
                    ElementCallbacks.invokeCatching(handler, target, null)?.let { CoroutineErrors.handle(payload as CoroutineContext, it) }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (Throwable) -> Unit
                val context = payload as CoroutineContext
                // Here target is the handler and secondary is its argument. A non-null result from
                // invokeCatching goes to CoroutineErrors.handle with the payload context.
                ElementCallbacks.invokeCatching(handler, secondary, null)?.let { CoroutineErrors.handle(context, it) }
                Unit
            }
        }
    }
}
