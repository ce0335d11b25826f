/*
 * Shows a form for one ModelTaxTable: either a new entry (position -2) or the entry at position in
 * the list stored as JSON under "userTaxTable". onCreateView inflates the layout, checks each
 * required child view in turn and builds the binding from them. onViewCreated loads the entry,
 * fills the title and rate fields, focuses the title with the keyboard, and wires the close and
 * accept buttons to TaxTableClickListener2 with actions 0 and 1. The binding exists only between
 * onCreateView and onDestroyView.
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
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelTaxTable
import databinding.ActivityHomeBinding
import viewmodel.SudangConfigViewModel

/**
 * position -2 keeps the default ModelTaxTable, and any other value must index the stored list. A
 * fragment recreated by the system is built with the no-argument constructor, so position falls
 * back to -2.
 */
class TaxConfigFragment(private val position: Int = -2) : Fragment(R.layout.fragment_tax_config) {

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    @JvmField var binding: ActivityHomeBinding? = null
    /**
     * Scoped to the host activity. This field holds the Lazy delegate itself, not the ViewModel.
     */
    @JvmField val viewModel = activityViewModels<SudangConfigViewModel>()
    /**
     * The entry being edited. It is replaced in onViewCreated when position names a stored entry.
     */
    @JvmField var taxTable: ModelTaxTable = ModelTaxTable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tax_config, container, false)

        // 필수 뷰가 없으면 그 뷰의 ID로 예외 발생
        var id = R.id.et_tax_rate
        // id is updated before each lookup, so when a view is missing the exception below names
        // that exact view. Lookups run in a fixed order and stop at the first missing one.
        val etTaxRate = ViewBindings.findChildViewById<EditText>(view, id)
        if (etTaxRate != null) {
            id = R.id.et_tax_title
            val etTaxTitle = ViewBindings.findChildViewById<EditText>(view, id)
            if (etTaxTitle != null) {
                id = R.id.iv_fragment_tax_close
                val ivFragmentTaxClose = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivFragmentTaxClose != null) {
                    id = R.id.rr_tax_bottom_layout
                    val rrTaxBottomLayout = ViewBindings.findChildViewById<RoundKornerRelativeLayout>(view, id)
                    if (rrTaxBottomLayout != null) {
                        id = R.id.rr_tax_config_accept
                        val rrTaxConfigAccept = ViewBindings.findChildViewById<RoundKornerRelativeLayout>(view, id)
                        if (rrTaxConfigAccept != null) {
                            // The inflated root must be a RelativeLayout, or the cast throws.
                            val newBinding = ActivityHomeBinding(
                                view as RelativeLayout, etTaxRate, etTaxTitle, ivFragmentTaxClose,
                                rrTaxBottomLayout, rrTaxConfigAccept, 11
                            )
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clear binding to avoid memory leaks
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (position != -2) {
            val sharedPreferences = requireContext().getSharedPreferences("user tax preferences", Context.MODE_PRIVATE)
            val gson = Gson()
            // With no saved JSON, the list starts empty.
            val taxTablesJson = sharedPreferences.getString("userTaxTable", null)
            var taxTables: ArrayList<ModelTaxTable> = if (taxTablesJson == null) arrayListOf()
                else gson.fromJson(taxTablesJson, object : TypeToken<ArrayList<ModelTaxTable>>() {}.type)
            taxTables = if (taxTables.isEmpty()) arrayListOf() else taxTables
            // position must be within the loaded list, or this indexing throws.
            taxTable = taxTables[position]
        }

        // Focus goes to the title before showSoftInput so the keyboard opens for that field.
        binding!!.etTaxTitle.requestFocus()

        val editText = binding!!.etTaxTitle
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

        binding!!.etTaxTitle.setText(taxTable.title)
        // The rate is shown as its toString text.
        binding!!.etTaxRate.setText(taxTable.percentage.toString())

        binding!!.ivFragmentTaxClose.setOnClickListener(TaxTableClickListener2(this, 0))
        binding!!.rrTaxConfigAccept.setOnClickListener(TaxTableClickListener2(this, 1))
    }
}
