/*
 * Shows a staggered list of gift-bag goods for one classify id, read from the arguments set by
 * newInstance. initData reads the arguments, then initRecyclerView builds the adapter with a
 * header, registers refresh and load-more callbacks, turns off the refresh layout's own gestures
 * and fetches the first page. getRecommendItem requests the current page, and
 * onSelectorGoodsSuccess replaces the data on page 1, appends it on later pages, and advances the
 * page after any non-empty result. Event bus messages trigger refetches: RefreshEvent with
 * isUpdate restarts at page 1, and a failed StatusText reloads the current page.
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

import app.model.StatusText;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.event.RefreshEvent;
import com.app.huataolife.home.adapter.HtGoodsListAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.view.ReUseStaggeredView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftGoodsShopFragment extends BaseFragment {
    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    protected int page = 1;
    /**
     * Each request asks for up to 1000 items.
     */
    protected int pageSize = 1000;
    protected boolean isClear = true;
    private int mTotalSize;
    private HtGoodsListAdapter mAdapter;
    private int position;
    /**
     * Sent with every request; 0 when the arguments have no "categoryId".
     */
    private long classifyId = 0;

    @SuppressLint(value = {"MissingInflatedId"})
    private void initRecyclerView() {
        // The header is inflated against the list for layout params but not attached; the adapter
        // adds it.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head2, mReUseListView, false);
        mAdapter = new HtGoodsListAdapter(new ArrayList<>(), 1);
        mAdapter.addHeaderView(head);
        mReUseListView.setupAdapter(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and disables load-more until the next successful
                // response turns it back on.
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
        // Turns off the refresh layout's own pull-to-refresh and load-more.
        mReUseListView.getSwipeList().setEnableRefresh(false);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setDefaultRefreshFooterCreator();
        refreshRecommendItem();

    }

    /**
     * 上啦加载更多
     */
    private void loadMoreRecommendItem() {
        // Uses the page that the last non-empty result already advanced; after page 1 loads, page
        // is 2.
        getRecommendItem(page, pageSize);
    }

    /**
     * classifyId must not be null, because putLong takes a primitive long and unboxing null throws
     * NullPointerException.
     */
    public static GiftGoodsShopFragment newInstance(Long classifyId, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", classifyId);
        bundle.putInt("position", position);
        GiftGoodsShopFragment mFragment = new GiftGoodsShopFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * 重新刷新
     */
    private void refreshRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    @SuppressLint("AutoDispose")
    public void getRecommendItem(int page, int pageSize) {
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = page;
        request.pageSize = pageSize;
        request.setClassifyId(classifyId);
        ApiManager.getInstance().getApiService().getGiftGoodsListV2(request)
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
        // Assumes arguments exist, which holds when the fragment is built through newInstance.
        classifyId = getArguments().getLong("categoryId", 0);
        position = getArguments().getInt("position", 0);
        initRecyclerView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_goods_shop, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A refetch starts again from the first page, so the result replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event != null) {
            if (event.isUpdate) {
                page = 1;
                isClear = true;
                refreshRecommendItem();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText event) {
        if (event != null) {
            // A failed status triggers a reload of the current page with no reset. The result
            // replaces or appends depending on the page value at that moment.
            if (!event.success) {
                getRecommendItem(page, pageSize);
            }
        }
    }

    /**
     * Stops the spinner and ends load-more; it stays ended until a later successful response
     * re-enables it.
     */
    public void onSelectorGoodsFailure() {
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> lstGoods) {
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // For an empty result, the empty view shows if the adapter has no items or this is page 1.
        // For example, an empty page 1 shows it, while an empty page 3 after loaded rows hides it.
        if (lstGoods == null || lstGoods.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else if (page == 1) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // The adapter receives a copy, not the response's own list.
            List<GiftBagGoodsInfo> data = new ArrayList<>(lstGoods);
            if (page == 1) {
                mAdapter.setNewData(data);
            } else {
                List<GiftBagGoodsInfo> newdata = new ArrayList<>(data);
                mAdapter.addData(newdata);
            }
            // The page advances only after a non-empty result, so a failure or an empty page
            // leaves the next request on the same page.
            page++;
        }
    }
}
