/*
 * Supplies a list with exactly one row, inflated from ActivityHomeBinding and held in a
 * RoundLayoutHolder, showing a fixed title and an empty subtitle.
 */
package com.garvotro.dayday.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerHolder
import databinding.ActivityHomeBinding
import app.tax.RoundLayoutHolder

class AdapterDashBonus(mContext: Context) : RecyclerView.Adapter<RecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RoundLayoutHolder(ActivityHomeBinding.inflate(inflater, parent))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, i: Int) {
        // Holders of any other type are left as they are.
        if (holder is RoundLayoutHolder) {
            val u = holder.binding
            (u.title as TextView).text = "주휴수당"
            (u.subtitle as TextView).text = ""
        }
    }

    /**
     * One row regardless of any data.
     */
    override fun getItemCount(): Int = 1
}
