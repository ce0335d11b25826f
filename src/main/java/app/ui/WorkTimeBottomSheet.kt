/*
 * Edits one day's work record, which it looks up in Realm by contDateTime, inside a bottom sheet.
 * onViewCreated copies the record into mWorkTable and derives the start, finish and break values
 * and the total work minutes. It then fills the fields and colours them from a theme index kept in
 * shared preferences. A horizontal list of work tables calls back into onIndexSelected, which
 * replaces mWorkTable and refreshes the summary fields. configRealm writes mWorkTable and the
 * picked times back into the record inside the caller's transaction. binding is only non-null
 * between onCreateView and onDestroyView, so every binding!! in between depends on that order.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.BottomSheetFragment
import app.listeners.MultiClickListener
import app.ui2.IntListener
import app.ui2.MemoViewModel
import app.ui2.WorkTableAdapter
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvotro.dayday.R
import com.garvotro.dayday.databinding.FragmentBottomTimeSecBinding
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelUserSetting
import com.garvotro.dayday.model.ModelWorkTable
import io.realm.Realm
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * contDateTime is the key used to find the ModelContents record, and onViewCreated needs a stored
 * record for that key. The sheet receives list picks as an IntListener.
 */
class WorkTimeBottomSheet(@JvmField val contDateTime: String) : BottomSheetFragment(), IntListener {
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var realm: Realm
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Activity-scoped delegate, so the MemoViewModel instance is shared with the host activity and
     * is created only on the first access to value.
     */
    @JvmField val viewModel: Lazy<MemoViewModel> = activityViewModels()

    /**
     * Nulled in onDestroyView, so the view hierarchy is not kept past the view's lifetime.
     */
    @JvmField var binding: FragmentBottomTimeSecBinding? = null
    /**
     * The four time fields start at 0 (00:00). They are filled from the record's begin and finish
     * millis only when the record was saved before (contUpdatedOne). configRealm reads them to
     * build the stored times.
     */
    @JvmField var startHour = 0
    @JvmField var startMinute = 0
    @JvmField var endHour = 0
    @JvmField var endMinute = 0
    /**
     * Break in minutes from the record. configRealm falls back to it when the break field does not
     * hold an integer.
     */
    private var breakMinute = 0
    /**
     * The work table currently shown. It is filled from the record in onViewCreated and replaced
     * as a whole by onIndexSelected.
     */
    var mWorkTable = ModelWorkTable()


