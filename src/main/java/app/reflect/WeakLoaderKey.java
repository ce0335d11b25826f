/*
 * Wraps a class loader as a key that does not keep the loader reachable; equality is referent
 * identity and the hash is fixed at construction.
 */
package app.reflect;

import java.lang.ref.WeakReference;

public final class WeakLoaderKey {

    public final WeakReference loaderRef;
    public final int loaderHash;

    public WeakLoaderKey(ClassLoader loader) {
        this.loaderRef = new WeakReference(loader);
        // Identity hash taken now, so hashCode stays stable after the loader is collected.
        this.loaderHash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof WeakLoaderKey) {
            // Two keys whose loaders were both collected compare equal, since both get() calls
            // return null.
            if (this.loaderRef.get() == ((WeakLoaderKey) other).loaderRef.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.loaderHash;
    }

    @Override
    public final String toString() {
        ClassLoader loader = (ClassLoader) this.loaderRef.get();
        if (loader != null) {
            String text = loader.toString();
            if (text != null) {
                return text;
            }
        }
        return "<null>";
    }
}
