/*
 * Shows a full-height bottom sheet for editing one color tag: a title field, a color wheel with a
 * saturation/value bar, a restore or delete control, and cancel and save buttons. A caller sets
 * selectedColor, colorTag and colorTitle before the view is created. onCreateView then finds every
 * required child and stores them in binding. onViewCreated opens the default Realm, fills the
 * views from those fields and attaches the click handlers. backUpColorSetting reads the matching
 * Realm settings as JSON and passes them to a Firestore read callback, so it depends on
 * onViewCreated having set realm.
 */
package app.ui

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.ColorPickerBottomSheetBinding
import bottomsheet.BottomSheetFragment
import app.callbacks.BackupSyncCallback
import colorlisteners.ColorSelectListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.SVBar
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting
import io.realm.Realm
import kotlin.jvm.internal.Ref
import app.util.StringFormatter

class ColorPickerBottomSheet : BottomSheetFragment() {
    override fun isFullHeight(): Boolean {
        return true
    }

    override fun isStatusBarAnimated(): Boolean {
        return false
    }

    override fun getSheetBackgroundColor(): Int {
        // A color int of 0 is fully transparent, so this value gives the sheet no background color
        // of its own.
        return 0
    }

    override fun getCornerRadius(): Float {
        // getDimension converts the resource to a pixel float for the current density.
        return requireContext().resources.getDimension(R.dimen.bottom_sheet)
    }