    override fun isDraggable(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getBackgroundColor(): Int {
        return resources.getColor(R.color.default_black)
    }

    /**
     * getDimension returns the dimension already converted to pixels, as a Float.
     */
    override fun getPeekHeight(): Float {
        return requireContext().resources.getDimension(R.dimen.bottom_sheet)
    }

    override fun getPeekHeightMode(): Int {
        return 0
    }

    /**
     * Height in pixels of the default display, as DisplayMetrics reports it.
     */
    override fun getScreenHeight(): Int {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * The hint and the box stroke both take the same colour. Both lookups throw
         * Resources.NotFoundException when colorResId is not a colour resource, and
         * applyThemeColor catches that.
         */
        private fun setInputColors(textInputLayout: TextInputLayout, context: Context, colorResId: Int) {
            val color = ContextCompat.getColor(context, colorResId)
            val colorStateList = ColorStateList.valueOf(color)
            textInputLayout.setDefaultHintTextColor(colorStateList)
            val newColor = context.resources.getColor(colorResId,context.theme)
            textInputLayout.boxStrokeColor = newColor
        }
    }

    /**
     * mWorkTable.color can hold either a resource id or a raw colour value, depending on the
     * branch taken in onViewCreated. A raw value makes the first setBackgroundResource throw. Once
     * one step throws, the remaining steps are skipped, so views coloured before the failure keep
     * their new colour.
     */
    private fun applyThemeColor(colorResId: Int) {
        try {
            binding!!.run {
                viewTask.setBackgroundResource(colorResId)
                rrTaskColor.setBackgroundResource(colorResId)
                setInputColors(tilWorkPrice, requireContext(), colorResId)
                setInputColors(tilWorkTime, requireContext(), colorResId)
                setInputColors(tilWorkSub, requireContext(), colorResId)
                setInputColors(tilWorkTimeBreak, requireContext(), colorResId)
                setInputColors(tilWorkTimeEnd, requireContext(), colorResId)
                setInputColors(tilWorkTimeStart, requireContext(), colorResId)
            }
        } catch (e: Resources.NotFoundException) {
            // Colour values that are not resource ids are ignored
        }
    }

    /**
     * Called with a position in the work table list. The list is reloaded from AppUtils.getCourses
     * and indexed directly, so an index past its end throws.
     */
    override fun onIndexSelected(index: Int) {
        val courses2 = AppUtils.getCourses(requireContext())
        val courses = courses2[index]
        mWorkTable =  courses
        var charge = 0f
        // The literal "null" is what toString() produces for a missing field when onViewCreated
        // copies the record, so those parts are skipped. Any other text that is still not numeric
        // after removeUnitWords makes toFloat throw.
        if (mWorkTable.nPrice != "null") {
            var charge_temp =
                mWorkTable.nPrice
                    .let { AppUtils.removeUnitWords(it).toFloat() }
            charge += charge_temp
        }
        if (mWorkTable.exPrice != "null") {
            var charge_temp =
                mWorkTable.exPrice
                    .let { AppUtils.removeUnitWords(it).toFloat() }
            charge += charge_temp
        }
        if (mWorkTable.exPriceSec != "null") {
            var charge_temp =
                mWorkTable.exPriceSec
                    .let { AppUtils.removeUnitWords(it).toFloat() }
            charge += charge_temp
        }
        // The three time parts are summed the same way as the prices. For example, nTime 8, exTime
        // 1.5 and exTimeSec "null" give 9.5.
        var contHour = 0f

        if (mWorkTable.nTime != "null") {
            var time_temp =
                mWorkTable.nTime
                    .let { AppUtils.removeUnitWords(it).toFloat() }
            contHour += time_temp
        }

        if (mWorkTable.exTime != "null") {
            var time_temp =
                mWorkTable.exTime
                    .let { AppUtils.removeUnitWords(it).toFloat() }
            contHour += time_temp

        }
        if (mWorkTable.exTimeSec != "null") {
            var time_temp =
                mWorkTable.exTimeSec
                    .let { AppUtils.removeUnitWords(it).toFloat() }
            contHour += time_temp
        }
        // toInt truncates toward zero, so a total of 15000.7 shows as 15000.
        val totalPrice = charge.toInt()
        binding!!.run{
            tvWorkTitle.text = mWorkTable.title
            tvWorkSubTitle.text = mWorkTable.subTitle
            tvWorkPrice.text = "${AppUtils.formatWithCommas(totalPrice.toString())}원"
            // The raw Float is printed here, so 9.0 appears as "9.0", while etWorkTime below goes
            // through trimTrailingZero.
            tvWorkTime.text = "${contHour} ${mWorkTable.type}"

            etWorkPrice.setText(AppUtils.formatWithCommas(totalPrice.toString()))
            etWorkTime.setText(AppUtils.trimTrailingZero(contHour.toString()))
            etWorkSub.setText(mWorkTable.subTitle.toString())
            applyThemeColor(mWorkTable.color)
        }

    }


    /**
     * The layout is inflated with attachToRoot false because the fragment machinery attaches the
     * returned root itself. The result of the super call is not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBottomTimeSecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! after this point throws NullPointerException.
        binding = null
    }

    /**
     * Rebuilds the layout manager and the adapter on each resume, reloading the work table list so
     * the list reflects the current getCourses data. The setup is the same as in onViewCreated.
     */
    public override fun onResume() {
        super.onResume()
        binding!!.run {
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvTimeBottom.layoutManager = layoutManager

            val worktables = AppUtils.getCourses(requireContext())
            val adapter = WorkTableAdapter(worktables , this@WorkTimeBottomSheet)
            rvTimeBottom.adapter = adapter
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the default Realm cannot be opened, the error is only printed. realm then stays
            // unassigned, and the first query below throws.
            realm = Realm.getDefaultInstance()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        binding!!.run {
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvTimeBottom.layoutManager = layoutManager

            val worktables = AppUtils.getCourses(requireContext())
            val adapter = WorkTableAdapter(worktables , this@WorkTimeBottomSheet)
            rvTimeBottom.adapter = adapter

            // Theme index 0 and index 1 each select their own palette, and any other stored value
            // uses the third palette.
            val prefs = requireActivity().getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
            val theme = prefs.getInt("theme", 0)

            val backgroundColor: Int
            val titleColor: Int
            val contentColor: Int
            val descriptionColor: Int
            if (theme == 0) {
                backgroundColor = resources.getColor(R.color.color_white,requireActivity().theme)
                titleColor = resources.getColor(R.color.super_weak_background,requireActivity().theme)
                contentColor = resources.getColor(R.color.colorPrimary,requireActivity().theme)
                descriptionColor = resources.getColor(R.color.black_p50,requireActivity().theme)
            } else if (theme == 1) {
                backgroundColor = resources.getColor(R.color.theme_d,requireActivity().theme)
                titleColor = resources.getColor(R.color.color_status_weak_dark,requireActivity().theme)
                contentColor = resources.getColor(R.color.weak_white,requireActivity().theme)
                descriptionColor = resources.getColor(R.color.more_weak_white,requireActivity().theme)
            } else {
                backgroundColor = resources.getColor(R.color.super_weak_background,requireActivity().theme)
                titleColor = resources.getColor(R.color.super_weak_background,requireActivity().theme)
                contentColor = resources.getColor(R.color.colorPrimary,requireActivity().theme)
                descriptionColor = resources.getColor(R.color.black_p50,requireActivity().theme)
            }

            // 색상 적용
            rlBottomTimeBackground.setBackgroundColor(backgroundColor)
            llBottomWorkCancel.setBackgroundColor(backgroundColor)
            llBottomWorkSave.setBackgroundColor(backgroundColor)
            rrBottomTimeDrag.setBackgroundColor(titleColor)
            llWorkSelect.setBackgroundColor(titleColor)

            tvWorkDay.setTextColor(contentColor)
            etWorkPrice.setTextColor(contentColor)
            etWorkTime.setTextColor(contentColor)
            etWorkSub.setTextColor(contentColor)
            tvWorkCancel.setTextColor(contentColor)
            tvWorkSub.setTextColor(descriptionColor)

            etWorkTimeBreak.setTextColor(contentColor)
            etWorkTimeStart.setTextColor(contentColor)
            etWorkTimeEnd.setTextColor(contentColor)


            val checkUserId = realm.where(ModelUser::class.java).findFirst()
            val checkUserSetting =
                realm.where(ModelUserSetting::class.java).findFirst()
            val checkUserContents =
                realm.where(ModelContents::class.java).equalTo("contDateTime", contDateTime).findFirst()

            var colorNew : Int = 0



            // contUpdatedOne is set true by configRealm. A record saved through this sheet
            // therefore has all of its work table fields and times copied back. Other records only
            // fill the basic fields, in the else branch.
            if (checkUserContents?.contUpdatedOne != null && checkUserContents.contUpdatedOne!!) {
                mWorkTable.contDateTime = checkUserContents.contDateTime.toString()
                mWorkTable.title = checkUserContents.contTitle.toString()
                mWorkTable.subTitle = checkUserContents.contMemo.toString()
                mWorkTable.nPrice= checkUserContents.contNPrice.toString()
                mWorkTable.nTime= checkUserContents.contNTime.toString()
                mWorkTable.type= checkUserContents.contType.toString()

                mWorkTable.exPrice= checkUserContents.contExPrice.toString()
                mWorkTable.exTime= checkUserContents.contExTime.toString()
                mWorkTable.exPriceSec= checkUserContents.contExPriceSec.toString()
                mWorkTable.exTimeSec= checkUserContents.contExTimeSec.toString()
                // contColor!! throws when a record is marked updated but has no colour.
                mWorkTable.color= checkUserContents.contColor!!
                mWorkTable.nTimeType = checkUserContents.contTimeType ?: 0
                mWorkTable.defaultPrice = checkUserContents.contDefaultPrice ?: 0
                mWorkTable.nTimeDetail = checkUserContents.contTimeDetail ?: 0L

                // A missing begin or finish time becomes epoch 0 and is read in the device zone.
                // For example, on a device at UTC+9 that becomes 09:00.
                val startInstant  = Instant.ofEpochMilli (checkUserContents.contTimeBegin ?: 0L)
                val dateTimeStart =
                    LocalDateTime.ofInstant(startInstant , ZoneId.systemDefault())
                val finishInstant = Instant.ofEpochMilli (checkUserContents.contTimeFinish ?: 0L)
                val dateTimeEnd =
                    LocalDateTime.ofInstant(finishInstant, ZoneId.systemDefault())

                startHour = dateTimeStart.hour
                startMinute = dateTimeStart.minute

                endHour = dateTimeEnd.hour
                endMinute = dateTimeEnd.minute
                mWorkTable.timeBegin = LocalTime.of(
                    startHour,
                    startMinute,
                    0
                )
                mWorkTable.timeFinish = LocalTime.of(
                   endHour,
                    endMinute,
                    0
                )
                mWorkTable.nTimeBreak = checkUserContents.contTimeBreak ?: 0
                // Picks the colour. With a stored name and contUpdatedTwo true, the resource id is
                // looked up by that name. With a name but a false or missing flag, the raw
                // contColor is used.
                if (checkUserContents.contColorName.toString() != "" && checkUserContents.contColorName.toString() != "null"){
                    if (checkUserContents.contUpdatedTwo != null){
                        if (checkUserContents.contUpdatedTwo!!){
                            colorNew = AppUtils.getColorIdByName(requireContext(),checkUserContents.contColorName.toString())
                        }else {
                            colorNew = checkUserContents.contColor!!
                        }
                    }else {
                        colorNew = checkUserContents.contColor!!
                    }
                }else {
                    // With no name, the raw value is mapped to a resource id. getResourceEntryName
                    // then confirms that the id exists, and if it throws, the raw contColor is
                    // kept.
                    try {
                        val color = checkUserContents.contColor!!
                        colorNew = AppUtils.getColorIdByValue(requireContext(),color)
                        requireContext().resources.getResourceEntryName(colorNew)
                    } catch (e: Exception) {
                        colorNew = checkUserContents.contColor!!
                    }
                }

                mWorkTable.color= colorNew
            }else {
                // A record that was never saved here keeps its charge and hours in nPrice and
                // nTime and gets a fixed accent colour value. A missing record leaves mWorkTable
                // at its defaults.
                if (checkUserContents != null) {
                    mWorkTable.contDateTime = checkUserContents.contDateTime.toString()
                    mWorkTable.title = checkUserContents.contTitle.toString()
                    mWorkTable.subTitle = checkUserContents.contMemo.toString()
                    mWorkTable.nPrice= checkUserContents.contCharge.toString()
                    mWorkTable.nTime= checkUserContents.contHour.toString()
                    mWorkTable.type= checkUserContents.contType.toString()
                    mWorkTable.color = requireContext().resources.getColor(R.color.weak_accent,requireActivity().theme)
                }
            }


            // checkUserContents!! throws when no record matches contDateTime.
            val tvTitle =
                "${checkUserContents!!.contMonth}월 ${checkUserContents.contDay}일 데이데이 :D"
            tvWorkDay.text = tvTitle


            // The second argument selects the click action
            tvWorkTableSetting.setOnClickListener(WorkTimeClickListener(this@WorkTimeBottomSheet, 0))
            // The save listener is given the record itself, so the write can target it.
            tvWorkSave.setOnClickListener(
                MultiClickListener(
                    4,
                    this@WorkTimeBottomSheet,
                    checkUserContents
                )
            )
            tvWorkCancel.setOnClickListener(WorkTimeClickListener(this@WorkTimeBottomSheet, 1))
            llTaskMore.setOnClickListener(WorkTimeClickListener(this@WorkTimeBottomSheet, 2))



            // The price and hour sums are repeated as in onIndexSelected, this time from
            // mWorkTable as just loaded from the record.
            var charge = 0f



            if (mWorkTable.nPrice != "null") {
                var charge_temp =
                    mWorkTable.nPrice
                        .let { AppUtils.removeUnitWords(it).toFloat() }
                charge += charge_temp
            }
            if (mWorkTable.exPrice != "null") {
                var charge_temp =
                    mWorkTable.exPrice
                        .let { AppUtils.removeUnitWords(it).toFloat() }
                charge += charge_temp
            }
            if (mWorkTable.exPriceSec != "null") {
                var charge_temp =
                    mWorkTable.exPriceSec
                        .let { AppUtils.removeUnitWords(it).toFloat() }
                charge += charge_temp
            }
            var contHourInt = 0f

            if (mWorkTable.nTime != "null") {
                var time_temp =
                    mWorkTable.nTime
                        .let { AppUtils.removeUnitWords(it).toFloat() }
                contHourInt += time_temp
            }

            if (mWorkTable.exTime != "null") {
                var time_temp =
                    mWorkTable.exTime
                        .let { AppUtils.removeUnitWords(it).toFloat() }
                contHourInt += time_temp

            }
            if (mWorkTable.exTimeSec != "null") {
                var time_temp =
                    mWorkTable.exTimeSec
                        .let { AppUtils.removeUnitWords(it).toFloat() }
                contHourInt += time_temp
            }
            val totalPrice = charge.toInt()
            var type = ""
            try {
                // A numeric type picks a colour band by hundreds: "250" gives 2 and so
                // color_fb_two. Any other band falls back to color_fb_one. The title and type are
                // then cleared, so configRealm keeps the record's own values. A non-numeric type
                // makes toInt throw, and that type text is then shown in tvTaskType.
                var colorId = when (mWorkTable.type.toInt() / 100) {
                    1 -> R.color.color_fb_one
                    2 -> R.color.color_fb_two
                    3 -> R.color.color_fb_three
                    4 -> R.color.color_fb_four
                    else -> R.color.color_fb_one
                }
                // This replaces whatever colour the record branch above chose.
                mWorkTable.color = colorId
                mWorkTable.title = ""
                mWorkTable.type = ""
            } catch (e: Exception) {
                type = mWorkTable.type
            }



            val tvItemDateValue = checkUserContents?.contCharge ?: ""
            val tvItemDateHour = checkUserContents?.contHour ?: ""
            // A colour of 0 falls back to color_fb_four.
            val tvItemDateType = if (mWorkTable.color == 0) {
                R.color.color_fb_four
            } else {
                mWorkTable.color
            }
            var contHour = checkUserContents!!.contHour.toString()

            // Whole hours lose their decimal: "8.0" becomes "8", while "7.5" stays as it is.
            val hourFloat = contHour.toFloat() // 양수 실수형 변환
            if (hourFloat % 1f == 0f) {
                contHour = hourFloat.toInt().toString() // 정수값 -> 실수형 -> 정수형-> 문자열
            }
            // 휴식시간
            breakMinute = checkUserContents.contTimeBreak ?: 0
            // 유저 입력시간(시분 -> 총분 변환)
            val contExTime =( (AppUtils.removeUnitWords(checkUserContents.contExTime.toString()).toFloatOrNull() ?: 0f) + (AppUtils.removeUnitWords(
                checkUserContents.contExTimeSec.toString()
            ).toFloatOrNull() ?: 0f) )* 60
            // 유저 총시간
            var contWorkTime = AppUtils.getMinuteDifference(
                startHour,
                startMinute,
                endHour,
                endMinute) - breakMinute +
                    contExTime
            // The hour and type labels are hidden when the stored hours come to "0".
            if (contHour  == "0") {
                tvTaskTime.visibility = View.GONE
                tvTaskType.visibility = View.GONE
            } else {
                tvTaskTime.visibility = View.VISIBLE
                tvTaskType.visibility = View.VISIBLE
            }
            // contWorkTime is the start-to-finish minutes, minus the break, plus the extra hours
            // times 60. If getMinuteDifference gives 540 for 09:00 to 18:00, a break of 60 and an
            // exTime of 1.5 give 540 - 60 + 90 = 570. Under 1 minute, the detail row is hidden.
            if (contWorkTime  < 1) {
                tvTaskDetail.visibility = View.GONE
                llWorkTimeParent.visibility = View.GONE
            } else {
                tvTaskDetail.visibility = View.VISIBLE
                llWorkTimeParent.visibility = View.VISIBLE
            }
            // Each value is zero-padded to two digits, so 9 becomes "09" and the fields read like
            // "09:05".
            var startHourNew = if (startHour < 10) {
                "0$startHour"
            } else {
                startHour.toString()
            }
            var startMinuteNew = if (startMinute < 10) {
                "0$startMinute"
            } else {
                startMinute.toString()
            }
            var endHourNew = if (endHour < 10) {
                "0$endHour"
            } else {
                endHour.toString()
            }
            var endMinuteNew = if (endMinute < 10) {
                "0$endMinute"
            } else {
                endMinute.toString()
            }
            etWorkTimeBreak.setText(breakMinute.toString())
            etWorkTimeStart.setText("$startHourNew:$startMinuteNew")
            etWorkTimeEnd.setText("$endHourNew:$endMinuteNew")
            // Whole minutes are split into hours and a remainder: 570 gives "9시간 30분", and 540
            // gives "9시간 " with no minutes part.
            var  contHourNew =
                "${contWorkTime.toInt() / 60}시간 ${if (contWorkTime.toInt() % 60 != 0) "${contWorkTime.toInt() % 60}분" else ""}"
            // Listener codes 3 and 4 belong to the start and end time fields.
            etWorkTimeStart.setOnClickListener(WorkTimeClickListener(this@WorkTimeBottomSheet,
                3))
            etWorkTimeEnd.setOnClickListener(WorkTimeClickListener(this@WorkTimeBottomSheet,
                4))
            tvTaskDetail.text =contHourNew
            tvTaskTitle.text = mWorkTable.title
            tvTaskTitleSub.text = mWorkTable.subTitle

            // Shows the record's stored contCharge, not the totalPrice summed above.
            tvTaskPrice.text = "${AppUtils.formatWithCommas(AppUtils.removeUnitWords(tvItemDateValue))}원"
            tvTaskTime.text = tvItemDateHour
            tvTaskType.text = type
            etWorkPrice.setText(AppUtils.formatWithCommas(AppUtils.removeUnitWords(tvItemDateValue)))
            etWorkTime.setText(tvItemDateHour)
            etWorkSub.setText(mWorkTable.subTitle.toString())

            // This colour is either the hundreds band chosen above or the fallback for 0.
            applyThemeColor(tvItemDateType)

        }
    }




    /**
     * Writes the sheet into the day record inside the caller's transaction: the typed pay, hours
     * and memo, the work table shown (title, type, colour, prices and times), the picked start and
     * finish times (on the fixed day 1/1/2023, like a record made from a work table) and the
     * typed break.
     */
    fun configRealm(realm: Realm, content: ModelContents?, worksheetName: String, taskPrice: String, taskWorktime: Float) {
        // A null record makes the whole write a no-op.
        if (content == null) return
        content.contCharge = taskPrice
        content.contHour = AppUtils.trimTrailingZero(taskWorktime.toString())
        content.contMemo = worksheetName
        // An empty title or type leaves the record's value unchanged. onViewCreated clears both
        // when the type is numeric.
        if (mWorkTable.title != "") content.contTitle = mWorkTable.title
        if (mWorkTable.type != "") content.contType = mWorkTable.type
        content.contColor = mWorkTable.color
        content.contColorName = mWorkTable.colorName
        content.contNPrice = mWorkTable.nPrice
        content.contExPrice = mWorkTable.exPrice
        content.contExPriceSec = mWorkTable.exPriceSec
        content.contNTime = mWorkTable.nTime
        content.contExTime = mWorkTable.exTime
        content.contExTimeSec = mWorkTable.exTimeSec
        content.contTimeType = mWorkTable.nTimeType
        content.contTimeDetail = mWorkTable.nTimeDetail
        content.contDefaultPrice = mWorkTable.defaultPrice
        // SimpleDateFormat parses in the device's default zone. onViewCreated reads the millis
        // back with ZoneId.systemDefault, so the hour and minute round-trip on the same zone. For
        // example, 9:5 is stored and then read back as 09:05.
        val sdf = java.text.SimpleDateFormat("dd/M/yyyy HH:mm:ss", java.util.Locale.getDefault())
        content.contTimeBegin = sdf.parse("1/1/2023 $startHour:$startMinute:00")!!.time
        content.contTimeFinish = sdf.parse("1/1/2023 $endHour:$endMinute:00")!!.time
        // Text that is not an integer, including an empty field, keeps the break read from the
        // record.
        content.contTimeBreak = binding!!.etWorkTimeBreak.text.toString().toIntOrNull() ?: breakMinute
        // Both flags send the next onViewCreated into the full-copy branch and into the
        // colour-by-name lookup.
        content.contUpdatedOne = true
        content.contUpdatedTwo = true
    }
}
