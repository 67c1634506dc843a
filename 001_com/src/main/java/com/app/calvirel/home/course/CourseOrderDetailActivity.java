/*
 * Shows one purchased course order. start packs the order info and order number into the intent,
 * and initData reads them back and requests the order from queryBusinessOrder by that number. The
 * reply fills the header, prices, payment rows and creation time. Clicks reach onViewClicked only
 * after the shared fast-click check: back closes the screen, and the copy text puts the shown
 * order number on the clipboard.
 */
package com.app.huataolife.home.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

/**
 * 课程订单详情页
 */
public class CourseOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.tv_buy_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy_num)
    TextView tvCopyNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_to_logistics)
    TextView tvToLogistics;
    @BindView(R.id.tv_confirm_receive_good)
    TextView tvConfirmReceiveGood;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_pay_wx)
    LinearLayout ll_pay_wx;
    @BindView(R.id.tv_wx_money)
    TextView tv_wx_money;
    @BindView(R.id.ll_pay_yue)
    LinearLayout ll_pay_yue;
    @BindView(R.id.tv_yue_money)
    TextView tv_yue_money;

    private CourseBuyListInfo detailInfo;
    /**
     * Order number read from the intent; it is the only key sent with the detail request.
     */
    private String orderSn;

    /**
     * Fills every bound view from one server reply. The state text is fixed, and the
     * original-price and money views both show the same total price.
     */
    private void setMallOrderDetailInfo(CourseBuyListInfo info) {
        ImageLoader.load(this, ivIcon, info.getImage());
        title.setText(info.getGoodsTitle());
        tvState.setText("已购入");

        tvOriginal.setText(PriceUtils.format(info.getTotalPrice()));
        tvMoney.setText(PriceUtils.format(info.getTotalPrice()));

        tvOrderNum.setText(info.getOrderNo());

        // payType decides which payment rows are visible. "0" shows only the ll_pay_wx row with
        // payAmount, and "2" shows only the ll_pay_yue row with balancePayAmount. Any unmatched
        // value shows both rows with both amounts. For "1" the visibility set by the layout is
        // left as it is.
        if(info.getPayType().equals("0")){//微信支付
            ll_pay_wx.setVisibility(View.VISIBLE);
            ll_pay_yue.setVisibility(View.GONE);
            tv_wx_money.setText(PriceUtils.format(info.getPayAmount()));
        }else if(info.getPayType().equals("1")){

        }else if(info.getPayType().equals("2")){//余额支付
            ll_pay_wx.setVisibility(View.GONE);
            ll_pay_yue.setVisibility(View.VISIBLE);
            tv_yue_money.setText(PriceUtils.format(info.getBalancePayAmount()));
        }else{//默认
            ll_pay_wx.setVisibility(View.VISIBLE);
            ll_pay_yue.setVisibility(View.VISIBLE);
            tv_wx_money.setText(PriceUtils.format(info.getPayAmount()));
            tv_yue_money.setText(PriceUtils.format(info.getBalancePayAmount()));
        }

        tvCreateTime.setText(info.getCreateTime());
    }

    /**
     * Both extras go into one Bundle under the keys "detailInfo" and "orderSn", which initData
     * reads back. The info object must be Serializable to fit in the Bundle.
     */
    public static void start(Context context, CourseBuyListInfo detailInfo, String orderSn) {
        Intent intent = new Intent(context, CourseOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailInfo", detailInfo);
        bundle.putString("orderSn", orderSn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras is read without a null check, so this screen must be opened through start or
        // with both extras present.
        detailInfo = (CourseBuyListInfo) getIntent().getExtras().getSerializable("detailInfo");
        orderSn = getIntent().getExtras().getString("orderSn");

        getOrderDetail();
    }

    @SuppressLint("AutoDispose")
    public void getOrderDetail() {
        PayResultRequest request = new PayResultRequest();
        request.orderNo = orderSn;
        // The request runs on RxSchedulers' threads and is disposed at the matching lifecycle end
        // event, so a reply arriving after that is not delivered.
        ApiManager.getInstance().getService().queryBusinessOrder(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseBuyListInfo>(false) {
                    @Override
                    public void onData(CourseBuyListInfo detailInfo) {
                        // A null reply or a finishing screen leaves the views untouched, so
                        // nothing is drawn into an activity that is closing.
                        if (detailInfo == null || isFinishing()) {
                            return;
                        }
                        setMallOrderDetailInfo(detailInfo);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_order_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is set on every resume, so it is restored after returning from
        // another screen.
        setStatusBarWhite(R.color.main_color);
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_copy_num, R.id.rl_to_detail})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // A click rejected by the fast-click check ends here before any branch runs.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_copy_num) {//复制订单号
            // Copies the text currently shown rather than orderSn, so it is empty until the reply
            // has filled tvOrderNum; in that empty case no toast is shown.
            String strNum = tvOrderNum.getText().toString().trim();
            if (!TextUtils.isEmpty(strNum)) {
                AppUtils2.copyText(CourseOrderDetailActivity.this, strNum);
                showToast("复制成功");
            }
        }
    }
}
