/*
 * Shows the team of one member as a paged list inside a ReUseListView; the member arrives through
 * start as a serialized TeamUserInfo. initData reads that member, sets the title and adapter, and
 * initListener hooks up refresh and load-more and issues the first getData. getDataListSuccess
 * replaces or extends mData depending on isClear, and a failed refresh empties the list through
 * onDataError. Paging stops only when a page comes back empty, and refreshData enables load-more
 * again for the next pass.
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
import com.app.huataolife.mine.adapter.MyTeamTotalMemberAdapter;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.pojo.ht.TeamUserResponse;
import com.app.huataolife.pojo.ht.request.TeamKpiRequest;
import com.app.huataolife.view.ReUseListView;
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

import listener.OnLoadMoreListener;

/**
 * 二级界面
 */
public class MyTeamTotalNextActivity extends BaseActivity {

    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private MyTeamTotalMemberAdapter mAdapter;
    /**
     * Pages hold 10 items. page is 1-based, and load-more raises it before the request is sent.
     */
    protected int page = 1;
    protected int size = 10;
    protected boolean isClear = true;
    private ArrayList<TeamUserInfo> mData = new ArrayList<>();
    private TeamUserInfo teamInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_team_zt_kpi;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch the screen. The member is stored
     * under the key "teamInfo", which initData reads back.
     */
    public static void start(Context context, TeamUserInfo mTeamInfo) {
        Intent intent = new Intent(context, MyTeamTotalNextActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("teamInfo", mTeamInfo);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData reads the member's name straight away, so the screen needs the extra that start
        // puts in.
        teamInfo = (TeamUserInfo) getIntent().getSerializableExtra("teamInfo");
        tvTitle.setText(teamInfo.getRealName() + "团队人数");
        emptyMsg.setText("暂无数据~~");
        // The adapter must exist before initListener runs, because initListener attaches it and
        // starts the first load.
        mAdapter = new MyTeamTotalMemberAdapter(this);
        initListener();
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
                // While a refresh runs, load-more does nothing, so page is not raised past the
                // page 1 that refresh asks for.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    // page goes up before the request, and onFailure steps it back so the next
                    // load-more tries the same page again.
                    page++;
                    getData();
                }
            }
        });
        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (!antiShakeUtil.isFastClick(view.getId())) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        TeamKpiRequest teamDto = new TeamKpiRequest();
        teamDto.pageNum = page;
        teamDto.pageSize = size;
        // The request carries the userId of the member passed in, not that of the session user.
        if (teamInfo != null) {
            teamDto.userId = String.valueOf(teamInfo.getUserId());
        }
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
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Only a load-more failure moves page back; a refresh failure leaves page
                        // at 1.
                        if (!isClear) {
                            page--;
                        }
                        onDataError();
                    }


                    @Override
                    public void onData(TeamUserResponse response) {
                        // A null response changes nothing.
                        if (response != null) {
                            getDataListSuccess(response.getList());
                        }
                    }
                });
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            // refreshComplete receives the page size after every request, whether it succeeded or
            // failed.
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // On a refresh failure the old rows are cleared and the empty view is shown; on a
        // load-more failure the loaded rows stay. The clearing is skipped when rlEmpty is not
        // bound.
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) mAdapter.setData(mData);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getDataListSuccess(List<TeamUserInfo> data) {
        if (isClear) {
            mData.clear();
        }
        // An empty page marks the list as having no more data. With 10 rows shown, a page 2 that
        // returns nothing leaves mData at 10 rows and stops load-more until refreshData.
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
        // The empty view is shown when mData is empty; page only matters if the adapter still
        // reports items.
        if (rlEmpty != null) {
            if (mData == null || mData.isEmpty()) {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    mReUseListView.setVisibility(View.GONE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        mReUseListView.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        mReUseListView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
                mReUseListView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshData() {
        // Clearing noMore first lets load-more work again after an earlier empty page.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }
}
