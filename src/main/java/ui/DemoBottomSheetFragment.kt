package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotro.dayday.R
import sheet.BottomSheetFragment

/**
 * PARTIAL: the work-entry sheet the memo list opens for a work row (contYDM = the entry's
 * contDateTime). Its first-commit twin is app/ui/WorkTimeBottomSheet (still in src/pending: it needs
 * MultiClickListener and the work-table classes); until it is in the build this sheet only shows its
 * layout.
 */
class DemoBottomSheetFragment(val contYDM: String?) : BottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_time_sec, container, false)
    }
}
