package app.ui2;

/**
 * The host of the main tab's record list (MultiTypeAdapter type 0): FragmentMainRenew, which
 * ContentActionClickListener reaches through this type to open or delete a record.
 */
public interface ColorPickerListener {
}
