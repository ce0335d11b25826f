/*
 * Builds FactoryPools over a new BoundedPool(i), all sharing the kind-17 resetter, so released
 * objects are never cleared.
 */
package app.pool;

import pooling.BoundedPool;

import support.SwitchResetter;

public abstract class Pools {
    public static final SwitchResetter poolType = new SwitchResetter(17);

    public static FactoryPool createPool(int i, ObjectFactory factory) {
        BoundedPool delegate = new BoundedPool(i);
        SwitchResetter type = Pools.poolType;
        return new FactoryPool(delegate, factory, type);
    }
}
