/*
 * Builds the home screen and routes its events. onCreate applies the stored theme and inflates the
 * layout by hand into ActivityHomeBinding. It then hands the bottom bar, the settings button and
 * several LiveData streams to HomeNavigationHandler and HomeActionHandler instances, whose second
 * argument picks the case they run. selectedItemId, an item id of the bottom bar, is the fragment
 * tag that updateSelection looks up.
 */
package com.garvotro.dayday

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.HomeActionHandler
import app.ui.HomeNavigationHandler
import app.ui2.MemoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import layout.ActivityHomeBinding
import setting.SettingViewModel
import viewmodel.SharedViewModel
import viewmodel.DashboardViewModel

/** The home host: the four tabs on the bottom bar, the notice line and the settings button. */
class ActivityHome : AppCompatActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var viewModel: MemoViewModel
    lateinit var binding: ActivityHomeBinding
    lateinit var settingLauncher: ActivityResultLauncher<Intent>
    val dashboardViewModel: DashboardViewModel by viewModels()

    @JvmField
    var selectedItemId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme only affects views inflated after it, so it runs before super.onCreate and the
        // inflation below.
        applyTheme()
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_home, null) as LinearLayout
        binding = ActivityHomeBinding(
            root,
            root.findViewById<RelativeLayout>(R.id.header_layout),
            root.findViewById<TextView>(R.id.notice_text),
            root.findViewById<TextView>(R.id.setting_button),
            root.findViewById<FrameLayout>(R.id.home_nav_host),
            root.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        )
        setContentView(root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        viewModel = ViewModelProvider(this)[MemoViewModel::class.java]

        // One handler object serves as both the bar's item listener and the settings launcher's
        // result callback; the cast to ActivityResultCallback is unchecked.
        val navigation = HomeNavigationHandler(this)
        // registerForActivityResult must run before the activity is started, so the launcher is
        // set up here in onCreate.
        @Suppress("UNCHECKED_CAST")
        settingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), navigation as ActivityResultCallback<ActivityResult>
        )
        binding.bottomNavigation.setOnItemSelectedListener(navigation)
        binding.settingButton.setOnClickListener(HomeActionHandler(this, 3)::invoke)
        dashboardViewModel.liveText.observe(this) { binding.noticeText.text = it }
        // Events on eventLiveData go to case 2 of HomeActionHandler; the settings button and the
        // two observers below use case 3.
        viewModel.eventLiveData.observe(this, HomeActionHandler(this, 2)::invoke)
        // The memo and dashboard tabs' settings buttons open the settings as the header's button does.
        ViewModelProvider(this)[SettingViewModel::class.java].tabLiveData.observe(this) { HomeActionHandler(this, 3)(null) }
        ViewModelProvider(this)[SharedViewModel::class.java].triggerNewRegist.observe(this) { HomeActionHandler(this, 3)(null) }
        // The main tab's month total asks for a tab by its index (0 is the main calendar).
        ViewModelProvider(this)[app.dashboard.DashboardViewModel::class.java].currentPage.observe(this) {
            // The emitted number is a menu position, not an item id: 0 maps to the first item's
            // id. Setting selectedItemId runs the bar's item listener as a tap would, and a
            // position outside the menu makes getItem throw.
            binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(it).itemId
        }

        // Only the newest notice by dateTime is read. With an empty collection, firstOrNull gives
        // null and the handler is not called.
        FirebaseFirestore.getInstance().collection("Notice").orderBy("dateTime", Query.Direction.DESCENDING)
            .limit(1).get().addOnSuccessListener { notices ->
                notices.documents.firstOrNull()?.let(HomeActionHandler(this, 0))
            }
        HomeActionHandler(this, 1)(null)

        // A fresh start selects the main tab, which runs the listener. After recreation, the bar's
        // current selection is copied instead, so updateSelection finds the shown tab's tag.
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = R.id.fragmentMain
        } else {
            selectedItemId = binding.bottomNavigation.selectedItemId
        }
    }

    /** Theme 1 is the dark one; any other stored value gives the light AppTheme. */
    fun applyTheme() {
        // A missing value reads as 0, the light theme.
        val theme = getSharedPreferences("CHECK_THEME", MODE_PRIVATE).getInt("theme", 0)
        setTheme(if (theme == 1) R.style.backgroundThemeDark else R.style.AppTheme)
    }

    /** Rebuilds the shown tab's view so it reads the saved data again. */
    fun updateSelection() {
        // Tags are item ids written as decimal text; with no fragment under that tag, nothing is
        // redrawn.
        val shown = supportFragmentManager.findFragmentByTag(selectedItemId.toString()) ?: return
        // Detach then attach destroys and recreates the fragment's view. commitNow runs each
        // synchronously, so the attach sees the detach already done.
        supportFragmentManager.beginTransaction().detach(shown).commitNow()
        supportFragmentManager.beginTransaction().attach(shown).commitNow()
    }

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val initMarker = 0
    }
}
