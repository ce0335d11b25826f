/*
 * Lists fonts in a RecyclerView, one row per entry of fontList, showing each font's family name
 * and the shared sample text. Each row's typeface is loaded through the downloadable-fonts API.
 * onCreateViewHolder inflates and checks the row views, onBindViewHolder fills them from fontList
 * and text, and loadFontPreview sends an asynchronous font request for each text view. context,
 * fontList and text must be assigned before the list is laid out, because reading an unset
 * lateinit field throws.
 */
package app.ui2

import android.view.ViewGroup
import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.n4_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.dinuscxj.progressbar.CircleProgressBar
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import com.garvotro.dayday.model.Font
import com.garvotro.dayday.model.FontList

class FontManageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var onFontSelectListener: (FontList, Int) -> Any?
    lateinit var fontList: FontList
    lateinit var text: String
    /**
     * Null until the first loadFontPreview call. After that, every request from this adapter
     * reuses the same HandlerThread.
     */
    var fontHandler: Handler? = null

    override fun getItemCount(): Int {
        return fontList.fontArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_font_manage, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.custom_progress
        // Each lookup first records its id in missingId, so a missing view is named in the
        // exception. For example, if the progress bar is present but font_manage_wrap is absent,
        // the message names font_manage_wrap.
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.custom_progress) as CircleProgressBar?
        if (progressBar != null) {
            // The row's root must be a RoundKornerRelativeLayout, and it fills two argument slots
            // of the binding.
            val rootLayout = view as RoundKornerRelativeLayout
            missingId = R.id.font_manage_wrap
            val wrapLayout = ViewBindings.findChildViewById<View>(view, R.id.font_manage_wrap) as RelativeLayout?
            if (wrapLayout != null) {
                missingId = R.id.icon_sample_download
                val downloadIcon = ViewBindings.findChildViewById<View>(view, R.id.icon_sample_download) as LinearLayout?
                if (downloadIcon != null) {
                    missingId = R.id.ui_sampleText
                    val sampleTextView = ViewBindings.findChildViewById<View>(view, R.id.ui_sampleText) as TextView?
                    if (sampleTextView != null) {
                        missingId = R.id.ui_TextView
                        val nameTextView = ViewBindings.findChildViewById<View>(view, R.id.ui_TextView) as TextView?
                        if (nameTextView != null) {
                            val _binding = n4_2(rootLayout, progressBar, rootLayout, wrapLayout, downloadIcon, sampleTextView, nameTextView)
                            return FontItemHolder(this, _binding)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        var holder = viewHolder as FontItemHolder
        val fonts = this@FontManageAdapter.fontList
        var fontItem = fonts.getFontByID(position);
        val fontName = fontItem.fontFamily
        val text = this@FontManageAdapter.text

        (holder.binding.h as TextView).setText(fontName)
        holder.sampleText.text = text

        // Both branches assign a background, so a recycled holder never keeps the previous row's
        // background: favorite fonts get none, others get the light rounded drawable.
        holder.manageParent.background = if (fonts.fontArrayList[position].isFavorite) null else context.getDrawable(R.drawable.layout_rounded_light)

        // The preview and the sample text each start their own request for the same font, and each
        // result is handed to its own FontLoadListener.
        loadFontPreview(this, holder.previewText, fonts.fontArrayList[position])
        loadFontPreview(this@FontManageAdapter, holder.sampleText, fonts.fontArrayList[position])
        // totalProgress must be non-null here, or the !! throws a NullPointerException during
        // binding.
        var totalProgress = fonts.fontArrayList[position].totalProgress!!.toInt()
        holder.progressBar.setMax(totalProgress)
        holder.progressBar.setProgress(fonts.fontArrayList[position].progress)
        if(fonts.fontArrayList[position].isDownloadable){
            fonts.fontArrayList[position].downloaded
        }
    }


    companion object {
        @JvmStatic
        fun loadFontPreview(fontFamilyAdapter: FontManageAdapter, fontTextView: TextView, font: Font) {
            val fontFamily = font.fontFamily
            // The query string is built from the family name with the builder's fifth flag set.
            val queryBuilder = ViewBinder(fontFamily)
            queryBuilder.fifth = true

            val query = queryBuilder.buildFontName()
            // The request names the Google Play services font provider and its package, and the
            // certificate array resource lets the platform verify that provider.
            val fontRequest = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, R.array.com_google_android_gms_fonts_certs)
            val changeListener = FontLoadListener(fontTextView, fontFamilyAdapter, 0)
            // fonts are fetched on a shared background thread
            if (fontFamilyAdapter.fontHandler == null) {
                val handlerThread = HandlerThread("fonts")
                handlerThread.start()
                fontFamilyAdapter.fontHandler = Handler(handlerThread.looper)
            }
            val synchronizedHandler = fontFamilyAdapter.fontHandler as Handler
            // requestFont is given the application context, not the adapter's own context.
            val applicationContext = fontFamilyAdapter.context.applicationContext
            FontsContractCompat.requestFont(applicationContext, fontRequest, changeListener, synchronizedHandler)
        }


    }
}
