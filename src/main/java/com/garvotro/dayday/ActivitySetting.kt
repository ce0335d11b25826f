package com.garvotro.dayday

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.datastore.DispatchLambda
import app.ui.AppUtils
import app.ui.CustomerInfoCallbacks
import app.ui.SettingClickListener
import app.ui.binding.FormBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelUserSetting
import com.google.firebase.auth.FirebaseAuth
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.suke.widget.SwitchButton
import io.realm.Realm
import mehdi.sakout.fancybuttons.FancyButton
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The settings screen, opened by the home host through its result launcher. Every click goes to
 * SettingClickListener (actions 0 to 24; the premium button gets 25 through DispatchLambda 9). The save
 * (action 9) stores the default price, the pay-period start day, the quick-entry buttons and the
 * calendar options, then closes with result 10101 when the theme changed (the host restarts itself) or
 * RESULT_OK otherwise.
 */
class ActivitySetting : AppCompatActivity() {

    companion object {
        @JvmField
        val SETTING_CODE = 0

        @JvmField
        val initMarker = 0

        /** Thousands separators, no fraction ("36000.0" gives "36,000"); text that is no number gives "". */
        @JvmStatic
        fun formatNumber(value: String): String {
            return AppUtils.formatWithCommas(value)
        }

        @JvmStatic
        fun hideKeyboard(editText: EditText) {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    lateinit var binding: FormBinding
    lateinit var realm: Realm
    lateinit var auth: FirebaseAuth

    /** The local user record's fixed id (the same one the memo tab keys it by). */
    @JvmField
    var userId: String = "DAYDAYmmDAYDAY"

    /** The chosen entry mode of the quick-entry buttons: one of the three time modes or input modes. */
    @JvmField
    var selectedMode = 0
    @JvmField
    val timeModeOne = 1
    @JvmField
    val timeModeTwo = 2
    @JvmField
    val timeModeThree = 3
    @JvmField
    val inputModeOne = 11
    @JvmField
    val inputModeTwo = 12
    @JvmField
    val inputModeThree = 13

    /** The unit of a time count ("시간", "공수" or the user's own), from the user setting. */
    @JvmField
    var timeUnit: String = "시간"

    /** 0 light, 1 dark; stored by the save. */
    @JvmField
    var theme = 0
    @JvmField
    var largeSize = 0
    @JvmField
    var smallSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        binding = bind(findViewById(android.R.id.content))
        realm = Realm.getDefaultInstance()
        auth = FirebaseAuth.getInstance()

        // The saves below need a setting row; a first start has none yet.
        if (realm.where(ModelUserSetting::class.java).findFirst() == null) {
            realm.executeTransaction { it.insertOrUpdate(ModelUserSetting()) }
        }
        showStoredValues()

        val clicks = mapOf(
            R.id.tv_setting_login to 0, R.id.tv_setting_tax to 1, R.id.ll_setting_date to 2,
            R.id.ll_setting_section to 3, R.id.ll_setting_amount to 4, R.id.tv_amount_confirm to 5,
            R.id.tv_date_confirm to 6, R.id.tv_time_confirm to 7, R.id.tv_input_confirm to 8,
            R.id.tv_setting_save to 9, R.id.tv_time_mode_one to 10, R.id.theme_default to 11,
            R.id.tv_time_mode_two to 12, R.id.tv_time_mode_three to 13, R.id.tv_input_mode_one to 14,
            R.id.tv_input_mode_two to 15, R.id.tv_input_mode_three to 16, R.id.theme_alt to 17,
            R.id.option_large_one to 18, R.id.option_large_two to 18, R.id.option_large_three to 18,
            R.id.option_small_one to 19, R.id.option_small_two to 19, R.id.tv_setting_share to 20,
            R.id.tv_setting_welcome to 21, R.id.tv_setting_logout to 22, R.id.tv_setting_color to 23,
            R.id.tv_setting_table to 24,
        )
        for ((id, action) in clicks) {
            findViewById<View>(id).setOnClickListener(SettingClickListener(this, action))
        }

        // The premium text and button follow the "premium" entitlement.
        Purchases.sharedInstance.getCustomerInfoWith(CustomerInfoCallbacks.onError) { DispatchLambda(this, 9).invoke(it) }
    }

    /** The view binding of activity_setting; the generic fields no view of this layout fills stay null. */
    private fun bind(root: View): FormBinding {
        fun <T : View> v(id: Int): T = findViewById(id)
        return FormBinding(
            null, null, v<ImageView>(R.id.iv_date_arrow), v<ImageView>(R.id.iv_section_arrow),
            null, null, null, null, null, null, null, null, null,
            v<ExpandableLayout>(R.id.expand_date), v<ExpandableLayout>(R.id.expand_section),
            v<ExpandableLayout>(R.id.expand_amount), v<ExpandableLayout>(R.id.expand_time),
            v<ExpandableLayout>(R.id.expand_input),
            v<EditText>(R.id.et_input_amount_self), v<EditText>(R.id.et_input_date_self),
            v<EditText>(R.id.et_setting_time), v<EditText>(R.id.et_setting_input),
            v<FancyButton>(R.id.btn_one), v<FancyButton>(R.id.btn_two), v<FancyButton>(R.id.btn_three),
            v<FancyButton>(R.id.premium_button),
            null, null, null, null, null, v<RoundKornerRelativeLayout>(R.id.theme_default), null,
            null, null, null, null, null, null, null, null,
            v<RelativeLayout>(R.id.time_indicator), v<RelativeLayout>(R.id.input_indicator), null, null, null,
            null, null, null, null, v<RoundKornerRelativeLayout>(R.id.theme_alt), null,
            v<SwipeRevealLayout>(R.id.option_large_one), v<SwipeRevealLayout>(R.id.option_large_two),
            v<SwipeRevealLayout>(R.id.option_large_three), v<SwipeRevealLayout>(R.id.option_small_one),
            v<SwipeRevealLayout>(R.id.option_small_two),
            v<SwitchButton>(R.id.cb_all_review), v<SwitchButton>(R.id.cb_my_review),
            v<SwitchButton>(R.id.cb_my_estimate), v<SwitchButton>(R.id.cb_schedule),
            null, null, null,
            v<TextView>(R.id.tv_amount), v<TextView>(R.id.tv_amount_sub), v<TextView>(R.id.tv_date_range),
            v<TextView>(R.id.tv_time_one), v<TextView>(R.id.tv_time_two), v<TextView>(R.id.tv_time_three),
            v<TextView>(R.id.premium_text), null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
        )
    }

    /** Fills the screen from the stored setting, the user record and the theme preference. */
    private fun showStoredValues() {
        val setting = realm.where(ModelUserSetting::class.java).findFirst()
        val user = realm.where(ModelUser::class.java).equalTo("userID", userId).findFirst()
        if (setting != null) {
            val price = AppUtils.removeUnitWords(setting.defaultPrice ?: "0")
            binding.tvAmount.text = formatNumber(price) + "원"
            binding.tvAmountSub.text = formatNumber(price) + "원"
            val day = (setting.selectedDay ?: "1").toIntOrNull() ?: 1
            binding.tvDateRange.text = if (day == 1) "1일 부터 말일 까지"
                else formatNumber(day.toString()) + "일 부터 다음달 " + formatNumber((day - 1).toString()) + "일 까지"
            if (!setting.defaultTypeSelf.isNullOrEmpty()) timeUnit = setting.defaultTypeSelf!!
            binding.cbAllReview.isChecked = setting.hidePrice == true
            binding.cbMyReview.isChecked = setting.showTotalAmount == true
            binding.cbMyEstimate.isChecked = setting.showHalfHour == true
            binding.cbSchedule.isChecked = setting.quickMenu == true
            largeSize = setting.showTextOrIconOR ?: 0
            smallSize = setting.calendarTextSize ?: 0
            when (largeSize) {
                1 -> binding.optionLargeOne.open(false)
                2 -> binding.optionLargeTwo.open(false)
                3 -> binding.optionLargeThree.open(false)
            }
            when (smallSize) {
                1 -> binding.optionSmallOne.open(false)
                2 -> binding.optionSmallTwo.open(false)
            }
        }
        if (user != null) {
            user.userFixedFirst?.let { binding.btnOne.setText(it) }
            user.userFixedSecond?.let { binding.btnTwo.setText(it) }
            user.userFixedThird?.let { binding.btnThree.setText(it) }
            user.userFixedFirstTime?.let { binding.tvTimeOne.text = it }
            user.userFixedSecondTime?.let { binding.tvTimeTwo.text = it }
            user.userFixedThirdTime?.let { binding.tvTimeThree.text = it }
        }
        theme = AppUtils.getSavedTheme(this)
        binding.themeDefault.setBackgroundColor(getColor(if (theme == 0) R.color.blues else R.color.mGray))
        binding.themeAlt.setBackgroundColor(getColor(if (theme == 0) R.color.mGray else R.color.blues))
    }

    /** Picks a quick-entry mode and opens its entry panel (time count or amount). */
    fun selectMode(mode: Int) {
        selectedMode = mode
        val isTime = mode == timeModeOne || mode == timeModeTwo || mode == timeModeThree
        binding.expandTime.setExpanded(isTime, true)
        binding.expandInput.setExpanded(!isTime, true)
    }

    /** The save needs a default price; without one a toast asks for it. */
    fun hasInvalidInput(): Boolean {
        val price = AppUtils.removeUnitWords(binding.tvAmount.text.toString())
        if (price.isEmpty() || price.toDoubleOrNull() == null) {
            Toast.makeText(this, "금액을 입력해 주세요", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }
}
