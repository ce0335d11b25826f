package app.tax

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import app.ui.binding.ActivityMyBinding
import app.ui2.ColorPickerListener
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelContents
import io.realm.Realm

/**
 * One record row of the main tab's day list (view_main_task): a tap on the row opens the record, a
 * tap on the delete button behind the swipe deletes it (ContentActionClickListener 0 and 1).
 */
class EntryListener(
    val adapter: MultiTypeAdapter,
    @JvmField val binding: ActivityMyBinding,
    val onClick: ColorPickerListener,
    @JvmField val context: Context,
    val realm: Realm?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        (binding.btnTaskClick as RelativeLayout).setOnClickListener(ContentActionClickListener(onClick, this, adapter, 0))
        (binding.btnTaskDel as RelativeLayout).setOnClickListener(ContentActionClickListener(onClick, this, adapter, 1))
    }

    /**
     * The colour of a record, as the calendar cells show it: a work-table record its own colour (by
     * name once stored by name), a tagged record its tag's colour, any other record the default
     * colour of its type, whose tag is written back (DefaultTagTransaction).
     */
    fun resolveColor(model: ModelContents): Int {
        return try {
            val contTag = model.contTag
            val tagColor = if (contTag != null && contTag != "") {
                realm?.where(ModelColorSetting::class.java)?.equalTo("colorTag", contTag)?.findFirst()?.color
            } else {
                null
            }
            val contType = Integer.parseInt(model.contType ?: "0")
            if (model.contUpdatedOne == true) {
                val colorName = model.contColorName
                val colorId = if (model.contUpdatedTwo == true && colorName != null && colorName != "") {
                    AppUtils.getColorIdByName(context, colorName)
                } else {
                    model.contColor!!
                }
                context.getColor(colorId)
            } else if (tagColor != null && tagColor != 0) {
                tagColor
            } else if (contType in 401..406) {
                realm?.executeTransaction(DefaultTagTransaction(model, this, 0))
                context.getColor(R.color.color_fb_four)
            } else if (contType == 407) {
                realm?.executeTransaction(DefaultTagTransaction(model, this, 1))
                context.getColor(R.color.color_off)
            } else if (contType > 300) {
                realm?.executeTransaction(DefaultTagTransaction(model, this, 2))
                context.getColor(R.color.color_fb_three)
            } else if (contType > 200) {
                realm?.executeTransaction(DefaultTagTransaction(model, this, 3))
                context.getColor(R.color.color_fb_two)
            } else if (contType > 100) {
                realm?.executeTransaction(DefaultTagTransaction(model, this, 4))
                context.getColor(R.color.color_fb_one)
            } else {
                context.getColor(R.color.color_weak_black)
            }
        } catch (e: NumberFormatException) {
            context.getColor(R.color.color_fb_four)
        } catch (e: android.content.res.Resources.NotFoundException) {
            context.getColor(R.color.color_fb_four)
        }
    }
}
