/*
 * Shows the details of one trade record fetched by its id. start puts the type and tradeId into
 * the intent. initData reads them, sets the title and time label from the type, then calls
 * selectTradeDetails, which fills the fields when the response arrives. Types 1 and 3 are shown as
 * purchases with the buy time, and type 2 as a sale with the sale time. Any other type leaves the
 * title, time label and time as they are in the layout.
 */
package com.app.huataolife.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.MateDouDetailInfo;
import com.app.huataolife.pojo.ht.request.CommonIdRequest;
import com.app.huataolife.utils.PageTracker;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import android.annotation.SuppressLint;

public class TradeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.time_name)
    TextView timeName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String tradeId;

    private int fromType;

    /**
     * Takes an Activity, so starting from it needs no new-task flag.
     */
    public static void start(Activity context, int type, String tradeId) {
        Intent intent = new Intent(context, TradeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("tradeId", tradeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra reads as 0, and 0 matches neither branch.
        fromType = getIntent().getIntExtra("type", 0);
        if (fromType == 1 || fromType == 3) {
            tvTitle.setText("购入金豆明细");
            timeName.setText("购入时间");
        } else if (fromType == 2) {
            tvTitle.setText("售出金豆明细");
            timeName.setText("售出时间");
        }
        // getStringExtra returns null when the extra is absent, and that value is sent as the
        // request id unchanged.
        tradeId = getIntent().getStringExtra("tradeId");
        selectTradeDetails();

        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_detail;
    }


    @SuppressLint("AutoDispose")
    private void selectTradeDetails() {
        CommonIdRequest request = new CommonIdRequest();
        request.id = tradeId;
        ApiManager.getInstance().getApiService().getGoldenBeanRecordDetails(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MateDouDetailInfo>(false) {
                    @Override
                    public void onData(MateDouDetailInfo data) {
                        if (data != null) {
                            // Skips updating views when the response arrives while the activity is
                            // closing.
                            if (!isFinishing()) {
                                // Status 0, 1, 2 and 4 each get a label. Status 3 or any other
                                // value leaves tvState with its layout text.
                                if (data.getTradeStatus() == 0) {
                                    tvState.setText("匹配中");
                                } else if (data.getTradeStatus() == 1) {
                                    tvState.setText("匹配成功");
                                } else if (data.getTradeStatus() == 2) {
                                    tvState.setText("匹配失败");
                                } else if (data.getTradeStatus() == 4) {
                                    tvState.setText("支付成功");
                                }
                                // Appending "" turns each value into a String, so a numeric value
                                // is never passed to setText(int) and read as a resource id.
                                tvMoney.setText("¥" + data.getTotalTradePrice());
                                tvBean.setText(data.getGoldenBean() + "");
                                tvType.setText(data.getPayName());
                                tvOrder.setText(data.getId() + "");
                                if (fromType == 1 || fromType == 3) {
                                    tvTime.setText(data.getBuyTime());
                                } else if (fromType == 2) {
                                    tvTime.setText(data.getSaleTime());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure is only logged; the screen keeps its layout defaults and stays
                        // open.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking runs before the Umeng resume call on every return to this screen.
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }
}
