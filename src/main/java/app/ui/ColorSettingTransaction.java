/*
 * Realm transaction that saves one color setting, made of a tag, a color value and a title,
 * through the realm field of its owner. The mode picks the path: 0 creates a ModelColorSetting
 * keyed by the tag on a ColorPickerBottomSheet, 1 finds the setting with that colorTag on the
 * sheet and updates its title and color, and any other value creates one on an
 * ActivityColorSetting. The owner's runtime type must match the mode, or the cast in execute
 * throws ClassCastException. Each path reads the owner's realm inside execute, so that realm must
 * be set before the transaction runs.
 */
package app.ui;

import io.realm.Realm;
import com.garvotro.dayday.ActivityColorSetting;
import com.garvotro.dayday.model.ModelColorSetting;

import io.realm.RealmQuery;

import review.ReviewSupport;

public final class ColorSettingTransaction implements Realm.Transaction {
    /**
     * 0 creates through the color picker sheet, 1 edits through the sheet, and any other value
     * creates through the color setting activity.
     */
    public final int mode;
    public final Object owner;
    public final String tag;
    public final int color;
    public final String title;

    /**
     * General constructor where the caller picks the mode, unlike the four-argument constructor
     * below, which always sets 1.
     */
    public ColorSettingTransaction(Object owner, String tag, int color, String title, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.tag = tag;
        this.color = color;
        this.title = title;
    }

    @Override
    public final void execute(Realm backgroundRealm) {
        int mode = this.mode;
        int color = this.color;
        String title = this.title;
        String tag = this.tag;
        io.realm.Realm realm;
        RealmQuery query;
        ModelColorSetting setting;
        switch(mode) {
            case 0:
                ColorPickerBottomSheet sheet = (ColorPickerBottomSheet)owner;
                ReviewSupport.checkNotNullParameter(sheet, "this$0");
                ReviewSupport.checkNotNullParameter(tag, "$tag");
                ReviewSupport.checkNotNullParameter(title, "$title");
                realm = sheet.realm;
                // If the realm field was never set, the helper reports it; the throw null after it
                // raises a NullPointerException if the helper returns, so execution never goes on
                // with a null realm.
                if (realm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }

                // The tag is the primary key given to createObject, and Realm rejects a second
                // object whose key already exists, so this path is only for tags not yet stored.
                ModelColorSetting created = (ModelColorSetting) realm.createObject(ModelColorSetting.class, tag);
                created.setColorTag(tag);
                created.setColor(color);
                created.setColorTitle(title);
                break;
            case 1:
                ColorPickerBottomSheet editSheet = (ColorPickerBottomSheet)owner;
                ReviewSupport.checkNotNullParameter(editSheet, "this$0");
                ReviewSupport.checkNotNullParameter(tag, "$tag");
                ReviewSupport.checkNotNullParameter(title, "$title");
                realm = editSheet.realm;
                if (realm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }

                query = realm.where(ModelColorSetting.class);
                query.equalTo("colorTag", tag);
                // findFirst gives null when no setting has this tag, and then the title update is
                // skipped without an error.
                setting = (ModelColorSetting)query.findFirst();
                if (setting != null) {
                    setting.setColorTitle(title);
                }

                // The lookup runs a second time before the color change; both queries use the same
                // tag and find the same first match, so a missing tag skips the color update too.
                realm = editSheet.realm;
                if (realm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }

                query = realm.where(ModelColorSetting.class);
                query.equalTo("colorTag", tag);
                setting = (ModelColorSetting)query.findFirst();
                if (setting != null) {
                    setting.setColor(color);
                }
                break;
            default:
                // Any mode other than 0 or 1 lands here and needs an ActivityColorSetting owner;
                // the writes match the mode 0 create path.
                ActivityColorSetting colorActivity = (ActivityColorSetting)owner;
                int flag = ActivityColorSetting.companionFlag;
                ReviewSupport.checkNotNullParameter(colorActivity, "this$0");
                ReviewSupport.checkNotNullParameter(tag, "$tag");
                ReviewSupport.checkNotNullParameter(title, "$title");
                realm = colorActivity.realm;
                if (realm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }

                ModelColorSetting createdSetting = (ModelColorSetting) realm.createObject(ModelColorSetting.class, tag);
                createdSetting.setColorTag(tag);
                createdSetting.setColor(color);
                createdSetting.setColorTitle(title);
        }

    }

    /**
     * Edit-path constructor: mode is fixed to 1, and title comes before color, the reverse of the
     * order in the general constructor.
     */
    public ColorSettingTransaction(ColorPickerBottomSheet owner, String tag, String title, int color) {
        this.mode = 1;
        this.owner = owner;
        this.tag = tag;
        this.title = title;
        this.color = color;
    }
}
