/*
 * Keeps the first day of the shown month in a Calendar and rebuilds the whole grid from it with
 * render whenever the month, the picked day or the pickable days change. render lays out seven
 * week-day headers, blank cells up to the month's first week day, then one cell per day, and sets
 * a click only on pickable days. A click stores the day as checkTime, which renders again, and
 * then tells the listener.
 */
package com.app.huataolife.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One month as a grid of days under the week days. Only the days given to setSelectTimesTimes can
 * be picked (every day when none are given); a pick is marked and reported to the listener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView title;
    private final GridLayout grid;
    /**
     * Held at day 1 of the shown month, so render can start its day-by-day walk from it.
     */
    private final Calendar month = Calendar.getInstance();
    private final List<Long> selectable = new ArrayList<>();
    /**
     * Milliseconds of the picked day; 0 means nothing is picked.
     */
    private long checkTime;
    private boolean monthScrollable = true;
    private boolean interval;
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelect(CalendarView view, Date date);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(title);
        addView(grid);
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setMonthScrollable(boolean monthScrollable) {
        this.monthScrollable = monthScrollable;
    }

    public void setInterval(boolean interval) {
        this.interval = interval;
    }

    /** Shows the given month (0 = January) of this year, or of next year when it has passed. */
    public void setMonth(int monthOfYear) {
        Calendar now = Calendar.getInstance();
        // Example: in May (month 4), setMonth(2) shows March of next year, while setMonth(4) stays
        // in this year.
        month.set(Calendar.YEAR, now.get(Calendar.YEAR) + (monthOfYear < now.get(Calendar.MONTH) ? 1 : 0));
        month.set(Calendar.MONTH, monthOfYear);
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setCheckTime(long time) {
        checkTime = time;
        render();
    }

    public void setSelectTimesTimes(List<Long> times) {
        selectable.clear();
        if (times != null) selectable.addAll(times);
        render();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private void render() {
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        grid.removeAllViews();
        for (String day : WEEK) grid.addView(cell(day, Color.GRAY));
        // DAY_OF_WEEK runs from 1 for Sunday, matching WEEK's order, so a month starting on a
        // Wednesday (4) gets three blank cells.
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) grid.addView(cell("", Color.GRAY));
        Calendar day = (Calendar) month.clone();
        // Walks day by day until adding a day rolls into the next month, so 28 to 31 day cells are
        // added.
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            final Date date = day.getTime();
            // An empty list of pickable days enables every day.
            boolean enabled = selectable.isEmpty() || containsDay(selectable, date.getTime());
            boolean checked = checkTime != 0 && sameDay(checkTime, date.getTime());
            TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)),
                    checked ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            if (checked) cell.setBackgroundColor(Color.parseColor("#FF8C1A"));
            if (enabled) {
                cell.setOnClickListener(v -> {
                    // setCheckTime rebuilds the grid before the listener runs, so the new mark is
                    // already shown when the listener is called.
                    setCheckTime(date.getTime());
                    if (listener != null) listener.onItemSelect(this, date);
                });
            }
            grid.addView(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        // Width 0 with a column weight of 1 shares the row equally among the seven columns.
        params.width = 0;
        params.height = (int) (40 * getResources().getDisplayMetrics().density);
        cell.setLayoutParams(params);
        return cell;
    }

    private static boolean containsDay(List<Long> times, long time) {
        for (Long t : times) {
            if (t != null && sameDay(t, time)) return true;
        }
        return false;
    }

    /**
     * Compares year and day of year in the default time zone, so any two times on the same local
     * date match.
     */
    private static boolean sameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
