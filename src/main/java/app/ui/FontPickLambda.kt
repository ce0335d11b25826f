/*
 * Acts as the click callback for the font list. Index 0 opens the font manager with the files in
 * the activity's font folder. Any other index copies the tapped view's typeface and the given name
 * onto the active text layer.
 */
package app.ui

import android.content.Intent
import android.widget.TextView
import com.garvotro.dayday.ActivityFontManage
import com.garvotro.dayday.ActivityPhotoEdit

class FontPickLambda(val activity: ActivityPhotoEdit, val fragment: FontListFragment) : (TextView, Int, String) -> Unit {
    override fun invoke(view: TextView, index: Int, text: String) {
        when (index) {
            0 -> {
                val intent = Intent(fragment.context, ActivityFontManage::class.java)
                intent.putExtra("fontList", activity.fontFolder?.listFiles()!!)
                fragment.startActivity(intent)
            }
            else -> {
                val layer = activity.textLayer!!
                layer.setFontFrom(false)
                val fontFace = view.typeface
                layer.mTextFont = text
                layer.editText.typeface = fontFace
            }
        }
    }
}
