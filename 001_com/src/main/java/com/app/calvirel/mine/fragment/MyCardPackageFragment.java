/*
 * Shows a paged list of the user's cards of one type, where onCreate works out the type from the
 * tab position. lazyLoadData sends the first request, and scrolling to the end loads further pages
 * of 10. A DuiKaBaoEvent of type 2 reloads from page 1, while the pull gesture is switched off.
 * Requests run through RxJava, end with the lifecycle and always finish in onFinally.
 * getDataListSuccess replaces or appends rows depending on isClear and keeps the empty view in
 * step. onDataError empties the list only when a first load or refresh fails.
 */
package com.app.huataolife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.event.DuiKaBaoEvent;
import com.app.huataolife.mine.adapter.MyCardPackageListAdapter;
import com.app.huataolife.pojo.ht.CardBagInfo;
import com.app.huataolife.pojo.ht.CardBagResponse;
import com.app.huataolife.pojo.ht.request.card.MyCardRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;


import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyCardPackageFragment extends BaseLazyLoadFragment {

    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    protected int page = 1;
    protected int size = 10;  //分页加载条目数
    protected boolean isClear = true;   //刷新操作，用于清空原数据列表或在原列表末尾加载新的页面数据

    private MyCardPackageListAdapter mAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private ArrayList<CardBagInfo> mData = new ArrayList<>();
    /**
     * Holds the card type sent as the request type, not the raw tab index.
     */
    private int position = 0;

    public static MyCardPackageFragment newInstance(int position) {
        Bundle args = new Bundle();
        MyCardPackageFragment fragment = new MyCardPackageFragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created without data; rows arrive later through setData. It must exist before
        // initListener installs it.
        mAdapter = new MyCardPackageListAdapter(getActivity());
        initListener();
    }



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {//获取参数
            // The raw value is assigned first, so any other tab, such as 1, keeps its index as the
            // type without a branch.
            int pos = getArguments().getInt("position", 0);
            this.position = pos;
            // tab position 0 maps to type -1, position 2 to type 0
            if (pos == 0) {
                position = -1;
            } else if (pos == 2) {
                position = 0;
            }
        }
    }

    /**
     * Only type 2 events reload; others are ignored. It runs on the main thread because it touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duiKaBaoResult(DuiKaBaoEvent event) {
        if (event != null) {
            if (event.type == 2) {
                refreshData();
            }
        }
    }


    private void initListener() {
        mReUseListView.setShowStick(false);
        // The pull gesture is disabled, yet the refresh listener stays wired. In this class
        // refreshData is otherwise reached from duiKaBaoResult.
        mReUseListView.getSwipeList().setEnableRefresh(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        //配置加载更多调用
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skipped while a refresh is showing, so page is not raised during a page-1
                // reload.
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
                // Any scroll, in either direction, hides the list's floating view.
                mReUseListView.floatingView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Clears noMore so load-more works again after an earlier empty page, then reloads page 1 in
     * replace mode.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    private void getData() {
        MyCardRequest request = new MyCardRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setType(position);
        // doFinally covers both success and failure, so onFinally always runs. AutoDispose ends
        // the subscription with the fragment's lifecycle.
        ApiManager.getInstance().getApiService().getUserCardList(request).compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CardBagResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed load-more undoes its page increment, so the next scroll asks
                        // for the same page again.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(CardBagResponse data) {
                        // A null body leaves the list as it is.
                        if (data != null) {//请求成功,获取信息成功
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }


    public void onFinally() {
        // Null check because the request may finish after the views are unbound. refreshComplete
        // receives the page size.
        if (null != mReUseListView) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    /**
     * 加载失败
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // Only a failed first load or refresh empties the list and shows the empty view; a failed
        // load-more keeps the current rows.
        if (isClear) { //初始化及刷新数据
            if (null != rlEmpty) {
                mData.clear();
                if (null != mAdapter) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载成功
     */
    public void getDataListSuccess(List<CardBagInfo> data) {
        // In replace mode, old rows are dropped before the new page is added.
        if (isClear) { //初始化及刷新数据
            mData.clear();
        }

        // Cards are appended in the order received, with no header rows.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        } else {//加载更多时无数据，显示没有更多
            // Reached for an empty page in either mode. On a refresh it also stops load-more until
            // refreshData clears noMore.
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (null != rlEmpty) {
            // With rows, the empty view hides. Without rows, it shows on page 1 or when the
            // adapter has no items, and hides otherwise.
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

    @Override
    public void lazyLoadData() {
        getData();
    }

    /**
     * Stores the raw tab index. The tab-to-type mapping runs only in onCreate, so the new value
     * takes effect only when onCreate runs again.
     */
    public void updateArguments(int position) {
        android.os.Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putInt("position", position);
        }
    }

}
