package app.ui

import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import io.realm.Realm
import java.time.LocalDate
import java.io.File
import mehdi.sakout.fancybuttons.FancyButton
import app.ui.binding.ColorSettingBinding
import app.ui2.MemoViewModel
import androidx.core.content.ContextCompat
import sheet.BottomSheetFragment

class MemoBottomSheet(// 외부에서 전달받은 데이터를 저장할 변수들
    @JvmField val date: LocalDate,
    val comDateTime: String?
) : BottomSheetFragment() {

    @JvmField val userId = "DAYDAYmmDAYDAY"
    private var imageFileName = ""

    private var pickedTag = ""

    lateinit var realm: Realm

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    @JvmField var binding: ColorSettingBinding? = null
    @JvmField var imagePath: String = ""
    @JvmField var tag = "defaultSix_dayday_tag"

    @JvmField var comtDateTime = ""
    override fun getThemeResId(): Int {
        return 0
    }

    override fun getSheetDimension(): Float {
        return requireContext().resources.getDimension(R.dimen.bottom_sheet)
    }

    /* 화면 전체 높이 */
    override fun getSheetHeight(): Int {
        val manager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    override fun getSheetColor(): Int {
        return resources.getColor(R.color.default_black)
    }

    private val viewModel: MemoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view1 = inflater.inflate(R.layout.fragment_bottom_memo, container, false)

        /* 레이아웃에 필요한 뷰가 없으면 해당 ID 이름으로 예외 */
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view1.resources.getResourceName(id)))

        val etBottomMemo = ViewBindings.findChildViewById<View>(view1, R.id.et_bottom_memo) as EditText?
            ?: missingView(R.id.et_bottom_memo)
        val ivMemoBackground = ViewBindings.findChildViewById<View>(view1, R.id.iv_memo_background) as ImageView?
            ?: missingView(R.id.iv_memo_background)
        val ivMemoDelete = ViewBindings.findChildViewById<View>(view1, R.id.iv_memo_delete) as RoundKornerRelativeLayout?
            ?: missingView(R.id.iv_memo_delete)
        val ivMemoImage = ViewBindings.findChildViewById<View>(view1, R.id.iv_memo_image) as ImageView?
            ?: missingView(R.id.iv_memo_image)
        val llBottomMemoCancel = ViewBindings.findChildViewById<View>(view1, R.id.ll_bottom_memo_cancel) as LinearLayout?
            ?: missingView(R.id.ll_bottom_memo_cancel)
        val llBottomMemoSave = ViewBindings.findChildViewById<View>(view1, R.id.ll_bottom_memo_save) as LinearLayout?
            ?: missingView(R.id.ll_bottom_memo_save)
        val llMemoContainer = ViewBindings.findChildViewById<View>(view1, R.id.ll_memo_container) as LinearLayout?
            ?: missingView(R.id.ll_memo_container)
        val llMemoContents = ViewBindings.findChildViewById<View>(view1, R.id.ll_memo_contents) as LinearLayout?
            ?: missingView(R.id.ll_memo_contents)
        val llMemoEdit = ViewBindings.findChildViewById<View>(view1, R.id.ll_memo_edit) as LinearLayout?
            ?: missingView(R.id.ll_memo_edit)
        val llTimeSelect = ViewBindings.findChildViewById<View>(view1, R.id.ll_time_select) as RelativeLayout?
            ?: missingView(R.id.ll_time_select)
        val llViewParentMemo = ViewBindings.findChildViewById<View>(view1, R.id.ll_view_parent_memo) as LinearLayout?
            ?: missingView(R.id.ll_view_parent_memo)
        val memoIcon = ViewBindings.findChildViewById<View>(view1, R.id.memo_icon) as FancyButton?
            ?: missingView(R.id.memo_icon)
        val rlBottomMemoBackground =
            ViewBindings.findChildViewById<View>(view1, R.id.rl_bottom_memo_background) as RoundKornerRelativeLayout?
                ?: missingView(R.id.rl_bottom_memo_background)
        val rrBottomMemoDrag =
            ViewBindings.findChildViewById<View>(view1, R.id.rr_bottom_memo_drag) as RoundKornerRelativeLayout?
                ?: missingView(R.id.rr_bottom_memo_drag)
        val rrEditImageContainer =
            ViewBindings.findChildViewById<View>(view1, R.id.rr_edit_image_container) as RelativeLayout?
                ?: missingView(R.id.rr_edit_image_container)
        val rrEditImageDel =
            ViewBindings.findChildViewById<View>(view1, R.id.rr_edit_image_del) as RoundKornerRelativeLayout?
                ?: missingView(R.id.rr_edit_image_del)
        val rrMemoAddEdit =
            ViewBindings.findChildViewById<View>(view1, R.id.rr_memo_add_edit) as RoundKornerRelativeLayout?
                ?: missingView(R.id.rr_memo_add_edit)
        val rrMemoAddPic =
            ViewBindings.findChildViewById<View>(view1, R.id.rr_memo_add_pic) as RoundKornerRelativeLayout?
                ?: missingView(R.id.rr_memo_add_pic)
        val svBottomSheet = ViewBindings.findChildViewById<View>(view1, R.id.sv_bottom_sheet) as ScrollView?
            ?: missingView(R.id.sv_bottom_sheet)
        val tilBottomMemo = ViewBindings.findChildViewById<View>(view1, R.id.til_bottom_memo) as TextInputLayout?
            ?: missingView(R.id.til_bottom_memo)
        val tvBottomMemoPic = ViewBindings.findChildViewById<View>(view1, R.id.tv_bottom_memo_pic) as TextView?
            ?: missingView(R.id.tv_bottom_memo_pic)
        val tvMemoAddImage = ViewBindings.findChildViewById<View>(view1, R.id.tv_memo_add_image) as TextView?
            ?: missingView(R.id.tv_memo_add_image)
        val tvMemoCancel = ViewBindings.findChildViewById<View>(view1, R.id.tv_memo_cancel) as TextView?
            ?: missingView(R.id.tv_memo_cancel)
        val tvMemoDay = ViewBindings.findChildViewById<View>(view1, R.id.tv_memo_day) as TextView?
            ?: missingView(R.id.tv_memo_day)
        val tvMemoEdit = ViewBindings.findChildViewById<View>(view1, R.id.tv_memo_edit) as TextView?
            ?: missingView(R.id.tv_memo_edit)
        val tvMemoSave = ViewBindings.findChildViewById<View>(view1, R.id.tv_memo_save) as TextView?
            ?: missingView(R.id.tv_memo_save)
        val tvMemoSub = ViewBindings.findChildViewById<View>(view1, R.id.tv_memo_sub) as TextView?
            ?: missingView(R.id.tv_memo_sub)

        val binding = ColorSettingBinding(
            root = view1 as RelativeLayout,
            etBottomMemo = etBottomMemo,
            ivMemoBackground = ivMemoBackground,
            ivMemoDelete = ivMemoDelete,
            ivMemoImage = ivMemoImage,
            llBottomMemoCancel = llBottomMemoCancel,
            llBottomMemoSave = llBottomMemoSave,
            llMemoContainer = llMemoContainer,
            llMemoContents = llMemoContents,
            llMemoEdit = llMemoEdit,
            llTimeSelect = llTimeSelect,
            llViewParentMemo = llViewParentMemo,
            memoIcon = memoIcon,
            rlBottomMemoBackground = rlBottomMemoBackground,
            rrBottomMemoDrag = rrBottomMemoDrag,
            rrEditImageContainer = rrEditImageContainer,
            rrEditImageDel = rrEditImageDel,
            rrMemoAddEdit = rrMemoAddEdit,
            rrMemoAddPic = rrMemoAddPic,
            svBottomSheet = svBottomSheet,
            tilBottomMemo = tilBottomMemo,
            tvBottomMemoPic = tvBottomMemoPic,
            tvMemoAddImage = tvMemoAddImage,
            tvMemoCancel = tvMemoCancel,
            tvMemoDay = tvMemoDay,
            tvMemoEdit = tvMemoEdit,
            tvMemoSave = tvMemoSave,
            tvMemoSub = tvMemoSub,
        )

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            realm = Realm.getDefaultInstance()
        } catch (rE: RuntimeException) {
            rE.printStackTrace()
        }

        /* 선택된 날짜 표기*/
        binding!!.tvMemoDay.setText("${date.year}년 ${date.monthValue}월 ${date.dayOfMonth}일")

        val check: SharedPreferences =
            requireActivity().getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)

        val where = "theme"
        val check_html = check.getInt(where, ZERO_VALUE)

        var b = 0
        var bg = 0
        var tc = 0
        var etc = 0
        if (check_html == 0) {
            b = resources.getColor(R.color.color_white, requireActivity().getTheme())
            bg = resources.getColor(R.color.super_weak_background, requireActivity().getTheme())
            tc = resources.getColor(R.color.colorPrimary, requireActivity().getTheme())
            etc = resources.getColor(R.color.black_p50, requireActivity().getTheme())

        } else if (check_html == 1) {
            b = resources.getColor(R.color.theme_d, requireActivity().getTheme())
            bg = resources.getColor(R.color.color_status_weak_dark, requireActivity().getTheme())
            tc = resources.getColor(R.color.weak_white, requireActivity().getTheme())
            etc = resources.getColor(R.color.more_weak_white, requireActivity().getTheme())


        } else {
            b = resources.getColor(R.color.super_weak_background, requireActivity().getTheme())
            bg = resources.getColor(R.color.super_weak_background, requireActivity().getTheme())
            tc = resources.getColor(R.color.colorPrimary, requireActivity().getTheme())
            etc = resources.getColor(R.color.black_p50, requireActivity().getTheme())
        }
        binding!!.rlBottomMemoBackground.setBackgroundColor(b)
        binding!!.rrBottomMemoDrag.setBackgroundColor(bg)
        binding!!.llMemoContainer.setBackgroundColor(b)
        binding!!.llViewParentMemo.setBackgroundColor(b)
        binding!!.svBottomSheet.setBackgroundColor(b)

        binding!!.tvMemoDay.setTextColor(etc)
        binding!!.etBottomMemo.setTextColor(tc)
        binding!!.etBottomMemo.setHintTextColor(tc)

        binding!!.tvBottomMemoPic.setTextColor(etc)
        binding!!.tvMemoAddImage.setTextColor(tc)

        /*기존데이터가 있다면, 가져오기*/
        val findComment = realm.where(
            ModelComment::class.java
        )
        findComment.equalTo("comDateTime", comDateTime)
        val comment = findComment.findFirst() as? ModelComment

        if (comment != null) {
            comtDateTime = comment.comtDateTime!!
            val comImage = comment.comImage

            imagePath = comImage.toString() + ""
            Glide.with(this).load(imagePath)
                .into(binding!!.ivMemoImage)

            val comText = comment.comText
            binding!!.etBottomMemo.setText(comText.toString() + "")
            binding!!.llBottomMemoSave.setOnClickListener(
                MemoClickListener(
                    this,
                    1
                )
            )


        } else {
            binding!!.llBottomMemoSave.setOnClickListener(
                MemoClickListener(
                    this,
                    2
                )
            )
        }

        binding!!.llBottomMemoCancel.setOnClickListener(
            MemoClickListener(
                this,
                3
            )
        )
        binding!!.rrMemoAddEdit.setOnClickListener(
            MemoClickListener(
                this,
                4
            )
        )
        binding!!.rrMemoAddPic.setOnClickListener(
            MemoClickListener(
                this,
                5
            )
        )
        binding!!.ivMemoImage.setOnClickListener(
            MemoClickListener(
                this,
                6
            )
        )
        binding!!.rrEditImageDel.setOnClickListener(
            MemoClickListener(
                this,
                7
            )
        )
        binding!!.ivMemoDelete.setOnClickListener(
            MemoClickListener(
                this,
                8
            )
        )
        binding!!.memoIcon.setOnClickListener(
            MemoClickListener(
                this,
                0
            )
        )

        val result = findComment()

        tag = if (result != null && result.comTag != null) {
            result.comTag + ""
        } else if (result != null) {
            if (result.comTag != "") result.comTag + "" else "defaultSix_dayday_tag"
        } else {
            "defaultSix_dayday_tag"
        }
        binding!!.memoIcon.setBackgroundColor(getColorForTag(tag))

        val colorSetting = findColorSetting(tag)
        var colorTitle: String? = null

        if (colorSetting != null) {
            colorTitle = colorSetting.colorTitle
        }

        binding!!.tvMemoSub.setText(if (colorTitle == null || colorTitle == "") "이름 없음" else colorTitle)

        /*
              앱 전반적인 TILLayout 에 있는 HINT 컬러를 설정 하기 위한 부분
          */
        val setupHint = binding!!.tilBottomMemo
        val setupHintContext = requireContext()
        setupHint.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    setupHintContext, R.color.color_fb_green
                )
            )
        )
        setupHint.setBoxStrokeColor(
            setupHintContext.getResources().getColor(
                R.color.color_fb_green,
                setupHintContext.getTheme()
            )
        )

        Log.e("check", tag + "  " + findComment())
    }

    fun getColorForTag(color: String?): Int {
        val index = color
        return if (index != null) {
            val colorSetting = findColorSetting(index)
            val indexColor = if (colorSetting != null) colorSetting.color else null
            if (indexColor != null && colorSetting!!.color != 0) {
                colorSetting.color
            } else {
                requireContext().getColor(R.color.color_fb_green)
            }
        } else {
            requireContext().getColor(R.color.color_fb_green)
        }
    }

    fun findColorSetting(colorTag: String?): ModelColorSetting? {
        val colorRealm2 = realm.where(
            ModelColorSetting::class.java
        )
        colorRealm2.equalTo(
            "colorTag",
            colorTag
        ) /* 태그에 대한 colorSetting 불러오기 */
        return colorRealm2.findFirst() as? ModelColorSetting
    }


    fun findComment(): ModelComment? {
        val realm1: Realm = realm
        val findComment = realm1.where(
            ModelComment::class.java
        )
        findComment.equalTo("comDateTime", "${comDateTime}")

        return findComment.findFirst() as? ModelComment
    }


    fun backupComment(comtDateTime: String?) {
        val selectedLabelList = ArrayList<String>()

        viewModel.eventLiveData.setValue(ZERO_VALUE)

        val currentUser = FirebaseAuth.getInstance().currentUser
        val userId = currentUser?.uid

        val commentMap = HashMap<String, String>()

        var setupHashedFrom = ""
        val realm1: Realm = realm
        val findComment = realm1.where(
            ModelComment::class.java
        )
        findComment.equalTo("comtDate", comtDateTime)

        val comment = findComment.findAll()
        run {
            val Month = comment.asJSON()
            setupHashedFrom = Month

        }


        Log.e("check", "check  hashFrom  comments   \n $commentMap")
        Log.e("check", "check  from  " + "comments" + "   isFrom = true ")
        val firestore = FirebaseFirestore.getInstance()
        firestore
            .collection("BackUpData")   /* 컬렉션 'BackUpData'에 접근 */
            .document("$userId")
            .collection("BackUp")
            .document("comments")
            .update(comtDateTime, setupHashedFrom)

            .addOnSuccessListener(
                CallbackDispatcher.ON_COMMENT_BACKUP_SUCCESS
            )
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(
            "check",
            "11111 " + requestCode + "  " + resultCode + "  " + data
        )
        val PICK_FROM_ALBUM = 10801
        val IMG_UCROP = 14121

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FROM_ALBUM) {
                val img = data?.getStringExtra("tag")
                if (img != null || img != "") {
                    val realm: Realm = realm
                    realm.executeTransaction {
                        tag = img.toString()
                        binding!!.memoIcon.setBackgroundColor(getColorForTag(tag))
                    }
                }

            } else if (requestCode == IMG_UCROP) {
                imageFileName = "img_" + System.currentTimeMillis() + ".webp"
                val albumFile = File(
                    requireActivity().cacheDir, imageFileName
                )
                val options = UCrop.Options()
                options.setCircleDimmedLayer(false)
                options.setAllowedGestures(
                    UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE
                )
                options.setCompressionFormat(Bitmap.CompressFormat.WEBP)

                UCrop.of(data!!.data!!, Uri.fromFile(albumFile))
                    .withOptions(options)
                    .getIntent(requireContext()).let { startActivityForResult(it, UCrop.REQUEST_CROP) }
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                imagePath = "" + resultUri

                Log.e("check", "data == " + data.data)

                Glide.with(this).load(imagePath)
                    .into(binding!!.ivMemoImage)
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 29292) {
            pickedTag = data?.getStringExtra("tag").toString() + ""
            if (pickedTag != "") {
                Log.e(
                    "check",
                    "1231= " + requestCode + "  " + resultCode + "  " + data + "   " + pickedTag
                )
                val file = File(requireActivity().getExternalFilesDir(null), pickedTag)
                val external = requireActivity().getExternalFilesDir(null)!!.absolutePath
                val path = file.toString()

                imagePath = path

                Glide.with(this)
                    .load(imagePath)
                    .into(binding!!.ivMemoImage)

                binding!!.ivMemoBackground.alpha = 0.5f
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
        const val DEFAULT_FLAG = 0
    }
}
