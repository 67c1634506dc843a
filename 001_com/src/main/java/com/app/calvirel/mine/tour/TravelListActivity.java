/*
 * Shows the user's tour bookings as tabs, with one ListFragment for each title in the
 * travel_list_item array. Each fragment asks the server for the booking status that TAB_STATUS
 * gives its position. The activity builds its own view binding in initData and gives the pager a
 * new fragment for each position. Each fragment loads one page of up to 100 bookings in
 * lazyLoadData, which pull-to-refresh and each TourEvent also call, and it replaces its list every
 * time.
 */
package com.app.huataolife.mine.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.databinding.ActivityMyTravelListBinding;
import com.app.huataolife.databinding.FragmentMyTravelListBinding;
import com.app.huataolife.event.TourEvent;
import com.app.huataolife.mine.adapter.MyTravelListAdapter;
import com.app.huataolife.pojo.ht.TravelOrderInfo;
import com.app.huataolife.pojo.ht.TravelOrderResponse;
import com.app.huataolife.pojo.ht.request.travel.TravelOrderRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 我的出游: the user's tour bookings in the tabs of travel_list_item (all, awaiting payment,
 * booked, lapsed); a booking opens its trip detail.
 */
public class TravelListActivity extends BaseActivity {
    /** The booking state each tab asks for; null is every booking. */
    static final Integer[] TAB_STATUS = {null, 1, 3, 2};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 instead of a layout id, because initData inflates the view binding and calls
        // setContentView itself.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityMyTravelListBinding binding = ActivityMyTravelListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topBarView.setTitle("我的出游");
        String[] titles = getResources().getStringArray(R.array.travel_list_item);
        // Each position gets a new ListFragment, which learns its tab only from the position
        // argument that lazyLoadData reads.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                ListFragment fragment = new ListFragment();
                Bundle argument = new Bundle();
                argument.putInt("position", position);
                fragment.setArguments(argument);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit equal to the tab count keeps every tab within the retained range, so fragments
        // are not destroyed and recreated while the user swipes between tabs.
        binding.viewpager.setOffscreenPageLimit(titles.length);
        // The tab labels come from getPageTitle, so they are the same titles array.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on each resume, with dark status-bar text.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }

    /** One tab: the bookings in that state, reloaded after a new booking (TourEvent). */
    public static class ListFragment extends BaseLazyLoadFragment {
        private FragmentMyTravelListBinding binding;
        private MyTravelListAdapter mAdapter;
        private final List<TravelOrderInfo> mData = new ArrayList<>();

        @Override
        public boolean useEventBus() {
            return true;
        }

        @Override
        public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = FragmentMyTravelListBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void initData(@Nullable Bundle bundle) {
            // Setup runs once per fragment instance; later calls return early.
            if (mAdapter != null) {
                return;
            }
            mAdapter = new MyTravelListAdapter(getActivity());
            mAdapter.setOnAdapterClickListener((position, info) ->
                    TourDetailActivity.start(getActivity(), TourDetailActivity.TO_TRAVEL_DETAIL, info.getId(), ""));
            binding.emptyMsg.setText("还没有出游记录");
            // tvSignUp opens TouristRouteActivity with no extras.
            binding.tvSignUp.setOnClickListener(v -> openActivity(TouristRouteActivity.class, null));
            binding.mListView.setShowStick(false);
            // Load-more is off because lazyLoadData fetches a single page of up to 100 bookings
            // and replaces the list.
            binding.mListView.getSwipeList().setEnableLoadMore(false);
            binding.mListView.getSwipeList().setOnRefreshListener(this::lazyLoadData);
            binding.mListView.setAdapter(mAdapter);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(TourEvent event) {
            // Ignores events that arrive before initData has built the adapter and the list.
            if (event != null && mAdapter != null) {
                lazyLoadData();
            }
        }

        @Override
        public void lazyLoadData() {
            // With no arguments the fragment falls back to tab 0, whose status is null.
            int position = getArguments() == null ? 0 : getArguments().getInt("position", 0);
            TravelOrderRequest request = new TravelOrderRequest();
            // The modulo keeps the index inside the array: with four statuses, position 5 maps to
            // index 1 and asks for status 1.
            request.status = TAB_STATUS[position % TAB_STATUS.length];
            request.pageNum = 1;
            // Only the first 100 bookings of that status are fetched, and any beyond that are not
            // shown.
            request.pageSize = 100;
            ApiManager.getInstance().getApiService().getTravelRecordPage(request)
                    .compose(RxSchedulers.applySchedulers())
                    .doFinally(() -> binding.mListView.getSwipeList().setRefreshing(false))
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<TravelOrderResponse>(false) {
                        @Override
                        public void onData(TravelOrderResponse data) {
                            // Cleared before adding, so every reload replaces the list instead of
                            // appending; a null reply or a null list leaves it empty.
                            mData.clear();
                            if (data != null && data.getList() != null) {
                                mData.addAll(data.getList());
                            }
                            mAdapter.setData(mData);
                            binding.rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            // Keeps whatever was shown before, and shows the empty view only if
                            // the list is currently empty.
                            binding.rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    });
        }
    }
}
