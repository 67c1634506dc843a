/*
 * Lists the current user's direct-push team members page by page from getDirectPushList. initData
 * sets the title and empty message, creates the adapter and calls initListener, which wires
 * pull-to-refresh and load-more and issues the first request. Each response goes through
 * getDataListSuccess or onDataError, where isClear chooses between replacing and appending the
 * shared mData list. doFinally stops the refresh and load-more indicators, and only the empty view
 * is toggled while the list keeps its visibility.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTeamDirectPushAdapter;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.pojo.ht.TeamUserResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;


/**
 * 我的直推团队成员
 */
public class MyTeamZtMembersActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;

    private MyTeamDirectPushAdapter mAdapter;
    /**
     * One-based page number, incremented by load-more and decremented again when that append
     * fails. So if page 2 fails, it returns to 1 and the next load-more retries page 2.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True for the first load and for refreshes, which replace mData. After any load-more it is
     * false, so rows are appended, until refreshData sets it back.
     */
    protected boolean isClear = true;
    private ArrayList<TeamUserInfo> mData = new ArrayList<TeamUserInfo>();

    //直推团队成员列表
    @SuppressLint("AutoDispose")
    private void getData() {
        CommonRequest request = new CommonRequest();
        // The request carries only paging; no user id is set here.
        request.pageNum = page;
        request.pageSize = size;
        ApiManager.getInstance().getApiService().getDirectPushList(request)
                .compose(RxSchedulers.applySchedulers())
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
                        // Only an append failure rolls back the page number.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(TeamUserResponse data) {
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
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
                // Ignores load-more during a refresh, so append and reload responses do not mix.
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

    public void getDataListSuccess(List<TeamUserInfo> data) {
        if (isClear) {
            mData.clear();
        }
        // An empty or null page ends paging with setNoMore(true) until refreshData clears it.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                // When nothing is held, the empty view shows unless the adapter still reports
                // items past page 1.
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    }else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed first load or refresh empties the list and shows the empty view; a failed
        // append leaves the current rows.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void refreshData() {
        // Clears the no-more flag and shows the spinner before reloading page 1.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The title depends on isVersionStatus(). The custom empty message is set only in the
        // direct-push branch; otherwise emptyMsg is left as it is.
        if (BaseApplication.Companion.isVersionStatus()){
            topBarView.setTitle(getString(R.string.ht_my_team));
        }else {
            topBarView.setTitle(getString(R.string.ht_my_direct_push));
            emptyMsg.setText("您当前还没有直属粉丝");
        }
        mAdapter = new MyTeamDirectPushAdapter(this);
        // The adapter must exist before initListener attaches it and fires the first request.
        initListener();
    }


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_my_direct_push;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets dark status bar icons without fitting system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        // Paired with MobclickAgent.onPause for Umeng session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
