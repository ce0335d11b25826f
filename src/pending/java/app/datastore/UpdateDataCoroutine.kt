/*
 * Runs one message against the store, where invoke builds a fresh copy carrying the message and
 * runs it at once. An o_2 message checks the store's current state and may call store.f, a p_2
 * message is passed to m0_2.b, and any other message finishes with Unit. label records which of
 * the two suspending calls is pending, so a resumed run returns Unit without repeating it.
 */
package app.datastore

import app.datastore.c_2
import app.datastore.j_2
import app.datastore.k_2
import app.datastore.m0_2
import app.datastore.n0_2
import app.datastore.o0_2
import app.datastore.o_2
import app.datastore.p_2
import app.datastore.q_2
import bd.l1_2

/** actor 가 받은 message 처리 — read 는 현재 상태에 따라 다시 읽고, update 는 store 에 위임. */
class UpdateDataCoroutine : fh.i_2, Function2<Any?, Any?, Any?> {
    var label = 0
    var message: Any? = null
    val store: m0_2

    constructor(store: m0_2, continuation: dh.e_2<Any?>?) : super(2, continuation) {
        this.store = store
    }

    override fun create(value: Any?, completion: dh.e_2<*>): dh.e_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val coroutine = UpdateDataCoroutine(store, completion as dh.e_2<Any?>)
        coroutine.message = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as q_2, p2 as dh.e_2<*>) as UpdateDataCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = eh.a_2.COROUTINE_SUSPENDED
        // On resume only labels 1 and 2 are valid, and any other nonzero label throws.
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            l1_2.z(result)
        } else {
            l1_2.z(result)
            val p = message as q_2
            if (p is o_2) {
                label = 1
                val value = store.g.value as n0_2
                // store.f runs for a k_2 state only when it is the very instance the message
                // carries in a, and for a state equal to o0_2.a. A j_2 state throws, and anything
                // else reads nothing.
                val data: Any? = if (value is c_2) {
                    Unit
                } else if (value is k_2) {
                    if (value === p.a) store.f(this) else Unit
                } else if (value == o0_2.a) {
                    store.f(this)
                } else if (value is j_2) {
                    throw IllegalStateException("Can't read in final state.")
                } else {
                    Unit
                }
                if (data === suspended) return suspended
            } else if (p is p_2) {
                label = 2
                if (m0_2.b(store, p, this) === suspended) return suspended
            }
        }

        return Unit
    }
}
