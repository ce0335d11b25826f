package com.garvotro.dayday

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ColorPickerBottomSheet
import app.ui.ColorSettingHolder
import app.ui.ColorSettingListener
import app.ui.ColorSettingTransaction
import app.ui.binding.ColorSettingBinding
import app.ui2.ColorSettingAdapter
import com.garvotro.dayday.model.ModelColorSetting
import io.realm.Realm

/**
 * The colour tags of memos (ModelColorSetting in Realm): six default tags on cards
 * (ColorSettingListener 1 to 6) and the user's own tags in a list with an "add" row
 * (ColorSettingAdapter). Each opens ColorPickerBottomSheet, which saves, restores or deletes the tag
 * and calls refreshColorSettings.
 */
class ActivityColorSetting : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val companionFlag = 0

        @JvmField
        val stableFlag = 0

        /** Key prefix of the user's own tags; it sorts them before the default tags ("tag_...", "defaultSix_..."). */
        private const val CUSTOM_TAG_PREFIX = "custom_"
    }

    lateinit var binding: ColorSettingBinding
    lateinit var realm: Realm

    private val defaultColors = intArrayOf(
        R.color.color_fb_one, R.color.color_fb_two, R.color.color_fb_three,
        R.color.color_fb_four, R.color.color_off, R.color.color_fb_green,
    )

    private val defaultTags = intArrayOf(
        R.string.default_one_tag, R.string.default_two_tag, R.string.default_three_tag,
        R.string.default_four_tag, R.string.default_five_tag, R.string.default_six_tag,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ColorSettingBinding.inflateColorSetting(layoutInflater)
        setContentView(binding.root)
        realm = Realm.getDefaultInstance()

        // The default tags are stored once, with their default colours, so the editor can update them.
        defaultTags.forEachIndexed { index, tagRes ->
            val tag = getString(tagRes)
            if (realm.where(ModelColorSetting::class.java).equalTo("colorTag", tag).findFirst() == null) {
                realm.executeTransaction(ColorSettingTransaction(this, tag, getColor(defaultColors[index]), "", 2))
            }
        }

        binding.backButton.setOnClickListener(ColorSettingListener(this, 0))
        cards().forEachIndexed { index, card -> card.setOnClickListener(ColorSettingListener(this, index + 1)) }
        binding.colorList.layoutManager = LinearLayoutManager(this)
        refreshColorSettings()
    }

    private fun cards(): List<CardView> = listOf(
        binding.defaultOneCard, binding.defaultTwoCard, binding.defaultThreeCard,
        binding.defaultFourCard, binding.defaultFiveCard, binding.defaultSixCard,
    )

    /** Shows the stored tags: the cards in their colours and titles, the own tags in the list. */
    fun refreshColorSettings() {
        cards().forEachIndexed { index, card ->
            val setting = realm.where(ModelColorSetting::class.java)
                .equalTo("colorTag", getString(defaultTags[index])).findFirst()
            card.setCardBackgroundColor(setting?.color ?: getColor(defaultColors[index]))
            (card.getChildAt(0) as TextView).text = setting?.colorTitle ?: ""
        }
        // Own tags first, then the defaults: the list shows the own tags and, after them, its "add" row.
        val all = realm.where(ModelColorSetting::class.java).sort("colorTag").findAll()
        val adapter = ColorSettingAdapter()
        adapter.editColor = ColorSettingHolder(this)
        adapter.colorList = all
        adapter.itemCount = all.count { it.colorTag.startsWith(CUSTOM_TAG_PREFIX) }
        binding.colorList.adapter = adapter
    }

    /** A default tag's editor: its fixed label, the card's colour and the tag. */
    fun editTagColor(label: String, color: Int, tag: String, isNew: Boolean) {
        openColorEditor(label, color, tag, isNew)
    }

    /** Opens the editor sheet on a tag; isNew makes the save create the tag. */
    fun openColorEditor(title: String, color: Int, tag: String, isNew: Boolean) {
        val sheet = ColorPickerBottomSheet()
        sheet.colorTitle = title
        sheet.selectedColor = color
        sheet.colorTag = tag
        sheet.isEditingMode = isNew
        sheet.show(supportFragmentManager, "ColorPickerBottomSheet")
    }

    /** The "add" row: the editor for a new own tag. */
    fun addColorTag() {
        openColorEditor("", getColor(R.color.color_fb_one), CUSTOM_TAG_PREFIX + System.currentTimeMillis(), true)
    }
}
