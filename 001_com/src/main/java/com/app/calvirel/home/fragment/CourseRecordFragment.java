/*
 * Lists course records from the business order list service for one pager position, in a
 * ReUseStaggeredView with pull-to-refresh. onCreate reads the position, and initData sets the
 * empty text and wires the view's refresh and load-more callbacks. Both callbacks call
 * getRecommendItem with the shared page field. Success replaces page 1, appends later pages and
 * advances page, while failure stops the refresh spinner and ends load-more.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.adapter.CourseBuyListAdapter;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.pojo.ht.CourseBuyListResponse;
import com.app.huataolife.pojo.ht.request.CourseBuyListRequest;
import com.app.huataolife.view.ReUseStaggeredView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

public class CourseRecordFragment extends BaseFragment {

    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;

    /**
     * Next page to request. The refresh callback resets it to 1, and it goes up only after a
     * response that holds items.
     */
    protected int page = 1;
    protected int pageSize = 500;
    protected boolean isClear = true;

    /**
     * Page index from the arguments. The request sends position + 1 as goodsType, so position 0
     * asks for type "1".
     */
    private int position = 0;

    private CourseBuyListAdapter mAdapter;

    public static CourseRecordFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        CourseRecordFragment fragment = new CourseRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes only the stored arguments; the position field keeps the value onCreate read.
     */
    public void updateArguments(int position) {
        Bundle args = getArguments();
        if (args != null) args.putInt("position", position);
    }

    @SuppressLint("MissingInflatedId")
    private void initRecyclerView() {
        // Header row inflated against the list without being attached, then placed above the
        // records.
        @SuppressLint("MissingInflatedId") View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head, mReUseListView, false);
        mAdapter = new CourseBuyListAdapter(new ArrayList<>());
        mAdapter.addHeaderView(inflate);
        // Refresh resets page to 1 and turns load-more off until a success response turns it back
        // on; load-more requests the current page.
        mReUseListView.bindAdapter(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isClear = true;
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                refreshRecommendItem();
            }

            @Override
            public void onLoadMoreRequested() {
                isClear = false;
                loadMoreRecommendItem();
            }
        });
        // Pull-to-refresh is on, and the swipe layout's own load-more is off.
        mReUseListView.getSwipeList().setEnableRefresh(true);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setDefaultRefreshFooterCreator();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_home_goods, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        emptyMsg.setText("暂无记录！");
        initRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

    private void loadMoreRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    /**
     * Does not reset page by itself; the refresh callback sets page to 1 before calling it.
     */
    private void refreshRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    @SuppressLint("AutoDispose")
    public void getRecommendItem(int page, int pageSize) {
        CourseBuyListRequest request = new CourseBuyListRequest();
        request.goodsType = (position + 1) + "";
        // Every request asks for status "1", whatever the position.
        request.status = "1";
        request.pageNum = page;
        request.pageSize = pageSize;
        ApiManager.getInstance().getService().getBusinessOrderList(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseBuyListResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(CourseBuyListResponse response) {
                        if (null != response) {
                            onSelectorGoodsSuccess(response.getList());
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<CourseBuyListInfo> list) {
        // Stops the pull-to-refresh spinner whatever the result.
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (list == null || list.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else if (page == 1) {
                mAdapter.setNewData(new ArrayList<>());
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            ArrayList<CourseBuyListInfo> boxListInfos = new ArrayList<>(list);
            if (page == 1) {
                mAdapter.setNewData(boxListInfos);
            } else {
                ArrayList<CourseBuyListInfo> cloneNoList = new ArrayList<>(boxListInfos);
                mAdapter.addData(cloneNoList);
            }
            // page advances only when items arrived. For example, after page 1 holds items, the
            // next load-more asks for page 2.
            page++;
        }
    }

    public void onSelectorGoodsFailure() {
        // The list and page keep their state; only the spinner and load-more are stopped.
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }
}
