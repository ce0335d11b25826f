package app.ui2;

import ui2.ClickCallback;

/**
 * The host of the main tab's work-table quick menu (MainListAdapter mode 1) under the name the adapter
 * and DeleteTableHolder give it; its rows report through ItemActionListener.updateItem (MultiClickListener
 * 6 and 7, the delete card through roundcornerprogressbar.RowClickListener 12).
 */
public interface WorkTableClickListener extends ClickCallback {
}
