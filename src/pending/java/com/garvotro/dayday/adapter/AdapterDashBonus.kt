package com.garvotro.dayday.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import g2.FontListRefresher
import g2.RecyclerHolder
import i6.ActivityHomeBinding
import app.tax.RoundLayoutHolder

class AdapterDashBonus(mContext: Context) : FontListRefresher() {

    override fun i(parent: RecyclerView, i: Int): RecyclerHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RoundLayoutHolder(ActivityHomeBinding.inflate(inflater, parent))
    }

    override fun g(holder: RecyclerHolder?, i: Int) {
        // Holders of any other type are left unchanged.
        if (holder is RoundLayoutHolder) {
            val u = holder.binding
            (u.title as TextView).text = "주휴수당"
            (u.subtitle as TextView).text = ""
        }
    }

    /**
     * The count is always one, so only position 0 is ever bound, and both texts are fixed.
     */
    override fun a(): Int = 1
}
