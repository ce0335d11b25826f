/*
 * Gives typed access to each view of the fragment_bottom_time_sec layout, so callers skip their
 * own lookups. The static inflate inflates the layout, casts its top view to RelativeLayout and
 * passes it to the private constructor. The constructor resolves every id beneath that root
 * through find, one field at a time in declaration order. getRoot then returns the same top view,
 * for example as a fragment's content view. No state is kept beyond these view references.
 */
package com.garvotro.dayday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * The views of fragment_bottom_time_sec. Every field is final and set once by inflate; a view missing from the
 * layout makes inflate throw with its resource name.
 */
public final class FragmentBottomTimeSecBinding {
    /**
     * The layout's top view. inflate casts it, so if the layout's root element is not a
     * RelativeLayout, inflate throws ClassCastException before any lookup.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.RelativeLayout rlBottomTimeBackground;
    public final com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout rrBottomTimeDrag;
    public final android.widget.TextView tvWorkDay;
    public final android.widget.TextView tvWorkTableSetting;
    public final android.widget.LinearLayout llWorkSelect;
    public final androidx.recyclerview.widget.RecyclerView rvTimeBottom;
    public final android.widget.RelativeLayout viewTask;
    public final com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout rrTaskColor;
    public final android.widget.TextView tvTaskTitle;
    public final android.widget.TextView tvTaskTitleSub;
    public final android.widget.TextView tvTaskType;
    public final android.widget.TextView tvTaskTime;
    public final android.widget.TextView tvTaskPrice;
    public final android.widget.TextView tvTaskDetail;
    public final android.widget.LinearLayout llTaskMore;
    public final android.widget.TextView tvWorkTitle;
    public final android.widget.TextView tvWorkSubTitle;
    public final android.widget.LinearLayout llWorkTimeParent;
    public final com.google.android.material.textfield.TextInputLayout tilWorkTimeStart;
    public final com.google.android.material.textfield.TextInputEditText etWorkTimeStart;
    public final com.google.android.material.textfield.TextInputLayout tilWorkTimeEnd;
    public final com.google.android.material.textfield.TextInputEditText etWorkTimeEnd;
    public final com.google.android.material.textfield.TextInputLayout tilWorkTimeBreak;
    public final com.google.android.material.textfield.TextInputEditText etWorkTimeBreak;
    public final com.google.android.material.textfield.TextInputLayout tilWorkTime;
    public final com.google.android.material.textfield.TextInputEditText etWorkTime;
    public final android.widget.TextView tvWorkTime;
    public final com.google.android.material.textfield.TextInputLayout tilWorkPrice;
    public final com.google.android.material.textfield.TextInputEditText etWorkPrice;
    public final android.widget.TextView tvWorkPrice;
    public final com.google.android.material.textfield.TextInputLayout tilWorkSub;
    public final com.google.android.material.textfield.TextInputEditText etWorkSub;
    public final android.widget.TextView tvWorkSub;
    public final android.widget.LinearLayout llBottomWorkCancel;
    public final android.widget.TextView tvWorkCancel;
    public final android.widget.LinearLayout llBottomWorkSave;
    public final android.widget.TextView tvWorkSave;

    /**
     * Lookups run top to bottom and the first missing id throws, so the order of these assignments
     * decides which missing view the error names; later ids are never searched.
     */
    private FragmentBottomTimeSecBinding(android.widget.RelativeLayout root) {
        this.root = root;
        this.rlBottomTimeBackground = find(root, R.id.rl_bottom_time_background);
        this.rrBottomTimeDrag = find(root, R.id.rr_bottom_time_drag);
        this.tvWorkDay = find(root, R.id.tv_work_day);
        this.tvWorkTableSetting = find(root, R.id.tv_work_table_setting);
        this.llWorkSelect = find(root, R.id.ll_work_select);
        this.rvTimeBottom = find(root, R.id.rv_time_bottom);
        this.viewTask = find(root, R.id.view_task);
        this.rrTaskColor = find(root, R.id.rr_task_color);
        this.tvTaskTitle = find(root, R.id.tv_task_title);
        this.tvTaskTitleSub = find(root, R.id.tv_task_title_sub);
        this.tvTaskType = find(root, R.id.tv_task_type);
        this.tvTaskTime = find(root, R.id.tv_task_time);
        this.tvTaskPrice = find(root, R.id.tv_task_price);
        this.tvTaskDetail = find(root, R.id.tv_task_detail);
        this.llTaskMore = find(root, R.id.ll_task_more);
        this.tvWorkTitle = find(root, R.id.tv_work_title);
        this.tvWorkSubTitle = find(root, R.id.tv_work_sub_title);
        this.llWorkTimeParent = find(root, R.id.ll_work_time_parent);
        this.tilWorkTimeStart = find(root, R.id.til_work_time_start);
        this.etWorkTimeStart = find(root, R.id.et_work_time_start);
        this.tilWorkTimeEnd = find(root, R.id.til_work_time_end);
        this.etWorkTimeEnd = find(root, R.id.et_work_time_end);
        this.tilWorkTimeBreak = find(root, R.id.til_work_time_break);
        this.etWorkTimeBreak = find(root, R.id.et_work_time_break);
        this.tilWorkTime = find(root, R.id.til_work_time);
        this.etWorkTime = find(root, R.id.et_work_time);
        this.tvWorkTime = find(root, R.id.tv_work_time);
        this.tilWorkPrice = find(root, R.id.til_work_price);
        this.etWorkPrice = find(root, R.id.et_work_price);
        this.tvWorkPrice = find(root, R.id.tv_work_price);
        this.tilWorkSub = find(root, R.id.til_work_sub);
        this.etWorkSub = find(root, R.id.et_work_sub);
        this.tvWorkSub = find(root, R.id.tv_work_sub);
        this.llBottomWorkCancel = find(root, R.id.ll_bottom_work_cancel);
        this.tvWorkCancel = find(root, R.id.tv_work_cancel);
        this.llBottomWorkSave = find(root, R.id.ll_bottom_work_save);
        this.tvWorkSave = find(root, R.id.tv_work_save);
    }

    /**
     * T is inferred from the field being assigned and the cast is unchecked, so a view with the
     * right id but another class fails with ClassCastException at the assignment in the
     * constructor, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name, such as
            // "com.garvotro.dayday:id/tv_work_day", so the missing view can be traced to the
            // layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * The same object as the root field, kept for callers that expect a getRoot accessor.
     */
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent instead of the inflated root, so
     * the cast and every lookup then run on parent. When parent is null, the flag is ignored and
     * the root gets no layout params from a parent.
     */
    public static FragmentBottomTimeSecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for the root's layout params even when the view is not attached to it.
        View view = inflater.inflate(R.layout.fragment_bottom_time_sec, parent, attachToParent);
        return new FragmentBottomTimeSecBinding((android.widget.RelativeLayout) view);
    }
}

