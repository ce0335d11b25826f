/*
 * Checked exception with only a message, rethrown unchecked when parsing named values.
 */
package app.parcel2;

public final class InvalidStringValueException extends Exception {
    public InvalidStringValueException(String str) {
        super(str);
    }
}
