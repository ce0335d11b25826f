package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tax.SpacerHolder
import app.ui.binding.ActivityMyBinding
import app.ui.binding.ActivityWelcomeBinding
import app.ui2.CommentMemoHolder
import app.ui2.CommentNormalHolder
import app.ui2.ItemSwipeListener
import app.ui2.PropertyBlock
import app.ui2.StringPairListener
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelCommentNormal
import io.realm.Realm

/**
 * The memo tab's list for one month: memo rows (viewType 0, CommentNormalHolder) and work-entry rows
 * (viewType 1, CommentMemoHolder). Row 0 is an empty spacer, so items[i] is shown at position i + 1,
 * which is how the row click listeners read their item. The list is read live, so a caller that
 * refills it must notify the adapter.
 */
class MemoAdapter(
    private val items: ArrayList<ModelCommentNormal>,
    private val context: Context,
    private val swipeListener: ItemSwipeListener,
    private val onClicked: StringPairListener,
    private val onEntryClicked: PropertyBlock,
    private val realm: Realm,
    private val theme: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) SPACER_TYPE else items[position - 1].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SPACER_TYPE -> SpacerHolder(View(parent.context))
            1 -> CommentMemoHolder(
                this, ActivityWelcomeBinding.inflateMemoContents(inflater, parent),
                swipeListener, onEntryClicked, items
            )
            else -> CommentNormalHolder(
                this, ActivityMyBinding.inflateMemoComment(inflater, parent),
                swipeListener, onClicked, items, context
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) return
        val item = items[position - 1]
        when (holder) {
            is CommentMemoHolder -> {
                val binding = holder.binding
                binding.headerText.text = "${item.comDay}일"
                (binding.labelText as TextView).text = item.contTitle
                (binding.bodyText as TextView).text = "${item.timeAmount}시간"
                binding.footerText.text = "${item.contCharge}원"
                // The entry's work-type colour paints the chip, the bar and the texts.
                CommentMemoHolder.applyColors(binding, item.contColor)
            }
            is CommentNormalHolder -> {
                val binding = holder.binding
                binding.titleText.text = "${item.comDay}일"
                binding.commentText.text = item.comText
                // Theme 1 is the dark palette, as in FragmentMemo.
                val textColor = context.getColor(if (theme == 1) R.color.weak_white else R.color.colorPrimary)
                binding.titleText.setTextColor(textColor)
                binding.commentText.setTextColor(textColor)
                binding.titleColorLayout.setBackgroundColor(tagColor(item))
            }
        }
    }

    /**
     * Colour of the memo's tag as set on the colour-tag screen; color_fb_green, the memo sheet's
     * colour for a tag without one, otherwise.
     */
    private fun tagColor(item: ModelCommentNormal): Int {
        val comment = realm.where(ModelComment::class.java)
            .equalTo("comtDateTime", item.comtDateTime)
            .findFirst()
        val tag = comment?.comTag
        val setting = if (tag != null) {
            realm.where(ModelColorSetting::class.java).equalTo("colorTag", tag).findFirst()
        } else {
            null
        }
        return if (setting != null && setting.color != 0) setting.color else context.getColor(R.color.color_fb_green)
    }

    companion object {
        const val SPACER_TYPE = 2
    }
}
