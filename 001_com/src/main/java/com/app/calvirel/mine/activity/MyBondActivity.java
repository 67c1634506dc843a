/*
 * Shows the user's earnest (bond) money screen: two balances from the session account, a sign-in
 * day count with a task button, and a list of earnest money records. initData reads the shared app
 * data and, unless it is missing or its earnest status is -1, calls getBondInfo and initListener;
 * initListener builds the list and calls getData for the first page. getBondInfo fills the sign-in
 * text and the task label, and may open a dialog that leads to the daily task screen. getData
 * passes records through getDataListSuccess into the adapter. A RefreshEvent2 repeats both
 * requests, and every onResume redraws the balances.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.RefreshEvent2;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.mine.adapter.MyBondListAdapter;
import com.app.huataolife.pojo.ht.BondInfo;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.FixRecyclerView;
import app.calvirel.core.ChatDataRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBondActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.tv_wei)
    TextView tvWei;
    @BindView(R.id.tv_yi)
    TextView tvYi;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.fv_sign)
    FixRecyclerView mListView;
    /**
     * getData sends these as pageNum and pageSize; nothing here changes page, so each request asks
     * for page 1 with up to 30 records.
     */
    protected int page = 1;
    protected int size = 30;
    /**
     * While true, getDataListSuccess drops earlier records before adding a result, so each
     * response replaces the list instead of extending it.
     */
    protected boolean isClear = true;   //是否清空
    /**
     * Backing list handed to the adapter through setData; it lives across requests and is emptied
     * only when isClear is set.
     */
    private ArrayList<RecordDetailInfo> mData = new ArrayList<>();
    private MyBondListAdapter mAdapter;

    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.list_bond)
    LinearLayout listBond;

    @BindView(R.id.iv_task)
    TextView tvTask;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;

    /**
     * Most recent non-null response from getBondInfo, stored only while the screen is not
     * finishing.
     */
    private BondInfo bondInfo;

    /**
     * Returning true opts this screen in to the event bus, which the RefreshEvent2 subscriber
     * below relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reloads the sign-in summary and the record list on the main thread whenever a RefreshEvent2
     * arrives, even if initData left both sections hidden; in that case initListener never ran,
     * mAdapter is null, and getDataListSuccess only fills mData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 refreshEvent) {
        if (refreshEvent != null) {
            getBondInfo();
            getData();
        }
    }

    /**
     * Fetches earnest money info; AutoDispose ties the subscription to this activity's lifecycle,
     * so a reply that arrives after the matching lifecycle event is dropped.
     */
    private void getBondInfo() {
        ApiManager.getInstance().getApiService().getEarnestMoneyInfo(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<BondInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                    }

                    @Override
                    public void onData(BondInfo bondInfo) {
                        // isFinishing keeps a late reply from updating the views of a screen that
                        // is closing.
                        if (bondInfo != null && !isFinishing()) {
                            MyBondActivity.this.bondInfo = bondInfo;
                            // The day count is wrapped in a font tag so Html.fromHtml draws it in
                            // its own colour inside the sentence.
                            String sign = "已签到 <font color=\"#D43030\">" + bondInfo.getSignNumber() + "</font> 天";
                            tvSign.setText(Html.fromHtml(sign));
                            // More than 30 sign-in days marks the task done whatever the earnest
                            // status: 31 days with status 0 shows the completed label and no
                            // dialog, while 30 days with status 0 shows the task-square label and
                            // opens the dialog. A status other than 0, 1 or 2 leaves the label as
                            // it was.
                            if (bondInfo.getSignNumber() > 30) {
                                tvTask.setText("已完成");
                            } else {
                                if (bondInfo.getEarnestStatus() == 1) {
                                    tvTask.setText("已完成任务");
                                } else if (bondInfo.getEarnestStatus() == 0) {
                                    tvTask.setText("去任务广场");
                                    // The dialog reopens on every successful response with status
                                    // 0 and 30 or fewer days, including each refresh event.
                                    showCommonWithTextDialog();
                                } else if (bondInfo.getEarnestStatus() == 2) {
                                    tvTask.setText("已完成");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests one page of earnest money records. A failure, a null list or an empty list hides
     * the list section; a non-empty list goes to getDataListSuccess and shows the section.
     */
    private void getData() {
        CommonRequest requestBase = new CommonRequest();
        requestBase.pageNum = page;
        requestBase.pageSize = size;
        ApiManager.getInstance().getApiService().getEarnestMoneyRecords(requestBase)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<RecordDetailInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        if (!isFinishing()) {
                            listBond.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onData(List<RecordDetailInfo> records) {
                        if (records != null && records.size() > 0) {
                            getDataListSuccess(records);
                            if (!isFinishing()) {
                                listBond.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!isFinishing()) {
                                listBond.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a vertical list with item animations turned off, then loads the first page. The
     * adapter is created before that request, so its results have an adapter to land in.
     */
    private void initListener() {
        mAdapter = new MyBondListAdapter(MyBondActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mListView.setItemAnimator(null);
        mListView.setAdapter(mAdapter);
        getData();
    }

    /**
     * Merges a page into mData. With isClear set, the old rows are removed and the adapter is
     * notified at once; then new rows are appended and the whole list is handed over with setData.
     * A null or empty result with isClear set leaves an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<RecordDetailInfo> result) {
        if (isClear) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (result != null && result.size() > 0) {
            mData.addAll(result);
        }

        if (mAdapter != null) {
            mAdapter.setData(mData);
        }
    }

    /**
     * Re-applies dark status bar text, padding with statusBar instead of fitting system windows.
     * It also starts the analytics page session and redraws the balances, so values changed on
     * other screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();

        MobclickAgent.onResume(this);

        setAmountBalance();
    }

    /**
     * Reads both amounts from the session account; with no account, the two fields keep their
     * current text.
     */
    private void setAmountBalance() {
        if (UserSessionManager.getUserAccount() != null) {
            tvWei.setText(PriceUtils.formatAmount(UserSessionManager.getUserAccount().getEarnestBalanceAmount()));
            tvYi.setText(PriceUtils.formatAmount(UserSessionManager.getUserAccount().getEarnestGrantAmount()));
        }
    }

    /**
     * Ends the analytics session started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bond;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Enlarges the tap area of the small question icon by 30 dp and 40 dp so it is easier to
        // hit.
        ViewUtils2.expandTouchArea(ivQuestion, ViewUtils2.dp2px(this, 30), ViewUtils2.dp2px(this, 40));
        // Without shared app data, both sections stay hidden and no request is made.
        AppDataResponse appDataResponse = ChatDataRepository.getAppData();
        if (appDataResponse != null) {
            // an earnest status of -1 hides the sign-in and bond sections
            if (appDataResponse.earnestStatus == -1) {
                llSign.setVisibility(View.GONE);
                listBond.setVisibility(View.GONE);
            } else {
                llSign.setVisibility(View.VISIBLE);
                listBond.setVisibility(View.VISIBLE);
                getBondInfo();
                // initListener makes the first getData call, so the list loads only on this
                // branch.
                initListener();
            }
        } else {
            llSign.setVisibility(View.GONE);
            listBond.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the back, task and question taps that the binding class routes here.
     */
    @OnClick({R.id.iv_back, R.id.iv_task, R.id.iv_question})
    public void onViewClicked(View view) {
        int id = view.getId();
        // ignore repeated taps in quick succession
        if (!antiShakeUtil.isFastClick(id)) {
            if (id == R.id.iv_back) {
                finish();
            }else if (id == R.id.iv_task) {
                // The task button always opens the daily task screen, whatever label getBondInfo
                // set.
                DailyTaskActivity.start(this, -1);
            } else if (id == R.id.iv_question) {
                // The help dialog appears only when the app data carries a non-empty earnest money
                // title; otherwise the tap does nothing.
                AppDataResponse chatData = ChatDataRepository.getAppData();
                if (chatData != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().earnestMoneyTitle)) {
                    new CommonDialogs().showSingleButtonAlertDialog(MyBondActivity.this, ChatDataRepository.getAppData().earnestMoneyTitle, null);
                }
            }
        }
    }

    /**
     * Opens a picture-and-text prompt; choosing index 1 opens the daily task screen, and any other
     * index does nothing here.
     */
    private void showCommonWithTextDialog() {
        new CommonDialogs().showPictureTextDialog(MyBondActivity.this, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                if (index == 1) {
                    DailyTaskActivity.start(MyBondActivity.this, -1);
                }
            }
        });
    }
}
