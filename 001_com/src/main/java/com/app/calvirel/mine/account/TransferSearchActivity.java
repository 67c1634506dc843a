/*
 * Finds the payee for a transfer by phone number and opens the transfer screen for that user. The
 * number is checked locally first: it must be non-empty, valid and not the signed-in user's own
 * phone. Only then is the search request sent. A match with a positive id opens the transfer
 * screen; a miss or failure only shows a toast.
 */
package com.app.huataolife.mine.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.activity.TransferAccountActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.PhoneRequest;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 转账: finds the payee by phone number, then opens the transfer screen for that user.
 */
public class TransferSearchActivity extends BaseActivity {
    private EditText etPhone;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TopBarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setTitle("转账");
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Keyed by the button's id, so a repeated quick tap does not send a second search.
            if (!antiShakeUtil.isFastClick(v.getId())) {
                search();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }

    private void search() {
        // Trimmed so that surrounding spaces neither fail validation nor defeat the self-transfer
        // check.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入对方手机号");
            return;
        }
        if (!PhoneUtils2.isValidPhone(phone)) {
            showToast(R.string.error_phone_num);
            return;
        }
        // With no cached user, the self-transfer check is skipped and the search goes ahead.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null && phone.equals(userInfo.getPhone())) {
            showToast("不能给自己转账");
            return;
        }
        PhoneRequest request = new PhoneRequest();
        request.setPhone(phone);
        ApiManager.getInstance().getChatApi().searchUsers(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onData(UserInfo user) {
                        // The id must be non-null and greater than zero. A user returned with id 0
                        // counts as not found.
                        if (user != null && user.getId() != null && user.getId() > 0) {
                            TransferAccountActivity.start(TransferSearchActivity.this, String.valueOf(user.getId()), 0);
                        } else {
                            showToast("未找到该用户");
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failures show the message supplied with the error, not a fixed text.
                        showToast(errorMsg);
                    }
                });
    }
}
