/*
 * Shows the outcome screen after a trade action and links to its detail page. The type from the
 * intent picks the texts. Types 1 and 2 show a pending match for a purchase or a sale with the tag
 * hidden. Type 3 shows payment success with the passed total price and the tag visible. Tapping
 * the order view forwards the same type and trade id to TradeDetailActivity.
 */
package com.app.huataolife.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.utils.PageTracker;
import com.umeng.analytics.MobclickAgent;

public class TradeResultActivity extends BaseActivity {

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private int fromType;
    private String tradeId;
    private String totalPrice;

    /**
     * SearchGoldBeanActivity calls this with type 3 after a successful purchase. Unlike
     * TradeDetailActivity.start, it also carries totalPrice.
     */
    public static void start(Activity context, int type, String tradeId, String totalPrice) {
        Intent intent = new Intent(context, TradeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("tradeId", tradeId);
        bundle.putString("totalPrice", totalPrice);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fromType = getIntent().getIntExtra("type", 0);
        tradeId = getIntent().getStringExtra("tradeId");
        totalPrice = getIntent().getStringExtra("totalPrice");
        // Any type other than 1, 2 or 3, including the default 0, leaves all texts and the tag as
        // they are in the layout.
        if (fromType == 1) {
            tvTitle.setText("匹配中");
            tvContent.setText("购入金豆");
            discountPrice.setText("匹配中");
            tvTag.setVisibility(View.GONE);
        } else if (fromType == 2) {
            tvTitle.setText("匹配中");
            tvContent.setText("售出金豆");
            discountPrice.setText("匹配中");
            tvTag.setVisibility(View.GONE);
        } else if (fromType == 3) {
            tvTitle.setText("支付成功");
            tvContent.setText("支付成功");
            // totalPrice is null when the caller gave none, which leaves the price view empty.
            discountPrice.setText(totalPrice);
            tvTag.setVisibility(View.VISIBLE);
        }


        ivBack.setOnClickListener(view -> finish());
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fromType is passed on unchanged, so the detail screen treats 1 and 3 as a
                // purchase and 2 as a sale.
                TradeDetailActivity.start(TradeResultActivity.this, fromType, tradeId);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_pay_result;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }
}
