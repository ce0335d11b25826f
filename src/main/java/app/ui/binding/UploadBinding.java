/*
 * Inflates the post upload screen and binds its back button, category picker (label, sample panel,
 * five category options and a close control), title and text inputs, image pick button, preview
 * and thumbnail views, progress indicator and upload button. inflate passes each required lookup
 * straight into the constructor, which has one parameter per id in the same order after the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of activity_upload (ActivityUpload, UploadClickListener, UploadLambda, MediaListLambda
 * type 3, TextChangeListener 4). The post text box is read as userTextInput and editUploadText.
 */
public final class UploadBinding {
    public final LinearLayout root;

    public final View ivUploadBack;

    public final TextView categoryText;

    public final View layoutCategorySample;

    public final View tvCategoryNormal;

    public final View tvCategoryQna;

    public final View tvCategoryInfo;

    public final View tvCategoryLife;

    public final View tvCategoryHobby;

    public final View tvCategoryClose;

    public final EditText titleInput;

    public final EditText userTextInput;

    public final EditText editUploadText;

    public final View ivUploadPick;

    public final View previewLayout;

    public final View thumbnailContainer;

    public final ImageView thumbnailImage;

    public final View ivThumbnailDelete;

    public final View uploadProgress;

    public final TextView uploadButton;

    /**
     * Nineteen parameters but twenty fields: editUploadText has no parameter of its own and is
     * filled from userTextInput.
     */
    public UploadBinding(LinearLayout root, View ivUploadBack, TextView categoryText, View layoutCategorySample,
            View tvCategoryNormal, View tvCategoryQna, View tvCategoryInfo, View tvCategoryLife,
            View tvCategoryHobby, View tvCategoryClose, EditText titleInput, EditText userTextInput,
            View ivUploadPick, View previewLayout, View thumbnailContainer, ImageView thumbnailImage,
            View ivThumbnailDelete, View uploadProgress, TextView uploadButton) {
        this.root = root;
        this.ivUploadBack = ivUploadBack;
        this.categoryText = categoryText;
        this.layoutCategorySample = layoutCategorySample;
        this.tvCategoryNormal = tvCategoryNormal;
        this.tvCategoryQna = tvCategoryQna;
        this.tvCategoryInfo = tvCategoryInfo;
        this.tvCategoryLife = tvCategoryLife;
        this.tvCategoryHobby = tvCategoryHobby;
        this.tvCategoryClose = tvCategoryClose;
        this.titleInput = titleInput;
        this.userTextInput = userTextInput;
        // Because this is the same object, a listener, hint or text set through editUploadText
        // applies to userTextInput as well, and both fields being final keeps the two names on one
        // view.
        this.editUploadText = userTextInput;
        this.ivUploadPick = ivUploadPick;
        this.previewLayout = previewLayout;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
        this.ivThumbnailDelete = ivThumbnailDelete;
        this.uploadProgress = uploadProgress;
        this.uploadButton = uploadButton;
    }

    /** A view missing from activity_upload throws with the id's resource name. */
    public static UploadBinding inflate(LayoutInflater inflater) {
        // With a null parent the root has no container layout params; the cast below requires the
        // layout's top-level view to be a LinearLayout.
        View root = inflater.inflate(R.layout.activity_upload, null, false);
        // Arguments are evaluated left to right, so iv_upload_back is checked first and
        // upload_button last; a missing id stops the chain there. Only categoryText, the two
        // EditTexts, thumbnailImage and uploadButton are narrowed by type at these calls, the rest
        // are taken as plain View.
        return new UploadBinding((LinearLayout) root,
                required(root, R.id.iv_upload_back),
                required(root, R.id.category_text),
                required(root, R.id.layout_category_sample),
                required(root, R.id.tv_category_normal),
                required(root, R.id.tv_category_qna),
                required(root, R.id.tv_category_info),
                required(root, R.id.tv_category_life),
                required(root, R.id.tv_category_hobby),
                required(root, R.id.tv_category_close),
                required(root, R.id.title_input),
                required(root, R.id.user_text_input),
                required(root, R.id.iv_upload_pick),
                required(root, R.id.preview_layout),
                required(root, R.id.thumbnail_container),
                required(root, R.id.thumbnail_image),
                required(root, R.id.iv_thumbnail_delete),
                required(root, R.id.upload_progress),
                required(root, R.id.upload_button));
    }

    /**
     * T is erased, so the class check for typed parameters happens at the call site in inflate as
     * a ClassCastException, not here; getResourceName gives the id's package:type/name form for
     * the message.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
