/*
 * Implemented by objects whose latch FactoryPool flips on acquire and release.
 */
package app.pool;

public interface LatchHolder {
    ReleasableLatch getLatch();
}
