/*
 * Lists the routes of one travel-card type in pages of 10 and opens a route's detail when it is
 * tapped. initData wires the list once. lazyLoadData, pull-to-refresh and an AreaEvent all restart
 * from page 1, while load-more increments page first; both paths end in getData. getData's reply
 * either replaces mData (page 1) or appends to it, and a failed later page rolls page back. mData,
 * page and city are the state these calls share.
 */
package com.app.huataolife.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.event.AreaEvent;
import com.app.huataolife.mine.adapter.TouristRouteAdapter;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.pojo.ht.TourInfo;
import com.app.huataolife.pojo.ht.TourResponse;
import com.app.huataolife.pojo.ht.request.travel.TourLocationRequest;
import com.app.huataolife.view.ReUseListView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

/**
 * The routes of one travel-card type (the "id" argument), in the chosen city (AreaEvent); a route
 * opens its detail to sign up and share.
 */
public class TouristRouteFragment extends BaseLazyLoadFragment {
    private ReUseListView mReUseListView;
    private RelativeLayout rlEmpty;
    private TouristRouteAdapter mAdapter;
    /**
     * The one list handed to the adapter on every reply; it is cleared only when page 1 arrives.
     */
    private final List<TourInfo> mData = new ArrayList<>();
    private long typeId;
    /**
     * Sent as the city filter; it stays empty until an AreaEvent supplies one.
     */
    private String city = "";
    private int page = 1;
    private final int size = 10;

    public static TouristRouteFragment newInstance(long id, int position) {
        TouristRouteFragment fragment = new TouristRouteFragment();
        Bundle argument = new Bundle();
        argument.putLong("id", id);
        argument.putInt("position", position);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the id argument is missing; getData sends the value as a
            // string.
            typeId = getArguments().getLong("id", 0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Setup runs only once, so later calls return early and do not attach the listeners a
        // second time.
        if (mAdapter != null) {
            return;
        }
        mReUseListView = rootView.findViewById(R.id.mListView);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        mAdapter = new TouristRouteAdapter(getActivity());
        mAdapter.setOnAdapterClickListener((position, info) ->
                TourDetailActivity.start(getActivity(), TourDetailActivity.TO_SIGNUP_AND_SHARE, info.getId(), ""));
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::lazyLoadData);
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skipped during a refresh, so page is not incremented while page 1 is being
                // reloaded.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
    }

    @Override
    public void lazyLoadData() {
        // Resets paging and clears the no-more flag, so load-more works again after the last page
        // was reached.
        page = 1;
        mReUseListView.getListView().setNoMore(false);
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AreaEvent event) {
        // Events that arrive before initData are dropped, city included, because lazyLoadData
        // needs the list view built there.
        if (event != null && mAdapter != null) {
            city = event.area;
            lazyLoadData();
        }
    }

    private void getData() {
        TourLocationRequest request = new TourLocationRequest();
        request.setPageNum(page);
        request.setPageSize(size);
        request.setSearch("");
        request.setTravelCardTypeId(String.valueOf(typeId));
        request.setCity(city);
        ApiManager.getInstance().getTourService().getTravelCardList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    if (mReUseListView != null) {
                        mReUseListView.getSwipeList().setRefreshing(false);
                        mReUseListView.getListView().refreshComplete(size);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TourResponse>(false) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onData(TourResponse response) {
                        // Page 1 replaces the list, which is how a refresh or a city change drops
                        // the old routes.
                        if (page == 1) {
                            mData.clear();
                        }
                        List<TourInfo> list = response == null ? null : response.getList();
                        if (list != null && !list.isEmpty()) {
                            mData.addAll(list);
                        } else {
                            // An empty or missing page marks the end; for example, page 3
                            // returning nothing stops further load-more until lazyLoadData resets
                            // the flag.
                            mReUseListView.getListView().setNoMore(true);
                        }
                        mAdapter.setData(mData);
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Undoes the load-more increment: going from 1 to 2 and failing sets page
                        // back to 1, so the next load-more asks for 2 again. A failed page 1 stays
                        // 1 and the old data stays shown.
                        if (page > 1) {
                            page--;
                        }
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
