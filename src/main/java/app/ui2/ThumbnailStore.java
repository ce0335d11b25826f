/*
 * Process-wide static store of thumbnail items. addThumbnail appends to items and records the last
 * index and type, leaving savedItems untouched.
 */
package app.ui2;

import com.garvotro.dayday.model.ThumbnailItem;

import java.util.ArrayList;

public abstract class ThumbnailStore {

    public static ArrayList<ThumbnailItem> items = new ArrayList<>(10);

    public static ArrayList<ThumbnailItem> savedItems = new ArrayList<>(10);

    public static int lastIndex;

    public static int lastType;


    public static void addThumbnail(ThumbnailItem thumbnailItem, int index, int type) {
        items.add(thumbnailItem);
        lastIndex = index;
        lastType = type;
    }
}
