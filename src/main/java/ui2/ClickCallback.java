package ui2;

/**
 * The name ActionViewHolder gives the work-table quick menu's host; MultiClickListener 7 reaches it as
 * an ItemActionListener.
 */
public interface ClickCallback extends ItemActionListener {
}
