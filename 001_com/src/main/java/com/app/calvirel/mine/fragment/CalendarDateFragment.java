/*
 * Shows a single-month calendar page that cannot scroll to other months or select a range, set up
 * from fragment arguments. newInstance packs a month flag, a list of long time values and a
 * preselected time into the Bundle. onCreate copies them into fields, and initData applies them to
 * the bound calendar view. Each tapped date is posted as a DateHolder on the default EventBus, so
 * any interested subscriber gets the choice rather than a callback on this fragment.
 */
package com.app.huataolife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import app.model.DateHolder;

import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.calendar.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CalendarDateFragment extends BaseFragment {
    @BindView(R.id.calendar)
    CalendarView calendar;

    /**
     * Read from the "position" argument. Only the value 1 changes behaviour: it moves the calendar
     * to the month from DateUtils.getMonthPlusTwo(). Any other value leaves the calendar's month
     * as it is.
     */
    private int type = 0;

    private List<Long> longList= new ArrayList<>();
    /**
     * Zero means no preselected day, so setCheckTime is skipped for it.
     */
    private long selectTime=0;

    public static CalendarDateFragment newInstance(int month, ArrayList<Long> list, long selectTime) {
        Bundle args = new Bundle();
        CalendarDateFragment fragment = new CalendarDateFragment();
        args.putInt("position", month);
        args.putSerializable("longList", list);
        args.putLong("selectTime", selectTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        calendar.setMonthScrollable(false);
        calendar.setInterval(false);
        if (type==1){
            calendar.setMonth(DateUtils.getMonthPlusTwo());
        }
        if (selectTime!=0){
            calendar.setCheckTime(selectTime);
        }

        // The list is passed on exactly as it was read from the arguments.
        calendar.setSelectTimesTimes(longList);
        calendar.setOnItemSelectListener(new CalendarView.OnItemSelectListener() {
            @Override
            public void onItemSelect(CalendarView view, Date date) {
                EventBus.getDefault().post(new DateHolder(date));
            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.fragment_calendar_date, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view exists, so these fields are filled before initData touches
        // the calendar. Absent keys fall back to 0 and 0L.
        if (getArguments() != null) {//获取参数
            type = getArguments().getInt("position", 0);
            longList= (List<Long>) getArguments().getSerializable("longList");
            selectTime= getArguments().getLong("selectTime", 0L);
        }
    }

    /**
     * Only rewrites the stored Bundle. The fields are copied in onCreate, so new values reach the
     * calendar only when onCreate runs again. Does nothing if the fragment has no arguments.
     */
    public void updateArguments(int month, ArrayList<Long> list, long selectTime) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putInt("position", month);
            arguments.putSerializable("longList", list);
            arguments.putLong("selectTime", selectTime);
        }
    }
}
