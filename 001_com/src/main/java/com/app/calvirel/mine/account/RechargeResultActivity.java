/*
 * Shows the outcome screen at the end of a payment flow. The caller passes a type and an amount
 * string in the Intent, and initData picks one of two views: a recharge-success view that shows
 * the amount, or a plain completed view. The confirm button just closes the screen, and the
 * lifecycle callbacks report page resume and pause to analytics.
 */
package com.app.huataolife.mine.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.utils.PageTracker;
import com.umeng.analytics.MobclickAgent;

public class RechargeResultActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    private int fromType;
    private String moneyStr;
    /**
     * Extras are keyed "type" and "moneyStr", and initData reads them back with the same keys, so
     * both sides must change together.
     */
    public static void start(Activity mContext, int fromType, String moneyStr) {
        Intent intent = new Intent(mContext, RechargeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", fromType);
        bundle.putString("moneyStr", moneyStr);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing type defaults to 0, which falls into the completed branch. Only 1 shows the
        // price row, and the amount string is shown exactly as passed, with no formatting.
        fromType = getIntent().getIntExtra("type", 0);
        if (fromType == 1) {
            llPrice.setVisibility(View.VISIBLE);
            emptyMsg.setText("充值成功");
            moneyStr = getIntent().getStringExtra("moneyStr");
            discountPrice.setText(moneyStr);
        } else {
            llPrice.setVisibility(View.GONE);
            emptyMsg.setText("已完成");
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  finish();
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
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }
}
