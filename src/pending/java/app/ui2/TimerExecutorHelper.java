package app.ui2;

import adjust.CurveFilter;
import adjust.FactorFilter;
import adjust.OffsetFilter;

import geometry.CurvePoint;

import imaging.FilterGroup;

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
     * Returns a new FilterGroup for a known name, and null for a null or unrecognised name.
     */
    public static FilterGroup filterByName(String name) {
        FilterGroup filterGroup = null;
        if (name != null) {
            // The hash only narrows the candidate; the equals check in each case turns away other
            // strings with the same hash, which then yield null.
            switch (name.hashCode()) {
                case -1484546297:
                    if (name.equals("getStarLitFilter")) {
                        // Each curve is a list of (input, output) points with input rising from 0
                        // to 255, starting at (0,0) and ending at (255,255).
                        CurvePoint[] firstCurve = new CurvePoint[8];
                        firstCurve[0] = new CurvePoint(0.0f, 0.0f);
                        firstCurve[1] = new CurvePoint(34.0f, 6.0f);
                        firstCurve[2] = new CurvePoint(69.0f, 23.0f);
                        firstCurve[3] = new CurvePoint(100.0f, 58.0f);
                        firstCurve[4] = new CurvePoint(150.0f, 154.0f);
                        firstCurve[5] = new CurvePoint(176.0f, 196.0f);
                        firstCurve[6] = new CurvePoint(207.0f, 233.0f);
                        firstCurve[7] = new CurvePoint(255.0f, 255.0f);
                        filterGroup = new FilterGroup();
                        // Only the first of the four curve slots is set; the rest are passed as
                        // null.
                        filterGroup.addFilter(new CurveFilter(firstCurve, null, null, null));
                        break;
                    }
                    break;
                case 70456238:
                    if (name.equals("getLimeStutterFilter")) {
                        CurvePoint[] fourthCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(165.0f, 114.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        // Only the fourth curve slot is set here.
                        filterGroup.addFilter(new CurveFilter(null, null, null, fourthCurve));
                        break;
                    }
                    break;
                case 507726424:
                    if (name.equals("getNightWhisperFilter")) {
                        CurvePoint[] firstCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(174.0f, 109.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] secondCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(70.0f, 114.0f), new CurvePoint(157.0f, 145.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] thirdCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(109.0f, 138.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] fourthCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(113.0f, 152.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(firstCurve, secondCurve, thirdCurve, fourthCurve));
                        break;
                    }
                    break;
                case 527296531:
                    if (name.equals("getAweStruckVibeFilter")) {
                        CurvePoint[] firstCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(80.0f, 43.0f), new CurvePoint(149.0f, 102.0f), new CurvePoint(201.0f, 173.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] secondCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(125.0f, 147.0f), new CurvePoint(177.0f, 199.0f), new CurvePoint(213.0f, 228.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] thirdCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(57.0f, 76.0f), new CurvePoint(103.0f, 130.0f), new CurvePoint(167.0f, 192.0f), new CurvePoint(211.0f, 229.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] fourthCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(38.0f, 62.0f), new CurvePoint(75.0f, 112.0f), new CurvePoint(116.0f, 158.0f), new CurvePoint(171.0f, 204.0f), new CurvePoint(212.0f, 233.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(firstCurve, secondCurve, thirdCurve, fourthCurve));
                        break;
                    }
                    break;
                case 726213760:
                    if (name.equals("getBlueMessFilter")) {
                        CurvePoint[] secondCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(86.0f, 34.0f), new CurvePoint(117.0f, 41.0f), new CurvePoint(146.0f, 80.0f), new CurvePoint(170.0f, 151.0f), new CurvePoint(200.0f, 214.0f), new CurvePoint(225.0f, 242.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        // Filters are added in this order: curve, then offset, then factor.
                        filterGroup.addFilter(new CurveFilter(null, secondCurve, null, null));
                        OffsetFilter offsetFilter = new OffsetFilter();
                        offsetFilter.offset = 30;
                        filterGroup.addFilter(offsetFilter);
                        FactorFilter factorFilter = new FactorFilter();
                        factorFilter.factor = 1.0f;
                        filterGroup.addFilter(factorFilter);
                        break;
                    }
                    break;
                // A name with this hash still leaves filterGroup null, the same as an unknown
                // name.
                case 1396590692:
                    name.equals("orizinal");
                    break;
            }
        }
        return filterGroup;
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
