/*
 * Shows paged purchase records for one team member, named by the userId and userName extras, with
 * the title built from the name. initListener wires pull-to-refresh and load-more on the
 * ReUseListView, attaches the adapter and loads page 1. getData sends page, size and userId, and
 * when type is 0 it also sends the signed-in user's id as parentId. Successful responses go to
 * getDataListSuccess and failures to onDataError, and onFinally ends the refresh and load-more
 * indicators in either case. page and isClear are shared by refresh and load-more to pick the page
 * and decide between replacing and appending rows.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTeamKpiUseAdapter;
import com.app.huataolife.pojo.ht.TeamKpiUseInfo;
import com.app.huataolife.pojo.ht.TeamKpiUseResponse;
import com.app.huataolife.pojo.ht.request.TeamKpiRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;
import http.ApiObserver;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import listener.OnLoadMoreListener;

public class MyTeamKpiUseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mListView)
    ReUseListView mReUseListView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;

    @BindView(R.id.status_bar)
    View statusBar;

    protected int page = 1;
    /**
     * Ten rows per page. The value is also passed to refreshComplete when a request ends.
     */
    protected int size = 10;
    private MyTeamKpiUseAdapter mAdapter;
    protected boolean isClear = true;
    private ArrayList<TeamKpiUseInfo> mData = new ArrayList<>();
    /**
     * Request mode from the intent, default 0. Only 0 adds parentId to the request.
     */
    private int type;

    private String userId;
    private String userName;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team_zt_kpi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        type = getIntent().getIntExtra("type",0);
        tvTitle.setText(userName+"消费记录");
        emptyMsg.setText("暂无数据~~");

        // The adapter must exist before initListener, which attaches it and starts the first load.
        mAdapter = new MyTeamKpiUseAdapter(this);
        initListener();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. The member id, display
     * name and type travel as extras.
     */
    public static void start(Context context, String userId,String userName,int type) {
        Intent intent = new Intent(context, MyTeamKpiUseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("userName", userName);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initListener() {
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
                // A load-more during a refresh is ignored. Otherwise the screen switches to append
                // mode and requests the next page.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();

                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        if (!isClear) {
            return;
        }
        if (rlEmpty != null) {
            this.mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void refreshData() {
        // Clears the no-more flag, which an earlier empty page may have set, so paging works again
        // after a refresh.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        TeamKpiRequest request = new TeamKpiRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.userId = userId;
        // With type 0 and a signed-in session, the current user's id goes in as parentId. Other
        // types send only userId.
        if(type == 0){
            if(UserSessionManager.getUserInfo(this)!=null){
                request.parentId = String.valueOf(UserSessionManager.getUserInfo(this).getId());
            }
        }
        ApiManager.getInstance().getApiService().selectTeamBuyList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamKpiUseResponse>(false) {
                    @Override
                    public void onFailure(String message, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + errCode);
                        // Undo the load-more increment so the next load-more asks for the same
                        // page again.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(TeamKpiUseResponse response) {
                        if (response != null) {
                            getDataListSuccess(response.getList());
                        }
                    }
                });
    }

    /**
     * Runs from doFinally after every request: it stops the spinner and reports the finished load
     * to the list with the page size.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    /**
     * Merges one page into mData, replacing it in refresh mode and appending otherwise. A null or
     * empty page marks the list as having no more data.
     */
    public void getDataListSuccess(List<TeamKpiUseInfo> list) {
        if (isClear) {
            mData.clear();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if (mAdapter != null) {
            mAdapter.setData(mData);
        }

        if (rlEmpty != null) {
            // For example, a refresh that returns an empty first page leaves mData empty and the
            // adapter count at 0, so the empty view is shown and the list is hidden.
            if (mData == null || mData.isEmpty()) {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mReUseListView.setVisibility(View.GONE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mReUseListView.setVisibility(View.GONE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                    mReUseListView.setVisibility(View.VISIBLE);
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
                mReUseListView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar icons with the layout under the bar, using statusBar as the spacer. This
        // is reapplied on each resume.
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

    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only the back button is bound. Taps repeated too quickly are dropped by antiShakeUtil
        // before finish.
        int i = view.getId();
        if (antiShakeUtil.isFastClick(i)) {
            return;
        }
        if (i == R.id.iv_back) {
            finish();
        }
    }
}
