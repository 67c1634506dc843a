/*
 * Shows one month of shop payment orders for a single pay type, with a month label that opens a
 * picker, pull-to-refresh and an empty view. initData reads the type, sets the month to the
 * current one, builds the adapter, and then calls initListener, which wires refresh and issues the
 * first request. getData sends the month and type to the shop pay orders service. On success the
 * count goes to tvBean and the list goes to getDataListSuccess; on failure onDataError runs, and
 * in both cases onFinally stops the loading indicators. A DateTimeEvent on the main thread changes
 * the month and calls refreshData.
 */
package com.app.huataolife.home.pay;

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
import com.app.huataolife.event.DateTimeEvent;
import com.app.huataolife.home.adapter.HtPayRecordAdapter;
import com.app.huataolife.pojo.ht.HtShopPayOrderInfo;
import com.app.huataolife.pojo.ht.request.biz.ShopPayListRequest;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.TimePickerUtil;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.annotation.SuppressLint;

public class HtPayRecordActivity extends BaseActivity {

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

    /**
     * Only page is read, in getDataListSuccess, to choose the empty view; getData puts only the
     * month and type on the request.
     */
    protected int page = 1;
    protected int size = 10;

    /**
     * When true, the next result replaces mData instead of being appended to it; refreshData sets
     * it, and nothing here clears it.
     */
    protected boolean isClear = true;

    /**
     * Month sent as yearMonth, as a four-digit year, a dash and a two-digit month.
     */
    private String dateTime;
    /**
     * Pay type from the launching intent, 0 if absent; it is sent as payType and also given to the
     * adapter.
     */
    private int type;

    private HtPayRecordAdapter mAdapter;
    /**
     * Backing list handed to the adapter through setData; it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<HtShopPayOrderInfo.ListDTO> mData = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_pay_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        type = getIntent().getIntExtra("type", 0);

        emptyMsg.setText("暂时没有记录");

        // The same month is formatted twice, once for the request and once for the label;
        // onEventMainThread keeps the two in step.
        dateTime = DateUtils.formatNow("yyyy-MM");
        tvDate.setText(DateUtils.formatDateWithPattern(Calendar.getInstance().getTime(), "yyyy年MM月"));

        // Must exist before initListener, which attaches it to the list and starts the first
        // request.
        mAdapter = new HtPayRecordAdapter(this, type);
        initListener();
    }

    /**
     * 网络请求数据
     */
    private void getData() {

        ShopPayListRequest request = new ShopPayListRequest();
        request.yearMonth = dateTime;
        request.payType = type;

        // doFinally runs onFinally after success or error, and AutoDispose drops the subscription
        // when the activity's lifecycle ends it.
        ApiManager.getInstance().getService()
                .getShopPayOrders(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HtPayRecordActivity.this)))
                .subscribe(new ApiObserver<HtShopPayOrderInfo>(false) {
                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtils.e(TAG, "errorMsg=" + s + "; errCode=" + s1);

                        onDataError();
                    }

                    @Override
                    public void onData(HtShopPayOrderInfo htShopPayOrderInfo) {
                        // A null body or a finishing activity leaves the screen untouched, though
                        // onFinally still runs.
                        if (htShopPayOrderInfo == null || isFinishing()) {
                            return;
                        }

                        tvBean.setText("使用金豆：" + htShopPayOrderInfo.getCount());
                        // The list may be null; getDataListSuccess treats that like an empty page.
                        getDataListSuccess(htShopPayOrderInfo.getList());
                    }
                });
    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // With load-more off, later requests come only from pull-to-refresh or a month change.
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.setAdapter(mAdapter);
        getData();
    }

    private void showPickerView() {
        TimePickerUtil.showTimePicker(this, 1);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HtPayRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Replaces or extends mData, marks the list as having no more rows when the page is null or
     * empty, then updates the empty view. Example: a refresh returning 3 rows leaves mData at 3
     * and hides it; a refresh returning none leaves mData at 0 and shows it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<HtShopPayOrderInfo.ListDTO> dataList) {

        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (dataList != null && dataList.size() > 0) {
            mData.addAll(dataList);
        } else {
            if(mReUseListView!=null){
                mReUseListView.getListView().setNoMore(true);
            }
        }

        if(mAdapter!=null) {
            mAdapter.setData(mData);
        }
        if(rlEmpty!=null) {
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else if (mAdapter.getItemCount() == 0) {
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

    @OnClick({R.id.iv_back, R.id.tv_date})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are dropped through the base class's
        // antiShakeUtil.
        if (antiShakeUtil.isFastClick(view.getId())) return;
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_date) {
            showPickerView();
        }

    }

    /**
     * Null-guarded because the binding's unbind sets mReUseListView to null and a response may
     * finish afterwards.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }


    /**
     * Clears rows and shows the empty view only for a replacing load with the empty view still
     * bound; otherwise existing rows stay.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {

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

    /**
     * Clears the no-more flag so the list accepts data again, then sets isClear and page before
     * getData, because getDataListSuccess reads both when the response arrives.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEvent event) {
        // Events without a date are ignored.
        if (event != null && event.date != null) {
            dateTime = DateUtils.formatDateWithPattern(event.date, "yyyy-MM");
            tvDate.setText(DateUtils.formatDateWithPattern(event.date, "yyyy年MM月"));
            refreshData();
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts into event bus registration so onEventMainThread receives DateTimeEvent.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so analytics sees the page's visible span.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar icons, the layout not fitted to system windows, and the statusBar view
        // used as the bar's placeholder.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }
}
