/*
 * Shows a trading hall screen. On start it fetches a summary object and a list of recent trades.
 * The summary fills price, name, title and description text, and the trade list becomes rows for a
 * marquee. The summary is kept in beanInfo: it is passed to the exchange screen, and its url is
 * opened when the matching buttons are tapped. All four bound buttons funnel into onViewClicked,
 * which filters fast repeats, lets back through without a login check, and requires a logged-in,
 * invited session for the rest.
 */
package com.app.huataolife.trade.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.UPMarqueeView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.action.TradeVerifier;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

/**
 * 交易大厅
 */
public class MyTradingHallActivity3 extends BaseActivity {

    @BindView(R.id.tv_kai_price)
    TextView tvKaiPrice;
    @BindView(R.id.tv_shuzi_price)
    TextView tvShuZiPrice;
    @BindView(R.id.tv_shuzi_name)
    TextView tvShuZiName;
    @BindView(R.id.upview)
    UPMarqueeView upview;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Latest summary from getCommonData. It is null until that request delivers data, and stays
     * null if the request fails.
     */
    private GoldBeanCommonInfo beanInfo;


    /**
     * May return null if the summary request has not delivered yet.
     */
    public GoldBeanCommonInfo getBeanInfo() {
        return beanInfo;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate, instead of inflating here.
        return R.layout.activity_my_trading_hall3;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two requests are independent and their results may arrive in either order.
        getCommonData();
        getMarqueeList();
    }


    @SuppressLint("AutoDispose")
    private void getCommonData() {
        // AutoDispose ties the subscription to this activity's lifecycle and disposes it at the
        // matching end event.
        ApiManager.getInstance().getApiService().getGoldenBeanData(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldBeanCommonInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(GoldBeanCommonInfo info) {
                        if (info != null) {
                            // Skips the view updates if the activity is finishing; beanInfo is not
                            // stored either in that case.
                            if (isFinishing()) {
                                return;
                            }
                            beanInfo = info;
                            // The getter values are shown as returned, with no formatting here.
                            tvKaiPrice.setText(beanInfo.getYesterdayPrice());
                            tvShuZiName.setText(beanInfo.getDigitalAssetsName());
                            tvShuZiPrice.setText(beanInfo.getMarketPrice());
                            txtTitle.setText(beanInfo.getTitle());
                            txtContent.setText(beanInfo.getDescribe());
                        }
                    }
                });
    }


    @SuppressLint("AutoDispose")
    public void getMarqueeList() {

        // Requests only the first page of up to 50 trades; no later page is fetched.
        CommonRequest rquest = new CommonRequest();
        rquest.pageSize = 50;
        rquest.pageNum = 1;

        ApiManager.getInstance().getApiService().getGoldenBeanTradeList(rquest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MateDouInfo>>() {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Hides the marquee container on failure, so no empty banner is shown.
                        llMarquee.setVisibility(View.GONE);
                    }

                    @Override
                    public void onData(List<MateDouInfo> marqueeItemInfoList) {
                        // A null or empty list hides the container. A list of 3 items builds 3
                        // rows and makes the container visible.
                        if (marqueeItemInfoList != null && marqueeItemInfoList.size() > 0) {
                            setMarquee(marqueeItemInfoList);
                            llMarquee.setVisibility(View.VISIBLE);
                        } else {
                            llMarquee.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override

    public void onPause() {
        super.onPause();

        // Paired with the analytics call in onResume, so the page session follows the screen's
        // visibility.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status bar styling on each resume: dark icons, with statusBar used as the
        // space under the system bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();

        MobclickAgent.onResume(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_exchange, R.id.tv_exchange_shuzi})
    public void onViewClicked(View view) {

        // A fast repeat click on the same view id is ignored before any other handling.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        // Back is handled before the login check, so leaving never needs a login.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }

        // Every other button stops here when checkLoginAndInvite returns false.
        if (!com.app.huataolife.UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_rule:
                openActivity(MyGoldBeanRecordActivity.class, null);
                break;
            case R.id.tv_exchange:

                // Without identity verification, the verification flow starts instead of the
                // exchange. When verified, the exchange screen opens only if requireTradePassword
                // returns true.
                if (TradeVerifier.getInstance().isIdentityVerified()) {
                    if (TradeVerifier.getInstance().requireTradePassword()) {
                        GoldBeanExchangeActivity.start(this, beanInfo);
                    }
                } else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }


                break;
            case R.id.tv_exchange_shuzi:
                if (beanInfo != null) {
                    // Opens the url from the summary in a web page; nothing happens if the summary
                    // has not loaded.
                    com.app.huataolife.activity.ShowWebActivity.start(MyTradingHallActivity3.this, 99, beanInfo.getUrl(), "");
                }
                break;
        }
    }

    /**
     * Builds one inflated row per trade and passes the full list of rows to the marquee in one
     * call.
     */
    public void setMarquee(List<MateDouInfo> mList) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        List<View> marqueeList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Inflated with a null parent, so the item root's layout attributes are not turned
            // into layout params here.
            LinearLayout llItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_layout_dou_trade_marquee, null);
            TextView tvName = llItem.findViewById(R.id.tv_name);
            RoundedImageView userIcon = llItem.findViewById(R.id.userIcon);
            MateDouInfo homeMarqueeInfo = mList.get(i);
            ImageLoader.loadImage(this, userIcon, homeMarqueeInfo.getHeadImage());
            // Content is parsed as HTML. The flag form is used on API 24 and up, and the
            // single-argument call below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvName.setText(Html.fromHtml(homeMarqueeInfo.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvName.setText(Html.fromHtml(homeMarqueeInfo.getContent()));
            }
            marqueeList.add(llItem);
        }
        // The binding's unbind sets upview to null, so this check skips the marquee after
        // unbinding.
        if (upview != null) {
            upview.setViews(marqueeList);
        }

    }




}
