// Stand-in for Android-PickerView, which isn't served: the time picker fills the year, month, day, hour, min and second wheels of its layout (hiding those its type turns off); returnData hands the picked date, kept within the range, to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEELS = {"year", "month", "day", "hour", "min", "second"};
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[WHEELS.length];
    private final int startYear;

    public TimePickerView(PickerOptions options, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end, boolean[] type, String[] labels) {
        super(options);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar at = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        int first = start != null ? start.get(Calendar.YEAR) : 1900;
        int last = end != null ? end.get(Calendar.YEAR) : 2100;
        startYear = Math.min(first, last);
        int[] from = {startYear, 1, 1, 0, 0, 0};
        // Months always run from 1 to 12 here, and days run to the length of the initial date's
        // month; Android-PickerView narrows the months and days in the first and last years of the
        // range, while this stub only clamps the picked date in returnData.
        int[] to = {Math.max(first, last), 12, at.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] now = {at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH),
                at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)};
        for (int i = 0; i < WHEELS.length; i++) {
            WheelView wheel = wheel(WHEELS[i]);
            wheels[i] = wheel;
            if (wheel == null) continue;
            wheel.setItems(numbers(from[i], to[i]));
            wheel.setCurrentItem(now[i] - from[i]);
            if (labels != null && i < labels.length) wheel.setLabel(labels[i]);
            wheel.setVisibility(type == null || (i < type.length && type[i]) ? View.VISIBLE : View.GONE);
        }
        WheelView.OnItemSelectedListener refreshDays = index -> refreshDays();
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(refreshDays);
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(refreshDays);
        ready();
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int n = from; n <= to; n++) list.add(String.valueOf(n));
        return list;
    }

    private int value(int wheel, int fallback) {
        WheelView view = wheels[wheel];
        if (view == null) return fallback;
        int base = wheel == 0 ? startYear : wheel <= 2 ? 1 : 0;
        return base + view.getCurrentItem();
    }

    /** Keeps the day wheel to the length of the picked month. */
    private void refreshDays() {
        if (wheels[2] == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0, month.get(Calendar.YEAR)), value(1, 1) - 1, 1);
        wheels[2].setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** The wheels' date, kept within the range. */
    public void returnData() {
        Calendar now = Calendar.getInstance();
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(value(0, now.get(Calendar.YEAR)), value(1, now.get(Calendar.MONTH) + 1) - 1, value(2, now.get(Calendar.DAY_OF_MONTH)),
                value(3, 0), value(4, 0), value(5, 0));
        if (start != null && picked.before(start)) picked = (Calendar) start.clone();
        if (end != null && picked.after(end)) picked = (Calendar) end.clone();
        if (listener != null) listener.onTimeSelect(picked.getTime(), root);
    }
}
