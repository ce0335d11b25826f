package app.tax

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui2.EmptyBiAction
import app.ui2.FontLoadListener
import app.ui2.LanguageViewHolder
import app.ui2.PhotoEditViewHolder
import app.ui2.TextViewCallback
import app.ui2.ThumbnailClickHandler
import app.binding.ViewBinder
import app.binding.FilterFragmentBinding
import app.list.FragmentListBinding
import com.garvotro.dayday.ActivityFontManage
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.R
import com.garvotro.dayday.model.FontList
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

/**
 * Serves one of four lists, chosen by which constructor ran; every later branch casts data, extra
 * and state to the types that constructor stored.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Which list this adapter shows: 0 tasks, 1 colors, 2 fonts, anything else languages
    val type : Int
    @JvmField
    val data : Any?
    @JvmField
    var extra : Any? = null
    var state : Any? = null
    @JvmField
    val context : Context

    constructor(
        mContext: ActivityFontManage,
        data: ArrayList<*>?,
        extra: ArrayList<*>?,
    ){
        type = 3
        this.context = mContext
        this.data = data
        this.extra = extra
        this.state = EmptyBiAction.NUMBER_NOOP
    }
    constructor(
        data: FontList?,
        context: Context,
    ){
        // state is left null here, so the font branch of onBindViewHolder creates its Handler on
        // first bind.
        type = 2
        this.data = data
        this.context = context
        this.extra = TextViewCallback
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type){
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_font_list, parent, false)
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.ui_TextView)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ui_TextView)))
                val binding = FilterFragmentBinding(view as RelativeLayout, textView, 12)
                PhotoEditViewHolder(this, binding)
            }
            else ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.language_textView)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.language_textView)))
                val binding = FragmentListBinding(11, view as LinearLayout, textView)
                LanguageViewHolder(binding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(type){
            2 -> {
                holder as PhotoEditViewHolder
                // The font list only works when the context is an ActivityPhotoEdit; any other
                // context throws here.
                val context = context as ActivityPhotoEdit
                // Row 0 is the font-management header, so font rows are shifted by one: position 2
                // shows fontArrayList[1].
                val actAdapterPosition = position - 1
                val showTxt = holder.textView
                if(position == 0) {
                    showTxt.text = "폰트 관리"
                    val typeface: Typeface =
                        Typeface.createFromAsset(context.assets, "roboto_regular.ttf")
                    showTxt.typeface = typeface
                    // Text color is set on every bind because a recycled header row may come back
                    // as a font row, and a font row may come back as the header.
                    showTxt.setTextColor(this.context.resources.getColor(R.color.saveBlue))
                }else{
                    showTxt.text =
                        (data as FontList).fontArrayList[actAdapterPosition].fontFamily
                    val font = (data as FontList).fontArrayList[actAdapterPosition]
                    val fontQuery = ViewBinder(font.fontFamily)
                    fontQuery.fifth = true
                    val fontName = fontQuery.buildFontName()
                    val request = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontName, R.array.com_google_android_gms_fonts_certs)
                        val callback = FontLoadListener(showTxt, this@MultiTypeAdapter, 1)

                        // Fonts are requested on one shared background thread
                        if (state as Handler? == null) {
                            // The thread is started once and its Handler is kept in state, so
                            // every later font request for this adapter reuses the same looper.
                            val handlerThread = HandlerThread("fonts")
                            handlerThread.start()
                            state = Handler(handlerThread.looper)
                        }

                        val handler = state as Handler
                        FontsContractCompat.requestFont(
                            this.context.applicationContext, request,
                            callback, handler
                        )
                        showTxt.setTextColor(this.context.resources.getColor(R.color.whiteText))
                }
            }
            else -> {
                holder as LanguageViewHolder
                // A null list or null entry leaves the row's text null.
                val model = (data as ArrayList<*>?)?.get(position) as String?
                val str: TextView = holder.languageText
                str.text = model
                str.setOnClickListener(ThumbnailClickHandler(this, position , holder))
                // extra holds the selected languages; membership picks the highlight color.
                if((extra as ArrayList<*>).contains(model))
                    str.setTextColor(context.getColor(R.color.colorSelected))
                else
                    str.setTextColor(context.getColor(R.color.colorUnSelected))
            }
        }
    }

    override fun getItemCount(): Int {
        return when(type){
            // data must be non-null here for every list type, or the cast throws.
            // The extra count is for the header row at position 0.
            2 -> (data as FontList).fontArrayList.size + 1
            else -> (data as ArrayList<*>).size
        }
    }
}
