/*
 * Pairs the function given at construction with a concurrent map that starts empty.
 */
package app.reflect;

import j$.util.concurrent.ConcurrentHashMap;

public final class CacheMap extends CacheBase {

    public final lh.b_2 owner;
    public final ConcurrentHashMap cache;

    public CacheMap(CacheFunction owner) {
        this.owner = owner;
        this.cache = new ConcurrentHashMap();
    }
}
