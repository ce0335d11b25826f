/*
 * Keeps the home screen's root and five child views in final fields, which the constructor sets
 * once for the code that uses them.
 */
package layout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of activity_home: header with the notice and the settings button, the tab host, the bottom bar. */
public final class ActivityHomeBinding {
    public final LinearLayout root;

    public final RelativeLayout headerLayout;

    public final TextView noticeText;

    public final TextView settingButton;

    public final FrameLayout homeNavHost;

    public final BottomNavigationView bottomNavigation;

    /**
     * Stores each argument as given and checks none for null. Arguments follow field order, with
     * the header first and the bottom navigation last.
     */
    public ActivityHomeBinding(LinearLayout root, RelativeLayout headerLayout, TextView noticeText, TextView settingButton,
            FrameLayout homeNavHost, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.noticeText = noticeText;
        this.settingButton = settingButton;
        this.homeNavHost = homeNavHost;
        this.bottomNavigation = bottomNavigation;
    }
}
