package app.ui2;

/**
 * Callback for item actions; ClickHandler sends codes 105, 106 or a layout mode.
 */
public interface OnItemActionListener {
    /**
     * Called when an action occurs on an adapter item.
     *
     * @param position the item's position in the list
     * @param action the action code
     * @param docID the document ID of the item
     */
     void onItemAction(int position, int action,  String docID);
}
