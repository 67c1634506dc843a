/*
 * Shows a paged, staggered list of gift bag goods for the category id passed to newInstance.
 * Pull-to-refresh resets the page field to 1, and load-more keeps the current page; both then call
 * getRecommendItem. Its async result reaches onSelectorGoodsSuccess or onSelectorGoodsFailure on
 * the schedulers RxSchedulers applies. The page field is the next page to fetch and advances only
 * after a non-empty result. It is state shared by the requests, their results and the event
 * handler.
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
import com.app.huataolife.home.adapter.HtGoodsBeanListAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

public class BeanGoodsFragment extends BaseFragment {

    /**
     * Next page number to request, starting at 1; it is changed only by onRefresh (back to 1) and
     * by a non-empty success (plus one).
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isClear = true;

    private HtGoodsBeanListAdapter mAdapter;
    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private long classifyId;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A StatusText event that reports failure triggers a request for the page field's current
     * page; null or successful events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText event) {
        if (event == null || event.success) {
            return;
        }
        getRecommendItem(page, pageSize);
    }

    @SuppressLint("MissingInflatedId")
    private void initRecyclerView() {
        View emptyView =
                LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head, mReUseListView, false);

        mAdapter = new HtGoodsBeanListAdapter(new ArrayList<>());
        mAdapter.addHeaderView(emptyView);

        mReUseListView.bindAdapter(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                isClear=true;
                // Load-more is switched off while a refresh is in flight so the two cannot request
                // at once; only a successful response turns it back on.
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                refreshRecommendItem();

            }

            @Override
            public void onLoadMoreRequested() {
                isClear = false;
                loadMoreRecommendItem();
            }
        });

    }

    private void loadMoreRecommendItem() {
        getRecommendItem(page, pageSize);
    }


    /**
     * The id is stored in the arguments so initData can read it back, including after the fragment
     * is recreated.
     */
    public static BeanGoodsFragment newInstance(Long categoryId) {
        Bundle args = new Bundle();
        args.putLong("categoryId", categoryId);
        BeanGoodsFragment fragment = new BeanGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshRecommendItem() {
        getRecommendItem(page, pageSize);

    }

    @SuppressLint("AutoDispose")
    public void getRecommendItem(int page, int pageSize) {
        GiftBagGoodsRequest requestBody = new GiftBagGoodsRequest();
        requestBody.pageNum = page;
        requestBody.pageSize = pageSize;
        requestBody.setClassifyId(classifyId);

        ApiManager.getInstance().getService().getGiftGoodsList(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse bodyResult) {
                        // A null body produces no callback, so the refresh indicator is left as it
                        // was.
                        if (bodyResult != null) {
                            onSelectorGoodsSuccess(bodyResult.getList());
                        }
                    }
                });

    }


    /**
     * Stops the refresh spinner and ends load-more; page is left unchanged, so the next attempt
     * retries the same page.
     */
    public void onSelectorGoodsFailure() {
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> goodsInfoList) {
        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // On a null or empty list load-more is ended. If the adapter holds no items the empty view
        // is shown; otherwise page 1 clears the data and shows it, and a later page keeps the
        // existing items and hides it.
        if (goodsInfoList == null || goodsInfoList.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            }else {

                if (page == 1) {
                    mAdapter.setNewData(new ArrayList<>());
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            }

            return;
        }

        rlEmpty.setVisibility(View.GONE);

        mAdapter.getLoadMoreModule().loadMoreComplete();

        List<GiftBagGoodsInfo> modelList = new ArrayList<>(goodsInfoList);

        // Example with pageSize 10: a refresh returning 10 items replaces the data and sets page
        // to 2; load-more then fetches page 2, appends its items and sets page to 3.
        if (page == 1) {
            mAdapter.setNewData(modelList);
        } else {
            ArrayList<GiftBagGoodsInfo> dataList = new ArrayList<>(modelList);
            mAdapter.addData(dataList);
        }
        page++;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the key is missing; getArguments must be non-null, which
        // newInstance ensures.
        classifyId=getArguments().getLong("categoryId",0);
        initRecyclerView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.app.huataolife.R.layout.fragment_ht_goods_shop,container,false);
    }
}
