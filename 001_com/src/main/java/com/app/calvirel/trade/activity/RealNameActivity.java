/*
 * Collects a real name and an identity number, rejects blank input, and sends both to
 * verifyRealName. On success it sets identity status 1 on the cached user and saves it, then hides
 * the keyboard. It then requests a heartbeat whose result posts IndexHolder(1), and shows a dialog
 * that can close the screen.
 */
package com.app.huataolife.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.model.IndexHolder;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.RealNameRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

import callback.ApiCallbacks;
import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class RealNameActivity extends BaseActivity{

    UserInfo userInfo;
    /**
     * These hold the last trimmed input and are overwritten on each submit attempt.
     */
    private String mEdtName="",mEdtCode="";

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_code)
    ClearEditText etCode;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RealNameActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clicks are wired here instead of through the binding class, which binds these views
        // without listeners.
        ivBack.setOnClickListener(view -> finish());
        tvSubmit.setOnClickListener(view -> updateUserInfo());
    }

    private void updateUserInfo(){

        // Trimming means input made only of spaces counts as empty. The name is checked before the
        // identity number is read, so only the first missing field is reported.
        mEdtName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtName)) {
            showToast("请输入真实姓名");
            return;
        }
        mEdtCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtCode)) {
            showToast("请输入身份证号");
            return;
        }

        RealNameRequest request = new RealNameRequest();
        request.realName = mEdtName;
        request.identityNumber = mEdtCode;

        // AutoDispose ends the request with the activity's lifecycle, so onData cannot run on a
        // destroyed screen.
        ApiManager.getInstance().getCommonApi().verifyRealName(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // The server's message and code are logged, and only the message is shown
                        // to the user.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                         showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        UserInfo info = UserSessionManager.getUserInfo(RealNameActivity.this);
                        // All success handling depends on a cached user; without one, no state is
                        // saved and no dialog appears.
                        if (info != null) {
                            // Status 1 is written to the cached copy, so other screens reading the
                            // session see the verification without a new fetch.
                            info.setIdentityStatus(1);
                            UserSessionManager.saveUserInfo(RealNameActivity.this, info);
                            KeyboardUtils.hide(RealNameActivity.this);

                            ChatDataRepository.sendHeartbeat(new ApiCallbacks.ResultCallback<UserInfo>() {
                                @Override
                                public void onResult(UserInfo userInfo) {
                                    // IndexHolder(1) is posted only after the heartbeat returns a
                                    // result, which can be after the dialog is already showing.
                                    EventBus.getDefault().post(new IndexHolder(1));
                                }
                            });

                            // The dialog is shown right away, without waiting for the heartbeat.
                            showVerifyDialog();
                        }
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
        MobclickAgent.onResume(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .titleBar(statusBar)
                .init();
    }

    public void showVerifyDialog() {
        // The check prevents showing a dialog on an activity that is already finishing.
        if (!isFinishing()) {
            new DialogFactory().showRealNameDialog(this, true, 1, new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int id) {
                    // Only option id 1 closes the screen; any other choice leaves the form open.
                    if (id == 1) {
                        finish();
                    }
                }
            });
        }
    }
}
