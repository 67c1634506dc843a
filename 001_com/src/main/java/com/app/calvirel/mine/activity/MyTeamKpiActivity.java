/*
 * Shows team performance as three summary totals at the top and a paged, searchable list of member
 * records below. initData sets up the list, the refresh and load-more callbacks and the search
 * box, then fetches the summary and the first page. Search text is debounced: each edit cancels
 * the pending runnable and reposts it 500 ms later, and when it runs it restarts paging from page
 * 1. refreshData, loadMoreData and getDirectDriveData share page, size, isClear and mRequestSeq,
 * and only the latest list request may change mData, mTotalSize or page. A server-side statistics
 * refresh is requested once per user, guarded by a stored flag.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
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
import com.app.huataolife.mine.adapter.MyTeamKpiAdapter;
import com.app.huataolife.pojo.ht.TeamKpiInfo;
import com.app.huataolife.pojo.ht.TeamUserKpiInfo;
import com.app.huataolife.pojo.ht.TeamUserKpiResponse;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.TeamKpiRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XLinearLayoutManager;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;
import storage.DialogPrefs;
import http.ApiObserver;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import network.ApiManager;
import network.RxSchedulers;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class MyTeamKpiActivity extends BaseActivity {

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total)
    TextView tvTotal;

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

    /**
     * Current 1-based page sent as pageNum. refreshData resets it to 1 and loadMoreData raises it
     * before the request. A failed load-more that is still the latest request lowers it again.
     */
    protected int page = 1;
    /**
     * Page size, used with mTotalSize to decide whether another page exists. For example, with a
     * total of 45, page 2 gives 45 <= 40, which is false, so page 3 is fetched. At page 3, 45 <=
     * 60 holds, so paging stops.
     */
    protected int size = 20;
    /**
     * True when the next list response should replace mData rather than append to it. refreshData
     * sets it and loadMoreData clears it.
     */
    protected boolean isClear = true;
    /**
     * Rows gathered across all loaded pages, handed to the adapter after every applied response.
     */
    private ArrayList<TeamUserKpiInfo> mData = new ArrayList<>();

    private MyTeamKpiAdapter itemAdapter;
    private TeamKpiInfo mTeamInfo;
    /**
     * Total row count from the latest applied list response. loadMoreData compares it with page *
     * size.
     */
    private int mTotalSize;
    /**
     * Raised for every member list request; only the response of the latest one is applied.
     */
    private int mRequestSeq;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    private Handler handler = new Handler();
    /**
     * Trimmed search text captured by the debounced runnable. When it is null or empty, the
     * request carries no name or phone filter.
     */
    private String inputTxt;
    private String parentId;

    /**
     * Runs 500 ms after the last edit: it reads the search box and reloads from page 1 with the
     * new filter.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            inputTxt = etSearch.getText().toString().trim();
            refreshData();
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team_kpi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        parentId = getIntent().getStringExtra("parentId");
        emptyMsg.setText("暂无数据~~");
        // The adapter must be attached before any list response reaches getDataListSuccess, which
        // hands rows to it.
        initDirectDriveData();
        // Pull-to-refresh reloads both the summary and the first page. The indicator is finished
        // here at once, and the requests' own completion handlers clear it again when they end.
        swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyTeamInfo();
                refreshData();
                swipeList.finishRefresh();
            }
        });
        swipeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more during a refresh is skipped, so a page increment cannot mix with the
                // reset to page 1. The footer is finished in either case.
                if (!swipeList.isRefreshing()) {
                    loadMoreData();
                }
                refreshLayout.finishLoadMore();
            }
        });
        swipeList.setDefaultRefreshFooterCreator();
        getMyTeamInfo();
        getDirectDriveData();

        // The flag key joins a fixed prefix with the user id, so the statistics refresh is tracked
        // per account. It is sent only while the stored flag for that key reads 0, and the flag is
        // then marked.
        UserInfo mUserInfo = UserSessionManager.getUserInfo(this);
        // Refresh the team statistics once per user
        if (DialogPrefs.getShownFlag("qutao_teamKpi"+mUserInfo.getId()) == 0) {
            refreshMyTeamInfo();
            DialogPrefs.markShown("qutao_teamKpi"+mUserInfo.getId());
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchKey = s.toString();
                if (runnable != null) {
                    // Removing the pending runnable before reposting gives one search per typing
                    // burst. Three characters typed 200 ms apart trigger one search, 500 ms after
                    // the third.
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 500);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. parentId travels as an
     * intent extra.
     */
    public static void start(Context context,String parentId) {
        Intent intent = new Intent(context, MyTeamKpiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("parentId", parentId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Vertical list with the item animator removed, so setData redraws rows without change
     * animations.
     */
    private void initDirectDriveData() {
        itemAdapter = new MyTeamKpiAdapter(this,0);
        LinearLayoutManager layoutManager = new XLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mListView.setItemAnimator(null);
        mListView.setAdapter(itemAdapter);
    }

    @OnClick({R.id.ll_today, R.id.ll_month, R.id.ll_total, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only the back button acts. The three summary blocks are bound but fall through. Taps
        // repeated too quickly are dropped by antiShakeUtil.
        int i = view.getId();
        if (antiShakeUtil.isFastClick(i)) {
            return;
        }
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @SuppressLint("AutoDispose")
    private void getDirectDriveData() {
        // Builds the page request from page, size and the search text. Text that looks like a
        // phone number goes into phone, and any other non-empty text goes into realName.
        TeamKpiRequest request = new TeamKpiRequest();
        request.pageNum = page;
        request.pageSize = size;
        if (!TextUtils.isEmpty(inputTxt)) {
            if (!PhoneUtils2.isPhoneNumber(inputTxt)) {
                request.realName = inputTxt;
            } else {
                request.phone = inputTxt;
            }
        }
        UserInfo mUserInfo = UserSessionManager.getUserInfo(this);
        if (mUserInfo != null) {
            request.userId = String.valueOf(mUserInfo.getId());
        }
        // Each call takes a new sequence number, and the callbacks compare it with mRequestSeq. If
        // request 3 answers after request 4 was sent, its result is ignored.
        final int seq = ++mRequestSeq;
        ApiManager.getInstance().getApiService().selectTeamPerformanceList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamUserKpiResponse>(false) {
                    @Override
                    public void onFailure(String message, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + errCode);
                        // The increment from loadMoreData is undone only for the latest request
                        // and only in append mode, so the next load-more asks for the same page
                        // again.
                        if (seq == mRequestSeq && !isClear) {
                            page--;
                        }
                    }

                    @Override
                    public void onData(TeamUserKpiResponse response) {
                        if (response != null && seq == mRequestSeq) {
                            // The total is stored before the rows are merged, so the next
                            // loadMoreData check uses the count from this response.
                            mTotalSize = response.getTotal();
                            getDataListSuccess(response.getList());
                        }
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void getMyTeamInfo() {
        ApiManager.getInstance().getApiService().selectTeamPerformance(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamKpiInfo>(false) {
                    @Override
                    public void onFailure(String message, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(TeamKpiInfo teamInfo) {
                        // Empty responses, and those arriving while the activity is finishing,
                        // leave the summary unchanged.
                        if (teamInfo == null || isFinishing()) {
                            return;
                        }
                        mTeamInfo = teamInfo;
                        tvToday.setText(PriceUtils.formatNumber(teamInfo.getTotalGiftGoldAmount()));
                        tvMonth.setText(PriceUtils.formatNumber(teamInfo.getTotalMallAmount()));
                        tvTotal.setText(PriceUtils.formatNumber(teamInfo.getGoldMemberLevelNumber().intValue()));
                    }

                    // Stops the pull-to-refresh indicator when the summary request completes. The
                    // null check covers views that are already unbound.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (swipeList != null) {
                            swipeList.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Shows the spinner, switches to replace mode and requests page 1 with the current search
     * filter.
     */
    public void refreshData() {
        swipeList.setRefreshing(true);
        isClear = true;
        page = 1;
        getDirectDriveData();
    }

    public void loadMoreData() {
        // When the loaded pages already cover the total, no request is made and the footer
        // switches to its no-more-data state.
        if (mTotalSize <= page * size) {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        isClear = false;
        page++;
        getDirectDriveData();
    }

    public void onFinally() {
        if (swipeList != null) {
            swipeList.setRefreshing(false);
        }
    }

    /**
     * Merges one page into mData, replacing it in refresh mode and appending otherwise. A null or
     * empty page also puts the footer into the no-more-data state. After the merge, the empty view
     * is shown when there are no rows, and the list is shown otherwise.
     */
    public void getDataListSuccess(List<TeamUserKpiInfo> list) {
        if (isClear) {
            mData.clear();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (swipeList != null) {
                swipeList.finishLoadMoreWithNoMoreData();
            }
        }

        if (itemAdapter != null) {
            itemAdapter.setData(mData);
        }

        if (rlEmpty != null) {
            if (mData == null || mData.isEmpty()) {
                if (itemAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending debounced search so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar icons with the layout drawn under the bar, using statusBar as the spacer
        // view. This is reapplied on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.20f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        // Pairs with MobclickAgent.onPause for session analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @SuppressLint("AutoDispose")
    private void refreshMyTeamInfo() {
        ApiManager.getInstance().getApiService().refreshTeamPerformance(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String message, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object dataObj) {

                    }
                });
    }
}
