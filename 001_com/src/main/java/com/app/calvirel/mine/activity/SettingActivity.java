/*
 * A settings screen that fills its rows from the cached user session, handles taps on those rows,
 * and keeps the labels current when things change later. initData reads the session once to set
 * the phone, identity, WeChat-binding and password labels. It also restores the toggle from
 * SpUtils, and it either asks the server for the newest version or shows the local version.
 * onViewClicked sends each tapped row to another screen or to a flow in this class: WeChat
 * authorisation followed by bindAccount, a confirm dialog followed by unBindAccount, or a logout
 * confirmation followed by logoutSuccess. The bind and unbind calls save the new status into the
 * session, and setUserInfoWxStatus then re-reads it to redraw the label, while EventBus events
 * refresh the phone and password rows.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.model.BoolHolder;
import app.model.IndexHolder;
import app.model.IntHolder;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.app.rxtoolSingleton;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.PasswordEvent;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.BindRequest;
import com.app.huataolife.pojo.old.UpdateVersion;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.view.TopBarView;
import com.app.calvirel.view.messagebox.MessageBox;
import com.app.calvirel.view.messagebox.MessageDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.OnWeChatAuthLoginListener;
import com.elvaren.rxtools.wechat.net.response.AccessTokenInfo;
import com.elvaren.rxtools.wechat.net.response.WeChatUserInfo;

import app.action.TradeVerifier;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    /**
     * SettingActivity_ViewBinding assigns these views from the layout that initView names, and
     * sets them back to null when that binding is unbound.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_real)
    TextView tvReal;
    @BindView(R.id.tv_wetchat)
    TextView tvWetchat;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.line_service)
    View lineService;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.tv_update2)
    TextView tvUpdate2;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Refreshed from the session in initData and on each PasswordEvent; it chooses between the set
     * and change wording of the login-password row.
     */
    private int passwordStatus = 0;//0-否 1-是
    /**
     * Null until checkGradeVersion receives a non-null answer; the ll_update click passes whatever
     * is held here, null included, to checkUpdate.
     */
    private UpdateVersion mUpdateVersion;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.set_the_set));
        // With no cached user, the phone, identity, WeChat and password rows keep their layout
        // text, and only the toggle and version steps below run.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            tvPhone.setText(PhoneUtils.formatPhone(userInfo.getPhone()));
            // Identity status comes from TradeVerifier rather than from UserInfo, and it is read
            // only here, so none of the event handlers below redraw this label.
            if (TradeVerifier.getInstance().isIdentityVerified()) {
                tvReal.setText("已实名");
            } else {
                tvReal.setText("未实名");
            }
            // Any status other than 0 counts as bound, the same test setUserInfoWxStatus uses.
            if (userInfo.getWechatBindStatus() == 0) {
                tvWetchat.setText("点击绑定");
            } else {
                tvWetchat.setText("已绑定");
            }
            passwordStatus = userInfo.getPasswordStatus();
            if (0 == passwordStatus) {
                tvLogin.setText("设置登录密码");
            } else {
                tvLogin.setText("修改登录密码");
            }
        }

        // The stored flag and the switch are inverted: a stored true leaves ivSwitch unselected,
        // and the iv_switch click stores false whenever it leaves the switch selected.
        boolean recommendFlag = SpUtils.getInstance(this).getBoolean("qutao_isBannerRecommend");
        ivSwitch.setSelected(!recommendFlag);

        // When the version-status flag is false, the server is asked for the newest version and
        // checkGradeVersion picks which version row to show; otherwise only the local version name
        // is written.
        if (!BaseApplication.Companion.isVersionStatus()) {
            checkGradeVersion();
        } else {
            tvUpdateVersion.setText("当前版本v" + AppUtils2.getVersionName(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any non-null IndexHolder, whatever it carries, re-reads the session and redraws only the
     * phone row; ThreadMode.MAIN lets it touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder holder) {
        if (holder != null) {
            UserInfo userInfo = UserSessionManager.getUserInfo(SettingActivity.this);
            if (userInfo != null) {
                tvPhone.setText(PhoneUtils.formatPhone(userInfo.getPhone()));
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PasswordEvent event) {
        if (event != null) {
            UserInfo userInfo = UserSessionManager.getUserInfo(SettingActivity.this);
            if (userInfo != null) {
                passwordStatus = userInfo.getPasswordStatus();
                if (0 == passwordStatus) {
                    tvLogin.setText("设置登录密码");
                } else {
                    tvLogin.setText("修改登录密码");
                }
            }

        }
    }


    @Override
    public void onPause() {
        // Paired with MobclickAgent.onResume so the analytics agent can time this page; both
        // halves of the pair are needed.
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The immersion settings are reapplied on every resume, giving dark status-bar text over
        // content that fitsSystemWindows(false) does not inset.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        MobclickAgent.onResume(this);
    }

    /**
     * One handler for the twelve clickable ids wired in SettingActivity_ViewBinding; each case
     * either opens a screen or starts one of the flows in this class.
     */
    @OnClick({R.id.iv_switch, R.id.rl_service, R.id.rl_info, R.id.rl_phone, R.id.rl_real,
            R.id.rl_about_us, R.id.tv_logout, R.id.ll_update, R.id.rl_login, R.id.rl_pay,
            R.id.rl_wetchat, R.id.rl_log_off})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        // A click that antiShakeUtil reports as too quick for this view id is dropped, on top of
        // the debouncing that the binding's listener already does.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_switch:
                // The selection is flipped first and then read back, so an unselected switch
                // becomes selected and stores false. A BoolHolder carrying the stored value is
                // posted only when the version-status flag is true; otherwise only the preference
                // changes.
                ivSwitch.setSelected(!ivSwitch.isSelected());
                if (BaseApplication.Companion.isVersionStatus()) {
                    if (ivSwitch.isSelected()) {
                        SpUtils.getInstance(this).putBoolean("qutao_isBannerRecommend", false);
                        EventBus.getDefault().post(new BoolHolder(false));
                    } else {
                        SpUtils.getInstance(this).putBoolean("qutao_isBannerRecommend", true);
                        EventBus.getDefault().post(new BoolHolder(true));
                    }
                } else {
                    if (ivSwitch.isSelected()) {
                        SpUtils.getInstance(this).putBoolean("qutao_isBannerRecommend", false);
                    } else {
                        SpUtils.getInstance(this).putBoolean("qutao_isBannerRecommend", true);
                    }
                }
                break;
            case R.id.rl_service:
                openActivity(SetCustomerServiceActivity.class, null);
                break;
            case R.id.rl_wetchat:
                // Above Q means API 30 and later, where package visibility limits apply, so a
                // separate install check is used there; older versions look up the WeChat package
                // directly.
                if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)) {
                    if (!AppUtils2.isWeChatInstalled(this)) {
                        ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                        return;
                    }
                } else if (!AppUtils2.isAppInstalled(this, "com.tencent.mm")) {
                    ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                    return;
                }

                // With no cached user, the tap does nothing once the install check has passed.
                UserInfo userInfo = UserSessionManager.getUserInfo(this);
                if (userInfo != null) {
                    // Status 0 starts authorisation; any other value offers to unbind instead.
                    if (userInfo.getWechatBindStatus() == 0) {
                        //去绑定
                        WeChatHelper.getInstance(this).authLogin(new OnWeChatAuthLoginListener() {

                            public void onWeChatAuthLoginStart() {
                                ViseLog.i(SettingActivity.this.getString(R.string.login_auth_start));
                            }

                            public void onWeChatAuthLoginCancel() {
                                ViseLog.i(SettingActivity.this.getString(R.string.login_auth_cancel));
                            }

                            public void onWeChatAuthLoginError(Integer errorCode, String errorMessage) {
                                // Shows the numeric error code for 5 * 1000 = 5000 ms, while the
                                // message text goes only to the log.
                                GT.toast_time(SettingActivity.this.getApplicationContext(), "微信授权登录错误" + errorCode, 5 * 1000);
                                ViseLog.e(errorMessage);
                            }

                            public void onWeChatAuthLoginAuthDenied() {
                                ViseLog.i(SettingActivity.this.getString(R.string.login_auth_denied));
                            }

                            // Only this callback leads to a server request, passing type 0 with
                            // the openid and unionid; the start, cancel and denied callbacks only
                            // log.
                            public void onWeChatAuthLoginSuccess(AccessTokenInfo accessTokenInfo, WeChatUserInfo weChatUserInfo) {
                                ViseLog.i(SettingActivity.this.getString(R.string.login_auth_success));
                                //微信授权登录成功
                                bindAccount(0, weChatUserInfo.getOpenid(), weChatUserInfo.getUnionid());
                            }

                        });
                    } else {
                        //解绑
                        unBindWxDialog();
                    }
                }
                break;
            case R.id.rl_info://个人资料
                openActivity(UserInfoActivity.class, null);

                break;
            case R.id.rl_phone://修改手机号
                openActivity(ModifyPhone0Activity.class, null);
                break;
            case R.id.rl_login://登录密码
                // The second argument is the constant 0; passwordStatus is not consulted here.
                SetIdentityActivity.start(this, 0);
                break;
            case R.id.rl_real://实名绑定
                // A tap from an already verified user does nothing; otherwise verification starts
                // with the arguments true and 1.
                if (!TradeVerifier.getInstance().isIdentityVerified()) {
                    TradeVerifier.getInstance().startVerification(true, 1);
                }
                break;
            case R.id.rl_pay://支付设置
                openActivity(PaySettingActivity.class, null);
                break;
            case R.id.rl_about_us:
                openActivity(AboutUsActivity.class, null);
                break;
            case R.id.tv_logout:
                // Logout goes through a confirmation dialog, and the session is cleared only after
                // the server accepts the request.
                showMessageBox(getString(R.string.set_logout_content));
                break;
            case R.id.ll_update:
                // Handled only when the version-status flag is false, the same case in which
                // checkGradeVersion ran; mUpdateVersion is still null if that request has not yet
                // answered.
                if (!BaseApplication.Companion.isVersionStatus()) {
                    rxtoolSingleton.Companion.getINSTANCE().checkUpdate(this, mUpdateVersion);
                }
                break;
            case R.id.rl_log_off://注销
                openActivity(LogOffTipActivity.class, null);
                break;
        }
    }

    /**
     * 显示确定注销dialog
     *
     * @param message
     */
    private void showMessageBox(String message) {
        // The negative button only dismisses the dialog. The positive button sends exitLogin and
        // leaves all local state untouched unless the call succeeds, in which case logoutSuccess
        // runs.
        MessageBox.Builder builder = new MessageBox.Builder(this);
        builder.setMessage(message);
        builder.setNegativeButton(getString(R.string.set_logout_cancel), new MessageDialog.ButtonClickListener() {

            @Override
            public void onClick(MessageDialog dialog) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.set_logout_sure),
                new MessageDialog.ButtonClickListener() {

                    @Override
                    public void onClick(MessageDialog dialog) {
                        //网络请求
                        RequestBaseBean requestBaseBean = new RequestBaseBean();
                        ApiManager.getInstance().getUserApi().exitLogin(requestBaseBean)
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new ApiObserver<Object>(false) {
                                    @Override
                                    public void onFailure(String errorMsg, String errCode) {
                                        // On failure the error text is toasted and the user stays
                                        // logged in.
                                        ToastUtils.showToastShort(SettingActivity.this, errorMsg);
                                    }

                                    @Override
                                    public void onData(Object data) {
                                        logoutSuccess();
                                    }
                                });
                    }
                });
        builder.build().show();
    }

    /**
     * 注销成功回调
     */
    private void logoutSuccess() {
        // The steps run in this order: end the session, empty the stored user table, toast, close
        // the other activities, then post IntHolder(1). Listeners of that event therefore run
        // after the local user data is gone.
        UserSessionManager.logoutWithIm(true);
        DBFactory.getInstance().getUserInfoDb().deleteAll();
        // The toast uses the application context because this activity may be among those closed
        // by finishOthers just below.
        Context context = BaseApplication.Companion.getApplicationContext();
        Toast.makeText(context, "登出成功", Toast.LENGTH_SHORT).show();
        // The activity that stays open depends on the version-status flag: HomeActivity2 when the
        // flag is true, HomeActivity otherwise.
        if (BaseApplication.Companion.isVersionStatus()) {
            ActivityStack.getInstance().finishOthers(HomeActivity2.class);
        } else {
            ActivityStack.getInstance().finishOthers(HomeActivity.class);
        }
        EventBus.getDefault().post(new IntHolder(1));
    }

    /**
     * 弹出是否解绑微信;
     */
    private void unBindWxDialog() {
        // Only option id 1 starts unBindAccount; any other id ends without a request.
        new CommonDialog().showAlertDialog(this, "确定解除微信号绑定吗?", new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int id) {
                if (id == 1) {
                    unBindAccount();
                }
            }
        });
    }


    /**
     * 微信绑定
     *
     * @param wxTyep
     * @param wxOpenId
     * @param unionId
     */

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void bindAccount(int wxTyep, String wxOpenId, String unionId) {
        // The bind status changes only after a successful response; on failure the cached session
        // is unchanged and the label keeps showing the bind prompt.
        BindRequest request = new BindRequest();
        request.type = wxTyep;
        request.wxOpenId = wxOpenId;
        request.unionId = unionId;
        ApiManager.getInstance().getCommonApi().bindAccount(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(SettingActivity.this, errorMsg);
                    }

                    @Override
                    public void onData(@Nullable Object data) {
                        // Writes status 1 into the cached user and saves it, then lets
                        // setUserInfoWxStatus redraw from the saved session rather than from this
                        // local object.
                        UserInfo userInfo = UserSessionManager.getUserInfo(SettingActivity.this);
                        if (userInfo != null) {
                            userInfo.setWechatBindStatus(1);
                            UserSessionManager.saveUserInfo(SettingActivity.this, userInfo);
                            setUserInfoWxStatus();
                        }
                    }
                });
    }

    private void setUserInfoWxStatus() {
        // Reads the session again, so it shows what bindAccount or unBindAccount just saved. A
        // nonzero status also toasts the bind-success message, which the unbind path never reaches
        // because it saves 0.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            if (userInfo.getWechatBindStatus() == 0) {
                tvWetchat.setText("点击绑定");
            } else {
                GT.toast(getApplicationContext(), "绑定成功");
                tvWetchat.setText("已绑定");
            }
        }
    }

    /**
     * 解除微信绑定
     */

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void unBindAccount() {
        ApiManager.getInstance().getUserApi()
                .removeWeChatBind(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Both callbacks use AppHolder.getTopActivity() rather than this activity,
                        // for the toast and for the session context.
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                    }

                    @Override
                    public void onData(@Nullable Object data) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), "解绑成功");
                        UserInfo userInfo = UserSessionManager.getUserInfo(AppHolder.getTopActivity());
                        if (userInfo != null) {
                            // Saving 0 makes setUserInfoWxStatus show the bind prompt again,
                            // without its success toast.
                            userInfo.setWechatBindStatus(0);
                            UserSessionManager.saveUserInfo(AppHolder.getTopActivity(), userInfo);
                            setUserInfoWxStatus();
                        }
                    }
                });
    }


    private void checkGradeVersion() {
        // AutoDispose ties this subscription to the activity's lifecycle, so it is disposed when
        // that scope ends and the view updates below do not run afterwards.
        ApiManager.getInstance().getCommonApi().getVersionUpdate(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<UpdateVersion>(false) {
                    @Override
                    public void onData(@Nullable UpdateVersion updateVersion) {
                        if (updateVersion != null) {
                            // Forced update is switched off before the object is kept, so the
                            // later checkUpdate call from ll_update receives a non-forced update.
                            updateVersion.setForciblyUpdate(false);//强制更新
                            mUpdateVersion = updateVersion;
                            try {
                                // Worked case: a server code of 120 against a local "118" shows
                                // llUpdate with the newer-version text, while a server code of 118
                                // or lower shows the plain version row. A local code that
                                // Long.parseLong rejects is caught and leaves both rows as they
                                // were.
                                long versionCode = Long.parseLong(AppUtils2.getVersionCode(SettingActivity.this));
                                if (updateVersion.getNewVersionCode() > versionCode) {
                                    llUpdate.setVisibility(View.VISIBLE);
                                    tvUpdateVersion.setVisibility(View.GONE);
                                    tvUpdate2.setText("当前版本v" + AppUtils2.getVersionName(SettingActivity.this) + "，发现最新版");
                                } else {
                                    llUpdate.setVisibility(View.GONE);
                                    tvUpdateVersion.setVisibility(View.VISIBLE);
                                    tvUpdateVersion.setText("当前版本v" + AppUtils2.getVersionName(SettingActivity.this));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // A null payload shows the plain version row without setting its text
                            // here.
                            llUpdate.setVisibility(View.GONE);
                            tvUpdateVersion.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failures are only logged, so the version rows keep their layout
                        // defaults.
                        LogUtils.e("UpdateManager", "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }
                });
    }
}
