/*
 * Single-method callback invoked to request that content be refreshed.
 */
package app.ui2;

public interface RefreshListener {
    void onRefresh();
}
