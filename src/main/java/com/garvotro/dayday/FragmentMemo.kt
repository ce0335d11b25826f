/*
 * Shows a month calendar above a list of memo entries for the selected month, and repaints both
 * from Realm whenever the calendar moves. Calendar callbacks first pass a SessionHelper check,
 * then call updateYear, which sets the year label and calls refreshMonthView; that method colours
 * each day that has contents and uploads the month's contents as JSON to Firestore. A month change
 * also rebuilds the list through setupRecyclerView. loadMemos fills the shared dataList from
 * ModelContents rows (viewType 1) and ModelComment rows (viewType 0), and MemoAdapter renders that
 * same list object. onViewCreated must run first, because it opens realm, assigns calendarView and
 * builds the adapter that later calls use.
 */
package com.garvotro.dayday

import adapter.MemoAdapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.datastore.NicknameSetupHandler

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.haibin.calendarview.CalendarView
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelCommentNormal
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelUser

import app.ui.binding.MemoFragmentBinding

import io.realm.Realm

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import listener.MemoListCallback

import mehdi.sakout.fancybuttons.FancyButton

import app.ui2.PropertyBlock
import app.ui2.StringPairListener
import app.ui2.ItemSwipeListener
import app.ui2.MemoViewModel

import setting.SettingViewModel
import setting.SharedViewModel

import transaction.DefaultUserTransaction

import app.ui.MemoBottomSheet
import app.ui.WorkTimeBottomSheet
import app.ui.MemoClickListener2
import app.ui.MemoCommunityHandler
import ui.SessionHelper
import app.ui.TagAssignTransaction

/**
 * Implements the CalendarView listener interfaces so the calendar calls back into this fragment,
 * and passes itself to MemoAdapter, MemoListCallback, MemoClickListener2, TagAssignTransaction and
 * similar helpers in the roles they take.
 */
