/*
 * Shows a paged list of users from getDirectPushList, with pull-to-refresh and load-more. page,
 * size and isClear are shared state: refresh resets to page 1 and replaces the list, while
 * load-more advances page and appends. Every request ends in onFinally through doFinally, which
 * stops both spinners. Results go to getDataListSuccess and failures to onDataError, and these
 * decide what mData holds and whether the empty view shows. The first page is requested once
 * initListener has attached the listeners and adapter.
 */
package com.app.huataolife.mine.tour;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTouristListAdapter;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.pojo.ht.TeamUserResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import android.annotation.SuppressLint;


import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 游客列表
 */
public class TouristListActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MyTouristListAdapter mAdapter;



    /**
     * A 1-based page number sent as pageNum. Load-more increments it before the request, and a
     * failed load-more puts it back.
     */
    protected int page = 1;
    /**
     * Page size sent with every request and also passed to refreshComplete.
     */
    protected int size = 10;
    /**
     * True for the first page or a refresh, meaning the next result replaces mData instead of
     * being appended.
     */
    protected boolean isClear = true;



    /**
     * The single backing list handed to the adapter on every update; it is cleared and appended
     * to, never replaced.
     */
    private ArrayList<TeamUserInfo> mData = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_tourist_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_tourist_info));
        // The adapter must exist before initListener attaches it and issues the first request.
        mAdapter = new MyTouristListAdapter(this);
        initListener();
    }


    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips load-more while a pull-to-refresh is running, so an append does not start
                // while page is being reset to 1.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });

        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        // Success, failure and a null body all pass through doFinally, so the spinners stop in
        // every case.
        ApiManager.getInstance().getApiService().getDirectPushList(request).compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamUserResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Only a failed load-more rolls back. For example, if page 3 fails, page
                        // returns to 2, so the next scroll asks for 3 again.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(TeamUserResponse data) {
                        // A null response leaves the list untouched; only the finally step runs.
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }

    /**
     * Merges one page into mData, pushes it to the adapter, and updates the empty view.
     */
    public void getDataListSuccess(List<TeamUserInfo> list) {
        if (isClear) {
            //第一页时清空
            mData.clear();
        }
        // An empty or null page marks the end of the data so load-more stops asking. The list is
        // still pushed to the adapter afterwards.
        if (!(list == null || list.size() <= 0)) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            // mData is never null here, so the check comes down to emptiness. With an empty mData,
            // the empty view shows when the adapter reports no items or page is 1. It is hidden
            // only for a later page whose adapter still reports items.
            if (mData == null || mData.isEmpty()) {
                //判断适配器中是否有数据
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }


    @SuppressLint({"NotifyDataSetChanged"})
    public void onDataError() {

        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


    public void onFinally() {
        // Guarded because unbind sets this field to null.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
    }

    /**
     * Triggered by pull-to-refresh. It clears the no-more state set by an empty page, shows the
     * spinner, and restarts from page 1 with replacement.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

}
