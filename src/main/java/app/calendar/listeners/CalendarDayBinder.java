/*
 * Fills one day cell of the month calendar. The calendar view calls create to wrap a cell view in
 * a CalendarDayViewHolder, then calls bind to style that holder for a CalendarDay. bind reads the
 * theme preference and the user's text-size setting. It queries the fragment's Realm for the
 * date's ModelContents entries, its ModelHoliday row and its ModelComment count. From these it
 * sets a coloured dot or a summary text, overflow markers and a weekly indicator. Colours and
 * visibilities are set in a fixed order, and later steps overwrite earlier ones.
 */
package app.calendar.listeners;

import review.ReviewSupport;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.R;
import com.garvotro.dayday.main.FragmentMainRenew;
import com.garvotro.dayday.model.ModelComment;
import com.garvotro.dayday.model.ModelContents;
import com.garvotro.dayday.model.ModelHoliday;
import com.garvotro.dayday.model.ModelUserSetting;

import io.realm.RealmQuery;
import java.util.Iterator;
import io.realm.RealmResults;
import io.realm.Realm;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.DecimalFormat;

import app.calendar.binding.CalendarDayItemBinding;
import app.util.ColorResolver;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.ViewContainer;

public final class CalendarDayBinder implements MonthDayBinder {
    /**
     * The fragment supplies the Realm, the user settings, today, selectedDate and the colour
     * helpers for every cell, so its realm must be initialised before any bind runs.
     */
    public final FragmentMainRenew fragment;

    public CalendarDayBinder(FragmentMainRenew fragment) {
        this.fragment = fragment;
    }

