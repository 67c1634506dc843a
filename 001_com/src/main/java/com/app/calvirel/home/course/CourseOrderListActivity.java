/*
 * Shows the user's course orders in a pull-to-refresh list with load-more. refreshData resets
 * paging and calls getData, load-more advances page and calls getData, and getData sends page,
 * size and a fixed status to getBusinessOrderList. A successful reply either replaces or extends
 * mData through getDataListSuccess. A failure goes through onDataError, which clears the list or
 * rolls page back. onFinally stops the refresh indicators after either outcome.
 */
package com.app.huataolife.home.course;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.CourseOrderListAdapter;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.pojo.ht.CourseBuyListResponse;
import com.app.huataolife.pojo.ht.request.CourseBuyListRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import listener.OnLoadMoreListener;

/**
 * 课程订单列表
 */

public class CourseOrderListActivity
        extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;

    /**
     * Page number sent with the next request; it starts at 1 and every refresh resets it to 1.
     */
    protected int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    protected int size = 500;
    /**
     * True when the next reply should replace mData (refresh), false when it should be appended
     * (load-more); both reply handlers read it.
     */
    protected boolean isClear = true;

    private ArrayList<CourseBuyListInfo> mData = new ArrayList<>();
    private CourseOrderListAdapter mAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_order_list;
    }

    /**
     * 设置事件监听
     */
    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList()
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                });
        mReUseListView.getListView()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load-more is ignored while a refresh is running, so page cannot advance
                        // past a refresh that is about to reset it to 1.
                        if (!mReUseListView.getSwipeList()
                                .isRefreshing()) {
                            isClear = false;
                            // page is advanced before the request and is rolled back on
                            // failure.
                            page++;
                            getData();
                        }
                    }
                });
        // The adapter is attached before the first refresh, so the first reply has a list to fill.
        mReUseListView.setAdapter(mAdapter);
        refreshData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The adapter is given the same mData list that this class clears and appends to.
        mAdapter = new CourseOrderListAdapter(mData, this);
        initListener();
    }

    public void refreshData() {
        // setNoMore(false) re-enables load-more after an earlier empty page switched it off.
        mReUseListView.getListView()
                .setNoMore(false);
        mReUseListView.getSwipeList()
                .setRefreshing(true);
        // isClear and page are set before getData, because getData reads page when building the
        // request and the reply handlers read isClear.
        isClear = true;
        page = 1;
        getData();
    }

    /**
     * 获取订单列表接口
     */
    @SuppressLint("AutoDispose")
    private void getData() {
        CourseBuyListRequest request = new CourseBuyListRequest();
        // Every request asks for status "1"; only pageNum changes between calls.
        request.status = "1";
        request.pageNum = page;
        request.pageSize = size;
        ApiManager.getInstance().getService().getBusinessOrderList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseBuyListResponse>(false) {
                    @Override
                    public void onData(CourseBuyListResponse res) {
                        // A null reply changes nothing apart from onFinally, so the list keeps its
                        // previous rows.
                        if (res != null) {
                            getDataListSuccess(res.getList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // During a refresh a failure empties the list and shows the empty view. During load-more
        // it undoes the page advance. Example: page 1 is loaded, load-more sets page to 2, the
        // request fails, and page returns to 1, so the next load-more asks for page 2 again.
        if (isClear) {
            // The rlEmpty check skips the update once the bound views have been cleared.
            if (rlEmpty != null) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            page--;
        }
    }


    /**
     * 请求数据结束 通用
     **/
    public void onFinally() {
        // The null check covers a call that arrives after the bound views were cleared, such as
        // doFinally firing on disposal.
        if (mReUseListView != null) {
            mReUseListView.getSwipeList()
                    .setRefreshing(false);
            mReUseListView.getListView()
                    .refreshComplete(10);
        }
    }

    public void getDataListSuccess(List<CourseBuyListInfo> list) {
        // On a refresh reply the old rows are dropped first; on a load-more reply the new rows are
        // appended to those already shown.
        if (isClear) {
            mData.clear();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView()
                        .setNoMore(true);
            }
        }
        // The whole mData list is handed to the adapter again after each reply.
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            //显示空
            if (mData == null || mData.isEmpty()) {
                //是否有数据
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


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // A click rejected by the fast-click check ends here.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        if (viewId == R.id.iv_back) {
            finish();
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
        // The immersion bar uses statusBar as its spacer view and is reapplied on each resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }
}
