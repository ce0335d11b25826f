/*
 * Empty interface with no methods, used only as a type tag.
 */
package app.ui2;

public interface MarkerInterface {

}
