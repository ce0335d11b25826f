package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.tax.MultiTypeAdapter
import app.ui.FontDownloadCallback
import app.ui.FontFileHolder
import app.ui.FontListToken
import app.ui.FontManageClickListener
import app.ui.StringListToken
import app.ui2.FontLoadTask
import app.ui2.FontManageAdapter
import com.garvotro.dayday.model.Font
import com.garvotro.dayday.model.FontList
import com.google.gson.Gson
import hb.ActivityFontManageBinding
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The font manager, opened from the photo editor's font list (extra "fontList": the font files the
 * editor has). FontLoadTask fetches the web font catalogue (FontCatalogue) and fills the font grid
 * and the language chips. Tapping a font adds it to or removes it from the favourites (the editor's
 * font list); the language panel picks the languages the grid shows, saved on accept. Each listed
 * font's file size is checked once (FontDownloadCallback).
 */
class ActivityFontManage : AppCompatActivity() {
    lateinit var binding: ActivityFontManageBinding

    /** The languages (catalogue subsets) the grid shows; empty shows every font. */
    @JvmField
    var favLanguages: ArrayList<String>? = ArrayList()

    /** The language chips' adapter (its extra is the chosen language list). */
    @JvmField
    var languageAdapter: MultiTypeAdapter? = null

    @JvmField
    var fontAdapter: FontManageAdapter? = null

    /** Every subset the catalogue names, in first-seen order. */
    var subsets: ArrayList<String>? = ArrayList()

    /** The whole catalogue. */
    var fontList: FontList? = null

    var downloadedFiles: Array<File>? = null
    var fontIndex = 0
    var languageIndex = 0
    var mode = "Font"
    var selectedFamily: String? = null

    private val httpClient = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFontManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        downloadedFiles = intent.getSerializableExtra("fontList") as Array<File>?
        val saved = getSharedPreferences("FavLanguages", 0).getString("favLanguage", null)
        val languages: ArrayList<String>? = Gson().fromJson(saved, StringListToken().type)
        if (languages != null) {
            favLanguages!!.addAll(languages)
        }
        binding.closeButton.setOnClickListener(FontManageClickListener(this, 0))
        binding.languageButton.setOnClickListener(FontManageClickListener(this, 1))
        binding.fontLangAcceptButton.setOnClickListener(FontManageClickListener(this, 2))

        val task = FontLoadTask()
        task.holder = FontFileHolder(this, downloadedFiles ?: arrayOf())
        task.apiKey = getString(R.string.font_api_key)
        task.execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The grid's font thread is quit with the screen.
        fontAdapter?.fontHandler?.looper?.quitSafely()
    }

    /**
     * The catalogue's fonts that have one of the given languages (all fonts for none), each marked as
     * a favourite or not; fonts not size-checked yet are checked.
     */
    fun buildFontList(languages: ArrayList<String>): FontList {
        val favourites: ArrayList<Font>? =
            Gson().fromJson(getSharedPreferences("FavFontLists", 0).getString("favFontsfs", null), FontListToken().type)
        val result = FontList()
        for (font in fontList?.fontArrayList ?: ArrayList()) {
            if (languages.isEmpty() || font.fontSubsets.any { it in languages }) {
                font.isFavorite = favourites?.any { it.fontFamily == font.fontFamily } ?: false
                result.addNewFont(font)
                if (font.totalProgress == 0L) {
                    checkFontSize(font)
                }
            }
        }
        return result
    }

    /** Asks for the size of the font's file; the answer sets its size and whether it can be downloaded. */
    private fun checkFontSize(font: Font) {
        val url = font.fontLastModified.toHttpUrlOrNull() ?: return
        val request = Request.Builder().url(url).head().build()
        httpClient.newCall(request).enqueue(FontDownloadCallback(font, Ref.LongRef()))
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
