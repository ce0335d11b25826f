/*
 * Shows a bottom sheet that computes a weekly holiday allowance from the weekly work hours and the
 * hourly wage stored in Realm. onCreateView inflates the layout and binds each required view into
 * binding, throwing if one is missing. onViewCreated then opens the default Realm, wires the panel
 * clicks and writes the calculated detail and price texts. workHours must be assigned before the
 * view is created, because onViewCreated reads it. binding is only valid between onCreateView and
 * onDestroyView.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.ActivityWelcomeBinding
import bottomsheet.BottomSheetFragment
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelUserSetting
import io.realm.Realm

class BottomSudangFragment : BottomSheetFragment() {

    private var binding: ActivityWelcomeBinding? = null

    override val shouldDimBackground: Boolean get() = false
    override val isDraggable: Boolean get() = true
    override val backgroundColor: Int get() = resources.getColor(R.color.default_black)
    override val themeResId: Int get() = 0
    /**
     * Uses the full display height in pixels, so the sheet is sized to the whole screen height.
     */
    override val sheetHeight: Int
        get() {
            val manager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

    // 주휴수당 계산을 위한 변수
    lateinit var realm: Realm
    /**
     * Must hold a decimal integer string before onViewCreated runs; an unset value throws
     * UninitializedPropertyAccessException and non-numeric text throws NumberFormatException.
     */
    lateinit var workHours: String

    /**
     * Reads only the first ModelUserSetting row, so realm must already have been opened by
     * onViewCreated.
     */
    fun getDefaultPriceText() : String {
        // With no ModelUserSetting row, or a null price, the text is "0".
        return realm.where(ModelUserSetting::class.java).findFirst()?.defaultPrice?.toString() ?: "0"
    }

    /** The cancel button's action (PanelClickListener 0). */
    fun closeSheet() {
        dismiss()
    }

    fun applyColors() {
        val colorActive = requireActivity().getColor(R.color.color_super_weak_white)
        val colorInactive = requireActivity().getColor(R.color.color_more_weak_dark)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by the superclass is not used; the fragment's own layout inflated
        // below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_bottom_sudang, container, false)

        // 레이아웃에 없는 뷰가 있으면 해당 ID 이름으로 예외를 던진다
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The layout root must be a RelativeLayout, or the cast throws ClassCastException.
        binding = ActivityWelcomeBinding(
            root = view as RelativeLayout,
            llBottomMemoCancel = findRequiredView<LinearLayout>(R.id.ll_bottom_memo_cancel),
            llMemoContents = findRequiredView<LinearLayout>(R.id.ll_memo_contents),
            llSudangFinish = findRequiredView<LinearLayout>(R.id.ll_sudang_finish),
            llSudangFri = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_fri),
            llSudangMon = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_mon),
            llSudangSat = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_sat),
            llSudangSun = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_sun),
            llSudangThu = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_thu),
            llSudangTue = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_tue),
            llSudangWed = findRequiredView<RoundKornerLinearLayout>(R.id.ll_sudang_wed),
            rrBottomTimeDrag = findRequiredView<RoundKornerRelativeLayout>(R.id.rr_bottom_time_drag),
            rrTaxBottomTimeLayout = findRequiredView<RoundKornerRelativeLayout>(R.id.rr_tax_bottom_time_layout),
            tvMemoCancel = findRequiredView<TextView>(R.id.tv_memo_cancel),
            tvSudangDetailDetail = findRequiredView<TextView>(R.id.tv_sudang_detail_detail),
            tvSudangDetailPrice = findRequiredView<TextView>(R.id.tv_sudang_detail_price),
            tvWorkDay = findRequiredView<TextView>(R.id.tv_work_day)
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed views; any binding!!
        // access after this throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a RuntimeException the stack trace is printed, realm stays unassigned, and the rest
        // of setup continues.
        try { realm = Realm.getDefaultInstance() } catch (e: RuntimeException) { e.printStackTrace() }

        binding!!.apply {
            llBottomMemoCancel.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 0))

            // Indices 1 to 7 follow the alphabetical order of the English day names, not calendar
            // order, so Fri is 1 and Wed is 7.
            llSudangFri.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 1))
            llSudangMon.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 2))
            llSudangSat.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 3))
            llSudangSun.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 4))
            llSudangThu.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 5))
            llSudangTue.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 6))
            llSudangWed.setOnClickListener(PanelClickListener(this@BottomSudangFragment, 7))
        }

        val currentSudangDay = requireContext().getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE).getInt("current_sudang_day", 1)
        val currentSudangTime = requireContext().getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE).getInt("current_sudang_time", 8)

        applyColors()

        // 주휴수당 계산 로직
        val workHours = workHours.toInt()
        // At 40 hours or more, a full 8 hours applies; under 15 hours none. Between, it is
        // prorated, e.g. 20 hours gives 8 × 20/40 = 4.0.
        val applyingHours = if (workHours >= 40) 8 * 1.0f else if (workHours < 15) 0f else 8 * (workHours / 40.0f)
        // The cleaned wage string must parse as an Int on the next line, or a
        // NumberFormatException is thrown.
        val wage = getDefaultPriceText().removeUnitWords()
        // A Float times an Int gives a Float, so the string keeps a decimal, e.g. 4.0 × 10000
        // becomes "40000.0" before formatWithCommas.
        val weeklyEncouragement = (applyingHours * wage.toInt()).toString()

        // UI에 계산된 값 설정
        val detailText = "총 근무시간 ${workHours}시간 " + "  적용 ${applyingHours}시간 x ${wage.formatWithCommas()}원"
        binding!!.tvSudangDetailDetail.text = detailText
        val priceText = "주휴수당 ${weeklyEncouragement.formatWithCommas()}원"
        binding!!.tvSudangDetailPrice.text = priceText

        // The work-day label is hidden whenever the view is created.
        binding!!.tvWorkDay.visibility = View.GONE
    }
}
