/*
 * Shows one category's goods in a staggered list with an empty header view. initData reads the
 * category id and position from the arguments, builds the list and at once requests page 1 with
 * 1000 items per page. Refresh and load-more callbacks both lead to getRecommendItem, and each
 * non-empty response raises page so the next request asks for the following page. The list's own
 * pull refresh and load-more are turned off once setup is done.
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
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.ReUseStaggeredView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

public class HtGoodsShopFragment extends BaseFragment {
    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    protected int page = 1;
    /**
     * Number of items requested per page.
     */
    protected int pageSize = 1000;
    protected boolean isClear = true; // 是否刷新列表
    private long classifyId;
    private int mTotalSize;
    private int position;
    private HtGoodsListAdapter mAdapter;
    Banner banner;
    AspectRatioView asBanner;

    public static HtGoodsShopFragment newInstance(Long parentId, int position) {
        Bundle args = new Bundle();
        args.putLong("categoryId", parentId);
        args.putInt("position", position);
        HtGoodsShopFragment fragment = new HtGoodsShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    private void initRecyclerView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head, mReUseListView, false);
        mAdapter = new HtGoodsListAdapter(new ArrayList<>(), 3);
        mAdapter.addHeaderView(view);
        mReUseListView.initList(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isClear = true;
                // Load-more stays off during a refresh; onSelectorGoodsSuccess turns it back on.
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                refreshRecommendItem();
            }

            @Override
            public void onLoadMoreRequested() {
                // Uses the current page, which the last successful response has already advanced.
                isClear = false;
                loadMoreRecommendItem();
            }

        });

        // Pull refresh and load-more on the list itself are turned off, so these listeners fire
        // only if another part of the code enables them.
        mReUseListView.getSwipeList().setEnableRefresh(false);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setDefaultRefreshFooterCreator();
        refreshRecommendItem();
    }

    private void refreshRecommendItem() {
        getRecommendItem(page, pageSize);

    }

    private void loadMoreRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    @SuppressLint(value = "AutoDispose")
    public void getRecommendItem(int page, int size) {
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setClassifyId(classifyId);
        ApiManager.getInstance().getGoodsService().getMallGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onSelectorGoodsFailure();

                    }

                    @Override
                    public void onData(GiftBagGoodsResponse data) {
                        if (data != null) {
                            mTotalSize = data.getTotal();
                            onSelectorGoodsSuccess(data.getList());
                        }
                    }
                });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects arguments from newInstance; a missing category id gives 0.
        classifyId = getArguments().getLong("categoryId", 0);
        position = getArguments().getInt("position", 0);
        initRecyclerView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_goods_shop, container, false);
    }

    public void onSelectorGoodsFailure() {
        // A failure stops the spinner and marks load-more as ended, so no more pages are requested
        // automatically.
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @SuppressLint(value = "NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> list) {
        mReUseListView.getSwipeList().setRefreshing(false);
        // Load-more is re-enabled after every response, including one that arrives after a refresh
        // disabled it.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (list != null && !list.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            ArrayList<GiftBagGoodsInfo> arrayList = new ArrayList<>(list);
            // A page-1 response replaces the adapter data, and any later page is appended. page is
            // then raised, so after page 1 loads, the next load-more asks for page 2.
            if (page == 1) {
                mAdapter.setNewData(arrayList);
            } else {
                mAdapter.addData(new ArrayList<>(arrayList));
            }
            page++;

        } else {
            // An empty response ends load-more. The empty view is shown if the adapter has no
            // items or this was page 1, and hidden for an empty later page.
            mAdapter.getLoadMoreModule().loadMoreEnd();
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

}
