/*
 * RecyclerView adapter that lists ModelWorkTable entries as swipeable rows. onCreateViewHolder
 * inflates one row, finds each required child view and wraps them in an ActivityMyBinding held by
 * a RevealItemViewHolder together with the click and copy callbacks; onBindViewHolder fills that
 * binding from the model at the position. The list is kept by reference and getItemCount reads its
 * current size, so the caller must notify the adapter after changing it. Binding parses the
 * model's price and hour text as numbers, so text that is not numeric after unit words are removed
 * throws while binding.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelWorkTable;

import java.util.ArrayList;

import app.ui.binding.ActivityMyBinding;
import app.ui2.IntListener;
import app.ui2.MarkerInterface;
import colors.ColorResolver;
import numbers.ResultUtils;
import review.ReviewSupport;

public final class TableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element is cast to ModelWorkTable when bound, so the list must hold only that type.
     */
    public final ArrayList tables;
    public final IntListener onCopyItem;
    public final MarkerInterface onClick;
    public final Context context;

    public TableListAdapter(Context mContext, ArrayList nameList, MarkerInterface onClick, IntListener onCopyItem) {
        super();
        ReviewSupport.checkNotNullParameter(mContext, "mContext");
        ReviewSupport.checkNotNullParameter(nameList, "nameList");
        ReviewSupport.checkNotNullParameter(onClick, "onClick");
        ReviewSupport.checkNotNullParameter(onCopyItem, "onCopyItem");
        this.context = mContext;
        this.tables = nameList;
        this.onClick = onClick;
        this.onCopyItem = onCopyItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReviewSupport.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_setting, parent, false);
        // missingId holds the id of the view being looked up next; each successful lookup moves it
        // on, so when the chain stops it names the first child that is absent.
        int missingId = R.id.btn_setting_copy;
        RelativeLayout copyButton = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_setting_copy);
        if (copyButton != null) {
            missingId = R.id.btn_setting_edit;
            RelativeLayout editButton = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_setting_edit);
            if (editButton != null) {
                missingId = R.id.btn_setting_edit_body;
                RelativeLayout editBodyButton = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_setting_edit_body);
                if (editBodyButton != null) {
                    missingId = R.id.iv_setting_table_more;
                    ImageView moreImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_setting_table_more);
                    if (moreImage != null) {
                        missingId = R.id.ll_detail_title_exp;
                        LinearLayout titleExpLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_detail_title_exp);
                        if (titleExpLayout != null) {
                            missingId = R.id.rl_setting_table_more;
                            RelativeLayout moreLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_setting_table_more);
                            if (moreLayout != null) {
                                missingId = R.id.rr_detail;
                                RoundKornerRelativeLayout detailLayout = (RoundKornerRelativeLayout)ViewBindings.findChildViewById(view, R.id.rr_detail);
                                if (detailLayout != null) {
                                    missingId = R.id.rr_setting_title_color;
                                    RoundKornerRelativeLayout titleColorLayout = (RoundKornerRelativeLayout)ViewBindings.findChildViewById(view, R.id.rr_setting_title_color);
                                    if (titleColorLayout != null) {
                                        missingId = R.id.sl_setting;
                                        SwipeRevealLayout swipeLayout = (SwipeRevealLayout)ViewBindings.findChildViewById(view, R.id.sl_setting);
                                        if (swipeLayout != null) {
                                            missingId = R.id.tv_detail_sub;
                                            TextView detailSub = (TextView)ViewBindings.findChildViewById(view, R.id.tv_detail_sub);
                                            if (detailSub != null) {
                                                missingId = R.id.tv_table_name;
                                                TextView tableName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_table_name);
                                                if (tableName != null) {
                                                    missingId = R.id.tv_table_price;
                                                    TextView tablePrice = (TextView)ViewBindings.findChildViewById(view, R.id.tv_table_price);
                                                    if (tablePrice != null) {
                                                        missingId = R.id.tv_table_time;
                                                        TextView tableTime = (TextView)ViewBindings.findChildViewById(view, R.id.tv_table_time);
                                                        if (tableTime != null) {
                                                            missingId = R.id.tv_table_title_sub;
                                                            TextView tableTitleSub = (TextView)ViewBindings.findChildViewById(view, R.id.tv_table_title_sub);
                                                            if (tableTitleSub != null) {
                                                                missingId = R.id.tv_table_type;
                                                                TextView tableType = (TextView)ViewBindings.findChildViewById(view, R.id.tv_table_type);
                                                                if (tableType != null) {
                                                                    // The row's root view must be a RelativeLayout for
                                                                    // this cast to succeed.
                                                                    ActivityMyBinding binding = new ActivityMyBinding((RelativeLayout)view, copyButton, editButton, editBodyButton, moreImage, titleExpLayout, moreLayout, detailLayout, titleColorLayout, swipeLayout, detailSub, tableName, tablePrice, tableTime, tableTitleSub, tableType);
                                                                    return new RevealItemViewHolder(binding, onClick, onCopyItem);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null; the message gives that view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.tables.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RevealItemViewHolder.
        RevealItemViewHolder itemHolder = (RevealItemViewHolder)holder;
        Object item = tables.get(position);
        ReviewSupport.checkNotNullValue(item, "get(...)");
        ModelWorkTable model = (ModelWorkTable)item;
        ActivityMyBinding itemBinding = itemHolder.binding;
        // Besides the title, the model's color is used as a drawable resource id for the
        // background of the title color view and the detail view.
        itemBinding.titleText.setText(model.getTitle());
        ((RoundKornerRelativeLayout)itemBinding.titleColorLayout).setBackgroundResource(model.getColor());
        ((RoundKornerRelativeLayout)itemBinding.detailLayout).setBackgroundResource(model.getColor());
        // Each of the three prices has unit words removed, is parsed as a float, and is rounded
        // before summing. Example: 9860.4 + 1500.6 + 0 gives 9860 + 1501 + 0 = 11361. That total
        // goes to formatWithCommas with 원 appended. A lone "." counts as 0 (withLeadingZero); any
        // other text that is not a number after removal throws NumberFormatException.
        int basePrice = ResultUtils.roundToInt(Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(model.getNPrice()))));
        int priceSum = basePrice + ResultUtils.roundToInt(Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(model.getExPrice()))));
        itemBinding.priceText.setText(AppUtils.formatWithCommas(String.valueOf(priceSum + ResultUtils.roundToInt(Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(model.getExPriceSec())))))) + "원");
        // An hour field is changed only when it is exactly '.', becoming '0.', which
        // Float.parseFloat reads as 0; the padded value is written back into the model, so it
        // stays after this bind.
        if (ReviewSupport.equalsNullable(model.getNTime(), ".")) {
            String paddedTime = "0" + model.getNTime();
            model.setNTime(paddedTime);
        }

        if (ReviewSupport.equalsNullable(model.getExTime(), ".")) {
            String paddedTime = "0" + model.getExTime();
            model.setExTime(paddedTime);
        }

        if (ReviewSupport.equalsNullable(model.getExTimeSec(), ".")) {
            String paddedTime = "0" + model.getExTimeSec();
            model.setExTimeSec(paddedTime);
        }

        // Adds the normal hours to the first extra hours, then adds the second extra hours; these
        // fields skip withLeadingZero, and text that is not numeric after removeUnitWords throws
        // NumberFormatException. Example: 8 + 1.5 + 0 gives 9.5, shown as '9.5'.
        String timeSum = String.valueOf(Float.parseFloat(AppUtils.removeUnitWords(model.getExTimeSec())) + (Float.parseFloat(AppUtils.removeUnitWords(model.getNTime())) + Float.parseFloat(AppUtils.removeUnitWords(model.getExTime()))));
        float timeValue = Float.parseFloat(timeSum);
        // Whole sums drop the float's '.0' suffix: 8 + 2 + 0 gives '10.0', which becomes '10'.
        if (timeValue % 1.0F == 0.0F) {
            timeSum = String.valueOf((int)timeValue);
        }

        int beginHour = model.getTimeBegin().getHour();
        int beginMinute = model.getTimeBegin().getMinute();
        int finishHour = model.getTimeFinish().getHour();
        int finishMinute = model.getTimeFinish().getMinute();
        // The shift span from begin to finish comes from getMinuteDifference and is truncated to
        // whole minutes.
        int minutes = (int) AppUtils.getMinuteDifference(beginHour, beginMinute, finishHour, finishMinute);
        int timeBreak = model.getNTimeBreak();
        float extraTime = Float.parseFloat(AppUtils.removeUnitWords(model.getExTime()));
        // Both extra hour fields are summed and turned into minutes: 1.5 + 0.5 hours gives 120
        // minutes.
        float extraMinutes = (Float.parseFloat(AppUtils.removeUnitWords(model.getExTimeSec())) + extraTime) * (float)60;
        // working minutes: shift span minus break, plus the extra hours
        float baseMinutes = (float)(minutes - timeBreak);
        // Example: a 540 minute span minus a 60 minute break is 480; plus 120 extra minutes is
        // 600, so hours is 10 and restMinutes is 0. Any fraction of a minute is dropped by the int
        // cast.
        int totalMinutes = (int)(baseMinutes + extraMinutes);
        int hours = totalMinutes / 60;
        int restMinutes = totalMinutes % 60;
        // When restMinutes is 0 the minute part is left out and the text ends with '시간 ' and its
        // trailing space; otherwise the minutes go through withSuffix with 분.
        String mTitle = hours + "시간 " + (restMinutes == 0 ? "" : ColorResolver.withSuffix(restMinutes, "분"));
        // totalTimeText shows the plain sum of the three hour fields, while the work time text
        // shows the span minus break plus the extra minutes.
        itemBinding.totalTimeText.setText(timeSum);
        ((TextView)itemBinding.workTimeText).setText(mTitle);
        ((TextView)itemBinding.typeText).setText(model.getType());
        itemBinding.subTitleText.setText(model.getSubTitle());
        ((ImageView)itemBinding.moreButton).setOnClickListener(new com.akexorcist.roundcornerprogressbar.RowClickListener(itemHolder, 10));
    }
}
