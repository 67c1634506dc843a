/*
 * Tour booking dialog that shows the tour image and title, up to three departure-date chips, a
 * flexbox of start places, and a confirm button that opens TourBookingOrderActivity. onViewCreated
 * wires the clicks and the date adapter first, then fills the dates and places from the
 * TourDetailInfo given to the constructor. The more row opens TourCalendarDateDialogFragment with
 * every tour date in milliseconds. The DateHolder the calendar posts also reaches this fragment
 * over the event bus, which moves the picked day to the front of the chips and selects it.
 * Selection state is held in dayDto, selectTime and startPlace, and confirm checks these before
 * booking.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.DateHolder;

import android.annotation.SuppressLint;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.mine.adapter.TourDateAdapter;
import com.app.huataolife.mine.adapter.TourFlowAdapter;
import com.app.huataolife.mine.tour.TourBookingOrderActivity;
import com.app.huataolife.pojo.ht.TourDetailInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.DateCache;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.DensityUtils;
import com.app.huataolife.utils.EventBusUtils;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TourSelectDateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.closeIv)
    LinearLayout tvCancel;

    @BindView(R.id.view)
    View rootView;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    private TourDateAdapter dateAdapter;

    private TourFlowAdapter mFlowLayoutAdapter;

    private OnPlaceSelectListener onClickListener;

    private TourDetailInfo tourDetailInfo;
    private String senderUserId;
    private int travelType;
    private String startPlace;
    /**
     * Chosen departure entry; null until a chip is tapped or a calendar date is applied, and
     * confirm will not proceed while it is null.
     */
    private TourDetailInfo.DaysListDTO dayDto;

    /**
     * Default chips: the first three entries of daysList at most. With more than three dates this
     * is a subList view, so its elements are the same objects as in daysList.
     */
    private List<TourDetailInfo.DaysListDTO> threeDaysList = new ArrayList<>();

    /**
     * Chips shown after a calendar pick that is not among the first three: the picked entry
     * followed by threeDaysList. When non-empty it wins over threeDaysList in setDaySelect.
     */
    private List<TourDetailInfo.DaysListDTO> fourDaysList = new ArrayList<>();

    /**
     * Every tour date from TourDetailInfo; source for longList and for calendar matches.
     */
    private List<TourDetailInfo.DaysListDTO> daysList = new ArrayList<>();

    /**
     * Millisecond form of daysList, rebuilt on each tap of the more row.
     */
    private ArrayList<Long> longList = new ArrayList<>();

    private List<TourDetailInfo.StartPlaceListDTO> placeList = new ArrayList<>();

    /**
     * Milliseconds of the selected day parsed as yyyy-MM-dd; given to the calendar as its initial
     * selection.
     */
    private long selectTime = 0;

    public TourSelectDateDialogFragment() {
    }

    //初始化选择地址listener
    private void initAddressListener() {
        // All flags are cleared, so no start place is preselected and startPlace stays null until
        // a tap.
        if (placeList != null && placeList.size() > 0) {
            for (int i = 0; i < placeList.size(); i++) {
                placeList.get(i).setSelect(false);
            }
        }

        mFlowLayoutAdapter = new TourFlowAdapter(requireActivity(), placeList);
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(requireActivity());
        rvAddress.setAdapter(mFlowLayoutAdapter);
        rvAddress.setLayoutManager(mFlexboxLayoutManager);
        // 10dp of spacing between place chips, converted to pixels.
        rvAddress.addItemDecoration(new TourFlowAdapter.SpaceItemDecorationLoveTo(DensityUtils.dipToPx(requireActivity(), 10.0F)));

        mFlowLayoutAdapter.setKeyListener(new TourFlowAdapter.OnFlowClickListener() {
            @Override
            public void onFlowClick(int position, String place) {
                // Single choice: every flag is cleared, then only the tapped position is set and
                // the list is re-bound.
                if (placeList != null && placeList.size() > 0) {
                    for (int i = 0; i < placeList.size(); i++) {
                        placeList.get(i).setSelect(false);
                    }
                    placeList.get(position).setSelect(true);
                    mFlowLayoutAdapter.setList(placeList);
                    // Confirm sends the place string passed with the click, not a value read back
                    // from placeList.
                    startPlace = place;
                }
            }
        });
    }

    private void initDaysList(List<TourDetailInfo.DaysListDTO> list) {
        // This clears the tour's own date list in place, and daysList is that same list, so
        // confirm later stops at the no-dates toast.
        if (BaseApplication.Companion.isVersionStatus()) {
            list.clear();
            llMore.setVisibility(View.INVISIBLE);
        } else {
            if (list != null && list.size() > 0) {

                // Cleared so repeated calls do not stack entries; with more than three dates the
                // field is instead replaced by subList(0, 3), e.g. five dates give a view of
                // entries 0 to 2.
                threeDaysList.clear();
                if (list.size() > 3) {
                    threeDaysList = list.subList(0, 3);
                } else {
                    threeDaysList.addAll(list);
                }

                // Chips start unselected, in step with dayDto being null.
                for (int i = 0; i < threeDaysList.size(); i++) {
                    threeDaysList.get(i).setSelect(false);
                }
                dateAdapter.setData(threeDaysList);
                llMore.setVisibility(View.VISIBLE);
            } else {
                llMore.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initListener() {
        rootView.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llMore.setOnClickListener(this);

        LinearLayoutManager managers = new LinearLayoutManager(requireActivity());
        managers.setOrientation(RecyclerView.HORIZONTAL);
        rvDate.setLayoutManager(managers);
        dateAdapter = new TourDateAdapter(requireActivity());
        rvDate.setAdapter(dateAdapter);

        dateAdapter.setOnAdapterClickListener(new TourDateAdapter.OnDateClickListener() {
            @Override
            public void onDateClick(int position) {
                setDaySelect(position);
            }
        });

    }

    /**
     * position indexes whichever list the adapter currently shows: fourDaysList once a calendar
     * pick has built it, otherwise threeDaysList.
     */
    private void setDaySelect(int position) {
        if (fourDaysList != null && fourDaysList.size() > 0) {
            for (int i = 0; i < fourDaysList.size(); i++) {
                fourDaysList.get(i).setSelect(false);
            }
            fourDaysList.get(position).setSelect(true);
            dateAdapter.setData(fourDaysList);
            dayDto = fourDaysList.get(position);
            // Keeps the entry for booking and stores its travel time, after normalizeDate, as the
            // millis of that yyyy-MM-dd day.
            selectTime = DateUtils.parseToMillis(DateUtils.normalizeDate(fourDaysList.get(position).getTravelTime()), "yyyy-MM-dd");
        } else {
            if (threeDaysList != null && threeDaysList.size() > 0) {
                for (int i = 0; i < threeDaysList.size(); i++) {
                    threeDaysList.get(i).setSelect(false);
                }
                threeDaysList.get(position).setSelect(true);
                dateAdapter.setData(threeDaysList);
                dayDto = threeDaysList.get(position);
                selectTime = DateUtils.parseToMillis(DateUtils.normalizeDate(threeDaysList.get(position).getTravelTime()), "yyyy-MM-dd");
            }
        }
    }

    private void toShowDateDialog() {
        // The calendar gets every tour date plus the current selection and is shown through the
        // child fragment manager, so its lifecycle is nested in this dialog's.
        TourCalendarDateDialogFragment dialogFragment = new TourCalendarDateDialogFragment(longList, selectTime);
        dialogFragment.show(getChildFragmentManager(), "TourCalendarDateDialogFragment");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Returns early when ClickDebouncer reports a rapid click for this view id.
        if (new ClickDebouncer().isRapidClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // Taps on the backdrop view and on the close control both just dismiss.
            case R.id.view:
            case R.id.closeIv:
                dismiss();
                break;
            case R.id.ll_more:
                // With no dates the more row does nothing; otherwise longList is cleared first so
                // repeated taps do not duplicate timestamps.
                if (daysList != null && daysList.size() > 0) {
                    longList.clear();
                    for (int i = 0; i < daysList.size(); i++) {
                        long travelMillis = DateUtils.parseToMillis(DateUtils.normalizeDate(daysList.get(i).getTravelTime()), "yyyy-MM-dd");
                        longList.add(travelMillis);
                    }
                    toShowDateDialog();
                }
                break;
            case R.id.tv_confirm:
                // Checks run in a fixed order: the tour has dates, a day is picked, a start place
                // is picked. The first failure shows its toast and keeps the dialog open.
                if (daysList.isEmpty()) {
                    ToastUtils.showToastShort(requireActivity(), "暂没开团");
                    return;
                }
                if (dayDto == null) {
                    ToastUtils.showToastShort(requireActivity(), "请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(startPlace)) {
                    ToastUtils.showToastShort(requireActivity(), "请选择上车点");
                    return;
                }
                // Passes the tour, the chosen place and day, the sender id and the travel type to
                // the booking screen, then closes.
                TourBookingOrderActivity.start(requireActivity(), tourDetailInfo, startPlace, dayDto, senderUserId, travelType);
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // Registered for DateHolder events until onDestroy; the calendar dialog handles the same
        // events.
        EventBusUtils.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent window background so only the layout's own drawables show.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tour_select_date_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateHolder dateHolder) {
        if (dateHolder != null) {
            // Stored through DateCache, then compared with the chips by month and day only, using
            // the MM月dd日 pattern on both sides.
            Date date = dateHolder.date;
            DateCache.cacheDate(date);

            String monthAndDay = DateUtils.formatDateWithPattern(date, "MM月dd日");
            int matchIndex = -1;
            // Ends with the index of the last chip whose month and day equal the picked date.
            for (int i = 0; i < threeDaysList.size(); i++) {
                String monthAndDay2 = DateUtils.formatDateTimeWithPattern(threeDaysList.get(i).getTravelTime(), "MM月dd日");
                if (monthAndDay2.equals(monthAndDay)) {
                    matchIndex = i;
                }
            }
            // Cleared before both branches, so setDaySelect(matchIndex) works on threeDaysList.
            fourDaysList.clear();
            if (matchIndex != -1) {
                setDaySelect(matchIndex);
            } else {
                // With no matching chip, fourDaysList becomes the daysList entries for that day
                // followed by the three chips. For chips A, B, C and picked day D, the list
                // becomes D, A, B, C with D selected. If no daysList entry matches, index 0
                // selects A.
                for (int i = 0; i < daysList.size(); i++) {
                    String monthAndDay2 = DateUtils.formatDateTimeWithPattern(daysList.get(i).getTravelTime(), "MM月dd日");
                    if (monthAndDay2.equals(monthAndDay)) {
                        fourDaysList.add(daysList.get(i));
                    }
                }
                fourDaysList.addAll(threeDaysList);
                setDaySelect(0);
            }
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
        Window win = getDialog().getWindow();
        if (win != null) {

            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
            final int sdkVer = Build.VERSION.SDK_INT;

            // Content is drawn under a fully transparent status bar.
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.setStatusBarColor(Color.TRANSPARENT);

            // 部分机型的statusbar会有半透明的黑色背景
            if (sdkVer >= Build.VERSION_CODES.N) {
                // Writes the hidden DecorView field through reflection; any lookup or access
                // failure is swallowed and the default color remains.
                try {
                    Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(win.getDecorView(), Color.TRANSPARENT);
                } catch (Exception ignored) {
                }
            }
        }

        // Must run before initDaysList, which calls setData on the dateAdapter created here.
        initListener();

        // Without tour data the date and place lists stay empty, and confirm stops at the no-dates
        // toast.
        if (tourDetailInfo != null) {
            ImageLoader.load(requireActivity(), ivIcon, tourDetailInfo.getImage(), 8);

            tvContent.setText(tourDetailInfo.getTitle());
            // daysList now refers to the tour's own list, so initDaysList's clearing and selection
            // flags act on the tour object too.
            daysList = tourDetailInfo.getDaysList();
            initDaysList(daysList);
            // placeList is replaced before initAddressListener builds the flow adapter from it.
            placeList = tourDetailInfo.getStartPlaceList();
            initAddressListener();
        }
    }

    public void setOnClickListener(OnPlaceSelectListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnPlaceSelectListener {
        void onPlaceSelected(String addressId, int travelerId);
    }

    /**
     * Only this constructor supplies tour data; with the no-argument one tourDetailInfo stays null
     * and nothing is loaded into the views.
     */
    public TourSelectDateDialogFragment(TourDetailInfo tourDetailInfo, String senderUserId,
                                        int travelType, OnPlaceSelectListener onClickListener) {
        this.tourDetailInfo = tourDetailInfo;
        this.senderUserId = senderUserId;
        this.travelType = travelType;
        this.onClickListener = onClickListener;

    }
}
