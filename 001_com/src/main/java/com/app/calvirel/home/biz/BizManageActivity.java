/*
 * Screen opened with an integer type that it passes on to the payment QR code screen when the QR
 * entry is tapped. start packs the type into an extra, initData reads it back, and onViewClicked
 * forwards it. The view fields are filled by the matching view binding class. Analytics pause and
 * resume calls are paired with the activity lifecycle.
 */
package com.app.huataolife.home.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

public class BizManageActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    /**
     * Stays 0 when the launching intent carries no type extra.
     */
    private int bizType = 0;

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, BizManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        intent.putExtras(bundle);
        // NEW_TASK lets start be called with a non-activity context, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The key must match the one written in start; missing extras fall back to 0.
        bizType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_manage;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the dark status bar font holds after returning from
        // another screen.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        MobclickAgent.onResume(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.llQrCode})
    public void onViewClicked(View v) {
        int id = v.getId();
        // When the shared anti-shake helper reports a fast repeat on the same id, the click is
        // dropped.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        }else if (id==R.id.llQrCode) {
            // Forwards the type read in initData, so the QR screen shows the same merchant
            // category.
            BizPaymentQrCodeActivity.start(this,bizType);
        }
    }
}
