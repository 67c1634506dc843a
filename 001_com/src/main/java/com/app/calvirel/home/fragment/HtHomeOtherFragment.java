/*
 * Shows one category's gift-bag goods in a staggered list with pull-to-refresh and paged
 * load-more. initData reads classifyId from the arguments, and then refresh and load-more both go
 * through getRecommendItem. Its reply lands in onSelectorGoodsSuccess or onSelectorGoodsFailure.
 * page is the next page to request: refresh resets it to 1, and it advances only after a non-empty
 * page is shown. requestSeq discards replies to requests that a newer one has superseded.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.adapter.HtGoodsListAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.view.ReUseStaggeredView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

/**
 * @description: 导航 页面
 */
public class HtHomeOtherFragment extends BaseFragment {
    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    protected int page = 1;
    protected int pageSize = 10;
    /**
     * The listeners set this flag, but onSelectorGoodsSuccess decides between replacing and
     * appending from page == 1 instead.
     */
    protected boolean isClear = true;
    /**
     * Incremented for every request; only the reply to the latest request is handled.
     */
    private int requestSeq;

    /**
     * 二级分类id
     */
    private long classifyId;
    private HtGoodsListAdapter mAdapter;

    /**
     * cateId is unboxed by putLong, so passing null throws NullPointerException.
     */
    public static HtHomeOtherFragment newInstance(Long cateId) {
        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", cateId);
        HtHomeOtherFragment fragment = new HtHomeOtherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_home_other, container, false);
    }

    @SuppressLint("MissingInflatedId")
    private void initRecyclerView() {
        // The parent is passed only for layout params; the view is not attached until
        // addHeaderView adds it as the list header.
        View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head, mReUseListView, false);
        mAdapter = new HtGoodsListAdapter(new ArrayList<>(), 1);
        mAdapter.addHeaderView(emptyLayout);
        mReUseListView.setAdapterAndListener(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isClear = true;
                // Load-more stays off until a reply reaches onSelectorGoodsSuccess, which turns it
                // back on.
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                refreshRecommendItem();
            }

            @Override
            public void onLoadMoreRequested() {
                // Requests the current page, which already points past the last page shown because
                // it is incremented after each non-empty reply.
                isClear = false;
                loadMoreRecommendItem();
            }
        });
    }

    private void loadMoreRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    private void refreshRecommendItem() {
        // Refresh also restores the page size to 10 before asking for page 1.
        pageSize = 10;
        page = 1;
        getRecommendItem(page, pageSize);
    }

    /**
     * 获取商品
     *
     * @param currentPage 开始页数
     * @param pageSize    每次获取个数
     */
    @SuppressLint("AutoDispose")
    public void getRecommendItem(int currentPage, int pageSize) {
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = currentPage;
        request.pageSize = pageSize;
        request.setClassifyId(classifyId);
        // For example, a refresh sends seq 3 and a load-more then sends seq 4. If the reply to 3
        // arrives after that, requestSeq is 4 and the reply is dropped.
        final int seq = ++requestSeq;
        ApiManager.getInstance().getHtApi().getGiftGoodsListV2(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // The error is logged before the check, so replies to superseded requests
                        // are still logged.
                        if (seq != requestSeq) {
                            return;
                        }
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse goodsResponse) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (goodsResponse != null) {
                            onSelectorGoodsSuccess(goodsResponse.getList());
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key yields 0. getArguments() must be non-null, which newInstance guarantees.
        classifyId = getArguments().getLong("categoryId", 0);
        initRecyclerView();
    }

    public void onSelectorGoodsFailure() {
        // A failure stops the spinner and ends load-more for the list.
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> goodsItemList) {
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // For an empty reply, page 1 clears the list. In every case load-more is ended, and the
        // empty view shows when page is 1 or the adapter has no items.
        if (goodsItemList == null || goodsItemList.isEmpty()) {
            if (page == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0) {
                //没有数据显示的布局
                rlEmpty.setVisibility(View.VISIBLE);
            } else if (page == 1) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
            return;
        }
        rlEmpty.setVisibility(View.GONE);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // The reply is copied, so the adapter does not hold the response's own list.
        List<GiftBagGoodsInfo> rankingList = new ArrayList<>(goodsItemList);
        if (page == 1) {
            mAdapter.setNewData(rankingList);
        } else {
            List<GiftBagGoodsInfo> moreList = new ArrayList<>(rankingList);
            mAdapter.addData(moreList);
        }
        // page advances only here. Showing page 1 with 10 items makes the next load-more request
        // page 2.
        page++;
    }
}
