/*
 * Downloads a web-font catalogue on a background thread, then on the main thread parses it into a
 * FontList with Korean-subset fonts first and wires the font and language recycler views of
 * holder's fontManager activity. Along the way it refills the activity's shared subsets list,
 * builds the shown list from favourite languages saved in SharedPreferences, restores the scroll
 * position, and sends HEAD requests to flag unreachable fonts. holder and apiKey are lateinit and
 * must be set before execute.
 */
package app.ui2

import android.content.Context
import android.os.AsyncTask
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.tax.MultiTypeAdapter
import app.ui.FontAndPhotoActionLambda
import app.ui.FontFileHolder
import app.ui.StringListToken
import app.ui.list.ScrollListener
import com.google.gson.Gson
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.model.Font
import com.garvotro.dayday.model.FontList
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class FontLoadTask : AsyncTask<String, Void, Void>() {
    lateinit var holder: FontFileHolder
    lateinit var apiKey: String
    /**
     * Hands the body from doInBackground to onPostExecute; it stays null if the request fails,
     * which leaves the parsed list empty.
     */
    var responseBody: String? = null
    override fun onPreExecute() {}
    override fun doInBackground(vararg params: String?): Void? {
        try {
            val url = URL("${FontCatalogue.baseUrl}webfonts?key=$apiKey")
            val reader = BufferedReader(InputStreamReader(url.openStream()))
            val sb = StringBuffer()
            val buf = CharArray(1024)
            var numRead: Int
            // Reads 1024-char chunks until read returns -1; numRead limits each append so a short
            // last chunk adds no stale chars.
            while (reader.read(buf).also { numRead = it } != -1) {
                sb.append(buf, 0, numRead)
            }
            responseBody = sb.toString()
        } catch (e: java.lang.Exception) {
            // Failures are only logged, so onPostExecute still runs with a null body.
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        val h = holder
        val body = responseBody
        var fontList = FontList()
        if (body != null) {
            try {
                val jObj = JSONObject(body)
                val items = jObj.getJSONArray("items")
                for (i in 0 until items.length()) {
                    val fObj = items.getJSONObject(i)
                    val fontFamily = fObj.getString("family")
                    val fontCategory = fObj.getString("category")
                    val variantJArr = fObj.getJSONArray("variants")
                    val fontVariants =
                        Array(variantJArr.length()) { idx -> variantJArr.getString(idx) }
                    val subsetJArr = fObj.getJSONArray("subsets")
                    val fontSubsets = Array(subsetJArr.length()) { idx -> subsetJArr.getString(idx) }
                    val fontVersion = fObj.getString("version")
                    // getString gives the whole files object as JSON text, so the link is cut out
                    // by string search.
                    val idx = fObj.getString("files")
                    var fontLink = "null"
                    if (idx.contains("regular")) {
                        val file = idx.substring(idx.indexOf("regular") + 10)
                        val end = file.indexOf("ttf") + 3
                        fontLink = file.substring(0, end)
                    }
                    fontList.addNewFont(
                        Font(
                            fontFamily, fontCategory, fontVariants, fontSubsets, fontVersion, fontLink, false
                        )
                    )
                }
            } catch (e: JSONException) {
                // A malformed entry stops parsing there; fonts added before it are kept.
                e.printStackTrace()
            }
        }
        val activity = h.fontManager
        val downloadedFonts = h.fontFiles
        val newFontList = FontList()
        // Two passes keep catalogue order inside each group while putting every font with a korean
        // subset first.
        for (f in fontList.fontArrayList) {
            if ("korean" in f.fontSubsets) {
                newFontList.addNewFont(f)
            }
        }
        for (f in fontList.fontArrayList) {
            if (!("korean" in f.fontSubsets)) {
                newFontList.addNewFont(f)
            }
        }
        fontList = newFontList
        // Pairs fonts and files by position: font i is marked only if file i's name equals its
        // family, and positions past the end of fontFiles get false.
        if (downloadedFonts.isNotEmpty()) {
            for ((i, font) in fontList.fontArrayList.withIndex()) {
                fontList.fontArrayList[i].downloaded = font.fontFamily == downloadedFonts.getOrNull(i)?.name
            }
        }
        val list = activity.subsets
        // Cleared and refilled in place, so holders of this same list see the new subsets; the !!
        // below is outside any try.
        list?.clear()

        for (font in fontList.fontArrayList) {
            for (subset in font.fontSubsets) {
                if (!list!!.contains(subset)) {
                    list.add(subset)
                }
            }
        }
        activity.fontList = fontList
        val userFavoriteLanguages: ArrayList<String> = ArrayList()
        val userFavoriteLanguagePreferences = activity
            .getSharedPreferences("FavLanguages", Context.MODE_PRIVATE)
        val gson =
            Gson()
        // With nothing saved, json is null and Gson returns null, leaving the favourites empty.
        val json = userFavoriteLanguagePreferences.getString("favLanguage", null)
        val userFavoriteLanguageType = StringListToken().type
        val userFavoriteLanguageList: ArrayList<String>? =
            gson.fromJson(json, userFavoriteLanguageType)
        if (userFavoriteLanguageList != null) {
            userFavoriteLanguages.addAll(userFavoriteLanguageList)
        }
        // The adapter shows this list, not fontList, and the download marks below go onto it.
        val newList = activity.buildFontList(userFavoriteLanguages)
        try {
            activity.binding.fontRecyclerView.layoutManager =
                GridLayoutManager(activity, 3)
            val searchView = activity.binding.searchInput
            val searchText = searchView.text.toString()
            val fontManageAdapter = FontManageAdapter().apply {
                this.fontList = newList
                context = activity
                text = searchText
                onFontSelectListener = EmptyBiAction.FONT_LIST_NOOP
            }
            activity.fontAdapter = fontManageAdapter
            activity.binding.fontRecyclerView.adapter = activity.fontAdapter
            val manageFontList = newList.fontArrayList
            val lastFontIndex = manageFontList?.size ?: 0
            val layoutManager = StaggeredGridLayoutManager(
                3, LinearLayoutManager.HORIZONTAL
            )
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            activity.binding.languageRecyclerView.layoutManager = layoutManager
            val set = activity.subsets
            val tags = activity.favLanguages
            activity.languageAdapter = MultiTypeAdapter(activity, set, tags)
            activity.binding.languageRecyclerView.setHasFixedSize(true)
            activity.binding.languageRecyclerView.adapter = activity.languageAdapter
            activity.binding.fontRecyclerView.addOnScrollListener(
                ScrollListener(
                    activity,
                    5
                )
            )
            val photoEdit = ActivityPhotoEdit()
            val files = activity.downloadedFiles
            val fileSize = files?.size
            val fontList = activity.fontList!!
            val totalFontSize = fontList.fontArrayList.size
            // Marks a font downloaded when a file is named family plus .ttf, e.g. Roboto.ttf,
            // stopping at the first match; a null files list throws an NPE that the catch only
            // logs, skipping the select listener.
            for (file in files!!) {
                for (font in newList.fontArrayList) {
                    if (font.fontFamily + ".ttf" == file.name) {
                        val index = newList.fontArrayList.indexOf(font)
                        newList.fontArrayList[index].downloaded = true
                        break
                    }
                }
            }
            activity.fontAdapter!!.onFontSelectListener = FontAndPhotoActionLambda(activity, 0)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        when {
            // With both indices zero it scrolls to the selected family in fontFamilyList;
            // otherwise mode picks which saved index to restore.
            activity.fontIndex == 0 && activity.languageIndex == 0 -> {
                try {
                    val rt = activity
                        .binding.fontRecyclerView
                    val fontListSize = activity.fontList!!.fontFamilyList
                    val scrollPosition = fontListSize.indexOf(activity.selectedFamily)
                    rt.scrollToPosition(scrollPosition)
                } catch (e: NullPointerException) {
                    // Returning here skips the availability checks and the final
                    // notifyDataSetChanged.
                    return
                }
            }
            (activity.mode == "Font") -> {
                activity.binding.fontRecyclerView.scrollToPosition(activity.fontIndex)
            }
            else -> {
                activity.binding.fontRecyclerView.scrollToPosition(activity.languageIndex)
            }
        }

        run {
            val fontList = activity.fontList!!
            var checkedCount = 0
            val httpClient = OkHttpClient()
            for (font in fontList.fontArrayList) {
                // Values "null" or "ht" are marked not downloadable with no request; others are
                // checked with a headers-only HEAD request.
                if ((font.fontLastModified == "null") or (font.fontLastModified == "ht")) {
                    font.isDownloadable = false
                } else {
                    val request: Request = Request.Builder()
                        .url(font.fontLastModified)
                        .head()
                        .build()
                    val connectTimeout: Callback =
                        object : Callback {
                            override fun onFailure(call: Call, e: IOException) {}
                            // Runs on an OkHttp thread, possibly after notifyDataSetChanged below,
                            // so a 404 mark may not show until the next redraw; failures leave the
                            // flag unchanged.
                            override fun onResponse(call: Call, response: Response) {
                                if (response.code == 404) {
                                    font.isDownloadable = false
                                }
                                checkedCount++
                            }
                        }
                    val call: Call = httpClient.newCall(request)
                    call.enqueue(connectTimeout)
                }
            }
        }
        activity.fontAdapter!!.notifyDataSetChanged()
    }
}
