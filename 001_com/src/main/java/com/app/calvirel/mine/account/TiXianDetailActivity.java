/*
 * Shows one withdrawal passed in the "amount" extra: its total, service fee, method, status and
 * time, with a button that closes the screen.
 */
package com.app.huataolife.mine.account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.TixianInfo;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 提现详情: the withdrawal just applied for (the "amount" extra), with its fee, method and state.
 */
public class TiXianDetailActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TopBarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setTitle("提现详情");
        // A missing extra leaves the layout's default texts. The confirm button is still wired
        // below.
        TixianInfo info = (TixianInfo) getIntent().getSerializableExtra("amount");
        // Status 1 shows success and 2 shows failure. Any other value, such as 0, shows "审核中".
        if (info != null) {
            ((TextView) findViewById(R.id.tv_money)).setText("¥" + info.getTotalAmount());
            ((TextView) findViewById(R.id.tv_fei)).setText("服务费： ¥" + info.getScAmount());
            ((TextView) findViewById(R.id.tv_type)).setText("提现方式： " + info.getMethodDetails());
            ((TextView) findViewById(R.id.tv_status)).setText(info.getStatus() == 1 ? "提现成功" : info.getStatus() == 2 ? "提现失败" : "审核中");
            ((TextView) findViewById(R.id.record_time)).setText("申请时间:" + info.getCreateTime());
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the dark status bar text is restored whenever the screen comes
        // back to the front.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }
}