    /**
     * Steps run in this order: palette and text size, data lookups, summary text, markers,
     * display-mode visibility, date colour, then the selection background. Moving a step changes
     * which of the overlapping settings wins.
     */
    @Override
    public final void bind(ViewContainer container, Object value) {
        CalendarDayViewHolder holder = (CalendarDayViewHolder) container;
        CalendarDay day = (CalendarDay) value;
        ReviewSupport.checkNotNullParameter(day, "day");
        holder.day = day;
        FragmentMainRenew fragment = this.fragment;
        Context context = fragment.requireActivity();
        ReviewSupport.checkNotNullValue(context, "requireActivity(...)");
        // Theme value 1 selects the weak_white palette. A missing key (default 0), 0 or any other
        // value falls back to colorPrimary and black_p50.
        int theme = context.getSharedPreferences("CHECK_THEME", 0).getInt("theme", 0);
        int dateColor;
        int subColor;
        if (theme == 0 || theme != 1) {
            dateColor = ColorResolver.resolve(fragment, fragment.getResources(), R.color.colorPrimary);
            subColor = ColorResolver.resolve(fragment, fragment.getResources(), R.color.black_p50);
        } else {
            dateColor = ColorResolver.resolve(fragment, fragment.getResources(), R.color.weak_white);
            subColor = ColorResolver.resolve(fragment, fragment.getResources(), R.color.more_weak_white_2);
        }
        // All cell views come from the binding stored on the holder that create built.
        CalendarDayItemBinding binding = holder.binding;
        TextView tvCalendarDate = (TextView) binding.tvCalendarDate;
        ReviewSupport.checkNotNullValue(tvCalendarDate, "tvCalendarDate");
        TextView tvCalendarHoli = (TextView) binding.tvCalendarHoli;
        ReviewSupport.checkNotNullValue(tvCalendarHoli, "tvCalendarHoli");
        View exThreeDotView = (RoundKornerRelativeLayout) binding.exThreeDotView;
        ReviewSupport.checkNotNullValue(exThreeDotView, "exThreeDotView");
        View exThreeDotViewColor = (ImageView) binding.exThreeDotViewColor;
        ReviewSupport.checkNotNullValue(exThreeDotViewColor, "exThreeDotViewColor");
        View rrTaskSecDotView = (RoundKornerRelativeLayout) binding.rrTaskSecDotView;
        ReviewSupport.checkNotNullValue(rrTaskSecDotView, "rrTaskSecDotView");
        View rrTaskSecDotViewColor = (ImageView) binding.rrTaskSecDotViewColor;
        ReviewSupport.checkNotNullValue(rrTaskSecDotViewColor, "rrTaskSecDotViewColor");
        View exFiveDayLayout = (FrameLayout) binding.exFiveDayLayout;
        ReviewSupport.checkNotNullValue(exFiveDayLayout, "exFiveDayLayout");
        TextView tvCalendarSubTitle = (TextView) binding.tvCalendarSubTitle;
        ReviewSupport.checkNotNullValue(tvCalendarSubTitle, "tvCalendarSubTitle");
        View exThreeDotMemo1 = (RoundKornerRelativeLayout) binding.exThreeDotMemo1;
        ReviewSupport.checkNotNullValue(exThreeDotMemo1, "exThreeDotMemo1");
        TextView taskOverText = (TextView) binding.taskOverText;
        ReviewSupport.checkNotNullValue(taskOverText, "taskOverText");
        View rrIndicatorSudang = (TextView) binding.rrIndicatorSudang;
        ReviewSupport.checkNotNullValue(rrIndicatorSudang, "rrIndicatorSudang");
        TextView tvTaskText = (TextView) binding.tvTaskText;
        ReviewSupport.checkNotNullValue(tvTaskText, "tvTaskText");
        View tvTaskTextOver = (TextView) binding.tvTaskTextOver;
        ReviewSupport.checkNotNullValue(tvTaskTextOver, "tvTaskTextOver");
        View rrTaskText = (RoundKornerRelativeLayout) binding.rrTaskText;
        ReviewSupport.checkNotNullValue(rrTaskText, "rrTaskText");
        ReviewSupport.checkNotNullValue((LinearLayout) binding.dayParent, "dayParent");
        tvCalendarSubTitle.setTextColor(subColor);
        int marker = FragmentMainRenew.staticMarker;
        ModelUserSetting setting = fragment.getUserSetting();
        Integer calendarTextSize;
        // A null setting, like a null calendarTextSize, leads to the default scale below.
        if (setting != null) {
            calendarTextSize = setting.getCalendarTextSize();
        } else {
            calendarTextSize = null;
        }
        float scale;
        // Scale from calendarTextSize: null or 0 gives 1.0, 1 gives 1.1, 2 gives 1.4, and any
        // other value gives 1.0. With 2, the date is 14 × 1.4 = 19.6, the subtitle and holiday
        // text 9 × 1.4 = 12.6, and the overflow count 8 × 1.4 = 11.2.
        if (calendarTextSize == null || calendarTextSize.intValue() != 0) {
            if (calendarTextSize != null && calendarTextSize.intValue() == 1) {
                scale = 1.1F;
            } else if (calendarTextSize != null && calendarTextSize.intValue() == 2) {
                scale = 1.4F;
            } else {
                scale = 1.0F;
            }
        } else {
            scale = 1.0F;
        }
        float smallTextSize = 9.0F * scale;
        float overTextSize = scale * 8.0F;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are in dp. The task text box is
        // scaled as a whole view, not by font size.
        tvCalendarDate.setTextSize(1, 14.0F * scale);
        tvCalendarSubTitle.setTextSize(1, smallTextSize);
        tvCalendarHoli.setTextSize(1, smallTextSize);
        taskOverText.setTextSize(1, overTextSize);
        rrTaskText.setScaleX(scale);
        rrTaskText.setScaleY(scale);
        // The holiday text is cleared first, so only the holiday or today steps further down can
        // give it content.
        tvCalendarHoli.setText("");
        LocalDate date = day.getDate();
        tvCalendarDate.setText(String.valueOf(date.getDayOfMonth()));
        // Cells belonging to the neighbouring months (any position other than MonthDate) fade to
        // 20% opacity.
        exFiveDayLayout.setAlpha(day.getPosition() == DayPosition.MonthDate ? 1.0F : 0.2F);
        ModelUserSetting userSetting = fragment.getUserSetting();
        Realm contentsRealm = fragment.realm;
        // A null realm ends bind with an exception, from throwUninitializedProperty or from the
        // throw null after it, before any query runs. The same guard repeats before each query.
        if (contentsRealm == null) {
            ReviewSupport.throwUninitializedProperty("realm");
            throw null;
        }
        // Entries store year, month and day as unpadded strings, so 2024-03-05 matches contYear
        // "2024", contMonth "3" and contDay "5". findFirst gives the entry that supplies the main
        // colour and the memo subtitle.
        RealmQuery query = contentsRealm.where(ModelContents.class);
        query.equalTo("contYear", String.valueOf(date.getYear()));
        query.equalTo("contMonth", String.valueOf(date.getMonthValue()));
        query.equalTo("contDay", String.valueOf(date.getDayOfMonth()));
        ModelContents contents = (ModelContents) query.findFirst();
        Realm listRealm = fragment.realm;
        if (listRealm == null) {
            ReviewSupport.throwUninitializedProperty("realm");
            throw null;
        }
        // Same filter, but all matches are fetched. They feed the summary sums, the second dot and
        // the overflow count.
        RealmQuery listQuery = listRealm.where(ModelContents.class);
        listQuery.equalTo("contYear", String.valueOf(date.getYear()));
        listQuery.equalTo("contMonth", String.valueOf(date.getMonthValue()));
        listQuery.equalTo("contDay", String.valueOf(date.getDayOfMonth()));
        io.realm.RealmResults dayContents = listQuery.findAll();
        Realm holidayRealm = fragment.realm;
        if (holidayRealm == null) {
            ReviewSupport.throwUninitializedProperty("realm");
            throw null;
        }
        // Holidays use the same unpadded year, month and day strings, held in the holi fields.
        RealmQuery holidayQuery = holidayRealm.where(ModelHoliday.class);
        holidayQuery.equalTo("holiYear", String.valueOf(date.getYear()));
        holidayQuery.equalTo("holiMonth", String.valueOf(date.getMonthValue()));
        holidayQuery.equalTo("holiDay", String.valueOf(date.getDayOfMonth()));
        ModelHoliday holiday = (ModelHoliday) holidayQuery.findFirst();
        Realm commentRealm = fragment.realm;
        if (commentRealm == null) {
            ReviewSupport.throwUninitializedProperty("realm");
            throw null;
        }
        RealmQuery commentQuery = commentRealm.where(ModelComment.class);
        // The pattern yyyyMMd pads the month but not the day, so 2024-03-05 becomes "2024035".
        // Only the number of matches is used.
        commentQuery.equalTo("comtDate", date.format(DateTimeFormatter.ofPattern("yyyyMMd")));
        int commentCount = commentQuery.findAll().size();
        Number mainColor;
        // With no entry for the date the colour stays null, and the dot and text colours are not
        // set further down.
        if (contents != null) {
            mainColor = FragmentMainRenew.getContentColor(fragment, contents);
        } else {
            mainColor = null;
        }
        if (contents != null) {
            contents.getContHour();
        }
        // Cell summary: 1 = total hours, 2 = total charge, 3 = worked time as hh:mm
        Integer showTextOrIconOR;
        String summary;
        // Mode 1 sums contHour as a float, counting a null hour as 0. A non-numeric hour makes
        // parseFloat throw. "1.5" and "2.5" give 4.0, which the whole-number check prints as "4",
        // while "1.5" and "2" print "3.5".
        if (userSetting != null && (showTextOrIconOR = userSetting.getShowTextOrIconOR()) != null
                && showTextOrIconOR.intValue() == 1) {
            Iterator iterator = dayContents.iterator();
            float total = 0.0F;
            while (iterator.hasNext()) {
                String contHour = ((ModelContents) iterator.next()).getContHour();
                total += contHour != null ? Float.parseFloat(contHour) : 0.0F;
            }
            summary = String.valueOf(total);
            if (total % 1.0F == 0.0F) {
                summary = String.valueOf((int) total);
            }
        } else {
            Integer showTextOrIconOR1;
            if (userSetting != null && (showTextOrIconOR1 = userSetting.getShowTextOrIconOR()) != null
                    && showTextOrIconOR1.intValue() == 2) {
                Iterator iterator = dayContents.iterator();
                float total = 0.0F;
                while (iterator.hasNext()) {
                    String contCharge = ((ModelContents) iterator.next()).getContCharge();
                    ReviewSupport.checkNotNull(contCharge);
                    total = FragmentMainRenew.addCharge((int) total, contCharge);
                }
                summary = new DecimalFormat("#,###").format(Double.parseDouble(String.valueOf(total).replace(",", "")));
                ReviewSupport.checkNotNullValue(summary, "format(...)");
            } else if (userSetting != null) {
                Integer showTextOrIconOR2 = userSetting.getShowTextOrIconOR();
                // Mode 3 adds each entry's worked minutes through addWorkedMinutes, then subtracts
                // contTimeBreak, counting null as 0. The text is rebuilt after every entry, so the
                // last pass holds the full total. With no entries the summary stays empty.
                if (showTextOrIconOR2 != null && showTextOrIconOR2.intValue() == 3) {
                    Iterator iterator = dayContents.iterator();
                    summary = "";
                    float total = 0.0F;
                    while (iterator.hasNext()) {
                        ModelContents item = (ModelContents) iterator.next();
                        ReviewSupport.checkNotNull(item);
                        float withWork = FragmentMainRenew.addWorkedMinutes(item, total);
                        Integer contTimeBreak = item.getContTimeBreak();
                        total = withWork - (contTimeBreak != null ? contTimeBreak.intValue() : 0);
                        float minutesPerHour = 60;
                        // Example: 135 minutes gives hours 2, shown as "02", and minutes 15, so
                        // "02:15". A total under one minute shows "-". Hours of 100 or more print
                        // all their digits.
                        int hours = (int) (total / minutesPerHour);
                        String hourText = hours < 10 ? "0" + hours : String.valueOf(hours);
                        int minutes = (int) (total % minutesPerHour);
                        String minuteText = minutes < 10.0F ? "0" + minutes
                                : String.valueOf(minutes);
                        summary = (int) total == 0 ? "-" : hourText + ":" + minuteText;
                    }
                } else {
                    // Display mode 0, a null mode or any unknown mode leaves the summary empty.
                    summary = "";
                }
            } else {
                summary = "";
            }
        }
        if (mainColor != null) {
            int color = mainColor.intValue();
            exThreeDotViewColor.setBackgroundColor(color);
            tvTaskText.setTextColor(color);
        }
        // The memo dot appears when at least one ModelComment exists for the date, whatever the
        // number of entries.
        if (commentCount != 0) {
            exThreeDotMemo1.setVisibility(0);
        } else {
            exThreeDotMemo1.setVisibility(8);
        }
        // On the allowance day, sum the previous seven days' worked minutes
        if (fragment.isWeeklyAllowanceEnabled() && date.getDayOfWeek().getValue() == fragment.getAllowanceDayOfWeek()) {
            float weekMinutes = 0.0F;
            // Offsets 1 to 7 cover the seven days before the date, not the date itself. Each day
            // is queried by its own year, month and day, so a week that crosses a month or year
            // boundary is still summed correctly.
            for (int offset = 1; offset < 8; offset++) {
                Realm weekRealm = fragment.realm;
                if (weekRealm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }
                RealmQuery weekQuery = weekRealm.where(ModelContents.class);
                long daysBack = offset;
                weekQuery.equalTo("contYear", String.valueOf(date.minusDays(daysBack).getYear()));
                weekQuery.equalTo("contMonth", String.valueOf(date.minusDays(daysBack).getMonthValue()));
                weekQuery.equalTo("contDay", String.valueOf(date.minusDays(daysBack).getDayOfMonth()));
                RealmResults results = weekQuery.findAll();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    ModelContents item = (ModelContents) iterator.next();
                    ReviewSupport.checkNotNull(item);
                    float withWork = FragmentMainRenew.addWorkedMinutes(item, weekMinutes);
                    Integer contTimeBreak = item.getContTimeBreak();
                    weekMinutes = withWork - (contTimeBreak != null ? contTimeBreak.intValue() : 0);
                }
            }
            ReviewSupport.checkNotNullParameter("workTime111 = " + weekMinutes, "text");
            int hours = (int) (weekMinutes / 60);
            ReviewSupport.checkNotNullParameter("workTime222 = " + weekMinutes + "  hour== " + hours, "text");
            // Hours are truncated: 905 minutes gives 15 and shows rrIndicatorSudang, 899 gives 14
            // and hides it. On other weekdays this step does not change the indicator.
            if (hours >= 15) {
                rrIndicatorSudang.setVisibility(0);
            } else {
                rrIndicatorSudang.setVisibility(8);
            }
        }
        // The second dot takes its colour from the entry at index 1 in the order findAll returns,
        // and it is hidden when there are fewer than two entries.
        if (dayContents.size() > 1) {
            rrTaskSecDotView.setVisibility(0);
            ModelContents second = (ModelContents) dayContents.get(1);
            Number secondColor;
            if (second != null) {
                secondColor = FragmentMainRenew.getContentColor(fragment, second);
            } else {
                secondColor = null;
            }
            if (secondColor != null) {
                rrTaskSecDotViewColor.setBackgroundColor(secondColor.intValue());
            }
        } else {
            rrTaskSecDotView.setVisibility(8);
        }
        // More than two entries shows how many are left over, so five entries give "+3". Otherwise
        // the count is made INVISIBLE, which keeps its layout space.
        if (dayContents.size() > 2) {
            taskOverText.setVisibility(0);
            taskOverText.setText("+" + (dayContents.size() - 2));
        } else {
            taskOverText.setVisibility(4);
            taskOverText.setText("");
        }
        if (contents != null) {
            // The subtitle shows the first entry's memo unless the memo equals the empty string.
            // INVISIBLE keeps the subtitle's space in the cell.
            if (!ReviewSupport.equalsNullable(contents.getContMemo(), "")) {
                tvCalendarSubTitle.setVisibility(0);
                tvCalendarSubTitle.setText(contents.getContMemo());
            } else {
                tvCalendarSubTitle.setVisibility(4);
            }
            tvTaskText.setText(summary);
            // This only hides tvTaskTextOver. Nothing in this method makes it visible.
            if (dayContents.size() <= 1) {
                tvTaskTextOver.setVisibility(8);
            }
            Integer showTextOrIconOR1;
            // Mode 0 is the dot display: the summary text is hidden, the main dot is shown, and
            // the second dot, memo dot, overflow count and indicator keep the states set above.
            if (userSetting != null && (showTextOrIconOR1 = userSetting.getShowTextOrIconOR()) != null
                    && showTextOrIconOR1.intValue() == 0) {
                tvTaskText.setVisibility(8);
                tvTaskTextOver.setVisibility(8);
                exThreeDotView.setVisibility(0);
            } else {
                // Every text mode (any value other than 0, or no setting) overrides the earlier
                // marker steps. Only the summary text remains, and the dots, memo dot, overflow
                // count and indicator are hidden even if they were made visible above.
                tvTaskText.setVisibility(0);
                exThreeDotView.setVisibility(8);
                rrTaskSecDotView.setVisibility(8);
                exThreeDotMemo1.setVisibility(8);
                taskOverText.setVisibility(8);
                rrIndicatorSudang.setVisibility(8);
            }
        } else {
            // With no entry the cell shows only its date, plus the holiday or today label set
            // below.
            exThreeDotView.setVisibility(8);
            tvTaskText.setVisibility(8);
            tvTaskTextOver.setVisibility(8);
            tvCalendarSubTitle.setVisibility(4);
        }
        // The label starts hidden, and only the holiday or today branches below reveal it.
        tvCalendarHoli.setVisibility(4);
        tvCalendarDate.setTextColor(fragment.requireContext().getColor(R.color.color_black_ob));
        // dateColor replaces the colour set on the line above. The checks below then override it
        // in increasing order of priority: Sunday (7) and Saturday (6), then a holiday, then
        // today.
        tvCalendarDate.setTextColor(dateColor);
        taskOverText.setTextColor(subColor);
        if (date.getDayOfWeek().getValue() == 7) {
            tvCalendarDate.setTextColor(fragment.requireContext().getColor(R.color.a2131099710));
        }
        if (date.getDayOfWeek().getValue() == 6) {
            tvCalendarDate.setTextColor(fragment.requireContext().getColor(R.color.a2131099792));
        }
        // A holiday shows its text and gives both the label and the date the same colour as
        // Sunday.
        if (holiday != null) {
            tvCalendarHoli.setVisibility(0);
            tvCalendarHoli.setText(holiday.getHoliText());
            tvCalendarHoli.setTextColor(fragment.requireContext().getColor(R.color.a2131099710));
            tvCalendarDate.setTextColor(fragment.requireContext().getColor(R.color.a2131099710));
        }
        // Today outranks a holiday: the label text is emptied but stays VISIBLE, and both texts
        // take colorAccent.
        if (ReviewSupport.equalsNullable(fragment.today, date)) {
            tvCalendarHoli.setText("");
            tvCalendarHoli.setTextColor(fragment.requireContext().getColor(R.color.colorAccent));
            tvCalendarDate.setTextColor(fragment.requireContext().getColor(R.color.colorAccent));
            tvCalendarHoli.setVisibility(0);
        }
        ReviewSupport.checkNotNullParameter("" + date.getYear() + date.getMonthValue() + date.getDayOfMonth() + "  \n  " + contents + "  \n " + mainColor,
                "text");
        // Only the selected date gets date_selected_background. Resource 0 clears the background,
        // so a rebound cell that is no longer selected loses the highlight.
        exFiveDayLayout.setBackgroundResource(ReviewSupport.equalsNullable(fragment.selectedDate, date) ? R.drawable.date_selected_background : 0);
    }

    @Override
    public final ViewContainer create(View view) {
        // Each new cell view gets its own holder, which receives the fragment with the view. bind
        // later stores the CalendarDay on that holder.
        return new CalendarDayViewHolder(fragment, view);
    }
}
