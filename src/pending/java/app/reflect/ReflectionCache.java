/*
 * Static holder that creates CacheMap instances and, when the class initializes, tests whether
 * java.lang.ClassValue loads.
 */
package app.reflect;

import core.Failure;
import results.ResultUtils;

public abstract class ReflectionCache {

    public static final int CACHE_KIND;

    // Probes whether java.lang.ClassValue can be loaded; the outcome is not kept
    static {
        CACHE_KIND = 0;
        Object probe;
        try {
            probe = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            // Any Throwable, including linkage errors, becomes a failure value instead of stopping
            // class initialization.
            probe = ResultUtils.createFailure(e);
        }
        if (!(probe instanceof Failure)) {
            Class loaded = (Class) probe;
            probe = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        ((Boolean) (probe instanceof Failure ? fallback : probe)).booleanValue();
    }

    /**
     * Returns a new CacheMap on each call; nothing is shared between calls.
     */
    public static final CacheMap newCache(CacheFunction container) {
        return new CacheMap(container);
    }
}
