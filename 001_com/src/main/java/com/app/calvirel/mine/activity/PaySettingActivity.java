/*
 * Shows the payment-settings screen. initView returns its layout, and initData sets the title and
 * labels the password row from the stored user's trade-password status. Every row tap goes through
 * onViewClicked, which drops repeated taps via antiShakeUtil and then opens the QR upload,
 * set-password, modify-password or forgot-password screen. onPause and onResume report the page to
 * the analytics agent, and onResume also reapplies the status-bar style each time the screen
 * returns.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: 支付设置
 */
public class PaySettingActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.set_pay_setting));
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        // With no stored user the label keeps the text it has in the layout.
        if (userInfo != null) {
            int tradePasswordStatus = userInfo.getTradePasswordStatus();
            // Status 0 labels the row as setting a trade password. Any other value, including
            // unexpected ones, labels it as changing one.
            if (tradePasswordStatus == 0) {
                tvName.setText("设置交易密码");
            } else {
                tvName.setText("修改交易密码");
            }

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
        MobclickAgent.onResume(this);

        // Dark status-bar icons, with fitsSystemWindows(false) so the window does not pad content
        // below the bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }


    @android.annotation.SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_upload, R.id.rl_set, R.id.rl_modify, R.id.rl_forget})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap that antiShakeUtil rejects as a repeat of this id ends here with no navigation.
        if (antiShakeUtil.isInvalidClick(id)) {
            return;
        }
        switch (id) {
            case R.id.rl_upload:
                openActivity(UploadQRCodeActivity.class, null);
                break;
            //设置密码
            case R.id.rl_set:
                UserInfo userInfo = UserSessionManager.getUserInfo(this);
                if (userInfo != null) {
                    // Passes 1 to ModifyPasswordActivity.start, while the forgot-password case
                    // below passes 3 to the same screen. The mode is chosen only by that integer.
                    ModifyPasswordActivity.start(this, 1);
                }
                break;
            //修改密码
            case R.id.rl_modify:
                Bundle bundle2 = new Bundle();
                // "type" 2 selects the modify mode of the trade-password screen.
                bundle2.putInt("type", 2);
                openActivity(SetTradePasswordActivity.class, bundle2);
                break;

            //忘记密码
            case R.id.rl_forget:
                ModifyPasswordActivity.start(this, 3);
                break;
        }
    }
}
