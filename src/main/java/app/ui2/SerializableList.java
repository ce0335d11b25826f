/*
 * Serializable wrapper for a raw list; its elements must themselves be serializable.
 */
package app.ui2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableList implements Serializable {
    public ArrayList items;

}
