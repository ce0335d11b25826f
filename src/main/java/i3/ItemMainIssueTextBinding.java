package i3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * R8-merged view binding (the int picks the layout). Kind 13: item_main_issue_text, the text
 * notice card of the community tab (HomeFeedAdapter, NoticeTextHolder): b root, c iv_issue_parent,
 * d ll_issue_text_parent (the click target), e tv_notice. Its users cast the fields.
 */
public final class ItemMainIssueTextBinding {
    public final int kind;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    public ItemMainIssueTextBinding(LinearLayout root, ImageView ivIssueParent, RoundKornerRelativeLayout llIssueTextParent,
            TextView tvNotice, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = ivIssueParent;
        this.d = llIssueTextParent;
        this.e = tvNotice;
    }
}
