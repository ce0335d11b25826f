package nc;

import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * R8-merged view binding (the int picks the layout). Kind 19: item_main_issue, the image notice
 * card of the community tab (HomeFeedAdapter, NoticeImageHolder): b root, c iv_notice,
 * d ll_issue_parent (the click target). Its users cast the fields.
 */
public final class ItemMainIssueBinding {
    public final int kind;
    public final View b;
    public final View c;
    public final View d;

    public ItemMainIssueBinding(LinearLayout root, RoundedImageView ivNotice, LinearLayout llIssueParent, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = ivNotice;
        this.d = llIssueParent;
    }
}