class FragmentMemo : Fragment(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnYearChangeListener,
    CalendarView.OnWeekChangeListener,
    ItemSwipeListener,
    StringPairListener,
    PropertyBlock {

    /**
     * Assigned from binding.mMontView in onViewCreated; every method that reads selectedCalendar
     * depends on that assignment having happened.
     */
    lateinit var calendarView: CalendarView

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity; its
     * eventLiveData is observed in onViewCreated.
     */
    private val memoViewModel by activityViewModels<MemoViewModel>()
    /**
     * Activity-scoped as well; onViewCreated sets defaultPriceType to 2 when the default user has
     * no usable default price.
     */
    val settingViewModel by activityViewModels<SettingViewModel>()

    /**
     * userID looked up among ModelUser rows in onViewCreated; when no row has it,
     * DefaultUserTransaction runs.
     */
    val defaultUserId = "DAYDAYmmDAYDAY"

    /**
     * Opened with Realm.getDefaultInstance in onViewCreated and used by every query and
     * transaction here; the same instance is also handed to MemoAdapter.
     */
    lateinit var realm: Realm

    private var _binding: MemoFragmentBinding? = null

    /**
     * Usable only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    val binding get() = _binding!!

    private val contentsMap = Collections.synchronizedMap(HashMap<String, Any>())
    private val colorMap = Collections.synchronizedMap(HashMap<String, Any>())
    private val memoYDMMap = Collections.synchronizedSet(HashSet<String>())
    private val typeDataMap = Collections.synchronizedMap(HashMap<String, Any>())
    private val timeDataMap = Collections.synchronizedMap(HashMap<String, Any>())
    private val memo2Map = Collections.synchronizedSet(HashSet<String>())

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    //color 테이블이 연결되어 있지 않을 때 Type정보를 기반으로 기본 color 디테일 입력하는 코드 입니다.
    private fun resolveCellColor(contTag: String?, contType: String, x: ModelContents): Int {
        // Takes the first branch that matches. contUpdatedOne comes first, then a
        // ModelColorSetting for the tag with a non-zero colour, then ranges of the numeric type,
        // and each type range first runs TagAssignTransaction with an index from 0 to 4. For
        // example, type "250" misses 401..406, 407 and >300, then lands in >200, so it assigns
        // index 3 and returns color_fb_two. Only NumberFormatException is caught.
        return try {
            // With contUpdatedOne set, contColor is read as a colour resource id and resolved
            // through the context.
            if (x.contUpdatedOne == true) {
                requireContext().getColor(x.contColor!!)
            } else if (contTag != null && findColorSetting(contTag)?.color != null && findColorSetting(contTag)?.color != 0) {
                // Reached only when the tag's ModelColorSetting exists with a non-zero colour;
                // findColorSetting runs a fresh Realm query on each of its three calls.
                findColorSetting(contTag)!!.color
            } else if (Integer.parseInt(contType) in 401..406) {
                // 401..406 and 407 are tested before the open-ended >300 branch, so those types
                // never fall into it.
                realm.executeTransaction(TagAssignTransaction(x, this, 0))
                requireContext().getColor(R.color.color_fb_four)
            } else if (Integer.parseInt(contType) == 407) {
                realm.executeTransaction(TagAssignTransaction(x, this, 1))
                requireContext().getColor(R.color.color_off)
            } else if (Integer.parseInt(contType) > 300) {
                realm.executeTransaction(TagAssignTransaction(x, this, 2))
                requireContext().getColor(R.color.color_fb_three)
            } else if (Integer.parseInt(contType) > 200) {
                realm.executeTransaction(TagAssignTransaction(x, this, 3))
                requireContext().getColor(R.color.color_fb_two)
            } else if (Integer.parseInt(contType) > 100) {
                realm.executeTransaction(TagAssignTransaction(x, this, 4))
                requireContext().getColor(R.color.color_fb_one)
            } else {
                // A type of 100 or below, zero and negatives included, gets color_weak_black and
                // triggers no tag transaction.
                requireContext().getColor(R.color.color_weak_black)
            }
        } catch (e: java.lang.NumberFormatException) {
            // A non-numeric contType ends here, also without any tag transaction.
            requireContext().getColor(R.color.color_fb_four)
        }
    }

    /**
     * MemoAdapter receives this same object. loadMemos clears and refills it in place, so the
     * adapter must be notified after each reload, as onResume does, or be replaced, as
     * setupRecyclerView does.
     */
    private val dataList = ArrayList<ModelCommentNormal>()


    /**
     * Every calendar callback comes through here. Because it calls refreshMonthView, each call
     * also re-marks the calendar and sends one more Firestore upload.
     */
    private fun updateYear() {
        val calendar = calendarView.selectedCalendar
        binding.tvYear.text = calendar.year.toString()
        refreshMonthView()
    }

    /**
     * Fills dataList for the selected month in two passes, contents and then comments, and sorts
     * the result. It never touches the adapter, so callers must notify it or build a new one.
     */
    private fun loadMemos() {
        val calendar = calendarView.selectedCalendar
        val today = calendar.year
        val cal = Calendar.getInstance()
        cal.set(calendar.year, calendar.month, 1)
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val getMemoYear = calendarView.selectedCalendar.year.toString()
        val getMemoMonth = calendarView.selectedCalendar.month.toString()
        val getMemoDay = cal.get(Calendar.DAY_OF_MONTH).toString()
        // Year and two-digit month, so 2024 and 3 give "202403". comYDM keys are matched by this
        // prefix.
        val getDay = today.toString() + calendarView.selectedCalendar.month.toString().padStart(2, '0')

        // Content rows are matched on the unpadded month string, for example "3" for March, while
        // the comment query below uses the padded getDay prefix.
        val contents = realm.where(ModelContents::class.java)
            .equalTo("contYear", getMemoYear)
            .equalTo("contMonth", getMemoMonth)
            .findAll()

        // Takes every comment whose comYDM starts with year plus padded month, so keys for any day
        // of that month match.
        val backUp = realm.where(ModelComment::class.java)
            .beginsWith("comYDM", getDay)
            .findAll()

        // Clearing first makes each call replace the list rather than append to it.
        dataList.clear()

        // Each content row becomes a viewType 1 item. Its comYearMonthDay joins unpadded parts, so
        // year "2024", month "3" and day "5" give "202435".
        contents.forEach { x ->
            val comYearMonthDay = x.contYear + x.contMonth + x.contDay
            ModelCommentNormal().also { mMemoNormal ->
                with(x) {
                    mMemoNormal.contDateTime = x.contDateTime
                    mMemoNormal.comText = x.contTitle.toString()
                    mMemoNormal.comYear = x.contYear.toString()
                    mMemoNormal.comMonth = x.contMonth.toString()
                    mMemoNormal.comDay = x.contDay.toString()
                    mMemoNormal.comYearMonthDay = comYearMonthDay
                    mMemoNormal.viewType = 1
                    // A non-zero contColor with a stored name uses that name only when
                    // contUpdatedTwo is true, and otherwise falls to type-based colouring. A
                    // non-zero colour with an empty or literal "null" name goes to the else
                    // branch. Any exception in this block falls back to resolveCellColor, or to
                    // color_fb_four when there is no type. A zero or null contColor skips all of
                    // this and picks a colour by type.
                    mMemoNormal.contColor = if (x.contColor != null && x.contColor != 0) {
                        try {
                            if (x.contColorName.toString() != "" && x.contColorName.toString() != "null") {
                                if (x.contUpdatedTwo != null && x.contUpdatedTwo!!) {
                                    // getIdentifier returns 0 when no colour of that name exists
                                    // in the app package; getColor(0) then throws, and the catch
                                    // below turns that into the type-based colour.
                                    val context = requireContext()
                                    requireContext().resources.getColor(
                                        context.resources.getIdentifier(
                                            x.contColorName.toString(),
                                            "color",
                                            context.packageName
                                        ),
                                        requireContext().theme
                                    )
                                } else if (x.contType != null && x.contType != "") {
                                    resolveCellColor(x.contTag, x.contType!!, x)
                                } else {
                                    requireContext().resources.getColor(R.color.color_fb_four)
                                }
                            } else {
                                // 색 이름이 없으면 색 번호로 리소스 이름을 찾아 저장
                                val colorNumber = x.contColor!!
                                val context = requireContext()
                                val identifier = context.resources.getIdentifier(
                                    "a$colorNumber",
                                    "color",
                                    context.packageName
                                )
                                // If no resource "a" plus the number exists, identifier is 0, this
                                // lookup throws, and the catch below handles it.
                                val colorName = requireContext().resources.getResourceEntryName(identifier)
                                // Realm objects can only be changed inside a transaction. Saving
                                // the name sends later loads of this row into the named-colour
                                // branch.
                                realm.executeTransaction { x.contColorName = colorName }
                                // This load stores 0 as the item's colour; the saved name takes
                                // effect from the next loadMemos.
                                0
                            }
                        } catch (e: Exception) {
                            if (x.contType != null && x.contType != "") {
                                resolveCellColor(x.contTag, x.contType!!, x)
                            } else {
                                requireContext().resources.getColor(R.color.color_fb_four, requireContext().theme)
                            }
                        }
                    } else if (x.contType == null || x.contType == "") {
                        requireContext().resources.getColor(R.color.color_fb_four, requireContext().theme)
                    } else {
                        resolveCellColor(x.contTag, x.contType!!, x)
                    }
                    // Null fields become "0" or 0, so the adapter always receives non-null values;
                    // note that text fields therefore show the string "0" when empty.
                    mMemoNormal.timeAmount = x.contHour ?: "0"
                    mMemoNormal.timeType = x.contType ?: "0"
                    mMemoNormal.contCharge = x.contCharge ?: "0"
                    mMemoNormal.contMemo = x.contMemo ?: "0"
                    mMemoNormal.contTimeBreak = x.contTimeBreak ?: 0
                    mMemoNormal.contExTime = x.contExTime ?: "0"
                    mMemoNormal.contTitle = x.contTitle ?: "0"
                    mMemoNormal.contNPrice = x.contNPrice ?: "0"
                    mMemoNormal.contExPrice = x.contExPrice ?: "0"
                    mMemoNormal.contExPriceSec = x.contExPriceSec ?: "0"
                    mMemoNormal.contNTime = x.contNTime ?: "0"
                    mMemoNormal.contExTime = x.contExTime ?: "0"
                    mMemoNormal.contExTimeSec = x.contExTimeSec ?: "0"
                    mMemoNormal.contNum = x.contNum ?: 0
                    mMemoNormal.contTimeType = x.contTimeType ?: 0
                    mMemoNormal.contTimeDetail = x.contTimeDetail ?: 0
                    mMemoNormal.contTimeBegin = x.contTimeBegin ?: 0
                    mMemoNormal.contTimeFinish = x.contTimeFinish ?: 0
                    mMemoNormal.contTimeBreak = x.contTimeBreak ?: 0
                    mMemoNormal.contDefaultPrice = x.contDefaultPrice ?: 0
                }
                dataList.add(mMemoNormal)
            }
        }
        // Each matched comment becomes a viewType 0 item. Its comtDate text is made numeric by
        // deleting colons and spaces.
        backUp.forEach { item ->

            var getDateInputTime: Long? = 0
            // A null comtDate, or digits that do not parse, leave the value at 0, and only a stack
            // trace is printed.
            try {
                if (item.comtDate != null) {
                    getDateInputTime =
                        item.comtDate!!.replace(":", "").replace(" ", "").toLong()
                } else {
                    getDateInputTime = 0
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // SimpleDateFormat.format accepts a Number as milliseconds since the epoch, so the
            // stripped digits are read that way, in the device's default time zone. A value of 0
            // formats as the epoch start.
            val getYear = SimpleDateFormat("yyyy", Locale.KOREA).format(getDateInputTime)
            val getMonth = SimpleDateFormat("MM", Locale.KOREA).format(getDateInputTime).toInt()
            SimpleDateFormat("d", Locale.KOREA)

            // getMonth is an Int, so the key is unpadded: "2024" and 3 give "20243".
            val memoYearMonth = getYear + getMonth
            // Removing the year-month part leaves the day, so "2024035" with getDay "202403" gives
            // "5".
            val memoYMD = item.comYDM?.replace(getDay, "")
            ModelCommentNormal().also { mMemoNormal ->
                with(item) {
                    mMemoNormal.comDateTime = item.comDateTime
                    mMemoNormal.comText = item.comText
                    mMemoNormal.comYDM = item.comYDM
                    mMemoNormal.comYearMonth = memoYearMonth
                    mMemoNormal.comtDate = item.comtDate
                    mMemoNormal.comtDateTime = item.comtDateTime
                    mMemoNormal.comYear = getMemoYear
                    mMemoNormal.comMonth = getMemoMonth
                    // comYDM cannot be null here, because the query matched it by prefix.
                    mMemoNormal.comDay = memoYMD!!
                    // The day key is built from the selected calendar's year and month, while
                    // comYearMonth comes from the parsed comtDate.
                    mMemoNormal.comYearMonthDay = getMemoYear + getMemoMonth + memoYMD
                    mMemoNormal.viewType = 0
                    mMemoNormal.comImage = item.comImage
                }
                dataList.add(mMemoNormal)
            }
        }
        // sortBy is stable, so after the second sort comments (viewType 0) come before contents
        // (viewType 1), and each group keeps the day order from the first sort.
        if (dataList.size > 1) dataList.sortBy { it.comDay.toIntOrNull() ?: 0 }
        if (dataList.size > 1) dataList.sortBy { it.viewType }
    }

    /**
     * Reads the signed-in user's document from the Firestore "User" collection and passes the
     * snapshot to NicknameSetupHandler with code 4. A signed-in user is required, because
     * currentUser!! throws otherwise. Only a success listener is attached.
     */
    fun fetchUserData() {
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("User").document(auth.currentUser!!.uid).get()
            .addOnSuccessListener(NicknameSetupHandler(this, firestore, auth, 4))
    }

    /**
     * Writes day into the object returned by selectedCalendar before showing WorkTimeBottomSheet
     * for contYDM; day must be a decimal integer string, or toInt throws.
     */
    fun openDemoSheet(day: String, contYDM: String) {
        calendarView.selectedCalendar.day = day.toInt()
        val demoBottomSheetFragment = WorkTimeBottomSheet(contYDM)
        demoBottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            "DemoBottomSheetFragment"
        )
    }

    /**
     * Scrolls the calendar to the current date, then walks dataList in order and scrolls the list
     * to the first content item whose comDay equals today's day of month. Comment items advance
     * the index but never match. For example, with two comments followed by contents for days 3
     * and 5 on the 5th, the list scrolls to position 3. Only the day of month is compared.
     */
    fun scrollToToday() {
        calendarView.scrollToCurrent(false)
        var i = 0

        for (x in dataList) {
            if (x.viewType == 1) {
                if (x.comDay.toInt() == SimpleDateFormat("d", Locale.KOREA)
                        .format(Date(System.currentTimeMillis())).toInt()
                ) {
                    (binding.memoRecyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPosition(i)
                    break
                }
            }
            // The index must advance for every item, matched or not, so that i stays equal to the
            // adapter position.
            i++
        }
    }

    /**
     * Hides the soft keyboard, reloads dataList, builds a new MemoAdapter over it and attaches it
     * with a vertical LinearLayoutManager. Each call adds one more MemoListCallback to the
     * RecyclerView, alongside those added by earlier calls.
     */
    fun setupRecyclerView() {
        // Keyboard hiding is skipped when the fragment has no view or no activity.
        view?.let { view ->
            activity?.let { activity ->
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        var today = 0
        today += calendarView.selectedCalendar.year
        loadMemos()

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The theme comes from the "CHECK_THEME" preferences with default 0, the same value
        // onViewCreated uses to choose colours. This fragment fills three of the adapter's
        // parameters.
        adapter = MemoAdapter(
            dataList,
            requireContext(),
            this,
            this,
            this,
            realm,
            requireActivity()
                .getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
                .getInt("theme", 0)
        )

        binding.memoRecyclerView.addOnScrollListener(
            MemoListCallback(
                this,
                8
            )
        )

        binding.memoRecyclerView.layoutManager = linearLayoutManager
        // Setting a new adapter replaces the old one; dataList is the same list object each time.
        binding.memoRecyclerView.adapter = adapter
    }


    /**
     * Returns the first ModelContents whose contDateTime equals time, or null when none does.
     */
    private fun findContentsByDateTime(time: String): ModelContents? {
        return realm.where(ModelContents::class.java).equalTo("contDateTime", time.toString())
            .findFirst()
    }

    /**
     * Inflates activity_memo and builds MemoFragmentBinding by hand. findRequired throws with the
     * resource name of any missing id, so a layout without one of these views fails here. Some
     * lookups only check that a view exists and discard it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_memo, container, false)

        // 필요한 뷰가 없으면 해당 ID 이름과 함께 예외를 던짐
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        findRequired<FancyButton>(R.id.fb_text_add)
        findRequired<FancyButton>(R.id.fb_text_memo)
        val ivMemoGradient = findRequired<ImageView>(R.id.iv_memo_gradient)
        val ivMemoLeft: ImageView = findRequired(R.id.iv_memo_left)
        val ivMemoRIght: ImageView = findRequired(R.id.iv_memo_right)
        val mMontView: CalendarView = findRequired(R.id.mMontView)
        findRequired<NestedScrollView>(R.id.nestedScrollView)
        findRequired<RecyclerView>(R.id.recyclerView)
        val rlCurrentDay: RelativeLayout = findRequired(R.id.rl_current_day)
        val rlGateDay: RelativeLayout = findRequired(R.id.rl_gate_day)
        findRequired<RelativeLayout>(R.id.rl_memo_date)
        val rlMemoLeft: RelativeLayout = findRequired(R.id.rl_memo_left)
        // The layout root must be a RelativeLayout, or this cast throws.
        val root = view as RelativeLayout
        val rlMemoRIght: RelativeLayout = findRequired(R.id.rl_memo_right)
        findRequired<RelativeLayout>(R.id.rl_month_day)
        val recyclerViewMemo: RecyclerView = findRequired(R.id.rv_memo)
        findRequired<RelativeLayout>(R.id.title_layout)
        val topConfigButton: RelativeLayout = findRequired(R.id.top_configButton)
        findRequired<RelativeLayout>(R.id.top_titleLayout)
        val tvMemoSetting: TextView = findRequired(R.id.tv_memo_setting)
        val tvMemoToday: TextView = findRequired(R.id.tv_memo_today)
        val tvMonth: TextView = findRequired(R.id.tv_month)
        val tvMonthDay: TextView = findRequired(R.id.tv_month_day)
        val tvTitle: TextView = findRequired(R.id.tv_title)
        val tvYear: TextView = findRequired(R.id.tv_year)
        // Arguments must follow the MemoFragmentBinding constructor order; root fills both the
        // first and the ninth slot.
        _binding = MemoFragmentBinding(
            root,
            ivMemoGradient,
            ivMemoLeft,
            ivMemoRIght,
            mMontView,
            rlCurrentDay,
            rlGateDay,
            rlMemoLeft,
            root,
            rlMemoRIght,
            recyclerViewMemo,
            topConfigButton,
            tvMemoSetting,
            tvMemoToday,
            tvMonth,
            tvMonthDay,
            tvTitle,
            tvYear
        )

        return binding.root
    }

    /**
     * The order of steps matters. Realm opens before any query, theme colours are applied to the
     * binding, calendarView is assigned and its listeners set before updateYear runs, and
     * setupRecyclerView builds adapter before scrollToToday and onResume use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            realm = Realm.getDefaultInstance()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        val mUser = realm.where(ModelUser::class.java).equalTo("userID", defaultUserId).findFirst() as ModelUser?

        if (mUser == null) {
            // Runs only when no default user row exists. mUser stays null in that case, so the
            // check below still sets price type 2 on that first run.
            realm.executeTransaction(DefaultUserTransaction(this, 9))
        }

        // Any of these selects price type 2: a null user, null settings, an empty price or the
        // price "0".
        if (mUser?.userSetting?.defaultPrice == null || mUser.userSetting?.defaultPrice == "" || mUser.userSetting?.defaultPrice == "0") {
            // 기본 단가 설정이 없으면 2로 지정
            settingViewModel.defaultPriceType.setValue(2)
        }

        // The saved theme picks the colours: 0 gives a white background, 1 gives the dark set, and
        // any other value gives a super_weak_background base. All three use colorPrimary or
        // weak_white for text.
        val theme = requireActivity().getSharedPreferences(
            "CHECK_THEME",
            Context.MODE_PRIVATE
        )
            .getInt("theme", 0)

        if (theme == 0) {
            val color = getResources().getColor(
                R.color.color_white,
                requireActivity().theme
            )
            resources.getColor(R.color.super_weak_background, requireActivity().theme)
            resources.getColor(R.color.color_white, requireActivity().theme)
            resources.getColor(R.color.color_more_weak_gray, requireActivity().theme)
            resources.getColor(R.color.text_color_100, requireActivity().theme)
            val colorBlack = resources.getColor(
                R.color.colorPrimary,
                requireActivity().theme
            )
            resources.getColor(R.color.black_p50, requireActivity().theme)
            resources.getColor(R.color.color_weak_black, requireActivity().theme)
            resources.getColor(R.color.colorAccent, requireActivity().theme)
            val gradient = resources.getDrawable(
                R.drawable.gradient_bottom_to_top,
                requireActivity().theme
            )

            with(binding) {
                root.setBackgroundColor(color)
                tvMonth.setTextColor(colorBlack)
                tvMonthDay.setTextColor(colorBlack)
                tvTitle.setTextColor(colorBlack)
                tvYear.setTextColor(colorBlack)
                tvMemoSetting.setTextColor(colorBlack)
                tvMemoToday.setTextColor(colorBlack)
                ivMemoLeft.setColorFilter(colorBlack)
                ivMemoRight.setColorFilter(colorBlack)
                ivMemoGradient.setImageDrawable(gradient)
            }

        } else if (theme == 1) {
            // Dark theme: theme_d background, weak_white text and icon tint, and the dark gradient
            // drawable.
            val color = getResources().getColor(
                R.color.theme_d,
                requireActivity().theme
            )
            resources.getColor(R.color.color_weak_white_5, requireActivity().theme)
            resources.getColor(R.color.color_weak_white_5, requireActivity().theme)
            resources.getColor(R.color.color_gray_dark, requireActivity().theme)
            val colorBlack = resources.getColor(
                R.color.weak_white,
                requireActivity().theme
            )
            resources.getColor(R.color.more_weak_white, requireActivity().theme)
            resources.getColor(R.color.weak_white, requireActivity().theme)
            resources.getColor(R.color.colorAccent, requireActivity().theme)
            val gradient = resources.getDrawable(
                R.drawable.gradient_botom_to_top_dark,
                requireActivity().theme
            )

            with(binding) {
                root.setBackgroundColor(color)
                tvMonth.setTextColor(colorBlack)
                tvMonthDay.setTextColor(colorBlack)
                tvTitle.setTextColor(colorBlack)
                tvYear.setTextColor(colorBlack)
                tvMemoSetting.setTextColor(colorBlack)
                tvMemoToday.setTextColor(colorBlack)
                ivMemoLeft.setColorFilter(colorBlack)
                ivMemoRight.setColorFilter(colorBlack)
                ivMemoGradient.setImageDrawable(gradient)
            }
        } else {
            // Any theme value other than 0 or 1 ends here and uses the light gradient.
            val color = getResources().getColor(
                R.color.super_weak_background,
                requireActivity().theme
            )
            resources.getColor(R.color.super_weak_background, requireActivity().theme)
            resources.getColor(R.color.super_weak_background, requireActivity().theme)
            resources.getColor(R.color.color_more_weak_gray, requireActivity().theme)
            resources.getColor(R.color.text_color_100, requireActivity().theme)
            val colorBlack = resources.getColor(
                R.color.colorPrimary,
                requireActivity().theme
            )
            resources.getColor(R.color.black_p50, requireActivity().theme)
            resources.getColor(R.color.color_weak_black, requireActivity().theme)
            resources.getColor(R.color.colorAccent, requireActivity().theme)
            val backUp = resources.getDrawable(
                R.drawable.gradient_bottom_to_top,
                requireActivity().theme
            )

            with(binding) {
                root.setBackgroundColor(color)
                tvMonth.setTextColor(colorBlack)
                tvMonthDay.setTextColor(colorBlack)
                tvTitle.setTextColor(colorBlack)
                tvYear.setTextColor(colorBlack)
                tvMemoSetting.setTextColor(colorBlack)
                tvMemoToday.setTextColor(colorBlack)
                ivMemoLeft.setColorFilter(colorBlack)
                ivMemoRight.setColorFilter(colorBlack)
                ivMemoGradient.setImageDrawable(backUp)
            }

        }

        calendarView = binding.mMontView
        // The four listener registrations must happen before updateYear, so calendar events reach
        // this fragment.
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnWeekChangeListener(this)

        with(binding) {
            // Each clickable area gets its own MemoClickListener2 with a distinct index from 0 to
            // 4.
            rlCurrentDay.setOnClickListener(MemoClickListener2(this@FragmentMemo, 0))
            topConfigButton.setOnClickListener(MemoClickListener2(this@FragmentMemo, 1))
            rlMemoLeft.setOnClickListener(MemoClickListener2(this@FragmentMemo, 2))
            rlMemoRight.setOnClickListener(MemoClickListener2(this@FragmentMemo, 3))
            rlGateDay.setOnClickListener(MemoClickListener2(this@FragmentMemo, 4))
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        memoViewModel.eventLiveData.observe(viewLifecycleOwner, MemoCommunityHandler(this, 1))

        updateYear()

        setupRecyclerView()
        scrollToToday()
        io.realm.RealmConfiguration.Builder().run {
            schemaVersion(1)
            build()
        }

        // refreshMonthView already ran inside updateYear, so this call repeats the scheme marks
        // and the Firestore upload.
        refreshMonthView()

        calendarView.scrollToCurrent(false)
    }

    /**
     * Set in setupRecyclerView; onResume calls notifyDataSetChanged on it.
     */
    lateinit var adapter: MemoAdapter

    companion object {
        const val defaultValue = 0
        const val DEFAULT_CODE = 0

        @JvmField
        val notifyItemChanged = 0
    }

    private val memoMonth: ArrayList<ModelComment> = ArrayList()

    private val memoSearchList: ArrayList<ModelCommentNormal> = ArrayList()


    /**
     * Sets the month label, marks each day that has contents on the calendar with a colour from
     * getTypeColor, and then uploads that month's contents as JSON to Firestore.
     */
    private fun refreshMonthView() {
        val calendar = calendarView.selectedCalendar
        val year = calendar.year
        val month = calendar.month

        binding.tvMonth.text = "${year}년 ${month}월"

        // Matches contYearMonth against year plus unpadded month, so March 2024 looks up "20243";
        // the later query uses contYear and contMonth instead.
        val contents = realm.where(ModelContents::class.java)
            .equalTo("contYearMonth", "" + calendarView.selectedCalendar.year + calendarView.selectedCalendar.month)
            .findAll()

        // Keys are yyyyMMdd, so 2024, 3 and 5 give "20240305". A second content row on the same
        // day replaces the first, so the last row in query order sets that day's colour.
        val listOfDates = HashMap<String, com.haibin.calendarview.Calendar>()

        for (x in contents) {
            val getDateString = "${x.contYear} ${x.contMonth} ${x.contDay}"
            // contYear, contMonth, contDay and contType must be non-null, and the date parts
            // numeric, or toInt or !! throws; nothing in this method catches.
            val keyYear = x.contYear?.toInt()!!
            val keyMonth = x.contMonth?.toInt()!!
            val keyDay = x.contDay?.toInt()!!
            getTypeColor(x.contType!!, getDateString)
            val dateKey = "$keyYear" +
                    "${if (keyMonth < 10) "0$keyMonth" else keyMonth}" +
                    "${if (keyDay < 10) "0$keyDay" else keyDay}"

            val schemeYear = x.contYear?.toInt()!!
            val schemeMonth = x.contMonth?.toInt()!!
            val schemeDay = x.contDay?.toInt()!!
            val schemeColor = getTypeColor(x.contType!!, getDateString)
            val schemeCalendar = com.haibin.calendarview.Calendar()
            schemeCalendar.year = schemeYear
            schemeCalendar.month = schemeMonth
            schemeCalendar.day = schemeDay
            schemeCalendar.schemeColor = schemeColor
            listOfDates.put(dateKey, schemeCalendar)
        }
        calendarView.setSchemeDate(listOfDates)

        val getDay = "" + year + month
        val memoYear = year.toString()
        val memoMonth = month.toString()
        val resultArrayList: ArrayList<ModelComment> = arrayListOf()
        // With no signed-in user the uid is null, and toString turns it into the text "null" for
        // the document id.
        val userName = FirebaseAuth.getInstance().currentUser?.uid

        val contentsJson = realm.where(ModelContents::class.java)
            .equalTo("contYear", memoYear)
            .equalTo("contMonth", memoMonth)
            .findAll().asJSON()

        // Firestore update only changes an existing document, setting a field named year plus
        // unpadded month, such as "20243". Both listeners are empty, so neither success nor
        // failure has any effect here.
        FirebaseFirestore.getInstance().collection("BackUpData").document(userName.toString())
            .collection("BackUp").document("contents")
            .update(getDay, contentsJson).addOnSuccessListener { }
            .addOnFailureListener { }
    }

    /**
     * When SessionHelper.isValid is false, this signs out instead of refreshing; otherwise it
     * refreshes the label and month marks.
     */
    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
        if (!SessionHelper.isValid(requireActivity()))
            FirebaseAuth.getInstance()
                .signOut()
        else {
            updateYear()
        }
    }

    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
        if (!SessionHelper.isValid(requireActivity()))
            FirebaseAuth.getInstance()
                .signOut()
        else {
            updateYear()
        }
    }

    /**
     * Unlike the other callbacks, a month change also rebuilds the list for the new month through
     * setupRecyclerView.
     */
    override fun onMonthChange(year: Int, month: Int) {
        if (!SessionHelper.isValid(requireActivity()))
            FirebaseAuth.getInstance()
                .signOut()
        else {
            updateYear()
            setupRecyclerView()
        }
    }

    /**
     * Sets the selected day, then builds a LocalDate from the selected year, month and day.
     * LocalDate.of throws DateTimeException for an impossible date, such as day 31 in April.
     */
    override fun onPairSelected(day: String, meC: String?) {
        calendarView.selectedCalendar.day = day.toInt()
        MemoBottomSheet(LocalDate.of(
            calendarView.selectedCalendar.year,
            calendarView.selectedCalendar.month,
            calendarView.selectedCalendar.day
        ), meC).show(requireActivity().supportFragmentManager, "MemoBottomSheetFragment")
    }

    /**
     * Week changes cause no refresh.
     */
    override fun onWeekChange(weekCalendars: List<com.haibin.calendarview.Calendar>?) {

    }

    override fun onYearChange(year: Int) {
        if (!SessionHelper.isValid(requireActivity()))
            FirebaseAuth.getInstance().signOut()
        else {
            updateYear()
        }
    }

    /**
     * Returns the first ModelColorSetting whose colorTag equals the argument, or null.
     */
    private fun findColorSetting(time: String): ModelColorSetting? {
        return realm.where(ModelColorSetting::class.java).equalTo("colorTag", time).findFirst()
    }

    /**
     * Uses the same type ranges as resolveCellColor but writes nothing to Realm. A non-numeric
     * type falls back to the contColor of the contents found by rawDate, or to weak_accent; for
     * example "405" gives color_fb_four.
     */
    private fun getTypeColor(type: String, rawDate: String): Int {
        return try {
            if (java.lang.Integer.parseInt(type) in 401..406) {
                requireContext().getColor(R.color.color_fb_four)
            } else if (type.toInt() == 407) {
                requireContext().getColor(R.color.color_off)
            } else if (type.toInt() > 300) {
                requireContext().getColor(R.color.color_fb_three)
            } else if (type.toInt() > 200) {
                requireContext().getColor(R.color.color_fb_two)
            } else if (type.toInt() > 100) {
                requireContext().getColor(R.color.color_fb_one)
            } else {
                requireContext().getColor(R.color.color_weak_black)
            }
        } catch (ex: Exception) {
            // findContentsByDateTime runs a new Realm query on each of its three calls here.
            if (findContentsByDateTime(rawDate) != null) {
                if (findContentsByDateTime(rawDate)!!.contColor != null) {
                    requireContext().getColor(findContentsByDateTime(rawDate)!!.contColor!!)
                } else {
                    requireContext().getColor(R.color.weak_accent)
                }
            } else {
                requireContext().getColor(R.color.weak_accent)
            }
        }
    }


    /**
     * Releases the view references. binding throws from here on until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reloads dataList from Realm so that changes made since the last load appear, then redraws
     * the adapter built in setupRecyclerView.
     */
    override fun onResume() {
        super.onResume()
        loadMemos()
        adapter.notifyDataSetChanged()
    }
}
