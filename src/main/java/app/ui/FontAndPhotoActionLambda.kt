/*
 * Runs one of two UI actions through a single two-argument function, with the action fixed by kind
 * at construction. Kind 0 takes a FontList and a position. It flips that font in the favourites
 * JSON kept in the FavFontLists preferences, shows a short snackbar and saves the list without
 * repeats. It then rebuilds the activity's font list from the FavLanguages preferences and
 * refreshes the touched row. Kind 1 takes a ThumbnailItem and a position, and either applies that
 * item's filter to the photo activity's bitmap or, for position 0, calls restoreOriginal. Other
 * kinds throw UnsupportedOperationException.
 */
package app.ui

import android.graphics.Bitmap
import android.widget.LinearLayout
import com.garvotro.dayday.ActivityFontManage
import com.garvotro.dayday.model.Font
import com.garvotro.dayday.model.FontList
import com.garvotro.dayday.model.ThumbnailItem
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList

/**
 * Two-argument callbacks selected by [kind]: toggling a favourite font, applying a photo
 * filter, and checking the context of a flow emission.
 */
class FontAndPhotoActionLambda(
    val target: Any,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> {
                val fontList = p1 as FontList
                val fontPos = p2 as Int
                // The position indexes the given list, so an out-of-range value throws
                // IndexOutOfBoundsException.
                val font = fontList.fontArrayList[fontPos]
                val act = target as ActivityFontManage
                val binding = act.binding
                val linear = binding.contentLayout as LinearLayout
                val toBeAdded = FontList()
                // Mode 0 is Context.MODE_PRIVATE; the same file and key are written back further
                // down.
                val addedGSon = act.getSharedPreferences("FavFontLists", 0)
                val addedJson = addedGSon.getString("favFontsfs", null)
                val gson = Gson()
                // When nothing is saved the string is null, Gson returns null, and the favourites
                // start empty.
                val tmpList = gson.fromJson(
                    addedJson,
                    FontListToken().type,
                ) as ArrayList<Font>?
                if (tmpList != null) {
                    for (i in 0 until tmpList.size) {
                        toBeAdded.addNewFont(tmpList[i])
                    }
                }
                val bePut = FontList()
                val snack: Snackbar
                // A font that FontList.isContained already reports is removed, otherwise it is
                // added. -1 is Snackbar.LENGTH_SHORT, and the text says whether the font family
                // was added or removed.
                if (!toBeAdded.isContained(font)) {
                    toBeAdded.addNewFont(font)
                    snack =
                        Snackbar.make(
                            linear,
                            "${font.fontFamily} 추가됨",
                            -1,
                        )
                } else {
                    toBeAdded.removeFont(font)
                    snack =
                        Snackbar.make(
                            linear,
                            "${font.fontFamily} 제거됨",
                            -1,
                        )
                }
                snack.show()
                // Copies the entries into a fresh list, skipping any font already copied, so a
                // font repeated in toBeAdded is saved only once.
                for (i in 0 until toBeAdded.fontArrayList.size) {
                    if (!bePut.isContained(toBeAdded.fontArrayList[i])) {
                        bePut.addNewFont(toBeAdded.fontArrayList[i])
                    }
                }
                val afterPut = bePut.fontArrayList
                val toBeAddedSharedPrefer = act.getSharedPreferences("FavFontLists", 0)
                val putEditor = toBeAddedSharedPrefer.edit()
                val putGson = Gson()
                val toBeAddedJson = putGson.toJson(afterPut)
                putEditor.putString("favFontsfs", toBeAddedJson)
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                putEditor.apply()
                val adapter = act.fontAdapter
                // The adapter's list is replaced only when the activity has an adapter. It is
                // rebuilt by buildFontList from the favourite languages, and a missing
                // FavLanguages value gives an empty language list.
                adapter?.let { fontAdapter ->
                    val temp = ArrayList<String>()
                    val favLanguageSp = act.getSharedPreferences("FavLanguages", 0)
                    val jaString = favLanguageSp.getString("favLanguage", null)
                    val gsonJa = Gson()
                    val languageToken = StringListToken()
                    val tokenType = languageToken.type
                    val list = gsonJa.fromJson(jaString, tokenType) as ArrayList<String>?
                    if (list != null) {
                        temp.addAll(list)
                    }
                    val newF = act.buildFontList(temp)
                    fontAdapter.fontList = newF
                }
                // This step requires fontAdapter to be non-null, and it notifies only the row at
                // fontPos.
                val fontContainerAdapter = act.fontAdapter!!
                fontContainerAdapter.notifyItemChanged(fontPos)
                Unit
            }
            1 -> {
                val item = p1 as ThumbnailItem
                val position = p2 as Int
                val act = target as PhotoFilterFragment
                val photoActivity = act.photoActivity!!
                val filterTarget = "background"
                // Position 0 is the unfiltered thumbnail and only calls restoreOriginal.
                // filterTarget is fixed to "background", so these checks never change the path
                // taken.
                if (position == 0) {
                    if (filterTarget == "background") {
                        photoActivity.restoreOriginal()
                    }
                } else if (filterTarget == "background") {
                    // On the first filtered pick, a same-size bitmap made from the current one is
                    // stored as originalBitmap; originalSaved then skips this step on later picks.
                    if (!photoActivity.originalSaved) {
                        val bitmap = photoActivity.bitmap!!
                        val width = photoActivity.bitmap!!.width
                        val height = photoActivity.bitmap!!.height
                        photoActivity.originalBitmap =
                            Bitmap.createScaledBitmap(bitmap, width, height, false)
                    }
                    // restoreOriginal runs before processFilter, so the filter works on whatever
                    // restoreOriginal leaves in bitmap.
                    photoActivity.restoreOriginal()
                    photoActivity.originalSaved = true
                    item.name
                    val f = item.filter
                    photoActivity.bitmap =
                        f.processFilter(photoActivity.bitmap)
                    val binding2 = photoActivity.binding
                    // postInvalidate schedules a redraw of photoView and may be called from any
                    // thread.
                    binding2.photoView.postInvalidate()
                }
                Unit
            }
            else -> {
                throw UnsupportedOperationException("FontAndPhotoActionLambda kind $kind is not in the build")
            }
        }
    }
}
