/*
 * Shows one month's golden-bean usage: a request keyed by a year-month string fetches the used
 * total and a record list, and the label, list and empty view are rebuilt from the reply. The
 * month starts as the current one and is written in two forms, yyyyMM for the request and a
 * display label for tvDate. Pull-to-refresh and a month chosen in the picker, which arrives as a
 * DateTimeEvent, both go through refreshData. refreshData resets the paging state and calls
 * getData. getData sends the reply to getDataListSuccess or onDataError, and onFinally stops the
 * refresh spinner after either outcome.
 */
package com.app.huataolife.home.bean;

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
import com.app.huataolife.event.DateTimeEvent;
import com.app.huataolife.home.adapter.ExchangeRecordAdapter;
import com.app.huataolife.pojo.ht.HtBeanRecordInfo;
import com.app.huataolife.pojo.ht.request.DateRequest;
import com.app.huataolife.utils.TimePickerUtil;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

/**
 * @Description 金豆使用明细
 */
public class BeanExchangeRecordActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    protected int page = 1;//列表分页默认从第一页开始
    protected int size = 10;//默认每页条数
    /**
     * When true, the next reply replaces the list instead of appending to it; refreshData sets it
     * back to true before each fetch.
     */
    protected boolean isClear = true;//下次加载更多时候是否是清除之前的数据

    private ArrayList<HtBeanRecordInfo.OrderVOListDTO> mData = new ArrayList<>();
    private ExchangeRecordAdapter mAdapter;
    /**
     * Six-digit yyyyMM string sent as the request's time, so it must always describe the same
     * month that tvDate shows.
     */
    private String dateTime;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume with dark status-bar icons; since fitsSystemWindows is off, the
        // statusBar view stands in for the status-bar area.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public int initView(@Nullable Bundle saveInstanceState) {
        return R.layout.activity_bean_exchange_record;
    }

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        emptyMsg.setText("暂时没有记录，快去兑换吧!");
        // Both values come from the current time, so the first request and the label start on the
        // same month.
        dateTime = DateUtils.formatNow("yyyyMM");
        tvDate.setText(DateUtils.formatDateWithPattern(Calendar.getInstance().getTime(), "yyyy年MM月"));
        // Created before initListener, because setAdapter and the first fetch both need it.
        mAdapter = new ExchangeRecordAdapter(this);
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
        // Load-more is off: the request carries only the month, so one reply holds that month's
        // full list.
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.setAdapter(mAdapter);

        // The first load starts here without setRefreshing(true), so no spinner shows for it.
        getData();

    }

    private void getData() {
        DateRequest request = new DateRequest();
        request.time = dateTime;
        // doFinally runs onFinally after both success and failure, and AutoDispose drops the
        // subscription when the lifecycle ends so callbacks do not reach a destroyed activity.
        ApiManager.getInstance().getService().getExchangeRecords(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<HtBeanRecordInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }

                    @Override
                    public void onData(@Nullable HtBeanRecordInfo result) {
                        // A null result clears the label and list. The spinner is still
                        // stopped by onFinally.
                        if (!BeanExchangeRecordActivity.this.isFinishing()) {
                            tvBean.setText(result != null ? "使用金豆：" + result.getUsedGoldenBean() : "");
                            getDataListSuccess(result != null ? result.getOrderVOList() : null);
                        }
                    }
                });
    }

    public void refreshData() {
        // Clears the no-more flag set by an earlier empty reply before a fresh load.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        // A replacing load on page 1 makes getDataListSuccess clear the old rows and show the
        // empty view if nothing arrives.
        isClear = true;
        page = 1;
        getData();
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<HtBeanRecordInfo.OrderVOListDTO> dataList) {

        // Clearing and notifying first keeps the previous month's rows from staying in the
        // adapter.
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        // A null or empty list marks the list as having no more items. Example: a month with no
        // records leaves mData empty, and rlEmpty becomes visible below.
        if (dataList != null && dataList.size() > 0) {
            mData.addAll(dataList);
        } else {
            if (mReUseListView != null) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
        if (rlEmpty != null) {
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                // With mData empty, the empty view shows when the adapter has no items or the load
                // was page 1, and stays hidden otherwise.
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

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // Only a replacing load clears the list, so rows from an earlier month are not left beside
        // the new month's label.
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setData(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_date})
    public void onViewClicked(final View view) {
        // Repeated fast taps on the same view id are dropped before dispatch.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                showPickerView();
                break;
        }
    }

    private void showPickerView() {
        // The chosen date does not return here; onEventMainThread picks it up from the
        // DateTimeEvent.
        TimePickerUtil.showTimePicker(BeanExchangeRecordActivity.this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEvent event) {
        if (event != null && event.date != null) {
            dateTime = DateUtils.formatDateWithPattern(event.date, "yyyyMM");
            tvDate.setText(DateUtils.formatDateWithPattern(event.date, "yyyy年MM月"));
            refreshData();
        }
    }
}
