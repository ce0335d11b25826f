package com.garvotro.dayday

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.listeners.MultiClickListener
import app.ui.AppUtils
import app.ui.WelcomeClickListener
import app.ui.WelcomeTextWatcher
import app.ui.WelcomeTransitionListener
import app.ui.binding.ActivityWelcomeBinding
import com.garvotro.dayday.model.ModelWorkTable
import com.google.gson.Gson
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * First-run setup: after a short intro (the title fades, WelcomeTransitionListener hides the intro
 * panel and calls startNext) the user picks the pay type (hourly, per day, own unit; WelcomeClickListener
 * 0 to 2), enters the unit price and saves (WelcomeClickListener 3: default work tables and the
 * user setting). The save button is enabled only while the inputs are complete (WelcomeTextWatcher).
 */
class ActivityWelcome : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0

        private const val INTRO_DELAY = 1200L

        /** The price with thousands separators, as the work tables store it ("100000" gives "100,000"). */
        @JvmStatic
        fun formatPrice(price: String): String {
            return AppUtils.formatWithCommas(price)
        }
    }

    lateinit var binding: ActivityWelcomeBinding
    lateinit var realm: Realm

    /** 0 until a type is picked; then 1 hourly ("시간"), 2 per day ("공수"), 3 the user's own unit. */
    var selectedType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflateWelcome(layoutInflater)
        setContentView(binding.root)
        realm = Realm.getDefaultInstance()

        binding.typeHour.setOnClickListener(WelcomeClickListener(this, 0))
        binding.typeDay.setOnClickListener(WelcomeClickListener(this, 1))
        binding.typeSelf.setOnClickListener(WelcomeClickListener(this, 2))
        binding.saveButton.setOnClickListener(WelcomeClickListener(this, 3))
        (binding.etPrice as EditText).addTextChangedListener(WelcomeTextWatcher(this, 0))
        (binding.etUnit as EditText).addTextChangedListener(WelcomeTextWatcher(this, 1))
        onInputChanged()

        // Skip runs the intro's transition at once (MultiClickListener 1 hides the skip button).
        val skipTransition = Ref.ObjectRef<Transition>()
        skipTransition.element = Fade().addListener(WelcomeTransitionListener(this))
        binding.skipButton.setOnClickListener(MultiClickListener(1, this, skipTransition))

        binding.layout.postDelayed({ startIntro() }, INTRO_DELAY)
    }

    /** The intro transition on the screen's layout; its end brings in the setup form. Not after a skip. */
    private fun startIntro() {
        if (isFinishing || binding.llWelcome.visibility != View.VISIBLE || binding.skipButton.visibility != View.VISIBLE) return
        val transition = Fade()
        transition.addListener(WelcomeTransitionListener(this))
        TransitionManager.beginDelayedTransition(binding.layout as ViewGroup, transition)
        binding.titleText.setTextColor(getColor(R.color.color_white_op))
        binding.skipButton.visibility = View.GONE
    }

    /** Marks the picked type; the own-unit field shows only for type 3. */
    fun selectType(type: Int) {
        selectedType = type
        val types = arrayOf(binding.typeHour, binding.typeDay, binding.typeSelf)
        types.forEachIndexed { index, view ->
            if (index + 1 == type) {
                view.setBackgroundColor(getColor(R.color.color_fb_one))
                view.setTextColor(getColor(R.color.color_white))
            } else {
                view.setBackgroundColor(0)
                view.setTextColor(getColor(R.color.default_black))
            }
        }
        binding.etUnit.visibility = if (type == 3) View.VISIBLE else View.GONE
        onInputChanged()
    }

    /** Saving needs a type, a price and, for type 3, the unit. */
    fun onInputChanged() {
        val price = (binding.etPrice as EditText).text.toString()
        val unit = (binding.etUnit as EditText).text.toString()
        val complete = selectedType in 1..3 && price.isNotEmpty() && (selectedType != 3 || unit.isNotEmpty())
        binding.saveButton.isEnabled = complete
        binding.saveButton.alpha = if (complete) 1f else 0.4f
    }

    /** The setup form may come in once the intro panel is gone. */
    fun isReady(): Boolean {
        return binding.llWelcome.visibility == View.GONE && !isFinishing
    }

    /** Shows the setup form with the price field focused. */
    fun startNext() {
        binding.llSetup.visibility = View.VISIBLE
        binding.etPrice.requestFocus()
    }

    /** The default "휴무" and "기본" tables are added only while the user has no work table. */
    fun shouldAddDefaultTables(): Boolean {
        return AppUtils.getCourses(this).isEmpty()
    }

    /** Appends the table to the stored work tables ("shared preferences"/"courses") with a new id. */
    fun addWorkTable(table: ModelWorkTable) {
        val tables = AppUtils.getCourses(this)
        if (table.id == -2L) {
            table.id = System.currentTimeMillis() + tables.size
        }
        tables.add(table)
        val editor = getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
        editor.putString("courses", Gson().toJson(tables))
        editor.apply()
    }
}
