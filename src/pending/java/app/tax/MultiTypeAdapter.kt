// The part of MultiTypeAdapter (src/main/java/app/tax/MultiTypeAdapter.kt) that is not in the build yet: the
// main calendar's task rows (type 0: the EntryListener holder and ColorPickerListener are missing) and the
// colour-tag chooser's rows (type 1: RelativeItemHolder, ColorChoiceListener and ViewBinder.inflateColorItem
// are not in the build). The font list (type 2) and the font manager's languages (type 3) are built.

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

    constructor(
        context: Context, realm: Realm?, data: RealmResults<*>?, onClick: ColorPickerListener,
    ){
        type = 0
        this.context = context
        this.data = data
        this.extra = onClick
        this.state = realm
    }

            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_main_task, parent, false)
                // Every child view is required; a missing one throws with its resource name rather
                // than failing later on a null.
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
                val root = view as RoundKornerRelativeLayout
                val binding = ActivityMyBinding(root, btnTaskClick, btnTaskDel, llTaskMain, llTaskMore,
                    llTaskPrice, llTaskTime, rrTaskColor, slTaskSwipe, tvTaskDetail, tvTaskPrice, tvTaskTime,
                    tvTaskTitle, tvTaskTitleSub, tvTaskType, root)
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

            0 -> {
                if(holder is EntryListener) {
                    // A null model skips the bind, so a recycled row keeps whatever the previous
                    // item left in its views.
                    val model = (data as RealmResults<*>)[position] as ModelContents?
                    if (model != null) {
                        holder.binding.run {
                            val sumFormat : String? = model.contCharge
                                ?.run { AppUtils.removeUnitWords(this).replace(",","") }
                                ?.run { DecimalFormat("#,###").format(toDouble()) }
                            val hrToMinute = model.contHour.toString().toFloat()
                            // A whole number drops its ".0": 8.0 shows "8", while 7.5 keeps the
                            // raw text "7.5".
                            val str = if(hrToMinute % 1 == 0f){
                                hrToMinute.toInt().toString()
                            }else{
                                model.contHour.toString()
                            }
                            // A null time falls back to epoch millisecond 0. Only hour and minute
                            // are used below, so the date part never matters.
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
                            val timeConstructHour = AppUtils.removeUnitWords(amount).toFloat()
                            val timeConstructSecond = AppUtils.removeUnitWords(unit).toFloat()
                            // Both extra-time fields are added, then scaled by 60 into minutes:
                            // 0.5 and 0 give 30.
                            val timeConstruct = (timeConstructSecond + timeConstructHour) * 60
                            // With a difference of 540, a break of 60 and timeConstruct 30, the
                            // total is 510.
                            val totalMinutes = AppUtils.getMinuteDifference(contTimeBegin.hour,contTimeBegin.minute
                                , contTimeFinish.hour,contTimeFinish.minute) - contTimeBreak + timeConstruct
                            // A zero hour value hides both the time and the sub-title views.
                            if(str == "0") {
                                tvTaskTime.visibility = View.GONE
                                (tvTaskTitleSub as TextView).visibility = View.GONE
                            }else{
                                tvTaskTime.visibility = View.VISIBLE
                                (tvTaskTitleSub as TextView).visibility = View.VISIBLE
                            }
                            // A total under one minute, including a negative one, hides the detail
                            // line.
                            if(totalMinutes < 1f){
                                tvTaskDetail.visibility = View.GONE
                            }else{
                                tvTaskDetail.visibility = View.VISIBLE
                            }
                            val minutes = totalMinutes.toInt()
                            // 510 minutes shows "8시간 30분"; a whole 480 shows "8시간 " with the
                            // minutes part left empty.
                            tvTaskDetail.text = "${minutes / 60}시간 ${if(minutes % 60 != 0) "${minutes % 60}분" else ""}"
                            (rrTaskColor as RoundKornerRelativeLayout).setBackgroundColor(holder.resolveColor(model))
                            (taskRootLayout as RoundKornerRelativeLayout).setBackgroundColor(holder.resolveColor(model))
                            tvTaskTitle.text = model.contTitle
                            (tvTaskType as TextView).text = model.contMemo
                            tvTaskTime.text = str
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
                // The tick shows only on the row whose colorTag equals the tag held in state.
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

            0 -> (data as RealmResults<*>).size
            1 -> (data as RealmResults<*>).size
