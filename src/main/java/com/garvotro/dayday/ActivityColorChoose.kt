package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * PARTIAL: the colour-tag picker, started by the memo sheet (extra "tag", request 10801) and
 * expected to return the chosen tag as extra "tag". The first-commit ActivityColorChoose.kt stays
 * in src/pending/java (it needs MultiTypeAdapter, ViewBinder and ColorChoiceListener); only its
 * layout is set up here until it replaces this file.
 */
class ActivityColorChoose : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_color_choose)
    }
}
