package app.ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.FontListFragment
import com.garvotro.dayday.ActivityFontManage

/**
 * Keeps the first visible row of a font list while it scrolls, so the list can be scrolled back
 * there: kind 5, the font manager's grid (ActivityFontManage.fontIndex); kind 6, the photo editor's
 * favourite fonts (FontListFragment.selected_font_position).
 */
class ScrollListener(val owner: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) {
            return
        }
        when (kind) {
            5 -> (owner as ActivityFontManage).fontIndex = first
            else -> (owner as FontListFragment).selected_font_position = first
        }
    }
}
