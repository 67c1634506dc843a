/*
 * Runs the gold bean trading hall. Three independent requests fill the screen: yesterday's price
 * and total volume, a marquee of up to 50 recent trades, and a refreshable list of offers (page 1,
 * 15 items). Tapping an offer, Buy or Sell passes the same gate: identity verified, then
 * requireTradePassword returning true, then a daytime check. Exchange skips the daytime check.
 * Buying an offer goes from the buy dialog to the password dialog to mateOrder. On success
 * mateOrder opens the result screen and reloads the list one second later. Error code "22222"
 * offers a choice between retrying the password and resetting it.
 */
package com.app.huataolife.trade.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.dialog.DouMateBuyDialogFragment;
import com.app.huataolife.dialog.DouMateOrderListDialogFragment;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.MateBeanEvent;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.MateBeanRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.trade.adapter.DouMateListAdapter;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.MainThreadHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.TradeVerifier;

/**
 * @Description: 交易大厅
 */
public class MyTradingHallActivity2 extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.upview)
    UPMarqueeView upview;
    @BindView(R.id.tv_price_area)
    TextView tvPriceArea;
    @BindView(R.id.tv_kai_price)
    TextView tvKaiPrice;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private DouMateListAdapter mAdapter;
    /**
     * Only refreshData assigns this, always to 1. Load-more is disabled, so every list request
     * asks for the first page.
     */
    protected int page = 1;
    protected int size = 15;
    /**
     * Only ever set to true here, so each list response replaces the shown offers.
     */
    protected boolean isClear = true;
    private List<MateDouInfo> mData = new ArrayList<>();
    /**
     * Stays null until getCommonData succeeds; Buy, Sell and Exchange pass it on as it is, so an
     * early tap passes null.
     */
    private GoldBeanCommonInfo beanInfo;
    /**
     * Holds the entered trade password only between password entry and the mateOrder response;
     * both outcomes set it to "".
     */
    private String tradePassword;

    @SuppressLint("AutoDispose")
    private void getCommonData() {
        // Failure is ignored, so the price and volume views keep whatever the layout shows.
        ApiManager.getInstance().getApiService().getGoldenBeanData(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldBeanCommonInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(GoldBeanCommonInfo result) {
                        // The isFinishing check keeps a late response from writing to views of a
                        // closing screen.
                        if (result != null && !isFinishing()) {
                            beanInfo = result;
                            // Both price views show yesterday's price.
                            tvPriceArea.setText(beanInfo.getYesterdayPrice());
                            tvKaiPrice.setText(beanInfo.getYesterdayPrice());
                            tvDeal.setText("总成交量：" + beanInfo.getTradeGoldenBean());
                        }
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void getLineChartData() {
    }

    @SuppressLint("AutoDispose")
    private void getUserMateList() {
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;
        ApiManager.getInstance().getApiService().getGoldenBeanSaleList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MateDouInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // There is no doFinally here, so both callbacks stop the refresh spinner
                        // themselves.
                        mReUseListView.getSwipeList().setRefreshing(false);
                    }

                    @Override
                    public void onData(List<MateDouInfo> result) {
                        mReUseListView.getSwipeList().setRefreshing(false);
                        if (result != null) {
                            getDataListSuccess(result);
                        }
                    }
                });
    }

    private void initListener() {
        emptyIv.setImageResource(R.mipmap.icon_empty_logo);
        emptyMsg.setText("暂时没有订单哦");
        mAdapter = new DouMateListAdapter(this);
        mReUseListView.setShowStick(false);
        // With load-more off, pull-to-refresh and events are the only ways to request the list
        // again.
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mReUseListView.setAdapter(mAdapter);
        mAdapter.setOnAdapterClickListener(new DouMateListAdapter.OnAdapterClickListener() {
            @Override
            public void onItemClick(int position, MateDouInfo mateInfo) {
                // The tap is acted on only while the list holds data.
                if (mData != null && mData.size() > 0) {
                    //判断是否完成身份验证
                    if (TradeVerifier.getInstance().isIdentityVerified()) {
                        if (TradeVerifier.getInstance().requireTradePassword()) {
                            if (DateUtils.isDaytime(new Date())) {
                                showDouMateBuyDialog(mateInfo);
                            } else {
                                showNoTradeDialog();
                            }
                        }
                    } else {
                        TradeVerifier.getInstance().startVerification(false, 1);
                    }
                }
            }
        });
        // The adapter is created and attached just above; getDataListSuccess uses mAdapter without
        // a null check, so it must exist before any response arrives.
        getUserMateList();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_trading_hall2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The three loads run in parallel, and none depends on another's result.
        getCommonData();
        getMarqueeList();
        initListener();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null MateBeanEvent reloads the list with the current page, which is always 1; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MateBeanEvent event) {
        if (event != null) {
            getUserMateList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    /**
     * reload list data
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getUserMateList();
    }

    @SuppressLint("AutoDispose")
    private void mateOrder(String trade_password, MateDouInfo mateInfo) {
        MateBeanRequest request = new MateBeanRequest();
        request.tradePassword = trade_password;
        // The offer id is sent as a string.
        request.id = String.valueOf(mateInfo.getId());
        ApiManager.getInstance().getApiService().mateGoldenBean(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MateDouInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        tradePassword = "";
                        // Code "22222" opens the retry-or-reset dialog; every other error shows
                        // the server message in a short toast.
                        if (errCode.equals("22222")) {
                            forgetPassword(mateInfo);
                        } else {
                            ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), errorMsg);
                        }
                    }

                    @Override
                    public void onData(MateDouInfo result) {
                        tradePassword = "";
                        //交易成功
                        TradeResultActivity.start(MyTradingHallActivity2.this, 3, String.valueOf(result.getId()), mateInfo.getTotalTradePrice());
                        // Reloads the offer list 1000 ms after success.
                        MainThreadHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getUserMateList();
                            }
                        }, 1000);
                    }
                });
    }

    /**
     * 处理列表数据
     *
     * @param models
     */
    public void getDataListSuccess(List<MateDouInfo> models) {
        if (isClear) {
            mData.clear();
        }
        if (models != null && models.size() > 0) {
            mData.addAll(models);
        }

        // Unlike the order screen, an empty response does not mark the list as having no more
        // data.
        mAdapter.setData(mData);
        //empty
        if (mData != null && !mData.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            if (mAdapter.getItemCount() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else if (page == 1) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_buy, R.id.tv_rule, R.id.tv_sale, R.id.iv_back, R.id.tv_exchange, R.id.iv_search})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // antiShakeUtil is inherited; a quick repeat click on the same id is dropped.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        // Back is handled before the login check, so it works even when the user is not logged in.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }

        // Every other button needs checkLoginAndInvite to return true.
        if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search:
                //搜索
                openActivity(SearchGoldBeanActivity.class, null);
                break;
            case R.id.tv_rule:
                // The tv_rule button opens MyGoldBeanRecordActivity with no extras.
                openActivity(MyGoldBeanRecordActivity.class, null);
                break;
            case R.id.tv_buy:
                // Same gate as an offer tap; on success it opens the buy screen with the current
                // beanInfo.
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        if (DateUtils.isDaytime(new Date())) {
                            GoldBeanBuyActivity.start(this, beanInfo);
                        } else {
                            showNoTradeDialog();
                        }
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_sale:
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        if (DateUtils.isDaytime(new Date())) {
                            GoldBeanSaleActivity.start(this, beanInfo);
                        } else {
                            showNoTradeDialog();
                        }
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;

            case R.id.tv_exchange:
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        // Exchange has no daytime check, so it opens at any hour once identity and
                        // password pass.
                        GoldBeanExchangeActivity.start(this, beanInfo);
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
        }
    }

    public GoldBeanCommonInfo getBeanInfo() {
        // Returns null until the summary request has succeeded.
        return beanInfo;
    }

    private void showNoTradeDialog() {
        // Tip dialog with the no-trade-time title and message, and a null listener.
        new DialogFactory().showTipsDialog(this, getString(R.string.ht_no_trade_time), getString(R.string.ht_no_trade_tip), null);
    }

    private void showDouMateOrderListDialog() {
        DouMateOrderListDialogFragment dialog = new DouMateOrderListDialogFragment(new DouMateOrderListDialogFragment.OnMateSelectListener() {
            @Override
            public void onSelect(MateDouInfo mateInfo) {
                //判断是否完成身份验证
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        if (DateUtils.isDaytime(new Date())) {
                            showDouMateBuyDialog(mateInfo);
                        } else {
                            showNoTradeDialog();
                        }
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "DouMateOrderListDialogFragment");

    }

    private void showDouMateBuyDialog(MateDouInfo mateInfo) {
        DouMateBuyDialogFragment dialog = new DouMateBuyDialogFragment(mateInfo, new DouMateBuyDialogFragment.MateBuyCallback() {
            @Override
            public void onSelect(String trade_password) {

                // The password passed to this callback is ignored; toInputPassword asks for the
                // password in its own dialog.
                toInputPassword(mateInfo);
            }
        });
        dialog.show(getSupportFragmentManager(), "DouMateBuyDialogFragment");
    }

    private void toInputPassword(MateDouInfo mateInfo) {
        // The label "付款金额" means "payment amount" and is shown with the offer's total trade price.
        DealPasswordDialogFragment sendPasswordDialogFragment = new DealPasswordDialogFragment("付款金额", mateInfo.getTotalTradePrice(), "1", 1, 0, new DealPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                // An empty password is ignored, and cancel does nothing, so the order is only sent
                // with a non-empty password.
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;
                    mateOrder(tradePassword, mateInfo);
                }
            }

            @Override
            public void cancel() {

            }
        });
        sendPasswordDialogFragment.show(getSupportFragmentManager(), "SendPasswordDialogFragment");
    }

    public void forgetPassword(MateDouInfo mateInfo) {

        new CommonDialogs().showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Option 0 opens the password-change screen with type 3, option 1 reopens password
                // entry for the same offer, and any other value does nothing.
                if (option == 0) {
                    //忘记密码
                    ModifyPasswordActivity.start(MyTradingHallActivity2.this, 3);
                } else if (option == 1) {
                    //再次输入
                   toInputPassword(mateInfo);
                }
            }
        });
    }

    /**
     * 更新自定义公告
     */
    @SuppressLint("AutoDispose")
    public void getMarqueeList() {
        CommonRequest request = new CommonRequest();
        // The marquee always takes the first 50 trades, separately from the list's paging.
        request.pageSize = 50;
        request.pageNum = 1;
        ApiManager.getInstance().getApiService().getGoldenBeanTradeList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MateDouInfo>>() {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // The marquee is hidden on failure or an empty result and shown only when
                        // setMarquee has rows.
                        llMarquee.setVisibility(View.GONE);
                    }

                    @Override
                    public void onData(List<MateDouInfo> result) {
                        if (result != null && result.size() > 0) {
                            setMarquee(result);
                            llMarquee.setVisibility(View.VISIBLE);
                        } else {
                            llMarquee.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * setMarquee
     */
    public void setMarquee(List<MateDouInfo> result) {
        // A null or empty list leaves the current marquee views unchanged.
        if (result == null || result.size() == 0) {
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Inflated with a null parent, so the item root's layout_ attributes are not applied.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_layout_dou_trade_marquee, null);
            TextView tv_name = moreView.findViewById(R.id.tv_name);
            RoundedImageView order_icon = moreView.findViewById(R.id.userIcon);
            MateDouInfo bean = result.get(i);
            ImageLoader.loadImage(this, order_icon, bean.getHeadImage());
            // Content is rendered as HTML: API 24 and above use FROM_HTML_MODE_LEGACY, older
            // devices use the one-argument form.
            tv_name.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bean.getContent(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(bean.getContent()));
            views.add(moreView);
        }
        // The views are built first and handed over only if the marquee view is bound.
        if (upview!=null){
            upview.setViews(views);
        }

    }

}
