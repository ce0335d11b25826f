/*
 * Builds a horizontal strip of filter previews from one decoded photo and attaches it to a
 * PhotoFilterFragment's RecyclerView. ThumbnailBinder is a Runnable. Its run method scales the
 * bitmap held in a Ref.ObjectRef and wraps it in six ThumbnailItem objects: one named orizinal
 * with no filter assigned here, and five with filters looked up by name. It registers each item
 * with ThumbnailStore, then rescales and filters every entry in ThumbnailStore.items and copies it
 * into ThumbnailStore.savedItems, which backs a MainListAdapter. Because run resets
 * ThumbnailStore's shared lists and touches views, it must run on the main thread while the
 * fragment's view exists.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import app.tax.MainListAdapter
import app.ui2.TimerExecutorHelper as ActionPick
import app.ui2.ThumbnailStore
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ThumbnailItem
import kotlin.jvm.internal.Ref

// Debug output is switched off in this build; the message is only built.
private fun thumbnailLog(text: String) {
}

/**
 * decodedBitmap is read through its element only when run executes, so the bitmap used is whatever
 * the holder contains at that moment, not at construction.
 */
class ThumbnailBinder(private val decodedBitmap:Ref.ObjectRef<Bitmap>, private val targetWidth:Float, private val targetHeight:Float, private val fragment:PhotoFilterFragment,private val context:Context):Runnable {


    override fun run() {

        // The Float sizes are truncated, so 120.9 by 80.4 gives a 120 by 80 bitmap, and false
        // turns off bilinear filtering. All six items share this one Bitmap instance until the
        // loop below gives each item its own image.
        val scaledBitmap = Bitmap.createScaledBitmap(decodedBitmap.element, targetWidth.toInt(), targetHeight.toInt(), false)
        val o = ThumbnailItem()
        val o1 = ThumbnailItem()
        val o2 = ThumbnailItem()
        val o3 = ThumbnailItem()
        val o4 = ThumbnailItem()
        val o5 = ThumbnailItem()

        o.image = scaledBitmap
        o1.image = scaledBitmap
        o2.image = scaledBitmap
        o3.image = scaledBitmap
        o4.image = scaledBitmap
        o5.image = scaledBitmap

        ThumbnailStore.lastIndex
        // Both lists are replaced with fresh empty ones before any addThumbnail call, so items
        // from an earlier run are not carried into this one.
        ThumbnailStore.items = arrayListOf<ThumbnailItem>()

        ThumbnailStore.savedItems = arrayListOf<ThumbnailItem>()

        o.name = "orizinal"
        ThumbnailStore.addThumbnail(o, targetWidth.toInt(), targetHeight.toInt())

        o1.name = "getStarLitFilter"
        // If filterByName returns null for any of these names, !! throws a NullPointerException
        // and run stops before the adapter is set.
        o1.filter = ActionPick.filterByName(o1.name)!!
        ThumbnailStore.addThumbnail(o1, targetWidth.toInt(), targetHeight.toInt())

        o2.name = "getBlueMessFilter"
        o2.filter = ActionPick.filterByName(o2.name)!!
        ThumbnailStore.addThumbnail(o2, targetWidth.toInt(), targetHeight.toInt())

        o3.name = "getAweStruckVibeFilter"
        o3.filter = ActionPick.filterByName(o3.name)!!
        ThumbnailStore.addThumbnail(o3, targetWidth.toInt(), targetHeight.toInt())

        o4.name = "getLimeStutterFilter"
        o4.filter = ActionPick.filterByName(o4.name)!!
        ThumbnailStore.addThumbnail(o4, targetWidth.toInt(), targetHeight.toInt())

        o5.name = "getNightWhisperFilter"
        o5.filter = ActionPick.filterByName(o5.name)!!
        ThumbnailStore.addThumbnail(o5, targetWidth.toInt(), targetHeight.toInt())

        val fragmentContext = fragment.requireContext()

        ThumbnailStore.items.forEach {
            fragmentContext.resources.getDimension(R.dimen.thumbnail_size)
            // Each item is scaled again to ThumbnailStore.lastIndex by lastType, read after all
            // six addThumbnail calls. Only then is it filtered, so processFilter works on the
            // resized copy.
            it.image = Bitmap.createScaledBitmap(it.image!!, ThumbnailStore.lastIndex, ThumbnailStore.lastType, false)
            it.image = it.filter.processFilter(it.image)

            it.image
            ThumbnailStore.savedItems.add(it)
        }
        val arrayFil1 = ThumbnailStore.savedItems

        thumbnailLog("bindDataToAdapter ${arrayFil1.size}")

        // Fill the adapter with data
        val thumbnailAdapter = MainListAdapter(context, arrayFil1, 0)

        // Set a LayoutManager
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // binding!! throws if the fragment's view binding is already null, for example after its
        // view was destroyed.
        fragment.binding!!.recyclerView.layoutManager = layoutManager
        fragment.binding!!.recyclerView.adapter = thumbnailAdapter
        fragment.binding!!.recyclerView.setHasFixedSize(true)

        thumbnailAdapter.notifyDataSetChanged()
        // Tapping a thumbnail applies its filter to the editor's photo.
        thumbnailAdapter.listener = FontAndPhotoActionLambda(fragment, 1)


    }
}
