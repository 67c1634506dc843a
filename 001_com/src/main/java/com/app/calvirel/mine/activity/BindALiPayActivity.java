/*
 * Binds the Alipay account and real name that withdrawals go to. If the cached user is already
 * bound, the form is prefilled. Both fields are required before the save request is sent. Only a
 * successful save updates the cached user (bind status 1 plus the new account and name), then
 * posts BindZfbEvent and closes the screen.
 */
package com.app.huataolife.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.BindZfbEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.request.user.UserAccountAliPayBindingRequest;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 绑定支付宝: the Alipay account and its real name that withdrawals go to. On success the cached
 * user is updated and BindZfbEvent redraws the recharge and withdrawal screens.
 */
public class BindALiPayActivity extends BaseActivity {
    private EditText etAccount;
    private EditText etName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TopBarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setTitle("绑定支付宝");
        etAccount = findViewById(R.id.et_account);
        etName = findViewById(R.id.et_name);
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        // Any non-zero bind status counts as bound and prefills the form. Status 0 leaves both
        // fields empty.
        if (userInfo != null && userInfo.getAlipayBindStatus() != 0) {
            etAccount.setText(userInfo.getAlipayLoginId());
            etName.setText(userInfo.getAlipayName());
        }
        // The debounce is keyed by the button id, so a quick second tap does not send a second
        // save.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (!antiShakeUtil.isFastClick(v.getId())) {
                bind();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }

    private void bind() {
        // Both values are trimmed, so a field of only spaces fails the check below.
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // The account is checked before the name, so with both empty only the account prompt is
        // shown.
        if (TextUtils.isEmpty(account)) {
            showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        UserAccountAliPayBindingRequest request = new UserAccountAliPayBindingRequest();
        request.setAlipayLoginId(account);
        request.setAlipayName(name);
        ApiManager.getInstance().getUserService().saveAlipayAccount(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object data) {
                        // The cached user is read again at success time and saved with the new
                        // values. If there is no cached user, the save is skipped, but the toast,
                        // event and finish still happen.
                        UserInfo userInfo = UserSessionManager.getUserInfo(BindALiPayActivity.this);
                        if (userInfo != null) {
                            userInfo.setAlipayBindStatus(1);
                            userInfo.setAlipayLoginId(account);
                            userInfo.setAlipayName(name);
                            UserSessionManager.saveUserInfo(BindALiPayActivity.this, userInfo);
                        }
                        showToast("绑定成功");
                        // Posted after the cache is saved, so subscribers that read the cached
                        // user see the new binding.
                        EventBus.getDefault().post(new BindZfbEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // On failure the screen stays open with the entered values, so the user
                        // can retry.
                        showToast(errorMsg);
                    }
                });
    }
}
