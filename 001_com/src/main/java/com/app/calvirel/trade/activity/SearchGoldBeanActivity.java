/*
 * Searches order records by the text typed in the search box and lets the user buy a listed order
 * after several checks. Tapping search stores the text in nameStr and calls getData. The result
 * goes through getDataListSuccess or onDataError into mData, the adapter and the empty view, and
 * onFinally resets the list's loading state either way. Tapping an item leads to the buy dialog,
 * then the password dialog, then mateOrder. On success mateOrder opens TradeResultActivity with
 * type 3, then reruns the same search a second later and posts a MateBeanEvent; a failure with
 * code 22222 goes to the retry/forgot-password dialog.
 */
package com.app.huataolife.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DouMateBuyDialogFragment;
import com.app.huataolife.event.MateBeanEvent;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.request.MateBeanRequest;
import com.app.huataolife.pojo.ht.request.SearchBeanRequest;
import com.app.huataolife.trade.adapter.DouMateListAdapter;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.ReUseListView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.action.TradeVerifier;
import app.calvirel.core.MainThreadHandler;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class SearchGoldBeanActivity extends BaseActivity {

    @BindView(R.id.searchEt)
    ClearEditText searchEt;
    @BindView(R.id.searchTv)
    TextView searchTv;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    /**
     * nameStr keeps the last submitted search text, so the delayed refresh after a purchase
     * repeats the same query. tradePassword holds the entered password only until mateOrder gets a
     * response, which clears it on success and on failure.
     */
    private String nameStr,tradePassword;


    /**
     * Nothing in this class changes page, size or isClear, so every response replaces the whole
     * list and refreshComplete always receives 10.
     */
    protected int page = 1;
    protected int size = 10;
    protected boolean isClear = true;
    private List<MateDouInfo> mData = new ArrayList<>();

    private DouMateListAdapter mAdapter;


    @OnClick({R.id.iv_back, R.id.searchTv})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeated taps on the same view id within the fast-click window are dropped, so a double
        // tap cannot start two searches or finish twice.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.searchTv) {
            nameStr = searchEt.getText().toString();
            // TextUtils.isEmpty only checks for null or zero length, so whitespace-only input
            // still reaches the request.
            if (TextUtils.isEmpty(nameStr)) {
                showToast("请输入姓名/手机号");
                return;
            }
            getData();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //默认显示
        emptyIv.setImageResource(R.mipmap.icon_empty_logo);
        emptyMsg.setText("未搜索到该用户订单");
        // The adapter must exist before initListener, which attaches it to the list and registers
        // the item click listener on it.
        mAdapter = new DouMateListAdapter(this);
        initListener();
    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        // Refresh and load-more are both disabled, so the only way to fetch data is the search
        // button or the delayed refresh after a purchase.
        mReUseListView.getSwipeList().setEnableRefresh(false);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.setAdapter(mAdapter);
        mAdapter.setOnAdapterClickListener(new DouMateListAdapter.OnAdapterClickListener() {
            @Override
            public void onItemClick(int position, MateDouInfo info) {
                // An item tap goes forward only when the list is non-empty. An unverified identity
                // starts verification instead. If requireTradePassword returns false, nothing
                // happens. Otherwise the current time decides between the buy dialog and the
                // no-trading-time tip.
                if (mData!=null && mData.size()>0){
                    if (TradeVerifier.getInstance().isIdentityVerified()){
                        if (TradeVerifier.getInstance().requireTradePassword()){
                            if (DateUtils.isDaytime(new Date())){
                                showDouMateBuyDialog(info);
                            }else {
                                showNoTradeDialog();
                            }
                        }
                    }else {
                        TradeVerifier.getInstance().startVerification(false,1);
                    }
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void mateOrder(String tradePwd, MateDouInfo mateDouInfo) {
        MateBeanRequest request = new MateBeanRequest();
        request.tradePassword = tradePwd;
        request.id = String.valueOf(mateDouInfo.getId());
        // The request carries the password and the tapped order's id. AutoDispose ties the
        // subscription to this activity's lifecycle, so the callbacks do not run after the
        // matching end event.
        ApiManager.getInstance().getApiService().mateGoldenBean(request).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<MateDouInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                tradePassword = "";
                // Only the exact code 22222 leads to the retry/forgot-password dialog. Any other
                // code shows the server's message as a short toast through the application
                // context.
                if (errCode.equals("22222")){
                    forgetPassword(mateDouInfo);
                }else {
                    ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(),errorMsg);
                }
            }

            @Override
            public void onData(MateDouInfo info) {
                tradePassword = "";
                // The trade id comes from the response, while the displayed total comes from the
                // item the user tapped.
                TradeResultActivity.start(SearchGoldBeanActivity.this,3, String.valueOf(info.getId()),mateDouInfo.getTotalTradePrice());
                // After 1000 ms the search reruns with the stored nameStr and a MateBeanEvent is
                // posted for any EventBus subscribers.
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        EventBus.getDefault().post(new MateBeanEvent());
                    }
                },1000);
            }

        });
    }

    private void showDouMateBuyDialog(MateDouInfo mateDouInfo) {
        // The name passed to onSelect is ignored; any selection in the buy dialog goes straight to
        // password entry.
        DouMateBuyDialogFragment dialogFragment = new DouMateBuyDialogFragment(mateDouInfo, new DouMateBuyDialogFragment.MateBuyCallback() {
            @Override
            public void onSelect(String name) {
                toInputPassword(mateDouInfo);
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "DouMateBuyDialogFragment");
    }
    private void showNoTradeDialog() {
        new DialogFactory().showTipsDialog(this, getString(R.string.ht_no_trade_time),
                getString(R.string.ht_no_trade_tip), null);
    }

    private void toInputPassword(MateDouInfo mateDouInfo) {
        // The dialog shows the payment amount label with the order's total price. Only a non-empty
        // password is stored and sent to mateOrder; cancelling does nothing.
        DealPasswordDialogFragment dialogFragment = new DealPasswordDialogFragment("付款金额", mateDouInfo.getTotalTradePrice(), "1", 1, 0, new DealPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;
                    mateOrder(tradePassword,mateDouInfo);
                }
            }
            @Override
            public void cancel() {
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "SendPasswordDialogFragment");
    }

    public void forgetPassword(MateDouInfo mateDouInfo) {
        // Option 0 opens ModifyPasswordActivity with type 3. Option 1 reopens password entry for
        // the same order, so a retry needs no new item tap.
        new CommonDialogs().showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                if (option == 0) {
                    ModifyPasswordActivity.start(SearchGoldBeanActivity.this, 3);
                } else if (option == 1) {
                    toInputPassword(mateDouInfo);
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        SearchBeanRequest request = new SearchBeanRequest();
        request.nickname = nameStr;
        // doFinally calls onFinally after both success and failure, so the list's refresh state is
        // always reset.
        ApiManager.getInstance().getApiService().searchGoldenBeanRecords(request).compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MateDouInfo>>(false) {
                    @Override
                    public void onData(List<MateDouInfo> data) {
                        // A null response body leaves the list and the empty view as they were.
                        if (data != null) {
                            getDataListSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onDataError();
                    }
                });
    }

    /**
     * Because isClear stays true, each response replaces mData. For example, 3 results leave mData
     * with 3 items and hide the empty view. 0 results mark the list as having no more items, give
     * the adapter an empty list and show the empty view.
     */
    public void getDataListSuccess(List<MateDouInfo> list) {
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
            if (mData != null && !mData.isEmpty()) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                if (mAdapter.getItemCount() == 0) {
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

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // A failed search clears the earlier results and shows the empty view. That view's message
        // was set in initData.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            // Passes the page size of 10 to the list to end its loading state.
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gold_bean_search;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so dark status bar text is restored after returning from
        // other screens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        // The Umeng onResume and onPause calls are paired so the analytics can time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
