/*
 * Lists the user's withdrawal records, fetched 10 per page from the user service, with
 * pull-to-refresh and load-more. page and isClear are shared between the request and its result.
 * refreshData resets them to page 1 with replace, and load-more advances page with append. getData
 * sends the request for the current page, and getDataListSuccess merges the result into mData.
 * onFinally runs after every request and stops both loading indicators.
 */
package com.app.huataolife.mine.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTiXianRecordAdapter;
import com.app.huataolife.pojo.ht.TixianRecordInfo;
import com.app.huataolife.pojo.ht.TixianRecordResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 提现记录: the withdrawals, 10 a page, with pull-to-refresh and load-more.
 */
public class TiXianRecordActivity extends BaseActivity {
    ReUseListView mReUseListView;
    RelativeLayout rlEmpty;

    /**
     * The page number is 1-based. A failed load-more moves it back by one.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * When true, the next result replaces the list; when false, it is appended.
     */
    protected boolean isClear = true;

    private MyTiXianRecordAdapter mAdapter;
    private final ArrayList<TixianRecordInfo> mData = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TopBarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setTitle("提现记录");
        mReUseListView = findViewById(R.id.mListView);
        rlEmpty = findViewById(R.id.rl_empty);
        mAdapter = new MyTiXianRecordAdapter(this);
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::refreshData);
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored while a refresh is running, so page cannot advance while
                // page 1 is still loading.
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

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        // doFinally calls onFinally after success, failure or disposal, so the spinners stop in
        // every case.
        ApiManager.getInstance().getUserService()
                .getWithdrawalList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(this::onFinally)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TixianRecordResponse>(false) {
                    @Override
                    public void onData(TixianRecordResponse data) {
                        // A null body changes nothing, but onFinally still runs.
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errMsg + "; errCode=" + errCode);
                        // A failed first page passes null, which clears the list and shows the
                        // empty view. A failed later page rolls page back: if page 3 fails, page
                        // returns to 2, and the next load-more asks for 3 again.
                        if (isClear) {
                            getDataListSuccess(null);
                        } else {
                            page--;
                        }
                    }
                });
    }

    public void refreshData() {
        // Clears the no-more flag so load-more works again after an earlier end of list.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<TixianRecordInfo> list) {
        // Clearing only when replacing keeps earlier pages on load-more.
        if (isClear) {
            mData.clear();
        }
        // Only an empty or null page marks the end. If a page returns 7 of 10 items, the next
        // load-more still runs, and its empty result then sets no-more.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            mReUseListView.getListView().setNoMore(true);
        }
        mAdapter.setData(mData);
        // The empty view depends on the whole accumulated list, not on the last page alone.
        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from doFinally after each request. It passes the page size to refreshComplete and
     * stops the refresh spinner.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }
}
