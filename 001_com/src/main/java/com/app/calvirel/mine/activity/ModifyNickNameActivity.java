/*
 * Lets the user change the nickname and saves it on the server. initData loads the cached user
 * from UserSessionManager, fills the field and limits input length. It also installs a watcher
 * that enables the confirm button only while the trimmed text differs from the cached nickname.
 * Confirm calls updateUserInfo, which sends the trimmed text. On success the cached user, the
 * saved session, the IM user cache and EventBus subscribers are updated before the screen closes,
 * while a failure is only logged. mEdtText is shared by the watcher, the request and the success
 * callback.
 */
package com.app.huataolife.mine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.model.IndexHolder;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.UpdateUserRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.MaxLengthInputFilter;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.rong.imkit.userinfo.RongUserInfoManager;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class ModifyNickNameActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Holds the latest trimmed text and is rewritten by both the watcher and updateUserInfo. The
     * success callback saves whatever it holds when the response arrives.
     */
    private String mEdtText = "";
    /**
     * Loaded in initData. When it is null the field starts empty, and a successful update neither
     * saves anything nor closes the screen.
     */
    UserInfo userInfo;
    private void updateUserInfo() {
        mEdtText = etContent.getText().toString().trim();
        // The watcher still enables the button for empty text, so this check is what keeps blank
        // or whitespace-only input from reaching the server.
        if (TextUtils.isEmpty(mEdtText)) {
            showToast(R.string.set_modify_nick_name_hint);
            return;
        }
        UpdateUserRequest request = new UpdateUserRequest();
        request.setNickname(mEdtText);
        ApiManager.getInstance().getApiService()
                .updateUserInfo(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg,String errorCode) {
                        // Only logged: no toast appears, and the screen stays open with the typed
                        // text.
                        LogUtils.e(ModifyNickNameActivity.this.TAG, "errorMsg="+errorMsg+"; errCode="+errorCode);

                    }

                    @Override
                    public void onData(Object ptLogin) {
                        // Everything below needs the cached user. The IM entry reuses its id and
                        // head image together with the new name.
                        if (userInfo != null) {
                            userInfo.setNickname(mEdtText);
                            UserSessionManager.saveUserInfo(ModifyNickNameActivity.this, userInfo);
                            // IndexHolder(1) is broadcast so screens subscribed on EventBus can
                            // react to the change.
                            EventBus.getDefault().post(new IndexHolder(1));
                            KeyboardUtils.hideSoftInput(ModifyNickNameActivity.this);
                            io.rong.imlib.model.UserInfo rongUserInfo = new io.rong.imlib.model.UserInfo(
                                    String.valueOf(userInfo.getId()),
                                    mEdtText,
                                    Uri.parse(userInfo.getHeadImage()));
                            // Puts the new name into the IM library's user-info cache under this
                            // user's id.
                            RongUserInfoManager.getInstance().refreshUserInfoCache(rongUserInfo);
                            finish();
                        }


                    }


                });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //最大值16个字符
        InputFilter[] filters = {new MaxLengthInputFilter(16)};
        etContent.setFilters(filters);

        userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            // Set before the watcher is attached, so this initial text does not enable the button.
            etContent.setText(userInfo.getNickname());
        }
        ivBack.setOnClickListener(v -> finish());
        // Starts disabled, and only an edit that makes the trimmed text differ from the cached
        // nickname enables it. For example, with nickname Tom, typing a trailing space trims back
        // to Tom and the button stays disabled.
        tvConfirm.setEnabled(false);
        tvConfirm.setOnClickListener(v -> {
            updateUserInfo();
        });

        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEdtText = s.toString().trim();
                if (userInfo != null && mEdtText.equals(userInfo.getNickname())) {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackground(ContextCompat.getDrawable(ModifyNickNameActivity.this, R.drawable.bg_a6a6a6_round_4dp));

                } else {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackground(ContextCompat.getDrawable(ModifyNickNameActivity.this, R.drawable.bg_ff8c1a_round_4dp));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reapplied on each resume with dark status-bar text. Here the status_bar view is passed
        // as the title bar rather than as a status-bar view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .titleBar(statusBar)
                .init();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics session opened in onResume.
        MobclickAgent.onPause(this);
    }
}
