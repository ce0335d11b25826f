package com.garvotro.dayday.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.calendar.listeners.CalendarActionClickListener
import app.calendar.listeners.CalendarDayBinder
import app.calendar.listeners.MainRenewCallback
import app.calendar.listeners.MonthCellBinder
import app.calendar.listeners.PlanModeClickListener
import app.calendar.listeners.RenewActionLambda
import app.calendar.listeners.SettingTextIconTransaction
import app.calendar.listeners.ToggleStatusListener
import app.calendar.listeners.ViewMapperFunction
import app.calendar.listeners.DefaultTagRealmTransaction
import app.dashboard.DashboardViewModel
import app.ui.AppUtils
import app.ui.CommentDeleteTransaction
import app.ui.MemoBottomSheet
import app.ui.DeleteModelTransaction
import app.ui.WorkTableContentTransaction
import app.ui.WorkTimeBottomSheet
import app.ui.TaxTableListToken
import app.ui.binding.FragmentMainBinding
import app.ui2.MemoViewModel
import app.ui2.ColorPickerListener
import app.ui2.StringPairListener
import app.ui2.SudangClickListener
import app.ui2.WorkTableClickListener
import app.tax.MainListAdapter
import app.tax.MultiTypeAdapter
import app.tax.SudangAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ColorResolver
import com.garvotro.dayday.ActivityLogin
import com.garvotro.dayday.ActivityPremium
import com.garvotro.dayday.ActivitySettingTable
import com.garvotro.dayday.R
import com.garvotro.dayday.custom.SnappingLinearLayoutManager
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelHoliday
import com.garvotro.dayday.model.ModelTaxTable
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelUserSetting
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import io.realm.Realm
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The main calendar tab: a month of day cells (hours, pay, holidays, memo dots, allowance mark),
 * month scroll and day select, the cell display mode, the month's total, tax and weekly allowance
 * lines, the premium banner, native ads and the review prompt; for the chosen day its records, its memos
 * and the quick menu of work tables.
 */
