package ui2;

/**
 * The host of a list whose rows report an action on one item: updateItem(index, action), index
 * counted from the first item row (MultiClickListener 6 and 7 on the work-table picker).
 */
public interface ItemActionListener {
    void updateItem(int index, int action);
}
