/*
 * Shows a support contact id in tvWechat and lets the user copy it, or copy it and switch to a
 * messaging app. Both buttons go through onViewClicked, which filters repeat taps and reads the
 * label text first, so an empty label makes either button do nothing. start opens the screen from
 * another activity. onResume and onPause report the page to analytics, and onResume also sets the
 * status-bar style.
 */
package com.app.huataolife.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: 添加客服
 */
public class SetCustomerServiceActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SetCustomerServiceActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_customer_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.set_service));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
    }

    @android.annotation.SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_copy, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isInvalidClick(id)) {
            return;
        }
        // Both branches skip all work when this text is empty, so an unfilled label produces no
        // copy, no toast and no launch.
        String content = tvWechat.getText().toString();
        switch (id) {
            case R.id.tv_copy:
                if (!TextUtils.isEmpty(content)) {
                    AppUtils2.copyToClipboard(this, tvWechat.getText().toString());
                    KeyboardUtils.showMessage(this, "已复制到粘贴版");
                }
                break;
            case R.id.tv_submit:
                if (!TextUtils.isEmpty(content)) {
                    AppUtils2.copyToClipboard(this, tvWechat.getText().toString());
                    KeyboardUtils.showMessage(this, "已复制到粘贴版");
                    // The launch intent is requested only after the install check, since
                    // getLaunchIntentForPackage returns null for a package that is not installed.
                    if (AppUtils2.isAppInstalled(this, "com.tencent.mm")) {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                    } else {
                        // When the app is missing, the id is still on the clipboard, and a short
                        // toast asks the user to install the app first.
                        ToastUtils.showToastShort(this, "请先下载微信");
                    }
                }
                break;
        }
    }
}