class FragmentMainRenew : Fragment(), SudangClickListener, WorkTableClickListener, ColorPickerListener,
    StringPairListener {

    companion object {
        @JvmField
        val staticMarker = 0

        @JvmField
        val initMarker = 0

        @JvmField
        val companionFlag = 0

        @JvmField
        val DEFAULT_CODE = 0

        @JvmField
        val notifyItemChanged = 0

        /** Native-ad unit of the main tab (Google's sample unit; the ads stand-in serves it offline). */
        private const val NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110"

        /**
         * The colour of a day record: a work-table record uses its own colour (looked up by name when
         * it carries one), a record with a colour tag uses the tag's colour, and any other record
         * gets the default colour of its type, whose tag is written back to the record.
         */
        @JvmStatic
        fun getContentColor(fragment: FragmentMainRenew, contents: ModelContents): Number? =
            contentColor(fragment.requireContext(), fragment.realm, contents) { DefaultTagRealmTransaction(contents, fragment, it) }

        /**
         * The colour rule of [getContentColor] for any host: [writeTag] builds the transaction that writes
         * the default tag of the given index (0 four, 1 five, 2 three, 3 two, else one) to the record.
         */
        fun contentColor(context: Context, realm: Realm?, contents: ModelContents, writeTag: (Int) -> Realm.Transaction): Int {
            return try {
                val contTag = contents.contTag
                val tagColor = if (contTag != null && contTag != "") {
                    realm?.where(ModelColorSetting::class.java)?.equalTo("colorTag", contTag)?.findFirst()?.color
                } else {
                    null
                }
                val contType = Integer.parseInt(contents.contType ?: "0")
                if (contents.contUpdatedOne == true) {
                    val colorName = contents.contColorName
                    val colorId = if (contents.contUpdatedTwo == true && colorName != null && colorName != "") {
                        AppUtils.getColorIdByName(context, colorName)
                    } else {
                        contents.contColor!!
                    }
                    context.getColor(colorId)
                } else if (tagColor != null && tagColor != 0) {
                    tagColor
                } else if (contType in 401..406) {
                    realm?.executeTransaction(writeTag(0))
                    context.getColor(R.color.color_fb_four)
                } else if (contType == 407) {
                    realm?.executeTransaction(writeTag(1))
                    context.getColor(R.color.color_off)
                } else if (contType > 300) {
                    realm?.executeTransaction(writeTag(2))
                    context.getColor(R.color.color_fb_three)
                } else if (contType > 200) {
                    realm?.executeTransaction(writeTag(3))
                    context.getColor(R.color.color_fb_two)
                } else if (contType > 100) {
                    realm?.executeTransaction(writeTag(4))
                    context.getColor(R.color.color_fb_one)
                } else {
                    context.getColor(R.color.color_weak_black)
                }
            } catch (e: NumberFormatException) {
                context.getColor(R.color.color_fb_four)
            } catch (e: android.content.res.Resources.NotFoundException) {
                context.getColor(R.color.color_fb_four)
            }
        }

        /** The running total plus one record's charge ("12,000원" counts 12000). */
        @JvmStatic
        fun addCharge(total: Int, charge: String): Float {
            return total + AppUtils.removeUnitWords(charge).toFloat()
        }

        /**
         * The running total plus one record's minutes from its start to its finish time (across
         * midnight when the finish is earlier) and its extra hours; the caller takes the break off.
         */
        @JvmStatic
        fun addWorkedMinutes(contents: ModelContents, total: Float): Float {
            val begin = LocalDate.ofEpochDay(0).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                .plusMillis(contents.contTimeBegin ?: 0L).atZone(java.time.ZoneId.systemDefault())
            val finish = LocalDate.ofEpochDay(0).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                .plusMillis(contents.contTimeFinish ?: 0L).atZone(java.time.ZoneId.systemDefault())
            val minutes = AppUtils.getMinuteDifference(begin.hour, begin.minute, finish.hour, finish.minute)
            val exTime = AppUtils.removeUnitWords(contents.contExTime.toString().replace("null", "")).toFloatOrNull() ?: 0f
            val exTimeSec = AppUtils.removeUnitWords(contents.contExTimeSec.toString().replace("null", "")).toFloatOrNull() ?: 0f
            return total + minutes + (exTime + exTimeSec) * 60
        }
    }

    lateinit var realm: Realm

    @JvmField
    var binding: FragmentMainBinding? = null

    @JvmField
    var selectedDate: LocalDate? = null

    @JvmField
    val today: LocalDate = LocalDate.now()

    @JvmField
    val viewModel: Lazy<DashboardViewModel> = activityViewModels()

    private val memoViewModel: MemoViewModel by activityViewModels()

    var nativeAd: NativeAd? = null

    lateinit var reviewInfo: ReviewInfo

    lateinit var manager: ReviewManager

    /** Primary key of the local user row (the same fixed key the memo sheet and the memo tab use). */
    var userKey: String = "DAYDAYmmDAYDAY"

    /** Cell summary: 0 dots only, 1 hours, 2 pay, 3 worked time. */
    var textOrIconMode = 0

    @JvmField
    var colorTransitionStarted = false

    private val settingRef = Ref.ObjectRef<ModelUserSetting?>()

    /** The weekly-allowance card of the selected day's week; a tap opens the allowance sheet. */
    private val sudangAdapter = SudangAdapter()

    /** The shown month; the title and the total lines follow it. */
    private var shownMonth: YearMonth = YearMonth.now()

    val userSetting: ModelUserSetting?
        get() = realm.where(ModelUserSetting::class.java).findFirst()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nativeAd?.destroy()
        nativeAd = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        realm = Realm.getDefaultInstance()
        if (realm.where(ModelUser::class.java).equalTo("userID", userKey).findFirst() == null) {
            realm.executeTransaction(MainRenewCallback(this, 2))
        }
        settingRef.element = userSetting
        val setting = settingRef.element
        if (setting != null) {
            if (setting.showTextOrIconOR == null) {
                realm.executeTransaction(SettingTextIconTransaction(0, this, settingRef))
            } else {
                textOrIconMode = setting.showTextOrIconOR!!
            }
        }
        val b = binding!!

        setupCalendar(b)
        loadHolidays()

        // Display mode picker: the first views stay collapsed for the chosen mode.
        b.modeOneView.setExpanded(textOrIconMode < 1, false)
        b.modeTwoView.setExpanded(textOrIconMode < 2, false)
        b.modeThreeView.setExpanded(textOrIconMode < 3, false)
        b.collapsiblePanel.setOnClickListener(PlanModeClickListener(0, this, settingRef))
        b.firstOptionText.setOnClickListener(PlanModeClickListener(1, this, settingRef))
        b.secondOptionText.setOnClickListener(PlanModeClickListener(2, this, settingRef))
        val showTotalTime = setting?.showTotalTime ?: true
        b.optionToggle.setExpanded(!showTotalTime, false)
        b.firstOptionText.setTextColor(ColorResolver.resolve(this, resources, if (showTotalTime) R.color.more_weak_accent else R.color.colorAccent))
        b.secondOptionText.setTextColor(ColorResolver.resolve(this, resources, if (showTotalTime) R.color.colorAccent else R.color.more_weak_accent))

        b.modeButton.setOnClickListener(CalendarActionClickListener(this, 0))
        b.optionButton.setOnClickListener(CalendarActionClickListener(this, 1))
        b.totalLayout.setOnClickListener(CalendarActionClickListener(this, 2))
        b.workButton.setOnClickListener(CalendarActionClickListener(this, 4))
        b.memoButton.setOnClickListener(CalendarActionClickListener(this, 3))
        // The upgrade banner takes the settings' premium route: signed in -> premium, else login first.
        val upgrade = View.OnClickListener {
            val signedIn = FirebaseAuth.getInstance().currentUser != null
            startActivity(Intent(requireContext(), if (signedIn) ActivityPremium::class.java else ActivityLogin::class.java)
                .apply { if (!signedIn) putExtra("from", 1002) })
        }
        b.upgradeButton.setOnClickListener(upgrade)
        b.upgradeBanner.setOnClickListener(upgrade)

        // Tax and weekly allowance lines, each switched on and off by its label.
        val prefs = requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
        val taxRef = Ref.BooleanRef().apply { element = prefs.getBoolean("checkIsTaxActiveMain", false) }
        val sudangRef = Ref.BooleanRef().apply { element = prefs.getBoolean("checkIsActiveMain", false) }
        b.taxText.setTextColor(ColorResolver.resolve(this, resources, if (taxRef.element) R.color.colorAccent else R.color.more_weak_accent))
        b.sudangText.setTextColor(ColorResolver.resolve(this, resources, if (sudangRef.element) R.color.colorAccent else R.color.more_weak_accent))
        b.taxText.setOnClickListener(ToggleStatusListener(this, taxRef, 0))
        b.sudangText.setOnClickListener(ToggleStatusListener(this, sudangRef, 1))
        sudangAdapter.context = requireContext()
        sudangAdapter.listener = this
        sudangAdapter.colorType = 0
        sudangAdapter.showLabel = true
        b.sudangRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.tableRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        b.recordRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.memoRecyclerView.layoutManager = SnappingLinearLayoutManager(requireContext())

        // A saved day record or memo (the sheets post 0, then 1 once backed up) redraws the tab.
        memoViewModel.eventLiveData.observe(viewLifecycleOwner, Observer<Any?> { RenewActionLambda(this, 3).invoke(it) })

        // Premium hides the upgrade banner; the billing stand-in answers unpaid.
        Purchases.sharedInstance.getCustomerInfoWith({ ViewMapperFunction.ERROR_IGNORER.invoke(it) }, RenewActionLambda(this, 0))

        AdLoader.Builder(requireContext(), NATIVE_AD_UNIT).forNativeAd(MainRenewCallback(this, 1)).build()
            .loadAd(AdRequest.Builder().build())
        AdLoader.Builder(requireContext(), NATIVE_AD_UNIT).forNativeAd(MainRenewCallback(this, 3)).build()
            .loadAd(AdRequest.Builder().build())

        // Review prompt once the last prompt (or first start) is more than a day old.
        manager = FakeReviewManager(requireContext())
        if (AppUtils.isOverOneDay(AppUtils.getFirstOpenCheck(requireActivity()))) {
            @Suppress("UNCHECKED_CAST")
            (manager.requestReviewFlow() as Task<Any?>).addOnCompleteListener(MainRenewCallback(this, 5))
        }

        updateTitle()
        updateMain()
    }

    private fun setupCalendar(b: FragmentMainBinding) {
        val theme = requireActivity().getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE).getInt("theme", 0)
        val textColor = Ref.IntRef().apply {
            element = ColorResolver.resolve(this@FragmentMainRenew, resources, if (theme == 1) R.color.weak_white else R.color.colorPrimary)
        }
        val firstDay = DayOfWeek.SUNDAY
        val labels = Array(7) { firstDay.plus(it.toLong()).getDisplayName(TextStyle.SHORT, Locale.KOREAN) }
        b.cvCalendar.dayBinder = CalendarDayBinder(this)
        b.cvCalendar.monthHeaderBinder = MonthCellBinder(this, labels, textColor, 0)
        b.cvCalendar.monthScrollListener = { month ->
            shownMonth = month.yearMonth
            RenewActionLambda(this, 1).invoke(month)
            updateMain()
        }
        b.cvCalendar.setup(shownMonth.minusMonths(120), shownMonth.plusMonths(120), firstDay)
        b.cvCalendar.scrollToMonth(shownMonth)
    }

    /**
     * Imports the public holidays (RenewActionLambda 2) when none of this year is stored: the JSON
     * list from the holiday source (R.string.holiday_api_url), then the cells are redrawn. Without
     * an answer the stored holidays stay as they are.
     */
    private fun loadHolidays() {
        if (realm.where(ModelHoliday::class.java).equalTo("holiYear", today.year.toString()).findFirst() != null) return
        val request = Request.Builder().url(getString(R.string.holiday_api_url)).build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                android.util.Log.w("FragmentMainRenew", "holidays not loaded: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.use { if (it.isSuccessful) it.body?.string() else null } ?: return
                activity?.runOnUiThread {
                    if (binding != null) {
                        RenewActionLambda(this@FragmentMainRenew, 2).invoke(json)
                        binding?.cvCalendar?.notifyCalendarChanged()
                    }
                }
            }
        })
    }

    /** The shown month as the title. */
    fun updateTitle() {
        binding?.monthTitleText?.text = "${shownMonth.year}년 ${shownMonth.monthValue}월"
    }

    /** The selected day's header and its buttons (work sheet, memo sheet). */
    fun updateHeader() {
        val b = binding ?: return
        val date = selectedDate
        if (date == null) {
            b.dayActionLayout.visibility = View.GONE
            return
        }
        b.dayActionLayout.visibility = View.VISIBLE
        val weekDay = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.KOREAN)
        b.selectedDateText.text = "${date.monthValue}월 ${date.dayOfMonth}일 ($weekDay)"
    }

    /** Shows the chosen day's lists and its records as a one-line summary: count, pay and hours. */
    fun onDateSelected(date: LocalDate) {
        val b = binding ?: return
        updateSudangCard()
        updateDayLists(b, date)
        val dayContents = dayContents(date)
        if (dayContents.isEmpty()) {
            b.daySummaryText.text = ""
            return
        }
        var pay = 0f
        var hours = 0f
        for (item in dayContents) {
            pay = addCharge(pay.toInt(), item.contCharge ?: "0")
            hours += AppUtils.removeUnitWords(item.contHour ?: "0").toFloatOrNull() ?: 0f
        }
        b.daySummaryText.text = "${dayContents.size}건  ${AppUtils.formatWithCommas(pay.toString())}원  ${AppUtils.trimTrailingZero(hours.toString())}시간"
    }

    /**
     * The chosen day's lists: its records (MultiTypeAdapter 0: a tap opens one, the delete button behind
     * the swipe deletes it), its memos (MainListAdapter 0: open or delete) and the quick menu of work
     * tables (MainListAdapter 1: a table adds a record built from it, the last card opens the tables).
     */
    private fun updateDayLists(b: FragmentMainBinding, date: LocalDate) {
        val records = realm.where(ModelContents::class.java)
            .equalTo("contYear", date.year.toString())
            .equalTo("contMonth", date.monthValue.toString())
            .equalTo("contDay", date.dayOfMonth.toString())
            .findAll()
        b.recordRecyclerView.adapter = MultiTypeAdapter(requireContext(), realm, records, this)
        // The memo sheet keys a day's memos by the year, two-digit month and day ("2024035").
        val memos = realm.where(ModelComment::class.java)
            .equalTo("comtDate", date.format(DateTimeFormatter.ofPattern("yyyyMMd")))
            .findAll()
        b.memoRecyclerView.adapter = MainListAdapter(requireContext(), memos, this)
        b.tableRecyclerView.adapter = MainListAdapter(requireContext(), AppUtils.getCourses(requireContext()), this)
    }

    /**
     * A memo of the chosen day was tapped: "" opens it in the memo sheet (key: its comDateTime), "del"
     * deletes it (key: its comtDateTime).
     */
    override fun onPairSelected(key: String, value: String) {
        val date = selectedDate ?: return
        if (value == "del") {
            val comment = realm.where(ModelComment::class.java).equalTo("comtDateTime", key).findFirst() ?: return
            realm.executeTransaction(CommentDeleteTransaction(comment, 1))
            refresh()
        } else {
            MemoBottomSheet(date, key).show(requireActivity().supportFragmentManager, "MemoBottomSheetFragment")
        }
    }

    /** Selects a date of the shown month (after a month scroll) and redraws its header. */
    fun select(date: LocalDate) {
        updateHeader()
        onDateSelected(date)
    }

    /** Re-reads the records after a sheet saved: cells, header and the total lines. */
    fun refresh() {
        val b = binding ?: return
        b.cvCalendar.notifyCalendarChanged()
        selectedDate?.let { select(it) }
        updateMain()
    }

    /** Opens the work-time sheet of the selected day's first record. */
    fun onExtraActionClick() {
        val date = selectedDate ?: return
        val first = dayContents(date).firstOrNull() ?: return
        onContentClick(first.contDateTime.toString(), "")
    }

    /**
     * A record of the selected day was tapped: "" opens its work-time sheet, "del" deletes it.
     */
    fun onContentClick(contDateTime: String, action: String) {
        val contents = realm.where(ModelContents::class.java).equalTo("contDateTime", contDateTime).findFirst() ?: return
        if (action == "del") {
            realm.executeTransaction(DeleteModelTransaction(contents, 2))
            refresh()
        } else {
            WorkTimeBottomSheet(contDateTime).show(requireActivity().supportFragmentManager, "WorkTimeBottomSheet")
        }
    }

    /**
     * The work-table picker's action on table [index] (action 0): a day record for the selected day
     * built from that table (WorkTableContentTransaction), its pay the table's prices and its hours the
     * table's times added up, as the work-time sheet shows them. The settings card (action 2) opens
     * the work-table settings; the delete card (action 1) is not handled here.
     */
    override fun updateItem(index: Int, action: Int) {
        if (action == 2) {
            startActivity(Intent(requireContext(), ActivitySettingTable::class.java))
            return
        }
        if (action != 0) return
        val date = selectedDate ?: return
        val item = AppUtils.getCourses(requireContext()).getOrNull(index) ?: return
        val charge = Ref.ObjectRef<String>().apply {
            element = AppUtils.formatWithCommas(tableSum(item.nPrice, item.exPrice, item.exPriceSec).toInt().toString())
        }
        val hour = Ref.ObjectRef<String>().apply {
            element = AppUtils.trimTrailingZero(tableSum(item.nTime, item.exTime, item.exTimeSec).toString())
        }
        val year = Ref.ObjectRef<String>().apply { element = date.year.toString() }
        val month = Ref.ObjectRef<String>().apply { element = date.monthValue.toString() }
        val day = Ref.ObjectRef<String>().apply { element = date.dayOfMonth.toString() }
        val user = realm.where(ModelUser::class.java).equalTo("userID", userKey).findFirst()
        realm.executeTransaction(WorkTableContentTransaction(this, charge, hour, item, year, month, day, index, user))
        refresh()
    }

    /** The table's values added up; "null" marks an absent one, unit words are dropped. */
    private fun tableSum(vararg values: String): Float {
        var sum = 0f
        for (value in values) {
            if (value != "null") sum += AppUtils.removeUnitWords(value).toFloatOrNull() ?: 0f
        }
        return sum
    }

    /** The month's total pay, total hours (when shown), tax and weekly allowance lines. */
    fun updateMain() {
        val b = binding ?: return
        val monthContents = realm.where(ModelContents::class.java)
            .equalTo("contYear", shownMonth.year.toString())
            .equalTo("contMonth", shownMonth.monthValue.toString())
            .findAll()
        var pay = 0f
        var hours = 0f
        for (item in monthContents) {
            pay = addCharge(pay.toInt(), item.contCharge ?: "0")
            hours += AppUtils.removeUnitWords(item.contHour ?: "0").toFloatOrNull() ?: 0f
        }
        b.totalPriceText.text = "이번 달 ${AppUtils.formatWithCommas(pay.toString())}원"
        val showTotalTime = userSetting?.showTotalTime ?: true
        b.totalTimeText.visibility = if (showTotalTime) View.VISIBLE else View.GONE
        b.totalTimeText.text = "총 ${AppUtils.trimTrailingZero(hours.toString())}시간"

        val prefs = requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
        if (prefs.getBoolean("checkIsTaxActiveMain", false)) {
            // Active tax tables add up (3.0 + 0.3 = 3.3 %); the tax is rounded to 10 won.
            val json = requireContext().getSharedPreferences("user tax preferences", Context.MODE_PRIVATE).getString("userTaxTable", null)
            val tables: ArrayList<ModelTaxTable?> = if (json == null) ArrayList() else Gson().fromJson(json, TaxTableListToken().type)
            val percent = tables.filterNotNull().filter { it.isActive }.sumOf { it.percentage.toDouble() }
            val tax = Math.rint(percent / 100.0 * pay.toInt() / 10.0) * 10.0
            b.taxPriceText.visibility = View.VISIBLE
            b.taxPriceText.text = "세금 ${DecimalFormat("#,###").format(tax)}원"
        } else {
            b.taxPriceText.visibility = View.GONE
        }
        if (prefs.getBoolean("checkIsActiveMain", false)) {
            b.sudangPriceText.visibility = View.VISIBLE
            b.sudangPriceText.text = "주휴수당 ${AppUtils.formatWithCommas(monthAllowance().toString())}원"
        } else {
            b.sudangPriceText.visibility = View.GONE
        }
        updateSudangCard()
        b.cvCalendar.notifyCalendarChanged()
    }

    /**
     * The allowance card for the week of the selected day (or today) when the allowance line is on:
     * the hours of the seven days before the next allowance day, at the default hourly pay.
     */
    private fun updateSudangCard() {
        val b = binding ?: return
        if (!isWeeklyAllowanceEnabled()) {
            b.sudangRecyclerView.visibility = View.GONE
            return
        }
        var allowanceDay = selectedDate ?: today
        while (allowanceDay.dayOfWeek.value != getAllowanceDayOfWeek()) {
            allowanceDay = allowanceDay.plusDays(1)
        }
        var weekHours = 0f
        for (offset in 1L..7L) {
            for (item in dayContents(allowanceDay.minusDays(offset))) {
                weekHours += AppUtils.removeUnitWords(item.contHour ?: "0").toFloatOrNull() ?: 0f
            }
        }
        sudangAdapter.price = weekHours.toInt().toString()
        sudangAdapter.count = userSetting?.defaultPrice ?: "0"
        b.sudangRecyclerView.visibility = View.VISIBLE
        if (b.sudangRecyclerView.adapter == null) {
            b.sudangRecyclerView.adapter = sudangAdapter
        } else {
            sudangAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The weekly allowance of the shown month: for each allowance day in it, the week before it
     * with 15 hours or more earns 8 hours (40 hours or more) or 8 × whole hours / 40, at the default
     * hourly pay.
     */
    private fun monthAllowance(): Float {
        val price = AppUtils.removeUnitWords(userSetting?.defaultPrice ?: "0").toFloatOrNull() ?: 0f
        var total = 0f
        var day = shownMonth.atDay(1)
        while (day.month == shownMonth.month) {
            if (day.dayOfWeek.value == getAllowanceDayOfWeek()) {
                var weekHours = 0f
                for (offset in 1L..7L) {
                    for (item in dayContents(day.minusDays(offset))) {
                        weekHours += AppUtils.removeUnitWords(item.contHour ?: "0").toFloatOrNull() ?: 0f
                    }
                }
                if (weekHours >= 15) {
                    val hours = if (weekHours >= 40) 8f else 8f * weekHours.toInt() / 40f
                    total += hours * price
                }
            }
            day = day.plusDays(1)
        }
        return total
    }

    private fun dayContents(date: LocalDate): List<ModelContents> {
        return realm.where(ModelContents::class.java)
            .equalTo("contYear", date.year.toString())
            .equalTo("contMonth", date.monthValue.toString())
            .equalTo("contDay", date.dayOfMonth.toString())
            .findAll()
    }

    /** Whether the weekly allowance line is on (its label on the main tab). */
    fun isWeeklyAllowanceEnabled(): Boolean {
        return requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0).getBoolean("checkIsActiveMain", false)
    }

    /** The allowance day (1 = Monday ... 7 = Sunday), as set in the allowance settings. */
    fun getAllowanceDayOfWeek(): Int {
        return requireContext().getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE).getInt("current_sudang_day", 1)
    }
}
