package com.garvotro.dayday.model

/**
 * An ordered list of fonts. Two fonts are the same entry when their families are equal.
 */
class FontList {
    val fontArrayList = ArrayList<Font>()

    val fontFamilyList: kotlin.collections.List<String>
        get() = fontArrayList.map { it.fontFamily }

    fun addNewFont(font: Font) {
        fontArrayList.add(font)
    }

    fun isContained(font: Font): Boolean = fontArrayList.any { it.fontFamily == font.fontFamily }

    fun removeFont(font: Font) {
        fontArrayList.removeAll { it.fontFamily == font.fontFamily }
    }

    fun getFontByID(id: Int): Font = fontArrayList[id]
}
