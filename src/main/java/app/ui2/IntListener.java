/*
 * Single-method callback that receives an int index when a selection is made.
 */
package app.ui2;

public interface IntListener {
    void onIndexSelected(int value);
}
