package app.ui;

import com.garvotro.dayday.main.FragmentMainRenew;
import com.garvotro.dayday.model.ModelComment;

public final class CommentDeleteTransaction implements io.realm.x_2 {
    public final int mode;
    public final ModelComment comment;

    /**
     * In both modes the given comment is deleted. backgroundRealm is never used; the comment
     * object itself is deleted.
     */
    public CommentDeleteTransaction(ModelComment comment, int mode) {
        this.mode = mode;
        this.comment = comment;
    }

    @Override
    public final void i(io.realm.y_2 backgroundRealm) {
        int mode = this.mode;
        io.realm.s0_2 realmObject = comment;
        switch(mode) {
            case 0:
                realmObject.deleteFromRealm();
                break;
            default:
                // This read does not affect the deletion.
                int flag = FragmentMainRenew.companionFlag;
                realmObject.deleteFromRealm();
        }
    }
}
