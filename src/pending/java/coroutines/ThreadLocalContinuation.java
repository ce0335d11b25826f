/*
 * Wraps a continuation so that thread-context elements of its coroutine context are installed
 * around each resume and put back afterwards. The constructor ensures ColorHolder.INSTANCE is in
 * the context. Unless the continuation's interceptor is a MessageKey, it also captures the current
 * thread state with update and restore and stores it per thread through saveThreadContext.
 * afterResume first restores and clears any pair stored for the current thread, then updates the
 * thread context for the resume and restores it in a finally block, unless the continuation
 * returned by w reports false from isThreadLocalCleared.
 */
package coroutines;

public final class ThreadLocalContinuation extends coroutinescope.ContinuationScope {
    /**
     * Set by saveThreadContext and never reset; volatile so a resume on another thread sees it.
     * While false, afterResume skips the thread-local entirely.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal;

    public ThreadLocalContinuation(coroutinecontext.FirebaseUserWrapper continuation, coroutinecontext.DashboardBinding dashboardBinding) {
        // Adds ColorHolder.INSTANCE only when the context lacks it, so it is never added twice.
        super(continuation, dashboardBinding.get(ColorHolder.INSTANCE) == null ? dashboardBinding.plus(ColorHolder.INSTANCE) : dashboardBinding);
        this.threadLocal = new ThreadLocal();
        if (!(continuation.getContext().get(coroutinecontext.Interceptors.KEY) instanceof MessageKey)) {
            // The update is undone at once; only the returned state is kept, paired with the
            // context, for afterResume to restore.
            Object state = coroutinescope.ThreadContexts.update(dashboardBinding, null);
            coroutinescope.ThreadContexts.restore(dashboardBinding, state);
            saveThreadContext(dashboardBinding, state);
        }
    }

    public final boolean isThreadLocalCleared() {
        // Returns false only when a context was saved at some point and this thread's slot is now
        // empty. The slot is cleared either way, so once saving has happened a second call on the
        // same thread returns false.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void saveThreadContext(coroutinecontext.DashboardBinding dashboardBinding, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new tuples.FieldPair(dashboardBinding, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            tuples.FieldPair fieldPair = (tuples.FieldPair) this.threadLocal.get();
            // Null when the pair was stored on another thread or already taken, and then nothing
            // is restored here.
            if (fieldPair != null) {
                coroutinescope.ThreadContexts.restore((coroutinecontext.DashboardBinding) fieldPair.first, fieldPair.second);
            }
            this.threadLocal.remove();
        }
        Object result = results.ResultStates.recover(obj);
        coroutinecontext.FirebaseUserWrapper continuation = this.continuation;
        coroutinecontext.DashboardBinding context = continuation.getContext();
        Object state = coroutinescope.ThreadContexts.update(context, null);
        // When update returns NONE, no continuation is looked up and the finally block restores
        // unconditionally.
        ThreadLocalContinuation threadContinuation = state != coroutinescope.ThreadContexts.NONE ? com.google.firebase.b_2.w(continuation, context, state) : null;
        try {
            this.continuation.resumeWith(result);
        } finally {
            // Runs even when resumeWith throws; the restore is skipped only when the looked-up
            // continuation reports false.
            if (threadContinuation == null || threadContinuation.isThreadLocalCleared()) {
                coroutinescope.ThreadContexts.restore(context, state);
            }
        }
    }
}
