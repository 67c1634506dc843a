/*
 * Shows the user's gold bean purchase records as a paged list that reloads on pull-to-refresh and
 * appends on scroll-to-end. Each page comes from getGoldenBeanBuyList using the shared page, size
 * and isClear fields. A refresh sets page to 1 and isClear to true, and a load-more sets isClear
 * to false and moves to the next page. The response then either replaces or extends mData before
 * mData is handed to the adapter. After every request, whether it succeeds or fails, onFinally
 * stops both the refresh spinner and the load-more indicator.
 */
package com.app.huataolife.trade.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import listener.OnLoadMoreListener;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyGoldBeanTradeAdapter;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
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

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;


public class MyTradeOrderActivity extends BaseActivity  {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private MyGoldBeanTradeAdapter mAdapter;
    private int type;
    /**
     * One-based page number sent as pageNum. It goes up by one on load-more, goes back down if
     * that request fails, and is reset to 1 by refreshData.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True means the next successful response replaces mData instead of being appended to it. It
     * also decides whether a failure rolls page back (append only) and whether onDataError empties
     * the list (replace only).
     */
    protected boolean isClear = true;
    /**
     * All records loaded so far, across pages; the same list instance is passed to the adapter
     * after every change.
     */
    private ArrayList<RecordDetailInfo> mData = new ArrayList<>();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below so the analytics library can time how long this
        // page is visible.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                        .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_trade_order));
        // Created before initListener runs, because initListener attaches the adapter to the list
        // and starts the first request.
        mAdapter = new MyGoldBeanTradeAdapter(this,type);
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
        //load more
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips load-more while a pull-to-refresh is running, so a page reset to 1 and an
                // appended page cannot both be in flight.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    // For example, with page 1 shown, this asks for page 2 and the result is
                    // appended.
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        // First load: page 1 with isClear true.
        getData();
    }
    /**
     * get data
     */
    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        // doFinally makes onFinally run after success, error or disposal. AutoDispose ties the
        // subscription to this activity's lifecycle.
        ApiManager.getInstance().getApiService().getGoldenBeanBuyList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //complete request
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RecordDetailResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        {
                            LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            // Undoes the increment from a failed load-more. For example, if the
                            // request for page 3 fails, page returns to 2, so the next scroll asks
                            // for page 3 again.
                            if (!isClear) {
                                page--;
                            }
                            onDataError();
                        }
                    }

                    @Override
                    public void onData(RecordDetailResponse result) {
                        // A null body changes nothing in the list; the spinner is still stopped by
                        // doFinally.
                        if (result !=null){
                            getDataListSuccess(result.getList());
                        }
                    }
                });
    }
    /**
     * list data loaded callback.
     */
    public void getDataListSuccess(List<RecordDetailInfo> models) {
        if (isClear) {
            mData.clear();
        }
        // A null or empty page marks the list as having no more data, which stops further
        // load-more calls until refreshData clears the flag.
        if (models != null && models.size() > 0) {
            mData.addAll(models);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            // With records present the empty view is hidden. With none, it is shown when the
            // adapter reports zero items or when this is the first page.
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * request finished callback.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            // Ends the load-more state and passes the page size of 10.
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    /**
     * reload list data
     */
    public void refreshData() {
        // Clears the end-of-data flag that getDataListSuccess may have set, so load-more works
        // again after the reload.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }
    /**
     * get data failed callback.
     */
    @SuppressLint("NotifyDataSetChanged")

    public void onDataError() {
        // Only a failed first load or refresh empties the list and shows the empty view; a failed
        // load-more keeps the pages already shown.
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                //no data
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
