/*
 * Shows a paged, staggered list of goods for one category fetched from the server. newInstance
 * stores the category id in the arguments. initData reads that id, sets up the list and fires the
 * first request. getRecommendItem sends the current page number, and its observer passes the
 * result to onSelectorGoodsSuccess or onSelectorGoodsFailure. Those methods update the adapter,
 * the load-more state and the empty view. The page field is shared state: refresh resets it to 1
 * and each non-empty result increments it, so it holds the number of the next page to request.
 */
package com.app.huataolife.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.adapter.HtGoodsListAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.view.ReUseStaggeredView;
import com.app.huataolife.view.widget.HomeSpaceItemDecoration;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class HtHomeGoodsFragment extends BaseFragment {

    /**
     * Assigned by HtHomeGoodsFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.mListView)
    ReUseStaggeredView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /** 当前页数 */
    protected int page = 1;
    /** 当前页数据量*/
    protected int pageSize = 10_00;

    /**
     * Set to true on refresh and to false on load-more; onSelectorGoodsSuccess chooses between
     * replacing and appending by checking page, not this flag.
     */
    protected boolean isClear = true;

    /**
     * Category id read from the arguments and sent with every request; it defaults to 0 when the
     * key is absent.
     */
    private long classifyId;

    private HtGoodsListAdapter mAdapter;

    /**
     * putLong unboxes classifyId, so passing a null Long throws NullPointerException. pageSize is
     * 10_00, which means 1000 items per request.
     */
    public static HtHomeGoodsFragment newInstance(Long classifyId) {

        Bundle args = new Bundle();
        args.putLong("categoryId", classifyId);
        HtHomeGoodsFragment fragment = new HtHomeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        classifyId = getArguments().getLong("categoryId", 0L);
        initRecyclerView();
    }

    @SuppressLint("MissingInflatedId")
    private void initRecyclerView() {

        // Passing the list as parent with attachToRoot false gives the header proper layout params
        // without adding it to the view yet; the adapter adds it as a header.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head, mReUseListView, false);

        mAdapter = new HtGoodsListAdapter(new ArrayList<>(), 3);
        mAdapter.addHeaderView(empty);

        mReUseListView.getRecyclerView()
                .addItemDecoration(new HomeSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_0), 2));

        // Refresh resets to page 1 and turns off load-more until a success turns it back on, so a
        // load-more cannot fetch a stale page during the refresh. Load-more requests whatever page
        // the last success left.
        mReUseListView.setupAdapter(mAdapter, new ReUseStaggeredView.OnStaggeredLoadListener() {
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

        // Pull-to-refresh and the swipe layout's own load-more are both off; the adapter's
        // load-more module is enabled separately in onSelectorGoodsSuccess.
        mReUseListView.getSwipeList().setEnableRefresh(false);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setDefaultRefreshFooterCreator();

        // The first load runs with page still at its initial value of 1.
        refreshRecommendItem();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = null;

        // The two layouts are chosen by the version flag; both must contain mListView and
        // rl_empty, because the binding requires those ids.
        if (BaseApplication.Companion.isVersionStatus()) {
            view = inflater.inflate(R.layout.fragment_ht_home_goods_review, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_ht_home_goods, container, false);
        }

        return view;
    }

    private void refreshRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    /**
     * This is the same call as refresh; it differs only because page has already been advanced by
     * the previous successful load.
     */
    private void loadMoreRecommendItem() {
        getRecommendItem(page, pageSize);
    }

    @SuppressLint("AutoDispose")
    public void getRecommendItem(int page, int pageSize) {

        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = page;
        request.pageSize = pageSize;
        request.setClassifyId(classifyId);

        ApiManager.getInstance().getService().getHomeGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(HtHomeGoodsFragment.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse resultDTO) {

                        // A null response is ignored completely: the refresh indicator and the
                        // load-more state stay as they were.
                        if (null != resultDTO) {
                            onSelectorGoodsSuccess(resultDTO.getList());
                        }
                    }
                });
    }


    /**
     * Stops the refresh indicator and marks load-more as ended; page is left unchanged, so a later
     * request asks for the same page again.
     */
    public void onSelectorGoodsFailure(){

        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<GiftBagGoodsInfo> baseDataList) {

        mReUseListView.getSwipeList().setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The empty view is shown when the adapter reports no items or when the first page came
        // back empty. An empty page-1 result does not clear old data, because setNewData is not
        // called on this path.
        if (baseDataList == null || baseDataList.isEmpty()) {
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

            return;
        }
        rlEmpty.setVisibility(View.GONE);
        mAdapter.getLoadMoreModule().loadMoreComplete();

        // Copies the list so the adapter never holds the response's own list.
        List<GiftBagGoodsInfo> dataList = new ArrayList<>(baseDataList);
        if (page == 1) {
            mAdapter.setNewData(dataList);
        } else {
            List<GiftBagGoodsInfo> list = new ArrayList<>(dataList);
            mAdapter.addData(list);
        }

        // Runs only after a non-empty page, so an empty or failed result never skips a page.
        page++;
    }
}
