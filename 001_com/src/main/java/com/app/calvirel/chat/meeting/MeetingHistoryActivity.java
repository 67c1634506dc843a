/*
 * Shows the meeting history as a paged list. initData wires the title bar, pull-to-refresh and
 * load-more, then fetches page 1. The page counter is the shared state: refreshData resets it to
 * 1, load-more raises it, and a failed later page lowers it back so the same page is requested
 * again. Each response rebuilds the adapter's rows from mData, and a delete event from the event
 * bus reloads from the first page.
 */
package com.app.huataolife.chat.meeting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.MeetingHistoryListAdapter;
import com.app.huataolife.event.MeetingDeleteEvent;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfoResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.view.ReUseListView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * My ended meetings, newest first (pages of 10, pull to refresh, load more); a meeting opens its
 * details, where it can be deleted.
 */
public class MeetingHistoryActivity extends BaseActivity {
    private ReUseListView mReUseListView;
    private View rlEmpty;
    private final List<MeetingInfo> mData = new ArrayList<>();
    private MeetingHistoryListAdapter mAdapter;
    /**
     * The 1-based page index sent as pageNum.
     */
    private int page = 1;
    /**
     * Sent as pageSize and also passed to refreshComplete after every request.
     */
    private final int size = 10;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list_ht_logo;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.ht_meeting_history));
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mReUseListView = findViewById(R.id.mListView);
        rlEmpty = findViewById(R.id.rl_empty);
        mAdapter = new MeetingHistoryListAdapter(this, null);
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::refreshData);
        mReUseListView.getListView().setOnLoadMoreListener(() -> {
            // Load-more is ignored while a refresh runs, so a refresh that just set page to 1 is
            // not pushed on to page 2 before it returns.
            if (!mReUseListView.getSwipeList().isRefreshing()) {
                page++;
                getData();
            }
        });
        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    private void refreshData() {
        // Clears the no-more flag an earlier empty page set, so load-more works again after a
        // refresh.
        mReUseListView.getListView().setNoMore(false);
        page = 1;
        getData();
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        ApiManager.getInstance().getChatApi().getMeetingHistory(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    mReUseListView.getSwipeList().setRefreshing(false);
                    mReUseListView.getListView().refreshComplete(size);
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MeetingInfoResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Undoing the increment makes the next load-more ask for the same page
                        // again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onData(MeetingInfoResponse data) {
                        // Page 1 replaces the list and later pages append. For example, 10 items
                        // on page 1 and 4 on page 2 give 14 rows.
                        if (page == 1) {
                            mData.clear();
                        }
                        // A null response, a null list or an empty list counts as the end: nothing
                        // is added and load-more stays off until the next refresh. A short page
                        // such as 4 items does not stop it; only the following empty page does.
                        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                            mData.addAll(data.getList());
                        } else {
                            mReUseListView.getListView().setNoMore(true);
                        }
                        // A fresh copy is handed over, so the adapter never holds mData itself.
                        mAdapter.setData(new ArrayList<>(mData));
                        // The empty view follows the whole list, not just the last page.
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** A meeting deleted from its details leaves the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingDeleteEvent event) {
        // Any delete event reloads from page 1 rather than removing a single row.
        if (event != null) {
            refreshData();
        }
    }
}
