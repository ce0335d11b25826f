/*
 * Routes a row click to one of four actions chosen by the mode given at construction, casting the
 * three stored objects to that mode's types. Mode 0 opens the color editor for a color setting.
 * Modes 1 and 2 report a feed notice click with fixed action codes. Any other mode reports a post
 * click whose action code is the adapter's current layout mode.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.garvotro.dayday.ActivityColorSetting;
import app.ui.ColorSettingHolder;

import com.garvotro.dayday.model.ItemUserMedia;
import com.garvotro.dayday.model.ModelColorSetting;


public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object holder;
    public final Object item;

    /**
     * Argument order must match the mode's casts. For modes 1 and up the second argument is the
     * media item and the third the view holder; otherwise onClick throws ClassCastException.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.holder = obj2;
        this.item = obj3;
    }

    @Override
    public final void onClick( View view) {
        int mode = this.mode;
        Object item = this.item;
        Object holder = this.holder;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                ColorSettingHolder colorSettingHolder = (ColorSettingHolder) owner;
                ColorItemHolder colorItemHolder = (ColorItemHolder) holder;
                ModelColorSetting modelColorSetting = (ModelColorSetting) item;
                // The editor receives the title as currently shown on the row, not a title read
                // from the model.
                String title = ((TextView) colorItemHolder.binding.fifth).getText().toString();
                int color = modelColorSetting.getColor();
                String colorTag = modelColorSetting.getColorTag();
                int stableFlag = ActivityColorSetting.stableFlag;
                colorSettingHolder.activity.openColorEditor(title, color, colorTag, false);
                return;
            case 1:
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) owner;
                ItemUserMedia itemUserMedia = (ItemUserMedia) holder;
                NoticeImageHolder noticeImageHolder = (NoticeImageHolder) item;
                int intValue = NoticeImageHolder.DEFAULT_FLAG;
                OnItemActionListener actionListener = homeFeedAdapter.adapterClick;
                String docID = itemUserMedia.getDocID();
                // The position is read at click time, so it follows the holder after items move.
                actionListener.onItemAction(noticeImageHolder.getAdapterPosition(), 106, docID);
                return;
            case 2:
                HomeFeedAdapter homeFeedAdapter2 = (HomeFeedAdapter) owner;
                ItemUserMedia itemUserMedia2 = (ItemUserMedia) holder;
                NoticeTextHolder noticeTextHolder = (NoticeTextHolder) item;
                int intValue2 = NoticeTextHolder.DEFAULT_FLAG;
                OnItemActionListener actionListener2 = homeFeedAdapter2.adapterClick;
                String docID2 = itemUserMedia2.getDocID();
                actionListener2.onItemAction(noticeTextHolder.getAdapterPosition(), 105, docID2);
                return;
            default:
                PostAdapter postAdapter = (PostAdapter) owner;
                ItemUserMedia itemUserMedia3 = (ItemUserMedia) holder;
                UserMediaHolder userMediaHolder = (UserMediaHolder) item;
                int flag = UserMediaHolder.viewType;
                OnItemActionListener actionListener3 = postAdapter.adapterClick;
                String docID3 = itemUserMedia3.getDocID();
                int position = userMediaHolder.getAdapterPosition();
                // Read on each click, so a layout mode change after binding is reflected in the
                // action code.
                int layoutMode = postAdapter.layoutMode;
                actionListener3.onItemAction(position, layoutMode, docID3);
                return;
        }
    }
}
