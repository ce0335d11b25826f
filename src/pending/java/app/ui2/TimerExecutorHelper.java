// The part of TimerExecutorHelper (src/main/java/app/ui2/TimerExecutorHelper.java) that is not app code: the
// gRPC timer executor, backoff config, service state and payload reader and a Realm listener step that R8
// merged into the class. The photo filter presets (filterByName) are built from the main file.
package app.ui2;

import java.nio.ByteBuffer;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import service.ServiceOperations;
import service.ServiceState;

import transport.BackoffConfig;
import transport.BufferedStreamSource;
import transport.ExecutorSource;
import transport.ServiceHandle;
import transport.ThreadFactories;

import ui.ServiceConfig;

/**
 * Behaviour of readPayload depends on kind; the other interface methods ignore it.
 */
public final class TimerExecutorHelper implements ServiceOperations, ExecutorSource, ServiceHandle, io.realm.internal.k_2 {
    /**
     * Kind 5 makes readPayload skip bytes; any other value copies them. Both the no-argument and
     * config constructors use 1.
     */
    public int kind;

    public TimerExecutorHelper() {
        this.kind = 1;
    }

    public TimerExecutorHelper(ServiceConfig serviceConfig) {
        this.kind = 1;
    }

    public TimerExecutorHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Starts at 1 s and grows by 1.6 per step with 20% jitter, capped at 2 min. Without jitter
     * that gives 1 s, 1.6 s, 2.56 s, 4.1 s, and so on. 1.6^11 is about 176 s, which is past the
     * 120 s cap.
     */
    public static BackoffConfig createBackoffConfig() {
        BackoffConfig backoffConfig = new BackoffConfig();
        backoffConfig.random = new Random();
        // Used as the first backoff delay below.
        long nanos = TimeUnit.SECONDS.toNanos(1L);
        backoffConfig.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2L);
        backoffConfig.multiplier = 1.6d;
        backoffConfig.jitter = 0.2d;
        backoffConfig.backoffNanos = nanos;
        return backoffConfig;
    }

    @Override // service.ServiceOperations
    public boolean isLive(Object obj) {
        // obj must be a ServiceState, or this throws ClassCastException.
        return ((ServiceState) obj).alive();
    }

    @Override // transport.ExecutorSource
    public Object newTimerExecutor() {
        // One thread runs all timer tasks. Threads are named from the "grpc-timer-%d" pattern.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.newThreadFactory("grpc-timer-%d"));
        // Enable removal of cancelled tasks where the executor supports it.
        try {
            // Called by reflection so an executor without this method still works;
            // NoSuchMethodException is ignored.
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(newScheduledThreadPool, Boolean.TRUE);
        } catch (NoSuchMethodException ignored) {
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged. Checked reflection failures are wrapped
            // below.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The wrapper hides the pool's configuration setters from callers. Shutdown still works
        // through the ScheduledExecutorService interface.
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    @Override // transport.ExecutorSource
    public void shutdownExecutor(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override // service.ServiceOperations
    public int getCount(Object obj) {
        // Same cast rule as isLive: obj must be a ServiceState.
        return ((ServiceState) obj).count();
    }

    @Override // io.realm.internal.k_2
    public void e(io.realm.internal.l_2 listenerPair, Object value) {
        io.realm.internal.n_2 pair = (io.realm.internal.n_2) listenerPair;
        io.realm.p0_2 changes = (io.realm.p0_2) value;
        ((io.realm.v_2) ((io.realm.t0_2) pair.b)).getClass();
        throw null;
    }

    @Override // transport.ServiceHandle
    public int readPayload(BufferedStreamSource bufferedStreamSource, int length, Object destination, int value) {
        Void voidValue;
        // Kind 5 skips the bytes; any other kind copies them into the given buffer.
        switch (this.kind) {
            case 5:
                // For kind 5, destination must be null or a Void. Nothing is written to it.
                voidValue = (Void) destination;
                bufferedStreamSource.skipBytes(length);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) destination;
                // The limit is lowered so readBytes fills at most length bytes, then restored.
                // Example: position 10, length 4, limit 100 gives limit 14 during the read, then
                // 100 again. position plus length must not pass capacity, or limit() throws.
                int limit = byteBuffer.limit();
                byteBuffer.limit(byteBuffer.position() + length);
                bufferedStreamSource.readBytes(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }
}
