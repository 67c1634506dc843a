/*
 * Shows the session user's team members as a paged list with pull-to-refresh, load-more and a
 * search box. Refresh, the 500 ms debounced search and load-more each set page and isClear, then
 * call getDirectDriveData. That method builds a TeamKpiRequest from page, size, the search text
 * and the session user id. The response goes to getDataListSuccess, which replaces or extends
 * mData and switches between the list and the empty view. mRequestSeq ties each response to its
 * request so a late answer to an older request is dropped, and mTotalSize from the last applied
 * response decides whether load-more asks for another page.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTeamTotalMemberAdapter;
import com.app.huataolife.pojo.ht.TeamKpiInfo;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.pojo.ht.TeamUserResponse;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.TeamKpiRequest;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XLinearLayoutManager;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

public class MyTeamTotalMembersActivity extends BaseActivity {


    @BindView(R.id.mListView)
    FixRecyclerView mListView;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    private MyTeamTotalMemberAdapter itemAdapter;
    private TeamKpiInfo mTeamInfo;
    /**
     * page is 1-based and holds the page last asked for; size is the fixed page size sent with
     * every request.
     */
    protected int page = 1;
    protected int size = 20;
    /**
     * When true, the next response replaces mData (refresh or search); when false, it is appended
     * (load-more).
     */
    protected boolean isClear = true;
    private ArrayList<TeamUserInfo> mData = new ArrayList<>();
    private String inputTxt;
    /**
     * Total item count from the last applied response; loadMoreData compares it with size * page.
     */
    private int mTotalSize;
    /**
     * Raised for every list request; only the response of the latest one is applied.
     */
    private int mRequestSeq;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team_total_members;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        emptyMsg.setText("暂无数据~~");
        initDirectDriveData();
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refreshData turns the spinner on and sends the request, and finishRefresh ends
                // the pull gesture at once; onFinally clears the refreshing state when the request
                // ends.
                refreshData();
                swipeList.finishRefresh();
            }
        });
        swipeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is ignored while a refresh runs, because refresh has reset page to 1
                // and set isClear, and raising page now would skip past the refreshed first page.
                // The footer is finished either way so it does not stay in the loading state.
                if (!swipeList.isRefreshing()) {
                    loadMoreData();
                }
                refreshLayout.finishLoadMore();
            }
        });
        swipeList.setDefaultRefreshFooterCreator();
        // First load: page 1, isClear true and no search text.
        getDirectDriveData();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
                // Cancelling the pending search before posting it again means only the last edit
                // within 500 ms starts a request, so typing "abc" quickly sends a single search
                // for "abc".
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 500);
            }
        });
    }

    private Handler handler = new Handler();
    // Debounced search: runs after typing pauses
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The text is read when the delay ends, not when it was typed, and is trimmed. An
            // empty result clears the filter, because getDirectDriveData then sends neither phone
            // nor realName.
            inputTxt = etSearch.getText().toString().trim();
            refreshData();
        }
    };

    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // Taps that antiShakeUtil reports as fast repeats are dropped.
        if (!antiShakeUtil.isFastClick(id)) {
            if (id == R.id.iv_back) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: dark status bar icons, with the statusBar view filling the
        // status bar area.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        // Analytics session tracking; the onResume call here and the onPause call below must stay
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initDirectDriveData() {
        itemAdapter = new MyTeamTotalMemberAdapter(this);
        LinearLayoutManager mLayoutManager = new XLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);//避免RecyclerView频繁刷新时的闪烁现象，此方法不能解决所有的RecyclerView闪烁问题,只能避免RecyclerView频繁刷新时的闪烁现象
        mListView.setItemAnimator(null);//如果需要RecyclerView的局部刷新功能(notifyItemChanged)，此方法与上面的方法互斥(干掉RecyclerView的所有动画)
        mListView.setAdapter(itemAdapter);
    }

    @SuppressLint("AutoDispose")
    private void getDirectDriveData() {
        TeamKpiRequest teamDto = new TeamKpiRequest();
        teamDto.pageNum = page;
        teamDto.pageSize = size;
        if (!TextUtils.isEmpty(inputTxt)) {
            // A term that PhoneUtils2 accepts as a phone number is sent as phone and anything else
            // as realName, so at most one of the two is set.
            if (PhoneUtils2.isPhoneNumber(inputTxt)) {
                teamDto.phone = inputTxt;
            } else {
                teamDto.realName = inputTxt;
            }
        }
        // Without a session user the request is sent with no userId.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            teamDto.userId = String.valueOf(userInfo.getId());
        }
        // The number is taken before subscribing so the callbacks can compare it with mRequestSeq.
        // If the user types again while page 1 is loading, the first response sees seq 1 against
        // mRequestSeq 2 and is dropped.
        final int seq = ++mRequestSeq;
        ApiManager.getInstance().getApiService().getTeamList(teamDto)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamUserResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failed request logs and keeps mData and the visible list as they
                        // were; a failed load-more steps page back so the page is asked again.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        if (seq == mRequestSeq && !isClear) {
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onData(TeamUserResponse response) {
                        // A null response or a stale seq leaves mData, mTotalSize and the list
                        // unchanged.
                        if (response != null && seq == mRequestSeq) {
                            mTotalSize = response.getTotal();
                            getDataListSuccess(response.getList());
                        }
                    }
                });
    }

    public void onFinally() {
        if (swipeList != null) {
            swipeList.setRefreshing(false);
        }
    }

    public void getDataListSuccess(List<TeamUserInfo> data) {
        if (isClear) {
            mData.clear();
        }
        // A null or empty page tells the footer there is no more data. mData keeps what it had, or
        // stays empty after a refresh.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        } else {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
        }
        if (itemAdapter != null) {
            itemAdapter.setData(mData);
        }
        // The empty view is shown when mData is empty. The page check only matters if the adapter
        // still reports items: on page 1 the empty view is shown, and on later pages the list
        // stays visible.
        if (rlEmpty != null) {
            if (mData == null || mData.isEmpty()) {
                if (itemAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshData() {
        // A refresh or search always restarts at page 1 and replaces the list.
        swipeList.setRefreshing(true);
        isClear = true;
        page = 1;
        getDirectDriveData();
    }

    public void loadMoreData() {
        // More pages exist only while the total exceeds the items requested so far. With a total
        // of 45 and size 20, page 2 (40 items) moves on to page 3, and at page 3 (60 items) the
        // footer shows no more data.
        if (mTotalSize > (size * page)) {
            isClear = false;
            page = page + 1;
            getDirectDriveData();
        } else {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending debounced search so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
