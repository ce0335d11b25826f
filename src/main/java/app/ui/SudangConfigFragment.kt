/*
 * Builds a settings panel where the user picks one weekday and enters a number. onCreateView binds
 * the layout's views by hand into a binding object. onViewCreated then uses that binding to attach
 * click listeners and to load the saved day and number from private preferences. selectDay
 * repaints the seven day tiles so the chosen one stands out and records the choice in currentDay.
 * The binding exists only between onCreateView and onDestroyView, so every binding!! call must
 * happen in that window.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelTaxTable
import databinding.FragmentSudangConfigBinding
import viewmodel.SudangConfigViewModel

/**
 * entryMode is read in onViewCreated, where only the value -30 changes behaviour.
 */
class SudangConfigFragment(val entryMode:Int = 0) : Fragment(R.layout.fragment_sudang_config) {

    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView so no
     * view references outlive it.
     */
    @JvmField var binding: FragmentSudangConfigBinding? = null
    /**
     * Holds the Lazy delegate itself rather than delegating to it, so the activity-scoped model is
     * reached through viewModel.value.
     */
    @JvmField val viewModel = activityViewModels<SudangConfigViewModel>()
    /**
     * These defaults match the preference fallbacks used when nothing is saved, and selectDay
     * overwrites currentDay on every call.
     */
    @JvmField var currentDay = 1
    @JvmField var currentTime = 8

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sudang_config, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.et_sudang_time
        // do-while(false) with a labeled break runs once. A failed lookup jumps past the return to
        // the throw with missingId already set to the id just tried, so a missing ll_sudang_mon
        // reports that resource name.
        bind@ do {
            val etSudangTime = view.findViewById<EditText>(R.id.et_sudang_time) ?: break@bind
            missingId = R.id.iv_fragment_tax_close
            val ivFragmentTaxClose = view.findViewById<ImageView>(R.id.iv_fragment_tax_close) ?: break@bind
            missingId = R.id.ll_sudang_fri
            val llSudangFri = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_fri) ?: break@bind
            missingId = R.id.ll_sudang_mon
            val llSudangMon = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_mon) ?: break@bind
            missingId = R.id.ll_sudang_sat
            val llSudangSat = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_sat) ?: break@bind
            missingId = R.id.ll_sudang_sun
            val llSudangSun = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_sun) ?: break@bind
            missingId = R.id.ll_sudang_thu
            val llSudangThu = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_thu) ?: break@bind
            missingId = R.id.ll_sudang_tue
            val llSudangTue = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_tue) ?: break@bind
            missingId = R.id.ll_sudang_wed
            val llSudangWed = view.findViewById<RoundKornerLinearLayout>(R.id.ll_sudang_wed) ?: break@bind
            missingId = R.id.rr_tax_bottom_layout
            val rrTaxBottomLayout = view.findViewById<RoundKornerRelativeLayout>(R.id.rr_tax_bottom_layout) ?: break@bind
            missingId = R.id.rr_tax_bottom_time_layout
            val rrTaxBottomTimeLayout = view.findViewById<RoundKornerRelativeLayout>(R.id.rr_tax_bottom_time_layout) ?: break@bind
            missingId = R.id.rr_tax_config_accept
            val rrTaxConfigAccept = view.findViewById<RoundKornerRelativeLayout>(R.id.rr_tax_config_accept) ?: break@bind

            // The root view must be a RelativeLayout or this cast throws, and the argument order
            // must match the binding's constructor.
            val binding = FragmentSudangConfigBinding(
                view as RelativeLayout, etSudangTime, ivFragmentTaxClose,
                llSudangFri, llSudangMon, llSudangSat, llSudangSun, llSudangThu, llSudangTue,
                llSudangWed, rrTaxBottomLayout, rrTaxBottomTimeLayout, rrTaxConfigAccept
            )
            this.binding = binding
            return binding.root
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener gets this fragment plus a code: 0 for close, 1 for accept, and 2 to 8 for
        // the Monday to Sunday tiles.
        binding!!.ivFragmentTaxClose.setOnClickListener(TaxTableClickListener(this, 0))

        binding!!.rrTaxConfigAccept.setOnClickListener(TaxTableClickListener(this, 1))

        // With entryMode -30 the number field takes focus and the soft keyboard is requested
        // implicitly, so the system may choose not to show it.
        if(entryMode == -30){
            binding!!.etSudangTime.requestFocus()
            val inputManager = binding!!.etSudangTime.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding!!.etSudangTime, InputMethodManager.SHOW_IMPLICIT)
        }

        binding!!.llSudangMon.setOnClickListener(TaxTableClickListener(this, 2))
        binding!!.llSudangTue.setOnClickListener(TaxTableClickListener(this, 3))
        binding!!.llSudangWed.setOnClickListener(TaxTableClickListener(this, 4))
        binding!!.llSudangThu.setOnClickListener(TaxTableClickListener(this, 5))
        binding!!.llSudangFri.setOnClickListener(TaxTableClickListener(this, 6))
        binding!!.llSudangSat.setOnClickListener(TaxTableClickListener(this, 7))
        binding!!.llSudangSun.setOnClickListener(TaxTableClickListener(this, 8))

        val sharedPreferences = requireContext().getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE)
        // With no saved values, fallback 1 highlights Monday and 8 fills the field.
        currentDay = sharedPreferences.getInt("current_sudang_day", 1)
        currentTime = sharedPreferences.getInt("current_sudang_time",8)

        // This must run after binding is set, since selectDay dereferences it.
        selectDay(currentDay)
        binding!!.etSudangTime.setText(currentTime.toString())

    }

    fun selectDay(day : Int){

        val colorWhite = requireActivity().getColor(R.color.color_super_weak_white)
        val colorDark = requireActivity().getColor(R.color.color_more_weak_dark)

        // All seven tiles are reset to dark first, so for day 1 to 7 exactly one ends up light;
        // for example, day 3 lights Wednesday. Any other value leaves every tile dark but is still
        // stored in currentDay.
        binding!!.llSudangMon.setBackgroundColor(colorDark)
        binding!!.llSudangTue.setBackgroundColor(colorDark)
        binding!!.llSudangWed.setBackgroundColor(colorDark)
        binding!!.llSudangThu.setBackgroundColor(colorDark)
        binding!!.llSudangFri.setBackgroundColor(colorDark)
        binding!!.llSudangSat.setBackgroundColor(colorDark)
        binding!!.llSudangSun.setBackgroundColor(colorDark)

        when(day){
            1 -> { binding!!.llSudangMon.setBackgroundColor(colorWhite) }
            2 -> { binding!!.llSudangTue.setBackgroundColor(colorWhite) }
            3 -> { binding!!.llSudangWed.setBackgroundColor(colorWhite) }
            4 -> { binding!!.llSudangThu.setBackgroundColor(colorWhite) }
            5 -> { binding!!.llSudangFri.setBackgroundColor(colorWhite) }
            6 -> { binding!!.llSudangSat.setBackgroundColor(colorWhite) }
            7 -> { binding!!.llSudangSun.setBackgroundColor(colorWhite) }
        }

        currentDay = day

    }

    val taxTableTwoDigitPercentageItem = ModelTaxTable()

}
