/*
 * Checked exception carrying only a message; ParcelCreator rethrows it as
 * IllegalArgumentException.
 */
package app.parcel2;

public final class InvalidIntValueException extends Exception {
    public InvalidIntValueException(String str) {
        super(str);
    }
}
