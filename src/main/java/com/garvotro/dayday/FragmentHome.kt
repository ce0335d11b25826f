/*
 * Home feed screen: inflates fragment_home, binds its views into an ActivityDetailBinding, tints
 * them from a saved theme choice, and pages UserMedia posts from Firestore newest-first, at most
 * ten per request, optionally filtered by category. Loading starts in onViewCreated through
 * loadLatest, which queries back from the current time into mediaList and installs the
 * pull-to-refresh and scroll listeners; onRefresh clears mediaList and repeats that path. Item
 * taps arrive through onItemAction, which copies the chosen post's fields into extras and opens
 * ActivityDetail through detailLauncher. RevenueCat customer info is requested when the view is
 * created and again on every resume, and binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.garvotro.dayday

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.garvotro.dayday.model.ItemUserMedia
import app.ui.binding.ActivityDetailBinding
import app.ui.CallbackDispatcher
import ui.DetailResultCallback
import app.ui.HomeClickListener
import app.ui.HomeLoadCallback
import app.ui.HomeMediaCallback
import app.ui.SuccessCallbackListener2
import app.ui2.OnItemActionListener
import app.ui2.PostAdapter
import app.ui2.RefreshListener
import app.ui2.RefreshLikeListener
import app.ui2.HomeFeedAdapter
import util.TaskListeners
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class FragmentHome : Fragment(), RefreshListener, RefreshLikeListener, OnItemActionListener {

    lateinit var itemAdapter: PostAdapter
    /**
     * Native ad owned by this fragment; it is released in onDestroy, and a null value is skipped
     * there.
     */
    var adManager: NativeAd? = null
    /**
     * Index into mediaList of the last post opened with action type 101; notice taps (105/106)
     * leave it unchanged.
     */
    var selectedPosition = 0
    @JvmField
    var isLoading = false
    @JvmField
    var isRefreshing = false
    @JvmField
    val detailLauncher: ActivityResultLauncher<Intent>
    @JvmField
    var binding: ActivityDetailBinding? = null

    lateinit var mainPostLayoutManager: LinearLayoutManager
    lateinit var issueLayoutManager: LinearLayoutManager
    lateinit var dataAdapter: HomeFeedAdapter

    companion object {
        /**
         * Matches the selectTitleTab(0) call in onViewCreated, which marks the "all" tab.
         */
        const val DEFAULT_TAB = 0
        // Static markers R8 left in HomeClickListener and ErrorLogListener.
        @JvmField
        val classInit = 0
        @JvmField
        val DEFAULT_CODE = 0
    }

    @JvmField
    var mediaList = ArrayList<ItemUserMedia>()

    /**
     * Source for notice taps (types 105 and 106) in onItemAction, read by position just like
     * mediaList.
     */
    val noticeList = ArrayList<ItemUserMedia>()
    val cachedItems = ArrayList<Any>()

    @JvmField
    var category: String = ""
    init {
        // AndroidX requires registerForActivityResult to run before the fragment is created, so
        // doing it in the initializer meets that rule.
        detailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailResultCallback(this))
    }

    override fun onDestroy() {
        adManager?.destroy()
        super.onDestroy()
    }

    override fun onItemAction(position: Int, type: Int, itemId: String) {
        val intent1: Intent
        // Type 101 reads from mediaList and 105/106 from noticeList; any other type returns early,
        // so nothing is launched. The position has to be a valid index into the list that type
        // selects.
        intent1 = if (type == 101) {
            selectedPosition = position
            val intent = Intent(requireContext(), ActivityDetail::class.java)
            // The document ID travels under the "image" key; the detail screen gets the same extra
            // keys from both branches.
            intent.putExtra(
                "image",
                mediaList[position].docID
            )
            intent.putExtra("text", mediaList[position].userText)
            intent.putExtra(
                "dateTime",
                mediaList[position].dateTime
            )
            intent.putExtra(
                "category",
                mediaList[position].category
            )
            intent.putExtra(
                "userId",
                mediaList[position].userUID
            )
            intent.putExtra(
                "userTitle",
                mediaList[position].userTitle
            )
            intent.putExtra(
                "savedID",
                mediaList[position].savedID
            )
            // "media" versus "notice" in the "from" extra is the only thing that tells the detail
            // screen which list the post came from.
            intent.putExtra("from", "media")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent
        } else if (type == 106 || type == 105) {
            val intent = Intent(requireContext(), ActivityDetail::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("image", noticeList[position].docID)
            intent.putExtra("text", noticeList[position].userText)
            intent.putExtra("dateTime", noticeList[position].dateTime)
            intent.putExtra("category", noticeList[position].category)
            intent.putExtra("userId", noticeList[position].userUID)
            intent.putExtra("savedID", noticeList[position].savedID)
            intent.putExtra("userTitle", noticeList[position].userTitle)
            intent.putExtra("from", "notice")
            intent
        } else {
            return
        }
        // Launched through the launcher so the result reaches DetailResultCallback rather than
        // being lost.
        detailLauncher.launch(intent1)
    }

    override fun onRefresh() {
        // Clearing comes before loadLatest so the reload starts with an empty list rather than
        // adding to old posts.
        isRefreshing = true
        isLoading = false
        mediaList.clear()
        loadLatest()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is cast to LinearLayout below, so the layout's top element must be a
        // LinearLayout or a ClassCastException follows.
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // 필수 뷰가 없으면 해당 리소스 이름으로 예외를 던진다
        fun <T : View> findRequired(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById<View>(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
        // Every listed id must be present in fragment_home; the first missing one throws a
        // NullPointerException whose message carries its resource name.
        binding = ActivityDetailBinding(
            root as LinearLayout,
            findRequired(R.id.iv_home_config),
            findRequired(R.id.iv_title_all),
            findRequired(R.id.iv_title_hobby),
            findRequired(R.id.iv_title_info),
            findRequired(R.id.iv_title_life),
            findRequired(R.id.iv_title_normal),
            findRequired(R.id.iv_title_qna),
            findRequired(R.id.layout_title_sample),
            findRequired(R.id.ll_commu_ad_parent),
            root,
            findRequired(R.id.nsv_main),
            findRequired(R.id.rl_current_day),
            findRequired(R.id.rl_detail_ask),
            findRequired(R.id.rl_detail_ask_close),
            findRequired(R.id.rl_month_day),
            findRequired(R.id.rr_commu_new),
            findRequired(R.id.rr_title_all),
            findRequired(R.id.rr_title_hobby),
            findRequired(R.id.rr_title_info),
            findRequired(R.id.rr_title_life),
            findRequired(R.id.rr_title_normal),
            findRequired(R.id.rr_title_qna),
            findRequired(R.id.rv_home_issue),
            findRequired(R.id.rv_main_post),
            findRequired(R.id.sr_home),
            findRequired(R.id.title_layout),
            findRequired(R.id.top_configButton),
            findRequired(R.id.tv_detail_login),
            findRequired(R.id.tv_month_day),
            findRequired(R.id.tv_title_hobby),
            findRequired(R.id.tv_title_info),
            findRequired(R.id.tv_title_life),
            findRequired(R.id.tv_title_normal),
            findRequired(R.id.tv_title_popular),
            findRequired(R.id.tv_title_qna),
            findRequired(R.id.tv_title_sample)
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        // 로그인 안내가 떠 있으면 닫는다
        if (binding!!.rlDetailAsk.visibility == View.VISIBLE) {
            binding!!.rlDetailAsk.visibility = View.GONE
        }
        // On the first display this runs after the call in onViewCreated, so the customer info is
        // requested twice.
        refreshSubscription()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshSubscription()

        // A missing "theme" entry reads as 0 and gives the light palette; any value other than 0
        // or 1 falls through to the default palette.
        val sharedPref = requireActivity().getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
        val preferenceString = sharedPref.getInt("theme", 0)

        var bgColorRes: Int
        var subBgColorRes: Int
        var cardColorRes: Int
        var lineColorRes: Int
        var textColorRes: Int
        var primaryColorRes: Int
        var subTextColorRes: Int
        var weakTextColorRes: Int
        var accentColorRes: Int

        // Example: theme 1 paints the backgrounds with theme_d and the icon and title texts with
        // weak_white, while theme 0 uses color_white and colorPrimary.
        when (preferenceString) {
            0 -> { // 라이트 모드
                bgColorRes =
                    resources.getColor(R.color.color_white, requireActivity().theme)
                subBgColorRes = resources.getColor(R.color.super_weak_background, requireActivity().theme)
                cardColorRes = resources.getColor(R.color.color_white, requireActivity().theme)
                lineColorRes = resources.getColor(R.color.color_more_weak_gray, requireActivity().theme)
                textColorRes = resources.getColor(R.color.text_color_100, requireActivity().theme)
                primaryColorRes = resources.getColor(
                    R.color.colorPrimary, requireActivity().theme
                )
                subTextColorRes = resources.getColor(R.color.black_p50, requireActivity().theme)
                weakTextColorRes = resources.getColor(R.color.color_weak_black, requireActivity().theme)
                accentColorRes = resources.getColor(
                    R.color.colorAccent, requireActivity().theme
                )
            }

            1 -> { // 다크 모드
                bgColorRes = resources.getColor(R.color.theme_d, requireActivity().theme)
                subBgColorRes = resources.getColor(R.color.theme_d, requireActivity().theme)
                cardColorRes = resources.getColor(R.color.color_weak_white_5, requireActivity().theme)
                lineColorRes = resources.getColor(R.color.color_gray_dark, requireActivity().theme)
                primaryColorRes = resources.getColor(
                    R.color.weak_white, requireActivity().theme
                )
                subTextColorRes = resources.getColor(R.color.more_weak_white, requireActivity().theme)
                weakTextColorRes = resources.getColor(R.color.weak_white, requireActivity().theme)
                accentColorRes = resources.getColor(
                    R.color.colorAccent, requireActivity().theme
                )
            }

            else -> { // 기본
                bgColorRes = resources.getColor(
                    R.color.super_weak_background, requireActivity().theme
                )
                subBgColorRes = resources.getColor(R.color.super_weak_background, requireActivity().theme)
                cardColorRes = resources.getColor(R.color.super_weak_background, requireActivity().theme)
                lineColorRes = resources.getColor(R.color.color_more_weak_gray, requireActivity().theme)
                textColorRes = resources.getColor(R.color.text_color_100, requireActivity().theme)
                primaryColorRes = resources.getColor(
                    R.color.colorPrimary, requireActivity().theme
                )
                subTextColorRes = resources.getColor(R.color.black_p50, requireActivity().theme)
                weakTextColorRes = resources.getColor(R.color.color_weak_black, requireActivity().theme)
                accentColorRes = resources.getColor(
                    R.color.colorAccent, requireActivity().theme
                )
            }
        }

        // 계산된 색상 값들을 각 View에 적용
        binding!!.homeLayout.setBackgroundColor(bgColorRes)
        // Of the colors resolved above, only bgColorRes and primaryColorRes are applied to views.
        binding!!.titleLayout.setBackgroundColor(bgColorRes)
        binding!!.layoutTitleSample.setBackgroundColor(bgColorRes)
        binding!!.rvHomeIssue.setBackgroundColor(bgColorRes)
        binding!!.ivHomeConfig.setColorFilter(primaryColorRes)
        binding!!.tvMonthDay.setTextColor(primaryColorRes)
        binding!!.tvTitleSample.setTextColor(primaryColorRes)
        binding!!.tvTitleHobby.setTextColor(primaryColorRes)
        binding!!.tvTitleInfo.setTextColor(primaryColorRes)
        binding!!.tvTitleLife.setTextColor(primaryColorRes)
        binding!!.tvTitleNormal.setTextColor(primaryColorRes)
        binding!!.tvTitleQna.setTextColor(primaryColorRes)

        // Each clickable view gets its own HomeClickListener built from this fragment and a
        // distinct integer.
        binding!!.rrCommuNew.setOnClickListener(HomeClickListener(this, 0))
        binding!!.rlDetailAskClose.setOnClickListener(HomeClickListener(this, 1))
        // 로그인 유도 텍스트
        binding!!.tvDetailLogin.setOnClickListener(HomeClickListener(this, 2))
        binding!!.topConfigButton.setOnClickListener(HomeClickListener(this, 3))
        // Marks the "all" tab before any tab listener is attached, so the badge agrees with the
        // unfiltered first load.
        selectTitleTab(0)
        binding!!.rrTitleAll.setOnClickListener(HomeClickListener(this, 4))
        binding!!.rrTitleLife.setOnClickListener(HomeClickListener(this, 8))
        binding!!.rrTitleNormal.setOnClickListener(HomeClickListener(this, 5))
        binding!!.rrTitleHobby.setOnClickListener(HomeClickListener(this, 9))
        binding!!.rrTitleInfo.setOnClickListener(HomeClickListener(this, 7))
        binding!!.rrTitleQna.setOnClickListener(HomeClickListener(this, 6))
        // Runs after the theme, listeners and tab state are set, so the first page loads into a
        // fully prepared view.
        loadLatest()
    }

    fun refreshSubscription() {
        try {
            // The result is handled asynchronously: HomeLoadCallback(this, 0) on success,
            // CallbackDispatcher.instance on error.
            Purchases.sharedInstance
                .getCustomerInfoWith(
                    onError = CallbackDispatcher.instance,
                    onSuccess = HomeLoadCallback(this, 0)
                )
        } catch (
            error: java.lang.Exception
        ) {
            // 구독 상태 확인 실패는 무시한다
        }
    }

    fun loadMediaBefore(medias: ArrayList<ItemUserMedia>, lastDate: Long, loadType: Int) {
        val db = FirebaseFirestore.getInstance()
        // With a descending order, startAfter(lastDate) keeps only documents whose dateTime is
        // strictly below lastDate; for example, with lastDate 5000 a post at 5000 is skipped and
        // posts at 4999 and below come back newest first.
        var query: Query = db.collection("UserMedia")
            .orderBy("dateTime", Query.Direction.DESCENDING).startAfter(lastDate)
        // 카테고리가 지정된 경우에만 카테고리로 거른다
        if (!category.isBlank()) {
            query = query.whereEqualTo(
                "category",
                category
            )
        }
        // At most 10 documents per request; paging onward depends on lastDate being passed again
        // to a later call.
        val task = query.limit(10)
            .get()
        // The callback gets the target list, load type and original cursor, so it can tell which
        // list and which page the results belong to.
        val onLoaded = HomeMediaCallback(medias, this, loadType, db, lastDate)
        TaskListeners.attach(19, task.addOnSuccessListener(SuccessCallbackListener2(3, onLoaded)))
    }

    fun selectTitleTab(selected: Int) {
        // 모든 배지 INVISIBLE
        binding!!.ivTitleAll.visibility = View.INVISIBLE
        binding!!.ivTitleNormal.visibility = View.INVISIBLE
        binding!!.ivTitleQna.visibility = View.INVISIBLE
        binding!!.ivTitleInfo.visibility = View.INVISIBLE
        binding!!.ivTitleLife.visibility = View.INVISIBLE
        binding!!.ivTitleHobby.visibility = View.INVISIBLE

        // 선택된 탭만 VISIBLE
        when (selected) {
            // Tab indices: 0 all, 1 normal, 2 qna, 3 info, 4 life, 5 hobby.
            0 -> binding!!.ivTitleAll.visibility = View.VISIBLE
            1 -> binding!!.ivTitleNormal.visibility = View.VISIBLE
            2 -> binding!!.ivTitleQna.visibility = View.VISIBLE
            3 -> binding!!.ivTitleInfo.visibility = View.VISIBLE
            4 -> binding!!.ivTitleLife.visibility = View.VISIBLE
            5 -> binding!!.ivTitleHobby.visibility = View.VISIBLE
        }
    }

    fun loadLatest() {
        // The timestamp sits in a LongRef so that the refresh listener built below shares the same
        // mutable holder as this load's cursor.
        val now = Ref.LongRef()
        now.element = System.currentTimeMillis()
        // Load type 0 is used for this first page, which starts from the present moment.
        loadMediaBefore(mediaList, now.element, 0)
        binding!!.nsvMain.smoothScrollTo(0, 0)
        // Each call replaces the previous refresh and scroll listeners, because these setters keep
        // only one listener per view.
        binding!!.sr.setOnRefreshListener(f_2(15, now, this))
        // A fresh IntRef per call gives the new scroll listener its own mutable state holder.
        val scrollState = Ref.IntRef()
        binding!!.nsvMain.setOnScrollChangeListener(f_2(16, scrollState, this))
    }

    // 로그인 상태에 따라 로그인 안내를 보이거나 숨긴다
    fun updateLoginVisibility() {
        // The final visibility is set by the assignment below: GONE when a Firebase user is signed
        // in, VISIBLE otherwise.
        binding!!.rlDetailAsk.visibility = View.VISIBLE

        val user = FirebaseAuth.getInstance().currentUser
        binding!!.rlDetailAsk.visibility =
            if (user != null) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself stays alive.
        binding = null
    }
}
