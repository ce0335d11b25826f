package listener

import androidx.recyclerview.widget.RecyclerView
import com.garvotro.dayday.FragmentMemo

/**
 * Scroll listener of the memo tab's list (kind 8). The first commit keeps no body for it, so it
 * reacts to no scroll event yet.
 */
class MemoListCallback(
    private val fragment: FragmentMemo,
    private val kind: Int,
) : RecyclerView.OnScrollListener()
