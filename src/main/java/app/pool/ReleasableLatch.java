/*
 * A one-shot flag that threads can wait on; reset re-arms it.
 */
package app.pool;

public final class ReleasableLatch {
    public volatile boolean released;

    public final synchronized void awaitRelease() throws InterruptedException {
        // Looping rechecks the flag after each wake, so a spurious wakeup never returns early.
        while (!this.released) {
            wait();
        }
    }

    public final synchronized void reset() {
        this.released = false;
    }

    public final synchronized void release() {
        boolean wasReleased = this.released;
        this.released = true;
        // Only the first transition to released notifies; it wakes every waiter.
        if (!wasReleased) {
            this.notifyAll();
        }
    }

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
