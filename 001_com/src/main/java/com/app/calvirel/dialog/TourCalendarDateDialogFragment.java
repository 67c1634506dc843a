/*
 * Full-screen calendar dialog that pages between two month tabs, where each page is a
 * CalendarDateFragment given the same millisecond timestamp list and the same selected time.
 * onViewCreated wires the close icon and then binds the tabs to the pager in initTab, and a
 * selection listener restyles the tabs. The dialog is registered on the event bus from onCreate to
 * onDestroy. A DateHolder received in that window closes it, while the close icon first calls the
 * listener's cancel. The timestamp list and selected time come only from the two-argument
 * constructor, and the listener only from the other constructor or setOnClickListener, so they
 * must be set before show.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.DateHolder;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.mine.fragment.CalendarDateFragment;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.EventBusUtils;
import com.app.huataolife.view.AutoHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TourCalendarDateDialogFragment extends BaseDialogFragment {

    @BindView(R.id.closeIv)
    ImageView tvCancel;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    AutoHeightViewPager bottomPager;

    /**
     * Tab titles; getCount returns its size, so it must be filled before the adapter is attached.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    /**
     * Timestamps in milliseconds, handed unchanged to every calendar page; empty unless the
     * list-and-time constructor supplies them.
     */
    private ArrayList<Long> longList = new ArrayList<>();

    /**
     * Initially highlighted time in milliseconds, passed to each page; 0 when not supplied.
     */
    private long selectTime = 0;

    private OnDateSelectListener onClickListener;

    /**
     * Pager adapter whose pages all share longList and selectTime and differ only by position.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return CalendarDateFragment.newInstance(position, longList, selectTime);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super.instantiateItem can return a fragment restored from saved state rather than a
            // new one from getItem, so the position, list and selected time are pushed into it
            // here as well.
            CalendarDateFragment fragment = (CalendarDateFragment) super.instantiateItem(container, position);
            fragment.updateArguments(position, longList,selectTime);

            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged
            // instead of keeping the existing fragments.
            return POSITION_NONE;
        }
    }


    private void initTab() {
        // Titles are the values from DateUtils.getCurrentMonth and getMonthPlusTwo with the 月
        // suffix appended.
        String month = DateUtils.getCurrentMonth() + "月";
        String month2 = DateUtils.getMonthPlusTwo() + "月";

        tabLayout.addTab(tabLayout.newTab().setText(month));
        tabLayout.addTab(tabLayout.newTab().setText(month2));
        tabList.add(month);
        tabList.add(month2);
        // Attached only after tabList holds both titles, since getCount reads its size.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        bottomPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both calendar pages alive while swiping.
        bottomPager.setOffscreenPageLimit(tabList.size());

        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so the custom
        // views are attached after this call.
        tabLayout.setupWithViewPager(bottomPager);
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab itemTab = tabLayout.getTabAt(i);
            if (itemTab != null) {
                itemTab.setCustomView(R.layout.layout_common_tab_bg3);
                TextView tabItemTv = itemTab.getCustomView().findViewById(R.id.tab_item_tv);
                tabItemTv.setText(tabList.get(i));

                // Page 0 shows first and no selection callback fires for it, so the first tab gets
                // the selected look here.
                if (i == 0) {
                    tabItemTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
                    tabItemTv.setBackground(ContextCompat.getDrawable(requireActivity(),
                            R.drawable.shape_main_color_round_4dp_bg));
                    tabItemTv.getPaint().setFakeBoldText(true);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabItemTv = customView.findViewById(R.id.tab_item_tv);
                    tabItemTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));

                    tabItemTv.setBackground(ContextCompat.getDrawable(requireActivity(),
                            R.drawable.shape_main_color_round_4dp_bg));
                    tabItemTv.getPaint().setFakeBoldText(true);
                }

                // Switches pages without animation when a tab is picked.
                bottomPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabItemTv = customView.findViewById(R.id.tab_item_tv);
                    tabItemTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_303133));
                    tabItemTv.setBackground(null);
                    tabItemTv.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // Paired with unregister in onDestroy; while registered, every posted DateHolder reaches
        // onEventMainThread.
        EventBusUtils.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent window background, so only the inflated layout's own drawables show.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tour_calendar_date_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getDefault().unregister(this);
    }

    /**
     * Any non-null DateHolder closes this dialog and hands the date, as yyyy-MM-dd, to the
     * listener; the other subscribers of the same event handle it too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateHolder dateHolder) {
        if (dateHolder != null) {
            if (onClickListener != null) {
                // Null when the dialog was built with the list-and-time constructor and no setter
                // was called; then only the dismiss happens.
                onClickListener.onDateSelected(DateUtils.formatDateWithPattern(dateHolder.date, "yyyy-MM-dd"));
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Stretches the dialog window to fill the screen in both directions.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Closing with the icon reports cancel before dismissing; a picked date reports
        // onDateSelected instead.
        tvCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.cancel();
            }
            dismiss();
        });

        initTab();


    }

    public void setOnClickListener(OnDateSelectListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnDateSelectListener {
        void onDateSelected(String date);

        void cancel();
    }

    public TourCalendarDateDialogFragment() {
    }

    public TourCalendarDateDialogFragment(OnDateSelectListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Supplies the pages' timestamps and initial selection but no listener, so setOnClickListener
     * is needed to receive the picked date.
     */
    public TourCalendarDateDialogFragment(ArrayList<Long> longList, long selectTime) {
        this.longList = longList;
        this.selectTime = selectTime;
    }
}
