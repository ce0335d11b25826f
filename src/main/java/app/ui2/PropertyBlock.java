package app.ui2;

/**
 * Receiver of clicks on the memo list's work-entry rows. CommentItemClickListener casts it to
 * FragmentMemo and opens that entry's sheet, so it declares nothing itself.
 */
public interface PropertyBlock {
}
