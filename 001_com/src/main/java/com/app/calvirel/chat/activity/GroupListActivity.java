/*
 * Lists chat groups page by page, with pull-to-refresh and load-more, and shows an empty view when
 * nothing is loaded. page and isClear are shared state: a refresh resets page to 1 and sets
 * isClear so the next reply replaces the list, while load-more raises page and clears isClear so
 * the reply is appended. getData sends the request and passes the reply to getDataListSuccess or
 * onDataError, and onFinally stops the loading indicators afterwards. mData collects every loaded
 * page and is handed to the adapter after each successful reply.
 */
package com.app.huataolife.chat.activity;

import listener.OnLoadMoreListener;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupListAdapter;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;


public class GroupListActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private GroupListAdapter mAdapter;
    /**
     * Current page, sent as pageNum. Load-more raises it before asking, and onDataError lowers it
     * again after a failed load-more.
     */
    protected int page = 1;
    protected int size = 20;
    /**
     * True when the next successful reply should replace mData instead of appending to it.
     */
    protected boolean isClear = true;
    private ArrayList<GroupInfo> mData =new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_line_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_chat_group));
        mAdapter = new GroupListAdapter(this);
        initListener();

    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        SwipeRefreshLayout swipeRefreshLayout = mReUseListView.getSwipeList();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });


        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                SwipeRefreshLayout swipeRefreshLayout = mReUseListView.getSwipeList();
                // Load-more is ignored while a pull-to-refresh is running, so the two cannot both
                // change page and isClear at once.
                if (swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                isClear = false;
                // Example: after page 1, the first load-more sends pageNum 2 with pageSize 20.
                page++;
                getData();

            }
        });





        mReUseListView.setAdapter(mAdapter);
        // The first load uses the defaults, page 1 and isClear true, so it acts like a refresh
        // without the spinner.
        getData();
    }
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<GroupInfo> tempList) {
        // On a refresh the old items are dropped before the new page is added.
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (tempList != null && tempList.size() > 0) {
            mData.addAll(tempList);
        } else {
            // An empty or null page marks the list as having no more pages; refreshData clears
            // that flag again.
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if (mAdapter != null) {

            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            // The empty view hides whenever items exist. With mData empty, it shows if the adapter
            // has no items, or if the adapter still has items but the load was page 1; only a
            // later page leaves it hidden.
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
    }
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed load-more undoes its page increment so the next attempt asks for the same page.
        // Example: page 3 fails, page drops back to 2, and the next load-more requests 3 again.
        if (!isClear && page > 1) {
            page--;
        }
        // A failed refresh or first load empties the list and shows the empty view; a failed
        // load-more keeps what is already shown.
        if (isClear && rlEmpty != null) {

            mData.clear();
            if (mAdapter != null) {

                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Runs from doFinally in getData, so both indicators are reset after every reply.
     */
    public void onFinally() {

        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    private void getData() {



        CommonRequest request =new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;

        ApiManager.getInstance().getChatApi().listGroups(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GroupResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                    @Override
                    public void onData(GroupResponse resp) {
                        // A null reply changes nothing in the list, though doFinally still stops
                        // the indicators.
                        if (resp != null ) {

                            getDataListSuccess(resp.getList());
                        }
                    }
                });
    }

    /**
     * Clears the no-more flag and shows the spinner before resetting to page 1, so a list that had
     * reached its end can load again.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
