/*
 * Shows twelve fixed color resources in a RecyclerView through MainListAdapter, styled from the
 * saved theme value. That value chooses the activity style before setContentView and later the
 * background and text colors. 1 selects the dark style, the theme_d background and weak_white
 * text, while 0 and any other value fall back to the light ones. The activity passes itself to the
 * adapter both as the context and as the ColorDetailView.
 */
package com.garvotro.dayday

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import app.tax.MainListAdapter
import app.ui.AppUtils.getSavedTheme
import app.ui2.ColorDetailView

class ActivityColorDetail : AppCompatActivity(), ColorDetailView {

    lateinit var binding: ViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewBinder.inflateColorChoose(layoutInflater)
        val root = binding.first as View
        val savedTheme = getSavedTheme(this)
        // For example, a saved value of 2 matches neither branch and gets AppTheme, the same as 0.
        if (savedTheme == 0) {
            this.setTheme(R.style.AppTheme)
        } else {
            if (savedTheme == 1) {
                this.setTheme(R.style.backgroundThemeDark)
            } else {
                this.setTheme(R.style.AppTheme)
            }
        }
        getSavedTheme(this).toString()
        setContentView(root)

        val mainColor: Int
        val textColor: Int
        val colorTheme = getSavedTheme(this)
        if (colorTheme == 0) {
            // textColor keeps a resource id that getColor resolves when it is applied, while
            // mainColor is resolved to a color int at once for setBackgroundColor.
            textColor = R.color.colorPrimary
            mainColor = resources.getColor(R.color.super_weak_background, theme)
        } else {
            if (colorTheme == 1) {
                mainColor = resources.getColor(R.color.theme_d, theme)
                textColor = R.color.weak_white
            } else {
                textColor = R.color.colorPrimary
                mainColor = resources.getColor(R.color.super_weak_background, theme)
            }
        }
        (binding.fourth as TextView).setTextColor(getColor(textColor))

        (binding.second as View).setBackgroundColor(mainColor)
        (binding.third as RecyclerView).layoutManager = LinearLayoutManager(this)
        val colorList = ArrayList<Int>()

        // The list shows the resources in the order they are added here.
        colorList.add(R.color.fabColor_t)
        colorList.add(R.color.fabColor_two)
        colorList.add(R.color.fabColor_one)
        colorList.add(R.color.fabColor_three)
        colorList.add(R.color.fabColor_five)
        colorList.add(R.color.fabColor_f)
        colorList.add(R.color.fabColor_e)
        colorList.add(R.color.fabColor_n)
        colorList.add(R.color.fabColor_seven)
        colorList.add(R.color.fabColor_s)
        colorList.add(R.color.fabColor_tw)
        colorList.add(R.color.fabColor_el)

        colorList.size.toString()


        (binding.third as RecyclerView).adapter = MainListAdapter(
            this, colorList, this
        )

    }
}
