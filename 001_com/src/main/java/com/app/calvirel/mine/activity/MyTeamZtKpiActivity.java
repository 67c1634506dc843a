/*
 * Shows a paged list of direct-push KPI rows for one team member, fetched from
 * selectTeamPerformanceList. start() launches it with the member and a type. initData reads those
 * extras, builds the adapter and hands off to initListener, which wires pull-to-refresh and
 * load-more and makes the first request. getData sends the shared page and size state, and its
 * result goes to getDataListSuccess or onDataError. doFinally stops the spinners either way, and
 * isClear decides whether a response replaces mData or is appended to it.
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
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.MyTeamKpiAdapter;
import com.app.huataolife.pojo.ht.TeamUserKpiInfo;
import com.app.huataolife.pojo.ht.TeamUserKpiResponse;
import com.app.huataolife.pojo.ht.request.TeamKpiRequest;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import listener.OnLoadMoreListener;
import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;


/**
 * 团队-直推 kpi
 */
public class MyTeamZtKpiActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;

    private MyTeamKpiAdapter mAdapter;
    /**
     * One-based page number sent with each request. Load-more bumps it before the call and a
     * failed append rolls it back, so after page 3 fails the value returns to 2 and the next
     * load-more asks for 3 again.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True for the first load and for every pull-to-refresh, so a response replaces mData.
     * Load-more sets it false so rows are appended, and it stays false until refreshData resets
     * it.
     */
    protected boolean isClear = true;
    private ArrayList<TeamUserKpiInfo> mData = new ArrayList<TeamUserKpiInfo>();
    /**
     * Read from the "teamInfo" extra; its user id scopes the request and its real name builds the
     * title.
     */
    private TeamUserKpiInfo teamInfo;
    /**
     * Read from the "type" extra, which is 0 if absent, and only passed on to the adapter.
     */
    private int type;


    @SuppressLint("AutoDispose")
    private void getData() {
        TeamKpiRequest request = new TeamKpiRequest();
        request.pageNum = page;
        request.pageSize = size;
        // Without teamInfo the request goes out with no userId set.
        if (null != teamInfo){
            request.userId = String.valueOf(teamInfo.getUserId());
        }
        ApiManager.getInstance().getApiService().selectTeamPerformanceList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TeamUserKpiResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Only an append failure undoes the page++ from onLoadMore; refresh has
                        // already pinned page to 1.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }

                    @Override
                    public void onData(TeamUserKpiResponse data) {
                        // A null response leaves the list untouched, and only doFinally runs.
                        if (data != null) {
                            getDataListSuccess(data.getList());
                        }
                    }
                });
    }

    /**
     * Guarded because unbind nulls mReUseListView, and doFinally can still fire after that.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(size);
        }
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
                // Skips load-more while a refresh is in flight, so an append page cannot
                // interleave with the page-1 reload.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        // The first fetch uses the field defaults: page 1 with isClear true.
        getData();
    }

    public static void start(Context context, TeamUserKpiInfo teamInfo, int type) {
        Intent starter = new Intent(context, MyTeamZtKpiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("teamInfo", teamInfo);
        bundle.putInt("type", type);
        starter.putExtras(bundle);
        // Needed when context is not an Activity, such as an application context. The extra keys
        // must match the ones read in initData.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public void getDataListSuccess(List<TeamUserKpiInfo> data) {
        if (isClear) {
            mData.clear();
        }
        // An empty or null page is treated as the end of the data and switches load-more off with
        // setNoMore(true); refreshData turns it back on.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            // When nothing is held, the empty view shows and the list hides. If the adapter still
            // reports items, the empty view is shown only on page 1; otherwise the list stays
            // visible.
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
                mReUseListView.setVisibility(View.VISIBLE);
            } else {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mReUseListView.setVisibility(View.GONE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        mReUseListView.setVisibility(View.GONE);
                    }else {
                        rlEmpty.setVisibility(View.GONE);
                        mReUseListView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // Only a failed first load or refresh wipes the rows and shows the empty view; a failed
        // append keeps what is already displayed.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void refreshData() {
        // Re-enables load-more, which an earlier empty page may have switched off, before
        // reloading from page 1.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        teamInfo = (TeamUserKpiInfo) getIntent().getSerializableExtra("teamInfo");
        type = getIntent().getIntExtra("type", 0);
        // Dereferences teamInfo, so the activity expects to be launched through start() with a
        // non-null team member.
        tvTitle.setText(teamInfo.getRealName() + "直推");
        emptyMsg.setText("暂无数据~~");
        // The adapter must exist before initListener attaches it and fires the first request.
        mAdapter = new MyTeamKpiAdapter(this,type);
        initListener();
    }


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_my_team_zt_kpi;
    }


    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // Drops a click on the same id when antiShakeUtil flags it as too fast.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        // Paired with MobclickAgent.onPause in onPause for Umeng page-session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
