// The part of ActivityColorChoose (src/main/java/com/garvotro/dayday/ActivityColorChoose.kt) that is not in the
// build yet: the tag list of onCreate and its rebuild in onActivityResult (request 10201), built with
// MultiTypeAdapter and ColorChoiceListener, which are not in the build.
package com.garvotro.dayday
import androidx.recyclerview.widget.LinearLayoutManager
import app.tax.MultiTypeAdapter
import app.ui.ColorChoiceListener
import com.garvotro.dayday.model.ModelColorSetting
        val findAll = realm.where(ModelColorSetting::class.java).findAll()
        val adapter = MultiTypeAdapter(
            this, findAll, tag.toString(), ColorChoiceListener(this, 1)
        )

        val layoutManager = LinearLayoutManager(this)
        binding.third.layoutManager = layoutManager
        binding.third.adapter = adapter
            // Re-queries and rebuilds the list after the purchase screen returns, whatever
            // resultCode is; the listener gets 0 here instead of 1 as in onCreate.
            val findAll = realm.where(ModelColorSetting::class.java).findAll()
            val adapter = MultiTypeAdapter(
                this, findAll, tag.toString(), ColorChoiceListener(this, 0)
            )

            val layoutManager = LinearLayoutManager(this)
            binding.third.layoutManager = layoutManager
            binding.third.adapter = adapter
