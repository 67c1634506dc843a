/*
 * Shows team counters and a paged list of direct fans. initData picks the labels by the app's
 * version status, sets up the list, then fires two independent requests. getMyTeamInfo fills the
 * today, month and total counters and keeps the TeamInfo for the detail dialogs.
 * getDirectDriveData asks for page `page` of size `size` and hands the rows to getDataListSuccess,
 * which merges them into mData and decides whether the empty panel shows. Pull-to-refresh repeats
 * only the team-info request. Both requests are tied to the activity lifecycle through
 * AutoDispose.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.mine.adapter.MyTeamDirectPushAdapter;
import com.app.huataolife.pojo.ht.TeamInfo;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.pojo.ht.TeamUserResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

public class MyTeamMembersActivity extends BaseActivity {
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.mListView)
    FixRecyclerView mListView;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.swipeList)
    SwipeRefreshLayout swipeList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.add_today)
    TextView addToday;
    @BindView(R.id.add_month)
    TextView addMonth;
    @BindView(R.id.add_total)
    TextView addTotal;

    /**
     * Paging state sent with each list request; page 1 with size 5 asks for the first five rows.
     */
    protected int page = 1;
    protected int size = 5;
    /**
     * When true, getDataListSuccess drops the rows already held before adding new ones, so a
     * response replaces the list rather than extending it.
     */
    protected boolean isClear = true;
    /**
     * While true, taps on the three counters open no dialog.
     */
    private boolean reviewStatus;

        @SuppressLint("AutoDispose")
        private void getMyTeamInfo() {

            // Sends an empty base request. A failure is only logged, leaving the counters and
            // mTeamInfo as they were.
            ApiManager.getInstance().getApiService().getMyTeam(new RequestBaseBean())
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<TeamInfo>(false) {
                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            LogUtils.e(MyTeamMembersActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        }

                        @Override
                        public void onData(TeamInfo info) {

                            // The view checks skip a response that arrives after unbind has nulled
                            // the bound views.
                            if (info != null && tvToday != null && tvMonth != null && tvTotal != null) {
                                mTeamInfo = info;
                                // Today and month show direct plus indirect counts, so 3 direct
                                // and 4 indirect today displays 7. Total shows the single team
                                // figure.
                                tvToday.setText(String.valueOf(info.getTodayDirectPushNumber() + info.getTodayIndirectPushNumber()));
                                tvMonth.setText(String.valueOf(info.getMonthDirectPushNumber() + info.getMonthIndirectPushNumber()));
                                tvTotal.setText(String.valueOf(info.getTotalTeamNumber()));
                            }

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Stops the pull-to-refresh spinner, because onRefresh triggers only
                            // this request.
                            if (swipeList != null) {
                                swipeList.finishRefresh();
                            }
                        }
                    });
        }

        private MyTeamDirectPushAdapter itemAdapter;
        private ArrayList<TeamUserInfo> mData = new ArrayList<>();

        private void initDirectDriveData() {
            // Needs the views already bound, since it touches mListView and tvMore.
            itemAdapter = new MyTeamDirectPushAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            mListView.setLayoutManager(manager);
            ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are switched off and then the animator is removed altogether, so
            // setData updates rows with no item animation.
            mListView.setItemAnimator(null);
            mListView.setAdapter(itemAdapter);
            // The more link opens the direct-fan members screen with no extras.
            tvMore.setOnClickListener(view -> openActivity(MyTeamZtMembersActivity.class, null));
        }

        /**
         * 获取我的直推粉丝信息
         */
        @SuppressLint("AutoDispose")
        private void getDirectDriveData() {
            // Reads the current page and size fields, so setting them before the call selects
            // which slice is requested.
            CommonRequest request = new CommonRequest();
            request.pageNum = page;
            request.pageSize = size;
            ApiManager.getInstance().getApiService().getDirectPushList(request)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<TeamUserResponse>(false) {
                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            LogUtils.e(MyTeamMembersActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        }

                        @Override
                        public void onData(TeamUserResponse response) {

                            // A null response leaves the list and empty panel untouched. A
                            // response with a null list still reaches getDataListSuccess, which
                            // treats it as no new rows.
                            if (response != null) {
                                getDataListSuccess(response.getList());
                            }

                        }

                    });
        }


        /**
         * Merges a page of rows into mData, passes mData to the adapter and sets the empty panel.
         * Example: with isClear true and an empty list, mData is cleared, the adapter gets an
         * empty list and rlEmpty becomes visible. With three rows, rlEmpty is hidden.
         */
        public void getDataListSuccess(List<TeamUserInfo> list) {
            if (isClear) {
                mData.clear();
            }
            if (list != null && list.size() > 0) {
                mData.addAll(list);
            }
            if (itemAdapter != null) {
                itemAdapter.setData(mData);
            }
            if (rlEmpty != null) {
                if (mData != null && !mData.isEmpty()) {
                    rlEmpty.setVisibility(View.GONE);
                } else {
                    // Reached only when mData is empty. The panel shows when the adapter also has
                    // no rows; otherwise it shows only on page 1.
                    if (itemAdapter.getItemCount() == 0) {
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

        @Override
        public void onPause() {
            super.onPause();
            // Pairs with MobclickAgent.onResume so Umeng can measure the page session.
            MobclickAgent.onPause(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reapplies dark status bar text on every resume. The statusBar view fills the status
            // bar area.
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2F)
                    .fitsSystemWindows(false)
                    .statusBarView(statusBar)
                    .init()
            ;
            MobclickAgent.onResume(this);
        }

        /**
         * Latest team figures from getMyTeamInfo. It is null until the first successful response,
         * so counter taps before then do nothing.
         */
        private TeamInfo mTeamInfo;
        @OnClick({R.id.ll_today, R.id.ll_month, R.id.ll_total, R.id.iv_back, R.id.tv_rule})
        @SuppressLint("NonConstantResourceId")
        public void onViewClicked(View view) {
            // Quick repeated taps on the same view id are dropped before any case runs.
            if (antiShakeUtil.isFastClick(view.getId())) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_today:
                    if (reviewStatus) {
                        return;
                    }
                    if (mTeamInfo != null) {
                        // The third argument picks the period: 1 today, 2 month, 3 total.
                        new DialogFactory().showTeamStatsDialog(this, mTeamInfo, 1, null);
                    }
                    break;
                case R.id.ll_month:
                    if (reviewStatus) {
                        return;
                    }
                    if (mTeamInfo != null) {
                        new DialogFactory().showTeamStatsDialog(this, mTeamInfo, 2, null);
                    }
                    break;
                case R.id.ll_total:
                    if (reviewStatus) {
                        return;
                    }
                    if (mTeamInfo != null) {
                        new DialogFactory().showTeamStatsDialog(this, mTeamInfo, 3, null);
                    }
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_rule:
                    // Opens the rules page only when app data holds a non-empty team URL;
                    // otherwise the tap does nothing.
                    if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().myTeamUrl)) {
                        ShowWebActivity.start(this, ChatDataRepository.getAppData().myTeamUrl, "规则");
                    }
                    break;
            }
        }

        @Override
        public int initView(@Nullable Bundle savedInstanceState) {
            // Returns the layout resource that holds every view bound above.
            return R.layout.activity_my_team;
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
            // With version status on, the screen is labelled as plain fans, the more link is
            // hidden and the three add labels lose their compound drawables. Otherwise it is
            // labelled as direct fans and the link is shown.
            if (BaseApplication.Companion.isVersionStatus()) {
                title.setText(" 我的粉丝");
                emptyMsg.setText("您当前还没有粉丝");
                tvMore.setVisibility(View.GONE);
                addToday.setCompoundDrawables(null, null, null,  null);
                addMonth.setCompoundDrawables(null, null, null,  null);
                addTotal.setCompoundDrawables(null, null, null,  null);
            } else {
                title.setText(" 我的直属粉丝");
                emptyMsg.setText("您当前还没有直属粉丝");
                tvMore.setVisibility(View.VISIBLE);
            }
            initDirectDriveData();
            swipeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    getMyTeamInfo();
                }
            });

            // The two requests run independently, so the counters and the list can fill in either
            // order.
            getMyTeamInfo();
            getDirectDriveData();
        }

    }
