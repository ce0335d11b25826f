/*
 * Handles clicks on the text editor toolbar, one listener per button, with an action code fixed at
 * construction. Each branch writes one value into an observable field of the fragment's view
 * model: the next text alignment, an action signal, a delete command, the current font or the
 * selected layer. Every branch except actions 1 and 2 does nothing when the fragment has no
 * styleState layer. Action 0 also updates selectedMode and the toolbar icon before it posts the
 * alignment.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ItemBinding;
import app.ui2.EditableTextLayer;
import app.viewmodel.EditTextViewModel;
import com.garvotro.dayday.R;
import review.ReviewSupport;

/**
 * Click handler for the text editor toolbar; {@code action} selects which button was pressed.
 */
public final class EditorToolbarListener implements View.OnClickListener {
    /**
     * Values 0 to 4 name a button; any other value runs the default branch.
     */
    public final int action;
    /**
     * Fragment that supplies styleState, binding, selectedMode and the view model; all of them are
     * read at click time.
     */
    public final EditTextFragment fragment;

    public EditorToolbarListener(EditTextFragment editTextFragment, int action) {
        this.action = action;
        this.fragment = editTextFragment;
    }

    /**
     * Runs one branch per click and returns; nothing falls through.
     */
    @Override
    public final void onClick(View view) {
        ImageView imageView;
        int iconRes;
        int action = this.action;
        EditTextFragment editTextFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = EditTextFragment.DEFAULT_VALUE;
                ReviewSupport.checkNotNullParameter(editTextFragment, "this$0");
                EditableTextLayer editableTextLayer = editTextFragment.styleState;
                // With no styleState layer the click is ignored: selectedMode, the icon and the
                // view model are all left unchanged.
                if (editableTextLayer != null) {
                    // The layer's current gravity decides the next step, not selectedMode, so the
                    // cycle follows what the layer actually has.
                    int gravity = editableTextLayer.getTextGravity();
                    Context requireContext = editTextFragment.requireContext();
                    ReviewSupport.checkNotNullValue(requireContext, "requireContext(...)");
                    // Cycles the alignment: center -> end -> start -> center.
                    if (gravity != 17) {
                        if (gravity != 8388611) {
                            // A gravity that is none of Gravity.CENTER (17), START (8388611) or
                            // END (8388613) leaves selectedMode and the icon as they were, yet
                            // that old selectedMode is still posted below.
                            if (gravity == 8388613) {
                                editTextFragment.selectedMode = 8388611;
                                ItemBinding itemBinding = editTextFragment.binding;
                                // The icon shown is the one for the new alignment: END shows
                                // right-align, START shows left-align and CENTER shows center.
                                ReviewSupport.checkNotNull(itemBinding);
                                imageView = itemBinding.iconImage;
                                iconRes = R.drawable.ic_round_format_align_left_24;
                                imageView.setImageResource(iconRes);
                            }
                        } else {
                            editTextFragment.selectedMode = 17;
                            ItemBinding itemBinding2 = editTextFragment.binding;
                            ReviewSupport.checkNotNull(itemBinding2);
                            imageView = itemBinding2.iconImage;
                            iconRes = R.drawable.ic_round_format_align_center_24;
                            imageView.setImageResource(iconRes);
                        }
                    } else {
                        // Example: gravity 17 (Gravity.CENTER) becomes 8388613 (Gravity.END), and
                        // the right-align icon is shown.
                        editTextFragment.selectedMode = 8388613;
                        ItemBinding itemBinding3 = editTextFragment.binding;
                        ReviewSupport.checkNotNull(itemBinding3);
                        imageView = itemBinding3.iconImage;
                        iconRes = R.drawable.ic_baseline_format_align_right_24;
                        imageView.setImageResource(iconRes);
                    }
                    // selectedMode is read only after the branch above has updated it, so
                    // observers receive the new alignment.
                    int mode = editTextFragment.selectedMode;
                    editTextFragment.getViewModel().textGravity.setValue(Integer.valueOf(mode));
                    return;
                }
                return;
            }
            case 1: {
                int defaultValue = EditTextFragment.DEFAULT_VALUE;
                ReviewSupport.checkNotNullParameter(editTextFragment, "this$0");
                // Posts 0 on the action signal without checking styleState, so it fires even when
                // there is no layer.
                editTextFragment.getViewModel().actionSignal.setValue(0);
                return;
            }
            case 2: {
                int defaultValue = EditTextFragment.DEFAULT_VALUE;
                ReviewSupport.checkNotNullParameter(editTextFragment, "this$0");
                // Posts the literal command string "del"; like action 1, it does not check for a
                // layer.
                editTextFragment.getViewModel().command.setValue("del");
                return;
            }
            case 3: {
                int defaultValue = EditTextFragment.DEFAULT_VALUE;
                ReviewSupport.checkNotNullParameter(editTextFragment, "this$0");
                if (editTextFragment.styleState != null) {
                    EditTextViewModel viewModel = editTextFragment.getViewModel();
                    EditableTextLayer editableTextLayer2 = editTextFragment.styleState;
                    ReviewSupport.checkNotNull(editableTextLayer2);
                    // Copies the layer's current font into the view model's textFont field.
                    String textFont = editableTextLayer2.getTextFont();
                    ReviewSupport.checkNotNullValue(textFont, "getTextFont(...)");
                    viewModel.textFont.setValue(textFont);
                    return;
                }
                return;
            }
            case 4: {
                int defaultValue = EditTextFragment.DEFAULT_VALUE;
                ReviewSupport.checkNotNullParameter(editTextFragment, "this$0");
                if (editTextFragment.styleState != null) {
                    EditTextViewModel viewModel2 = editTextFragment.getViewModel();
                    EditableTextLayer editableTextLayer3 = editTextFragment.styleState;
                    ReviewSupport.checkNotNull(editableTextLayer3);
                    // The layer object held by the fragment is posted as the selected layer.
                    viewModel2.selectedLayer.setValue(editableTextLayer3);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = EditTextFragment.DEFAULT_VALUE;
                ReviewSupport.checkNotNullParameter(editTextFragment, "this$0");
                // Also covers any negative action code or one above 4; it posts 0 on the layer
                // action signal only when a layer exists.
                if (editTextFragment.styleState != null) {
                    editTextFragment.getViewModel().layerActionSignal.setValue(0);
                    return;
                }
                return;
            }
        }
    }
}
