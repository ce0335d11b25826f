/*
 * Callback for FragmentMemo that ignores its argument. Kind 0 starts ActivityCommunity with
 * FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing instance in the task and closes the activities
 * above it; any other kind rebuilds the memo's recycler view.
 */
package app.ui

import android.content.Intent
import com.garvotro.dayday.ActivityCommunity
import com.garvotro.dayday.FragmentMemo

class MemoCommunityHandler(private val memo: FragmentMemo, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind)
        {
            0->
            {
                val intent = Intent(memo.context, ActivityCommunity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                memo.startActivity(intent)
            }
            else->
            {
                memo.setupRecyclerView()
            }
        }
    }

}
