/*
 * Shows a vertical list of goods categories next to a paged goods list for the selected category.
 * initData sets up the category list, requests the categories, then sets up the goods list. When
 * the categories arrive, the first one is selected and its id becomes classifyId before the first
 * goods request. Category taps, pull-to-refresh and scrolling to the end all reach getData, which
 * sends page and size for the current classifyId. Each request takes a number from mRequestSeq,
 * and only the newest request may change page, the data or the refresh indicators.
 */
package com.app.huataolife.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.SinglePaneActivity;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.adapter.GiftBagGoodsAdapter2;
import com.app.huataolife.home.adapter.GoodsCategoryAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import listener.OnLoadMoreListener;

public class GoodsCategoryFragment extends BaseFragment {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    /**
     * Category id sent with every goods request; it stays 0 until the category list arrives or a
     * category is tapped.
     */
    private long classifyId;
    /**
     * Categories shown in rvCategory, indexed by tap position; setTransformersLayoutData replaces
     * this list with the server's list.
     */
    private List<NavInfo> mNavData = new ArrayList<>();
    private GoodsCategoryAdapter itemAdapter;

    @BindView(R.id.rv_goods)
    ReUseListView mReUseListView;
    /**
     * 1-based page number; a load-more raises it, and a refresh or a failed load-more lowers it
     * again.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * When true, the next successful result replaces mData instead of being appended to it.
     */
    protected boolean isClear = true; // 是否刷新列表

    private GiftBagGoodsAdapter2 mAdapter;
    private ArrayList<GiftBagGoodsInfo> mData = new ArrayList<>();
    /**
     * Total count reported by the server, compared with size * page to decide whether another page
     * exists.
     */
    private int mTotalSize;
    /**
     * Raised by every getData call; callbacks compare their captured copy with it so that results
     * of superseded requests are ignored.
     */
    private int mRequestSeq;
    @BindView(R.id.status_bar)
    View statusBar;

    public static void start(Activity activity) {
        SinglePaneActivity.start(activity, GoodsCategoryFragment.class.getName(), null);
    }

    private void getData() {
        // Example: a category tap during a load-more makes seq 3 current, so when request 2 ends,
        // its callbacks see 2 != 3 and do nothing.
        final int seq = ++mRequestSeq;
        GiftBagGoodsRequest request = new GiftBagGoodsRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setClassifyId(classifyId);

        ApiManager.getInstance().getGoodsService().getMallGoodsList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Only the newest request stops the spinner and footer, so an older
                        // request that finishes late cannot hide the indicator of the one still
                        // running.
                        if (seq == mRequestSeq) {
                            onFinally();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GiftBagGoodsResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed load-more takes back the page it advanced, so the next scroll
                        // asks for the same page again; refresh failures leave page at 1.
                        if (seq == mRequestSeq && !isClear && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onData(GiftBagGoodsResponse data) {
                        // A stale or null response leaves mTotalSize and the list unchanged.
                        if (data != null && seq == mRequestSeq) {
                            mTotalSize = data.getTotal();
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }

    public void getDataListSuccess(List<GiftBagGoodsInfo> list) {
        if (isClear) {
            mData.clear();
        }

        // An empty or null page marks the list as having no more data, but a refresh has already
        // cleared mData at this point.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        // in this mode the goods with id 33 is hidden from the list
        if (BaseApplication.Companion.isVersionStatus()) {
            // Only the first match is removed, and the loop stops right after it, so the index
            // shift caused by removal never matters.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getId() == 33) {
                    mData.remove(i);
                    break;
                }
            }
        }

        // The adapter always receives the whole accumulated list, not just the new page.
        mAdapter.setData(mData);
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }

    }

    @SuppressLint("AutoDispose")
    private void getTransformersData() {
        ApiManager.getInstance().getGoodsService().getGoodClassifyList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(List<NavInfo> navInfoList) {
                        // A null or empty category list leaves classifyId at its old value and
                        // starts no goods request.
                        if (navInfoList != null && navInfoList.size() > 0) {
                            for (NavInfo navInfo : navInfoList) {
                                navInfo.setSelect(false);
                            }
                            // Exactly one category is marked selected: every flag is cleared
                            // first, then the first entry is set.
                            navInfoList.get(0).setSelect(true);
                            classifyId = navInfoList.get(0).getId();
                            setTransformersLayoutData(navInfoList);
                            // The first goods load starts only here, after the categories have
                            // arrived, so it uses a real classifyId.
                            getData();
                        }

                    }
                });
    }

    private void initTransformersListener() {
        itemAdapter = new GoodsCategoryAdapter(getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCategory.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) rvCategory.getItemAnimator()).setSupportsChangeAnimations(false);
        rvCategory.setItemAnimator(null);
        rvCategory.setAdapter(itemAdapter);

        itemAdapter.setOnAdapterClickListener(new GoodsCategoryAdapter.OnAdapterClickListener() {
            @Override
            public void onAdapterClick(int pos, NavInfo navInfo) {
                // Clears every flag and selects the tapped entry, then hands the same list back to
                // the adapter to redraw.
                for (NavInfo item : mNavData) {
                    item.setSelect(false);
                }
                mNavData.get(pos).setSelect(true);
                classifyId = mNavData.get(pos).getId();
                itemAdapter.setData(mNavData);

                // Starts again from page 1 for the new category and replaces the old goods.
                refreshData();
            }
        });

    }

    private void initListener() {
        mAdapter = new GiftBagGoodsAdapter2(getActivity(), 3);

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
                // Ignores load-more while a pull refresh is running, so page is not raised on top
                // of a page-1 reload.
                if (mReUseListView.getSwipeList().isRefreshing()) return;
                // Example: total 25, size 10, page 2 gives 25 > 20, so page 3 is requested; on
                // page 3, 25 > 30 fails and the footer shows no more.
                if (mTotalSize > size * page) {
                    isClear = false;
                    page++;
                    getData();
                } else {
                    mReUseListView.getListView().setNoMore(true);
                }
            }
        });

        mReUseListView.setAdapter(mAdapter);

    }

    /**
     * Resets the no-more state, shows the spinner, and requests page 1 with isClear set so the
     * result replaces the list.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // itemAdapter must exist before the category request, because its callback passes the list
        // to itemAdapter. mAdapter is created by initListener before any response can arrive on
        // the main thread.
        initTransformersListener();
        getTransformersData();
        initListener();

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_category, container, false);
    }

    public void setTransformersLayoutData(List<NavInfo> homeNavList) {

        // Keeps the server's list itself, so the tap handler's selection changes act on the same
        // objects the adapter displays.
        this.mNavData = homeNavList;
        itemAdapter.setData(homeNavList);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies dark status bar text each time the fragment resumes, so the setting returns
        // after another screen changes it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.20f)
                .init();
    }


}
