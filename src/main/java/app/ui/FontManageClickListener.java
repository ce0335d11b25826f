/*
 * Handles clicks on the font manager screen, with a code fixed at construction choosing the
 * branch. The branches share state on the activity: favLanguages, the language adapter's extra
 * list, the font adapter and the view binding. Favorite languages are kept as a JSON string array
 * under the key favLanguage in the FavLanguages preferences file. Action 1 reads that value back,
 * discarding unsaved choices in the adapter, and action 2 writes the adapter's list there before
 * rebuilding the font list. Both toggle the language panel between shown and gone.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotro.dayday.ActivityFontManage;

import java.util.ArrayList;

import app.tax.MultiTypeAdapter;
import app.ui2.FontManageAdapter;
import androidx.recyclerview.widget.RecyclerView;
import hb.ActivityFontManageBinding;
import com.google.gson.Gson;
import review.ReviewSupport;

/**
 * Click handler for the font manager. Action 0 closes the screen. Action 1 reloads the saved
 * languages and toggles the panel. Action 2 saves the adapter's list and rebuilds the fonts. Any
 * other code does what action 1 does.
 */
public final class FontManageClickListener implements View.OnClickListener{
    public final int action;
    public final ActivityFontManage activity;
    public FontManageClickListener(final ActivityFontManage aa, int bb){
        this.activity = aa;
        this.action = bb;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                int i = ActivityFontManage.defaultValue;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1:
            default:{
                int i = ActivityFontManage.defaultValue;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                // The old list is emptied in place, so any other holder of that same instance also
                // sees it empty.
                ArrayList<String> arrayList = activity.favLanguages;
                if (arrayList != null) {
                    arrayList.clear();
                }
                final ArrayList<String> arrayList2 = new ArrayList<>();
                SharedPreferences sharedPreferences = activity.getSharedPreferences("FavLanguages", 0);
                // This is null when nothing has been saved yet. Gson then returns null for the
                // null string, so the result below stays an empty list instead of failing.
                String string = sharedPreferences.getString("favLanguage", null);
                ArrayList<String> arrayList3 = (ArrayList<String>)new Gson().fromJson(string, new StringListToken().type);
                if (arrayList3 != null) {
                    arrayList2.addAll(arrayList3);
                }
                // The same list instance becomes both favLanguages and the adapter's extra, so
                // changes the adapter makes to extra show up in favLanguages until the next
                // reload.
                activity.favLanguages = arrayList2;
                MultiTypeAdapter kvideoAdapter = activity.languageAdapter;
                if (kvideoAdapter != null) {
                    kvideoAdapter.extra = arrayList2;
                }
                ActivityFontManageBinding binding = activity.binding;
                if (binding == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    // The throw ends this path for the compiler. If throwUninitializedProperty
                    // ever returned, throw null would raise a NullPointerException.
                    throw null;
                }
                // Toggle rule: VISIBLE becomes GONE, and any other state, INVISIBLE or GONE,
                // becomes VISIBLE.
                if (((LinearLayout) binding.languagePanel).getVisibility() == View.VISIBLE) {
                    ActivityFontManageBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        ReviewSupport.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) binding2.languagePanel).setVisibility(View.GONE);
                } else {
                    ActivityFontManageBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        ReviewSupport.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) binding3.languagePanel).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2:{
                int i = ActivityFontManage.defaultValue;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                MultiTypeAdapter adapter = activity.languageAdapter;
                ReviewSupport.checkNotNull(adapter);
                // extra must be a non-null ArrayList at this point, or the cast or the null check
                // fails.
                ArrayList arraylist = (ArrayList)adapter.extra;
                ReviewSupport.checkNotNull(arraylist);
                SharedPreferences.Editor editor = activity.getSharedPreferences("FavLanguages", 0).edit();
                // The key is removed and applied, then written again on the same editor and
                // applied. The stored value ends up as the JSON of the list, so a list of en and
                // ko is stored as ["en","ko"].
                editor.remove("favLanguage");
                editor.apply();
                Gson helper = new Gson();
                editor.putString("favLanguage", helper.toJson(arraylist));
                editor.apply();
                ReviewSupport.checkNotNullParameter("binding.fontLangAcceptButton Clicked "+arraylist.size(), "text");
                ReviewSupport.checkNotNullParameter("binding.fontLangAcceptButton Clicked "+arraylist, "text");
                FontManageAdapter fontAdapter = activity.fontAdapter;
                if(fontAdapter != null){
                    // The font list is rebuilt from the just-saved languages before
                    // notifyDataSetChanged, so the refresh draws the new list. With no font
                    // adapter, both steps are skipped.
                    fontAdapter.fontList = activity.buildFontList(arraylist);
                }
                RecyclerView.Adapter ff = activity.fontAdapter;
                if (ff != null) {
                    ff.notifyDataSetChanged();
                }
                ActivityFontManageBinding binding = activity.binding;
                if (binding == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // Same toggle rule as action 1.
                if (((LinearLayout) binding.languagePanel).getVisibility() == View.VISIBLE) {
                    ActivityFontManageBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        ReviewSupport.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) binding2.languagePanel).setVisibility(View.GONE);
                }else{
                    ActivityFontManageBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        ReviewSupport.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) binding3.languagePanel).setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