    override fun getScreenHeight(): Int {
        // The height is read fresh from the default display's metrics on each call, so a change
        // between calls is picked up.
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun getNavColor(): Int {
        return resources.getColor(R.color.default_black)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in onViewCreated
     * depends on onCreateView having set it.
     */
    var binding: ColorPickerBottomSheetBinding? = null
    /**
     * Applied to the wheel as the last step of onViewCreated, after the SV bar is linked; a value
     * set after the view exists is not pushed to the picker.
     */
    var selectedColor = 0
    /**
     * Compared with the six default tag strings to choose between restore and delete; a null tag
     * matches none of them and takes the delete branch.
     */
    var colorTag: String? = null
    /**
     * Read once in onViewCreated and written into the title field through toString().
     */
    var colorTitle: String? = null
    /**
     * Set in onViewCreated; if Realm.getDefaultInstance throws there, it stays uninitialized and
     * backUpColorSetting fails on its first access to realm.
     */
    lateinit var realm: Realm
    var isRecent = false

    /** True for a new tag: the save creates it; false edits the stored tag. */
    var isEditingMode = false

    /**
     * Loads the user's color backup document and hands it, with this setting as JSON,
     * to [BackupSyncCallback].
     */
    fun backUpColorSetting(colorId: String?) {
        val backupData = arrayListOf<Any>()
        val uuid = FirebaseAuth.getInstance().currentUser?.uid
        // The document name and the JSON both go into Ref.ObjectRef holders, and
        // BackupSyncCallback receives the holders rather than plain strings.
        val documentName = Ref.ObjectRef<String>()
        documentName.element = "colorTag"
        val backUp = Ref.ObjectRef<String>()
        // Selects every ModelColorSetting whose colorId equals the argument, and serializes the
        // result as it stands at this call.
        val query = realm.where(ModelColorSetting::class.java)
        query.equalTo("colorId", colorId)
        backUp.element = query.findAll().asJSON()
        val fStore = FirebaseFirestore.getInstance()
        // Reads BackUpData/{uid}/BackUp/colorTag asynchronously, so the callback runs after this
        // method has already returned.
        val task = fStore.collection("BackUpData").document(uuid.toString())
            .collection("BackUp").document(documentName.element).get()
        val callback = BackupSyncCallback(fStore, uuid, documentName, colorId, backUp, 2)
        // Only a success listener wrapping the callback is attached, and the task with that
        // listener is then passed to StringFormatter.logFailure.
        StringFormatter.logFailure(17, task.addOnSuccessListener(SuccessCallbackListener2(0, callback)))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded, and this sheet's own layout is inflated and returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_bottom_color_picker, container, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds that view's id; for example, an absent ll_color_save makes the exception name
        // ll_color_save.
        var missingId = R.id.et_color_title
        val etColorTitle = ViewBindings.findChildViewById<View>(view, R.id.et_color_title) as EditText?
        if (etColorTitle != null) {
            missingId = R.id.iv_time_delete
            val ivTimeDelete = ViewBindings.findChildViewById<View>(view, R.id.iv_time_delete) as ImageView?
            if (ivTimeDelete != null) {
                missingId = R.id.ll_color_cancel
                val llColorCancel = ViewBindings.findChildViewById<View>(view, R.id.ll_color_cancel) as LinearLayout?
                if (llColorCancel != null) {
                    missingId = R.id.ll_color_save
                    val llColorSave = ViewBindings.findChildViewById<View>(view, R.id.ll_color_save) as LinearLayout?
                    if (llColorSave != null) {
                        missingId = R.id.ll_picker_body
                        val llPickerBody = ViewBindings.findChildViewById<View>(view, R.id.ll_picker_body) as LinearLayout?
                        if (llPickerBody != null) {
                            missingId = R.id.picker
                            val picker = ViewBindings.findChildViewById<View>(view, R.id.picker) as ColorPicker?
                            if (picker != null) {
                                missingId = R.id.recent_color_recyclerView
                                val recentColorRecyclerView =
                                    ViewBindings.findChildViewById<View>(view, R.id.recent_color_recyclerView) as RecyclerView?
                                if (recentColorRecyclerView != null) {
                                    // The layout root must be a RelativeLayout, or this cast
                                    // throws ClassCastException; the same view fills both root and
                                    // rootLayout.
                                    val rootLayout = view as RelativeLayout
                                    missingId = R.id.svbar
                                    val svBar = ViewBindings.findChildViewById<View>(view, R.id.svbar) as SVBar?
                                    if (svBar != null) {
                                        missingId = R.id.tv_time_restore
                                        val tvTimeRestore =
                                            ViewBindings.findChildViewById<View>(view, R.id.tv_time_restore) as TextView?
                                        if (tvTimeRestore != null) {
                                            val sheetBinding = ColorPickerBottomSheetBinding()
                                            sheetBinding.root = rootLayout
                                            sheetBinding.etColorTitle = etColorTitle
                                            sheetBinding.ivTimeDelete = ivTimeDelete
                                            sheetBinding.llColorCancel = llColorCancel
                                            sheetBinding.llColorSave = llColorSave
                                            sheetBinding.llPickerBody = llPickerBody
                                            sheetBinding.picker = picker
                                            sheetBinding.recentColorRecyclerView = recentColorRecyclerView
                                            sheetBinding.rootLayout = rootLayout
                                            sheetBinding.svBar = svBar
                                            sheetBinding.tvTimeRestore = tvTimeRestore
                                            // binding is assigned only after all nine children
                                            // were found, so it is never left partly filled.
                                            binding = sheetBinding
                                            return sheetBinding.root as RelativeLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after they are destroyed; any later binding!!
        // throws NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure here is only printed, and the remaining setup still runs with realm left
        // uninitialized.
        try {
            realm = Realm.getDefaultInstance()

        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        (binding!!.etColorTitle as EditText).setText(colorTitle.toString())

        (binding!!.llPickerBody as LinearLayout).setOnClickListener(MenuClickListener(5))
        (binding!!.llColorCancel as LinearLayout).setOnClickListener(ColorSettingClickListener(this, 0))
        // Each default tag gets its own tint and restore handler index, from 1 to 6. Cancel uses
        // index 0, the delete icon 7 and save 8.
        if (colorTag.equals(getString(R.string.default_one_tag))) {
            (binding!!.tvTimeRestore as TextView).setTextColor(requireContext().getColor(R.color.color_fb_one))
            (binding!!.tvTimeRestore as TextView).setOnClickListener(ColorSettingClickListener(this, 1))
        } else if (colorTag.equals(getString(R.string.default_two_tag))) {
            (binding!!.tvTimeRestore as TextView).setTextColor(requireContext().getColor(R.color.color_fb_two))
            (binding!!.tvTimeRestore as TextView).setOnClickListener(ColorSettingClickListener(this, 2))
        } else if (colorTag.equals(getString(R.string.default_three_tag))) {
            (binding!!.tvTimeRestore as TextView).setTextColor(requireContext().getColor(R.color.color_fb_three))
            (binding!!.tvTimeRestore as TextView).setOnClickListener(ColorSettingClickListener(this, 3))
        } else if (colorTag.equals(getString(R.string.default_four_tag))) {
            (binding!!.tvTimeRestore as TextView).setOnClickListener(ColorSettingClickListener(this, 4))
            (binding!!.tvTimeRestore as TextView).setTextColor(requireContext().getColor(R.color.color_fb_four))
        } else if (colorTag.equals(getString(R.string.default_five_tag))) {
            (binding!!.tvTimeRestore as TextView).setOnClickListener(ColorSettingClickListener(this, 5))
            (binding!!.tvTimeRestore as TextView).setTextColor(requireContext().getColor(R.color.color_off))
        } else if (colorTag.equals(getString(R.string.default_six_tag))) {
            (binding!!.tvTimeRestore as TextView).setOnClickListener(ColorSettingClickListener(this, 6))
            (binding!!.tvTimeRestore as TextView).setTextColor(requireContext().getColor(R.color.color_fb_green))
        } else {
            (binding!!.ivTimeDelete as ImageView).visibility = View.VISIBLE
            (binding!!.tvTimeRestore as TextView).visibility = View.GONE
            (binding!!.ivTimeDelete as ImageView).setOnClickListener(ColorSettingClickListener(this, 7))
        }
        (binding!!.llColorSave as LinearLayout).setOnClickListener(ColorSettingClickListener(this, 8))
        (binding!!.picker as ColorPicker).showOldCenterColor = false
        (binding!!.picker as ColorPicker).addSVBar(binding!!.svBar as SVBar)
        (binding!!.picker as ColorPicker).onColorChangedListener =
            ColorSelectListener(17)
        (binding!!.picker as ColorPicker).onColorSelectedListener =
            ColorSelectListener(18)
        (binding!!.picker as ColorPicker).color = selectedColor
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
