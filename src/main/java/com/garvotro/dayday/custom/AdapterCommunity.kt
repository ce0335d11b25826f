package com.garvotro.dayday.custom

import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvotro.dayday.R
import de.hdodenhof.circleimageview.CircleImageView
import android.view.ViewGroup
import app.ui.binding.ViewCategoryBinding
import app.ui2.ListItemHolder

class AdapterCommunity(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.view_category, parent, false)
        // id of the first view that could not be found
        var missingId = R.id.profile_image
        val iv = ViewBindings.findChildViewById<View>(v, R.id.profile_image) as CircleImageView?
        if (iv != null) {
            // missingId is advanced before each lookup, so the exception names the first absent
            // view.
            missingId = R.id.tv_category_count
            val tv_count = ViewBindings.findChildViewById<View>(v, R.id.tv_category_count) as TextView?
            if (tv_count != null) {
                missingId = R.id.tv_category_title
                val tv_title = ViewBindings.findChildViewById<View>(v, R.id.tv_category_title) as TextView?
                if (tv_title != null) {
                    return ListItemHolder(
                        ViewCategoryBinding(v as LinearLayout, iv, tv_count, tv_title, 14)
                    )
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListItemHolder).binding.let { u ->
            when (i) {
                // Positions 0 to 4 have fixed tags; any other position shows '#' followed by its
                // index, e.g. "#7".
                0 -> { (u.title as TextView).text = "#공지사항" }
                1 -> { (u.title as TextView).text = "#구인구직" }
                2 -> { (u.title as TextView).text = "#자유게시판" }
                3 -> { (u.title as TextView).text = "#유머" }
                4 -> { (u.title as TextView).text = "#질문답변" }
                else -> { (u.title as TextView).text = "#$i" }
            }
            (u.count as TextView).text = "${i*3}" + "개"
        }
    }

    /**
     * Fourteen rows: five named tags, then positions 5 to 13 by number.
     */
    override fun getItemCount(): Int = 14

}
