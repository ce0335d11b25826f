/*
 * Wraps another pool, adding a factory fallback and latch bookkeeping. acquire takes a pooled
 * object, or creates one through the factory when the pool returns null and logs that at verbose
 * level; a latch holder then has its latch marked unreleased. release marks a latch holder's latch
 * released, clears the object as a List unless the resetter's kind is 17, and returns whatever the
 * wrapped pool's release reports.
 */
package app.pool;

import android.util.Log;

import pooling.BoundedPool;
import pooling.ObjectPool;

import support.SwitchResetter;

import java.util.List;

public final class FactoryPool implements ObjectPool {
    public final ObjectPool pool;
    public final ObjectFactory factory;
    public final Resetter resetter;

    public FactoryPool(BoundedPool pool, ObjectFactory factory, SwitchResetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final boolean release(Object obj) {
        boolean holdsLatch = obj instanceof LatchHolder;
        if (holdsLatch) {
            ((LatchHolder) obj).getLatch().released = true;
        }
        // Kind 17 keeps released objects as they are; any other kind clears them as lists.
        switch (((SwitchResetter) this.resetter).kind) {
            case 17:
                break;
            default:
                ((List) obj).clear();
                break;
        }
        return this.pool.release(obj);
    }

    @Override
    public final Object acquire() {
        Object instance = this.pool.acquire();
        if (instance == null) {
            Object created = this.factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created.getClass());
            }
            instance = created;
        }
        // Clearing the flag lets checkNotReleased pass while the object is in use.
        if (instance instanceof LatchHolder) {
            ((LatchHolder) instance).getLatch().released = false;
        }
        return instance;
    }
}
