/*
 * Bundles several small service callbacks in one class whose behaviour is chosen by the variant
 * number set at construction. Variant 3 reads readiness and size from a ReadyCheck, and other
 * variants read them from a ServiceStatus. Variant 8 names executor threads
 * grpc-default-executor-%d and the rest use grpc-okhttp-%d. Variants 5 and 6 change how readFrom
 * consumes a buffered source. A static helper turns Realm object arguments into a long array for a
 * table query.
 */
package app.ui;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import service.ReadyCheck;
import service.ServiceOperations;
import service.ServiceStatus;
import transport.BufferedStreamSource;
import transport.ExecutorSink;
import transport.ExecutorSource;
import transport.ServiceHandle;
import transport.ServicePort;
import transport.ThreadFactories;

public final class ExecutorProvider implements ServiceOperations, ExecutorSource, ExecutorSink, ServiceHandle, ServicePort {
    public int variant;

    public ExecutorProvider(int i) {
        this.variant = i;
    }

    /**
     * Collects one long per argument, in argument order, from each argument's a(). An
     * IllegalStateException from any of them becomes an IllegalArgumentException with the original
     * as its cause, and the query is then left untouched. With no arguments, an empty array is
     * passed.
     */
    public static void bindObjectArgs(TableQuery tableQuery, OsKeyPathMapping osKeyPathMapping, String str, io.realm.a0_2... realmObjectArgArr) {
        long[] longs = new long[realmObjectArgArr.length];
        try {
            for (int i = 0; i < realmObjectArgArr.length; i++) {
                longs[i] = realmObjectArgArr[i].a();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        tableQuery.c(osKeyPathMapping, str, longs);
    }

    @Override
    public final boolean isReady(Object service) {
        // Variant 3 needs a ReadyCheck and every other variant a ServiceStatus; the wrong type
        // throws ClassCastException.
        switch (this.variant) {
            case 3:
                return ((ReadyCheck) service).isReady();
            default:
                return ((ServiceStatus) service).isReady();
        }
    }

    @Override
    public final Object newExecutor() {
        // Both outer branches run the same inner switch, so only variant 8 versus any other value
        // matters. Either way the result is a cached thread pool whose threads are named from the
        // pattern.
        switch (this.variant) {
            case 8:
                switch (this.variant) {
                    case 8:
                        return Executors.newCachedThreadPool(ThreadFactories.newFactory("grpc-default-executor-%d"));
                    default:
                        return Executors.newCachedThreadPool(ThreadFactories.newFactory("grpc-okhttp-%d"));
                }
            default:
                switch (this.variant) {
                    case 8:
                        return Executors.newCachedThreadPool(ThreadFactories.newFactory("grpc-default-executor-%d"));
                    default:
                        return Executors.newCachedThreadPool(ThreadFactories.newFactory("grpc-okhttp-%d"));
                }
        }
    }

    @Override
    public final void shutdownExecutor(Object executor) {
        // Every branch calls shutdown(), which lets queued tasks finish and refuses new ones. The
        // cast requires an ExecutorService, such as the one newExecutor returns.
        switch (this.variant) {
            case 8:
                switch (this.variant) {
                    case 8:
                        ((ExecutorService) ((Executor) executor)).shutdown();
                        return;
                    default:
                        ((ExecutorService) ((Executor) executor)).shutdown();
                        return;
                }
            default:
                switch (this.variant) {
                    case 8:
                        ((ExecutorService) ((Executor) executor)).shutdown();
                        return;
                    default:
                        ((ExecutorService) ((Executor) executor)).shutdown();
                        return;
                }
        }
    }

    @Override
    public final int size(Object source) {
        switch (this.variant) {
            case 3:
                return ((ReadyCheck) source).size();
            default:
                return ((ServiceStatus) source).size();
        }
    }

    @Override
    public final int readFrom(BufferedStreamSource source, int n, Object dest, int length) throws IOException {
        switch (this.variant) {
            case 5:
                Void ignored = (Void) dest;
                // Variant 5 ignores dest, n and length and returns one unsigned byte, from 0 to
                // 255.
                return source.readUnsignedByte();
            case 6:
                // Reads length bytes into the array at offset n and returns the next offset: an n
                // of 4 and a length of 10 give 14.
                source.readIntoArray(length, (byte[]) dest, n);
                return n + length;
            default:
                // Other variants pass n to readIntoStream along with the output stream, and always
                // return 0.
                source.readIntoStream((OutputStream) dest, n);
                return 0;
        }
    }

    @Override
    public final int getDefaultPort() {
        // 443 is the standard TLS port, and every variant returns it.
        return 443;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 2:
                return "service config is unused";
            case 8:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    public ExecutorProvider(Object marker) {
        // Any Object argument gives variant 3, the ReadyCheck form.
        this(3);
    }

    public ExecutorProvider(ProviderTag tag) {
        // A ProviderTag gives variant 4, which takes the default branch of every switch.
        this(4);
    }
}
