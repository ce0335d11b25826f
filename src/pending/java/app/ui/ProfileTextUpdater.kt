package app.ui

import android.widget.TextView
import com.garvotro.dayday.ActivityMy
import kotlin.jvm.internal.Lambda
import pd.h_2
import pd.y_2

/**
 * position selects the payload. 0 carries profile fields for the nickname and intro views; any
 * other value carries a collection whose size is shown as the count.
 */
class ProfileTextUpdater(
    private val activity: ActivityMy,
    private val position: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (position) {
            0 -> {
                val dataValue = value as h_2
                activity.binding.tvNickname.text = dataValue.a("userNickname").toString()
                activity.binding.tvIntro.text = dataValue.a("userIntro").toString()
            }

            else -> {
                (value as y_2?)?.let {
                    (activity.binding.tvCount as TextView).text = it.g().size.toString()
                }
            }
        }
    }
}
