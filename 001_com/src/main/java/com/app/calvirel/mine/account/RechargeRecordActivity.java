/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more. initData
 * creates the adapter and initListener wires the list, then fires the first request. getData sends
 * page and size: success goes to getDataListSuccess, failure to onDataError, and onFinally always
 * stops the spinners. page and isClear are shared by all of these; isClear true means the next
 * result replaces the list, false means it is appended.
 */
package com.app.huataolife.mine.account;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyRechargeRecordAdapter;
import com.app.huataolife.pojo.ht.RechargeRecordInfo;
import com.app.huataolife.pojo.ht.RechargeRecordResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;


import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import listener.OnLoadMoreListener;

import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.app.huataolife.R;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * page is 1-based and size is sent as pageSize; size is also passed to refreshComplete when
     * each request ends.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * Starts true so the first load, like a refresh, replaces the list instead of appending to it.
     */
    protected boolean isClear = true;

    private MyRechargeRecordAdapter mAdapter;
    /**
     * All rows loaded so far; the same list is passed to the adapter on every update.
     */
    private ArrayList<RechargeRecordInfo> mData = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_recharge_record));
        mAdapter = new MyRechargeRecordAdapter(this);
        // initListener needs the adapter created above, since it attaches it to the list and then
        // fires the first request.
        initListener();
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
                .fitsSystemWindows(false)
                .init();
        MobclickAgent.onResume(this);
    }

    /**
     * "充值记录",
     */
    private void getData() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.pageNum = page;
        commonRequest.pageSize = size;
        ApiManager.getInstance().getService()
                .getRechargeRecords(commonRequest)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RechargeRecordResponse>(false) {
                    @Override
                    public void onData(RechargeRecordResponse data) {
                        // A null body changes nothing; only onFinally runs.
                        if (null != data) {
                            getDataListSuccess(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errMsg + "; errCode=" + errCode);
                        // A failed load-more rolls page back so the next scroll retries the same
                        // page; for example, page 3 fails, page goes back to 2, and the next
                        // load-more asks for 3 again.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }
                });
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
                // Load-more is ignored while a pull-to-refresh is running, so the two never change
                // page at the same time.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);

        mReUseListView.getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The stick view is hidden on every scroll, in addition to setShowStick(false)
                // above.
                mReUseListView.stickView.setVisibility(View.GONE);
            }
        });
        getData();
    }

    @SuppressLint(value = "NotifyDataSetChanged")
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

    /**
     * Clears the no-more flag so load-more works again after the end was reached, then reloads
     * from page 1.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    /**
     * Worked cases: a refresh that returns 0 rows empties mData, sets no-more and shows the empty
     * view; a load-more that returns 10 rows appends them and hides it; a load-more that returns 0
     * rows only sets no-more.
     */
    public void getDataListSuccess(List<RechargeRecordInfo> mList) {
        if (isClear) {
            mData.clear();
        }
        if (mList != null && mList.size() > 0) {
            mData.addAll(mList);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        mAdapter.setData(mData);

        // Any loaded row hides the empty placeholder; an empty list shows it in every branch
        // reached with the adapter given this empty list.
        if (mData != null && !mData.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The null check covers responses that arrive after the views were unbound.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }
}
