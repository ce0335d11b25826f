package com.garvotro.dayday

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.datastore.DispatchLambda
import app.tax.TaxAdapter
import app.ui.AppUtils
import app.ui.ResultObserver
import app.ui.SudangConfigFragment
import app.ui.TaxSettingListener
import app.ui.binding.SettingTaxBinding
import app.ui2.ListPaddingDecoration
import viewmodel.SudangConfigViewModel

/**
 * Tax and weekly-allowance settings, opened from the settings screen and the dashboard. The user's
 * tax tables ("user tax preferences"/"userTaxTable") are listed with TaxAdapter; TaxSettingListener
 * adds one (0), edits the allowance hours (1) or day (2) in SudangConfigFragment, or opens the first-run
 * setup (3). The config panels report through SudangConfigViewModel: a save reloads the list and closes
 * the panel (ResultObserver), a close pops it (DispatchLambda 10).
 */
class ActivitySettingTax : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0

        @JvmField
        val classInit = 0

        private val DAY_NAMES = arrayOf("월요일", "화요일", "수요일", "목요일", "금요일", "토요일", "일요일")
    }

    lateinit var binding: SettingTaxBinding
    lateinit var helper: ItemTouchHelper

    @JvmField
    var taxList: ArrayList<*> = ArrayList<Any>()

    private val viewModel: SudangConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingTaxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        taxList = AppUtils.getUserTaxTables(this)
        updateTaxList()
        showSudang()

        binding.addButton.setOnClickListener(TaxSettingListener(this, 0))
        binding.sudangTimeRow.setOnClickListener(TaxSettingListener(this, 1))
        binding.sudangDayRow.setOnClickListener(TaxSettingListener(this, 2))
        binding.welcomeRow.setOnClickListener(TaxSettingListener(this, 3))

        viewModel.taxTableEvent.observe(this, ResultObserver(this, 1))
        viewModel.resetEvent.observe(this, Observer { DispatchLambda(this, 10).invoke(it) })

        // The panel's overlay goes away with the panel, and the allowance rows show what it saved.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.configContainer.visibility = View.GONE
                showSudang()
            }
        }
    }

    /** Shows taxList in a new adapter, with a new drag helper on the list. */
    fun updateTaxList() {
        val adapter = TaxAdapter()
        adapter.context = this
        adapter.activity = this
        adapter.themeMode = AppUtils.getSavedTheme(this)
        adapter.items = taxList
        binding.recyclerView.adapter = adapter
        helper = ItemTouchHelper(ListPaddingDecoration(adapter))
        helper.attachToRecyclerView(binding.recyclerView)
    }

    /** Opens the weekly-allowance panel; -30 opens it on the hours field. */
    fun selectPreset(entryMode: Int) {
        binding.configContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .replace(R.id.fc_tax_config, SudangConfigFragment(entryMode), null)
            .commit()
    }

    /** The stored allowance day and hours ("PREFERENCE_SUDANG"; day 1 Monday and 8 hours when unset). */
    private fun showSudang() {
        val preferences = getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE)
        val day = preferences.getInt("current_sudang_day", 1)
        binding.sudangDayText.text = DAY_NAMES.getOrElse(day - 1) { "" }
        binding.sudangTimeText.text = preferences.getInt("current_sudang_time", 8).toString() + "시간"
    }
}
