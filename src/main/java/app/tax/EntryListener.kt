package app.tax

import com.garvotro.dayday.main.FragmentMainRenew

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityMyBinding
import app.ui2.ColorPickerListener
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
    fun resolveColor(model: ModelContents): Int =
        FragmentMainRenew.contentColor(context, realm, model) { DefaultTagTransaction(model, this, it) }
}
