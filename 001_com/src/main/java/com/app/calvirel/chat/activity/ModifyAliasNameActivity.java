/*
 * Lets the user set a remark name for a contact whose id comes in the "targetId" extra, pre-filled
 * with the "nickName" extra. Confirm rejects an empty name and then sends the remark request. On
 * success the locally cached IM user info is rebuilt with the new alias, a TitleUrl event carries
 * the name and id to listeners, and the screen closes. On failure only a log line is written and
 * the screen stays open. start builds the intent with the two extras that initData reads.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.TitleUrl;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.request.chat.AliasRequest;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import network.ApiManager;
import network.RxSchedulers;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

import http.ApiObserver;

import app.rongyun.RongYunUtils;

public class ModifyAliasNameActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Initial text for the input; when the extra is absent, the field is left as the layout
     * defines it.
     */
    private String nickName;
    /**
     * Contact id, parsed as a long for the request and used as is for the user info cache lookup.
     */
    private String mTargetId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modity_alias;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        nickName = getIntent().getStringExtra("nickName");
        if (nickName != null) {
            etName.setText(nickName);
        }
    }

    private void modifyAliasName() {
        String aliasName = etName.getText().toString();
        // Only an empty field is rejected; text made only of spaces passes and is sent as the
        // remark.
        if (TextUtils.isEmpty(aliasName)) {
            showToast("请设置备注");
            return;
        }

        modifyAlias(aliasName);
    }

    private void modifyAlias(String name) {
        AliasRequest aliasRequest = new AliasRequest();
        aliasRequest.setRemarks(name);
        // mTargetId must be a decimal number string, or parseLong throws NumberFormatException
        // before any request is sent.
        aliasRequest.setHtUserId(Long.parseLong(mTargetId));

        ApiManager.getInstance().getChatApi().modifyContactRemark(aliasRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ModifyAliasNameActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(ModifyAliasNameActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data) {
                        // The cache is updated only when user info for the contact is found; the
                        // screen finishes either way.
                        UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(mTargetId);
                        if (userInfo != null) {
                            // A new UserInfo keeps the cached name and portrait, and only the
                            // alias is new.
                            UserInfo newUserInfo = new UserInfo(mTargetId, userInfo.getName(), userInfo.getPortraitUri());
                            newUserInfo.setAlias(name);
                            RongUserInfoManager.getInstance().refreshUserInfoCache(newUserInfo);
                            TitleUrl titleUrl = new TitleUrl(name, mTargetId);
                            // Listeners get the new name with the contact id, so they can update
                            // anything showing this contact's title.
                            EventBus.getDefault().post(titleUrl);
                        }
                        finish();
                    }
                });
    }

    /**
     * Puts the extras under the same keys initData reads; nickName may be null, which leaves the
     * field empty.
     */
    public static void start(Activity activity, String targetId, String nickName) {
        Intent intent = new Intent(activity, ModifyAliasNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putString("nickName", nickName);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Quick repeat taps on the same view are ignored, so confirm cannot send two requests from
        // a double tap.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                modifyAliasName();
                break;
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
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
    }
}
