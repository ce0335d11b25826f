/*
 * A single RecyclerView adapter serves four kinds of list, and which one depends only on the
 * constructor that built it: Realm content entries with charge and time, color settings with a
 * selected tag, font family names behind a header row, and plain strings with a selected subset.
 * Each constructor fixes type and fills data, extra and state with objects of that kind.
 * onCreateViewHolder, onBindViewHolder and getItemCount all switch on type and cast those fields
 * back, so a field of the wrong kind fails at its first cast. Holders get the adapter itself, and
 * some read its state during binding. On the first font bind, a background HandlerThread is
 * started and its Handler is kept in state, and every later FontsContractCompat request goes
 * through that Handler.
 */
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
import app.ui.AppUtils
import app.ui.ColorChoiceListener
import app.ui.binding.ActivityMyBinding
import app.ui2.ColorPickerListener
import app.ui2.RelativeItemHolder
import app.listeners.MultiClickListener
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelContents
import io.realm.RealmResults
import io.realm.Realm
import java.text.DecimalFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Every member dispatches on type, so a new list kind needs a constructor plus a branch in each of
 * the three overrides.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Which list this adapter shows: 0 tasks, 1 colors, 2 fonts, anything else languages
    val type : Int
    /**
     * Java code reads data as a plain field, and it is never reassigned after construction. extra
     * holds a ColorPickerListener for type 0, a ColorChoiceListener for 1, TextViewCallback for 2,
     * and the selected strings for the last constructor.
     */
    @JvmField
    val data : Any?
    @JvmField
    var extra : Any? = null
    /**
     * This is a mutable slot whose meaning depends on type: a Realm for 0, the chosen color tag
     * for 1, the font Handler created on the first bind for 2, and EmptyBiAction.NUMBER_NOOP for
     * 3.
     */
    var state : Any? = null
    @JvmField
    val context : Context

    /**
     * For this list, data is the strings shown and extra is the subset drawn in the selected
     * color.
     */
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
    /**
     * state stays null here, so the first font row bound creates the shared font Handler.
     */
    constructor(
        data: FontList?,
        context: Context,
    ){
        type = 2
        this.data = data
        this.context = context
        this.extra = TextViewCallback
    }
    /**
     * state is the currently chosen colorTag, and each row's tag is compared with it to decide
     * whether the tick shows.
     */
    constructor(
        context: Context,
        data: RealmResults<*>?,
        state: String?,
        extra: ColorChoiceListener?,
    ){
        type = 1
        this.context = context
        this.data = data
        this.extra = extra
        this.state = state
    }

    /**
     * The Realm goes into state and the listener into extra, and both are handed to every
     * EntryListener this adapter creates.
     */
    constructor(
        context: Context, realm: Realm?, data: RealmResults<*>?, onClick: ColorPickerListener,
    ){
        type = 0
        this.context = context
        this.data = data
        this.extra = onClick
        this.state = realm
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type){
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_main_task, parent, false)
                // missingView returns Nothing, so each elvis below yields a non-null view or
                // throws, naming the resource of the absent child, before any holder is built.
                fun missingView(id: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                val btnTaskClick = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btn_task_click)
                    ?: missingView(R.id.btn_task_click)
                val btnTaskDel = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btn_task_del)
                    ?: missingView(R.id.btn_task_del)
                val llTaskMain = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_task_main)
                    ?: missingView(R.id.ll_task_main)
                val llTaskMore = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_task_more)
                    ?: missingView(R.id.ll_task_more)
                val llTaskPrice = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_task_price)
                    ?: missingView(R.id.ll_task_price)
                val llTaskTime = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_task_time)
                    ?: missingView(R.id.ll_task_time)
                val rrTaskColor = ViewBindings.findChildViewById<RoundKornerRelativeLayout>(view, R.id.rr_task_color)
                    ?: missingView(R.id.rr_task_color)
                val slTaskSwipe = ViewBindings.findChildViewById<SwipeRevealLayout>(view, R.id.sl_task_swipe)
                    ?: missingView(R.id.sl_task_swipe)
                val tvTaskDetail = ViewBindings.findChildViewById<TextView>(view, R.id.tv_task_detail)
                    ?: missingView(R.id.tv_task_detail)
                val tvTaskPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_task_price)
                    ?: missingView(R.id.tv_task_price)
                val tvTaskTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_task_time)
                    ?: missingView(R.id.tv_task_time)
                val tvTaskTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_task_title)
                    ?: missingView(R.id.tv_task_title)
                val tvTaskTitleSub = ViewBindings.findChildViewById<TextView>(view, R.id.tv_task_title_sub)
                    ?: missingView(R.id.tv_task_title_sub)
                val tvTaskType = ViewBindings.findChildViewById<TextView>(view, R.id.tv_task_type)
                    ?: missingView(R.id.tv_task_type)
                // The inflated root must be a RoundKornerRelativeLayout or this cast throws; the
                // same root is passed to the binding twice.
                val root = view as RoundKornerRelativeLayout
                val binding = ActivityMyBinding(root, btnTaskClick, btnTaskDel, llTaskMain, llTaskMore,
                    llTaskPrice, llTaskTime, rrTaskColor, slTaskSwipe, tvTaskDetail, tvTaskPrice, tvTaskTime,
                    tvTaskTitle, tvTaskTitleSub, tvTaskType, root)
                // The cast of extra to ColorPickerListener holds only when the type-0 constructor
                // was used; state may be null because the Realm parameter is nullable.
                EntryListener(this, binding
                    , extra as ColorPickerListener
                    , context
                    , state as Realm?
                )
            }
            1 -> {
                val binding = ViewBinder.inflateColorItem(LayoutInflater.from(parent.context), parent)
                RelativeItemHolder(this, binding)
            }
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
            0 -> {
                if(holder is EntryListener) {
                    // position indexes the Realm results directly, and a null element leaves the
                    // recycled row showing its previous content.
                    val model = (data as RealmResults<*>)[position] as ModelContents?
                    if (model != null) {
                        holder.binding.run {
                            val sumFormat : String? = model.contCharge
                                ?.run { AppUtils.removeUnitWords(this).replace(",","") }
                                ?.run { DecimalFormat("#,###").format(toDouble()) }
                            // Whole-hour values drop the decimal, so 3.0 becomes "3", while 2.5
                            // stays "2.5" through contHour.toString().
                            val hrToMinute = model.contHour.toString().toFloat()
                            val str = if(hrToMinute % 1 == 0f){
                                hrToMinute.toInt().toString()
                            }else{
                                model.contHour.toString()
                            }
                            // A missing timestamp falls back to epoch 0 in the device zone. Only
                            // hour and minute are read later, so the date part never affects the
                            // result.
                            val contTimeBegin = LocalDateTime.ofInstant(
                                Instant.ofEpochMilli(
                                    model.contTimeBegin?.toLong() ?: 0L
                                ), ZoneId.systemDefault()
                            )
                            val contTimeFinish = LocalDateTime.ofInstant(
                                Instant.ofEpochMilli(
                                    model.contTimeFinish?.toLong() ?: 0L
                                ), ZoneId.systemDefault()
                            )
                            val contTimeBreak = model.contTimeBreak ?: 0
                            val amount = model.contExTime.toString()
                            val unit = model.contExTimeSec.toString()
                            val timeConstructHour = AppUtils.removeUnitWords(amount).toFloatOrNull() ?: 0f
                            val timeConstructSecond = AppUtils.removeUnitWords(unit).toFloatOrNull() ?: 0f
                            // The two parsed amounts are summed and then scaled by 60, so "1" and
                            // "0.5" give 90. Any string that does not parse counts as 0.
                            val timeConstruct = (timeConstructSecond + timeConstructHour) * 60
                            // If getMinuteDifference returned 540 for 9:00 to 18:00, a break of 60
                            // and a timeConstruct of 90 would give 540 - 60 + 90 = 570.
                            val totalMinutes = AppUtils.getMinuteDifference(contTimeBegin.hour,contTimeBegin.minute
                                , contTimeFinish.hour,contTimeFinish.minute) - contTimeBreak + timeConstruct
                            // When the hour text is exactly "0", both the time and the sub-title
                            // views are hidden rather than showing zero.
                            if(str == "0") {
                                tvTaskTime.visibility = View.GONE
                                (tvTaskTitleSub as TextView).visibility = View.GONE
                            }else{
                                tvTaskTime.visibility = View.VISIBLE
                                (tvTaskTitleSub as TextView).visibility = View.VISIBLE
                            }
                            // Totals under one minute are hidden, including negative ones where
                            // the break exceeds the worked span.
                            if(totalMinutes < 1f){
                                tvTaskDetail.visibility = View.GONE
                            }else{
                                tvTaskDetail.visibility = View.VISIBLE
                            }
                            val minutes = totalMinutes.toInt()
                            // The total is truncated to whole minutes, so 570 shows "9시간 30분". For
                            // 480 the minute part is omitted, leaving "8시간 " with a trailing
                            // space.
                            tvTaskDetail.text = "${minutes / 60}시간 ${if(minutes % 60 != 0) "${minutes % 60}분" else ""}"
                            (rrTaskColor as RoundKornerRelativeLayout).setBackgroundColor(holder.resolveColor(model))
                            (taskRootLayout as RoundKornerRelativeLayout).setBackgroundColor(holder.resolveColor(model))
                            tvTaskTitle.text = model.contTitle
                            (tvTaskType as TextView).text = model.contMemo
                            tvTaskTime.text = str
                            // The swipe layout is closed with animation just after this, so a row
                            // that was revealed before recycling does not reappear open.
                            tvTaskPrice.text = sumFormat
                            (swipeLayout as SwipeRevealLayout).close(true)
                            (tvTaskTitleSub as TextView).text = model.contType
                        }
                    }
                }
            }
            1 -> {
                holder as RelativeItemHolder
                val model = (data as RealmResults<*>)[position] as ModelColorSetting
                // The tick shows only for the row whose colorTag equals the adapter's state
                // string. A null state matches a row whose tag is null.
                val current = model.colorTag == holder.adapter.state as String?
                val binding = holder.binding
                if(current)
                    (binding.llColorTick as LinearLayout).visibility = View.VISIBLE
                else
                    (binding.llColorTick as LinearLayout).visibility = View.GONE
                (binding.rlColorMain as RelativeLayout).setBackgroundColor(model.color)
                (binding.tvTextName as TextView).text = model.colorTitle
                (binding.rlColorMain as RelativeLayout).setOnClickListener(MultiClickListener(8, holder.adapter, model))
            }
            2 -> {
                holder as PhotoEditViewHolder
                // This cast requires the adapter's context to be an ActivityPhotoEdit or it
                // throws. The local name shadows the field, so the lines below use this.context to
                // reach the field.
                val context = context as ActivityPhotoEdit
                // Row 0 is the header, so font rows are shifted by one: position 3 reads
                // fontArrayList[2].
                val actAdapterPosition = position - 1
                val showTxt = holder.textView
                // The header row uses a bundled asset typeface instead of a downloaded font.
                if(position == 0) {
                    showTxt.text = "폰트 관리"
                    val typeface: Typeface =
                        Typeface.createFromAsset(context.assets, "roboto_regular.ttf")
                    showTxt.typeface = typeface
                    showTxt.setTextColor(this.context.resources.getColor(R.color.saveBlue))
                }else{
                    showTxt.text =
                        (data as FontList).fontArrayList[actAdapterPosition].fontFamily
                    val font = (data as FontList).fontArrayList[actAdapterPosition]
                    val fontQuery = ViewBinder(font.fontFamily)
                    fontQuery.fifth = true
                    val fontName = fontQuery.buildFontName()
                    // The request targets the Google Play services font provider, and the
                    // certificate array lets the platform verify that provider before it returns
                    // the font.
                    val request = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontName, R.array.com_google_android_gms_fonts_certs)
                        val callback = FontLoadListener(showTxt, this@MultiTypeAdapter, 1)

                        // Fonts are requested on one shared background thread
                        if (state as Handler? == null) {
                            // This runs only while state is null. After the first font bind, state
                            // holds the Handler, and every later request reuses the same thread
                            // and looper.
                            val handlerThread = HandlerThread("fonts")
                            handlerThread.start()
                            state = Handler(handlerThread.looper)
                        }

                        val handler = state as Handler
                        // requestFont is asynchronous and delivers its result to the callback
                        // through the given handler. The text color below is therefore set at
                        // once, whether or not the font has arrived.
                        FontsContractCompat.requestFont(
                            this.context.applicationContext, request,
                            callback, handler
                        )
                        showTxt.setTextColor(this.context.resources.getColor(R.color.whiteText))
                }
            }
            else -> {
                holder as LanguageViewHolder
                // A null data list makes the model null and the text empty, but extra must be a
                // non-null ArrayList or the cast on the selection check throws.
                val model = (data as ArrayList<*>?)?.get(position) as String?
                val str: TextView = holder.languageText
                str.text = model
                // The click handler receives the adapter, the bound position and the holder, so it
                // can act on the row that was tapped.
                str.setOnClickListener(ThumbnailClickHandler(this, position , holder))
                // Selection uses ArrayList.contains, which compares with equals, so a matching
                // string in extra gives the selected color.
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
            0 -> (data as RealmResults<*>).size
            1 -> (data as RealmResults<*>).size
            // For example, 5 fonts give 6 rows, with positions 1 to 5 mapping to indexes 0 to 4.
            2 -> (data as FontList).fontArrayList.size + 1
            else -> (data as ArrayList<*>).size
        }
    }
}
