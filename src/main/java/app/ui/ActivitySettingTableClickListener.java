/*
 * Writes the host's courses as Gson JSON under the "courses" key of the private "shared
 * preferences" file before each navigation step, so the stored list matches what the host holds
 * when it closes or hands off to another screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.garvotro.dayday.ActivitySettingTable;
import com.garvotro.dayday.ActivitySettingTableDetail;

import java.util.ArrayList;

import com.google.gson.Gson;
import review.ReviewSupport;

/**
 * Handles one of two clicks for ActivitySettingTable, picked by action: 0 saves courses (the detail
 * screen's result reloads them) and opens the detail screen, and any other value saves courses and
 * closes the screen.
 */
public final class ActivitySettingTableClickListener implements View.OnClickListener {

    public final int action;
    public final ActivitySettingTable activity;

    public ActivitySettingTableClickListener(ActivitySettingTable activity,int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:{
                ActivitySettingTable host=activity;
                int i = ActivitySettingTable.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                // apply() updates the in-memory preferences at once and writes to disk later, so a
                // screen that reads this key right after sees the new list.
                host.getSharedPreferences("shared preferences", 0).edit().putString("courses", new Gson().toJson(host.courses)).apply();

                Intent intent = new Intent(host, ActivitySettingTableDetail.class);
                // The result comes back to the host tagged with detailRequestCode.
                host.startActivityForResult(intent,host.detailRequestCode);

                break;
            }
            default:{
                ActivitySettingTable host=activity;
                int i = ActivitySettingTable.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");

                ArrayList list = host.courses;

                ReviewSupport.checkNotNullParameter(list, "list");
                SharedPreferences prefs = host.getSharedPreferences("shared preferences", 0);

                SharedPreferences.Editor edit = prefs.edit();
                Gson gson = new Gson();
                // Same file, key and Gson format as the other branch, so both branches write
                // interchangeable data.
                edit.putString("courses",gson.toJson(list));
                edit.apply();

                // finish() comes after the save so the list is stored before the screen closes.
                host.finish();

                break;
            }
        }
    }
}
