/*
 * Lists RecordDetailInfo rows fetched page by page from getUserActivityList, with the account's
 * activity value shown in the header. initData fills the title and header, builds the adapter and
 * calls initListener, which wires pull-to-refresh and load-more and makes the first request.
 * getData sends the shared page and size, and responses go to getDataListSuccess or onDataError.
 * There isClear chooses between replacing and appending mData, and doFinally resets the
 * indicators.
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
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTodayActiveAdapter;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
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


public class MyTodayActiveActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MyTodayActiveAdapter mAdapter;
    /**
     * One-based page. Load-more increments it and a failed append decrements it, so if page 4
     * fails the value returns to 3 and the next scroll asks for 4 again.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * Replace mode for the first load and for refreshes; load-more switches to append mode until
     * refreshData resets it.
     */
    protected boolean isClear = true;
    private ArrayList<RecordDetailInfo> mData = new ArrayList<RecordDetailInfo>();

    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        ApiManager.getInstance().getApiService().getUserActivityList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RecordDetailResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Only an append failure undoes the page increment.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(RecordDetailResponse data) {
                        // A null response changes nothing beyond what doFinally does.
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
                // Load-more is ignored while refreshing, so an append cannot land after the page-1
                // reload.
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

    public void getDataListSuccess(List<RecordDetailInfo> data) {
        if (isClear) {
            mData.clear();
        }
        // An empty or null page ends paging with setNoMore(true); refreshData re-enables it.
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
                // With mData empty, the empty view shows when the adapter has no items, or on page
                // 1 even if it reports some.
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1){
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
        // A failed first load or refresh clears the rows and shows the empty view; a failed append
        // keeps them.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void refreshData() {
        // Resets the no-more flag and shows the spinner before restarting at page 1 in replace
        // mode.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        topBarView.setTitle(getString(R.string.ht_today_active));
        // With no user account the header is left unset; the ""+ concatenation turns the value
        // into a string for setText.
        if (null != UserSessionManager.getUserAccount()){
            tvDou.setText(""+ UserSessionManager.getUserAccount().getActivity());
        }
        // The adapter must exist before initListener attaches it and starts loading; the 2 is
        // passed through as given.
        mAdapter = new MyTodayActiveAdapter(this,2);
        initListener();
    }


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_my_today_active;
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
