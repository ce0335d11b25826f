package ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garvotro.dayday.FragmentHome

/**
 * Result of the screens FragmentHome opens through detailLauncher. The upload screen finishes with
 * 11002 after a post is written: the feed reloads. Back from a post, its row is redrawn (its like
 * state may have changed there).
 */
class DetailResultCallback(val fragment: FragmentHome) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.binding == null) {
            return
        }
        if (result.resultCode == 11002) {
            fragment.onRefresh()
        } else if (fragment.selectedPosition < fragment.mediaList.size) {
            fragment.itemAdapter.notifyItemChanged(fragment.selectedPosition)
        }
    }
}
