/*
 * Lets a user submit an invite code by typing it, scanning it or copying the one shown on screen.
 * The confirm button passes the typed code to the presenter, and the result comes back through the
 * LoginView.Callback methods: onBindingSuccess or getInviteFail. A success stores the held user
 * with invite-code status 1, opens a home screen and closes this one. Scanning asks for camera
 * permission, starts MyCaptureActivity with type 1, and takes the scanned text from a
 * QrResultEvent of that type. At start the screen also loads account info and shows its invite
 * code in operation_code, which the copy button puts on the clipboard.
 */
package com.app.huataolife.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.LoginEvent;
import com.app.huataolife.event.QrResultEvent;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;

import contract.LoginView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import model.LoginInviteCodeModel;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import loading.LoadingHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import presenter.LoginInviteCodePresenter;

/**
 * The class is typed on LoginInviteCodePresenter, so the base class's mPresenter has that type.
 * The callback methods below receive the outcome of a verification.
 */
public class LoginInviteCodeActivity extends BaseActivity<LoginInviteCodePresenter> implements LoginView.Callback {


    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_confirm)
    RadiusAppCompatTextView tvConfirm;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.atv_code_copy)
    AppCompatTextView code_copy;
    @BindView(R.id.atv_operation_code)
    AppCompatTextView operation_code;

    /**
     * Set once in initData and read only by onBindingSuccess. It may be null, which
     * onBindingSuccess checks for.
     */
    private UserInfo userInfo;
    /**
     * Passed to startActivityForResult when the scanner is launched from openCapture.
     */
    public static final int REQUEST_CODE = 99;

    /**
     * One click handler for four views. A repeated fast click on the same id is dropped before
     * anything else runs. After that, the soft keyboard is hidden for every accepted click,
     * whichever view it came from.
     */
    @OnClick({R.id.tv_confirm,R.id.iv_scan,R.id.atv_code_copy,R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        KeyboardUtils.hideSoftInput(this,etPhone);
        switch (view.getId()) {
            case R.id.tv_confirm:
                getVerification();
                break;
            case R.id.iv_scan:
                openCapture();
                break;
            case R.id.atv_code_copy:
                // getUserAccount is what fills this text. Its failure callback leaves the text
                // unchanged, so copying can keep showing the empty-code toast.
                if (StringUtils2.isEmpty(operation_code.getText().toString())){
                    GT.toast(getApplicationContext(),"邀请码为空");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("Label", operation_code.getText().toString());
                cm.setPrimaryClip(clipData);
                Toast toast = Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 校验邀请码
     */
    private void getVerification(){
        // Only a truly empty field is rejected here. Whitespace-only text would pass and be sent
        // untrimmed, but the text watcher keeps the confirm button disabled for such input.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast(R.string.phone_invite_phone_print);
            return;
        }
        mPresenter.verifyInviteCode(etPhone.getText().toString());
    }

    /**
     * 打开识别
     */
    @SuppressLint("AutoDispose")
    private void openCapture() {
        // Only onNext does any work. True launches the scanner, and false shows the camera toast.
        // The other callbacks are empty, so an error in the request is ignored.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent i = new Intent(LoginInviteCodeActivity.this, MyCaptureActivity.class);
                            // The "type" extra of 1 is the same value getQrResult accepts. The
                            // scanned text is handled in getQrResult, not in an activity-result
                            // callback.
                            i.putExtra("type", 1);
                            startActivityForResult(i, REQUEST_CODE);
                        } else {
                            Toast.makeText(LoginInviteCodeActivity.this, getString(R.string.ht_open_camera), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the main thread because it writes to etPhone. Events of any type other than 1 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQrResult(QrResultEvent event){
        if (event != null && event.type == 1){
            String result =event.result;
            if (result.contains("=")){
                // Example: "invite=AB12" splits into ["invite", "AB12"], so AB12 is filled in with
                // the cursor at its end. "a=b=c" fills in b. "=AB" fills in AB.
                String[] split =result.split("=");
                // "code=" splits into a single element because Java drops trailing empty strings.
                // That case is ignored silently, with no error toast.
                if (split.length > 1 && !TextUtils.isEmpty(split[1])){
                    etPhone.setText(split[1]);
                    etPhone.setSelection(split[1].length());
                }
            }else {
                // Only text with no "=" at all reaches this error toast.
                showToast("邀请码识别出错...");
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarWhite(false);
        // The presenter is built here, so getVerification must not run before initData has.
        mPresenter = new LoginInviteCodePresenter(new LoginInviteCodeModel(),LoginInviteCodeActivity.this);
        etPhone.addTextChangedListener(new InviteCodeTextWatcher());
        // The account request starts before userInfo is resolved. The two are independent.
        getUserAccount();
        // The user a login hands over (not yet in the session), else the session user; this is what
        // onBindingSuccess updates after verification.
        userInfo = getIntent().hasExtra("userInfo") ? (UserInfo) getIntent().getSerializableExtra("userInfo") : UserSessionManager.getUserInfo(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_invite_code;
    }


    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void showError(String errorMsg) {
        LoadingHelper.showError(this, errorMsg);
    }

    @Override
    public void onBindingSuccess() {
        // When userInfo is null, nothing is saved and the session is left alone; only the
        // navigation below runs.
        if (userInfo != null){
            // The status is set before both the database save and onLoginSuccess, so the stored
            // record and the session user both carry status 1.
            userInfo.setInviteCodeStatus(1);
            DBFactory.getInstance().getUserInfoDb().saveUserInfo(userInfo);
            UserSessionManager.onLoginSuccess(userInfo,this,true);
        }


        // The version-status flag picks one of two home activities. Either one is opened only if
        // it is not already in the activity stack, so returning to a home screen does not create a
        // second copy.
        if (BaseApplication.Companion.isVersionStatus()) {
            if (!ActivityStack.getInstance().containsActivity(HomeActivity2.class)) {
                openActivity(HomeActivity2.class, null);
            }
        } else {
            if (!ActivityStack.getInstance().containsActivity(HomeActivity.class)) {
                openActivity(HomeActivity.class, null);
            }
        }
        // The LoginEvent is posted after the home screen has been started and just before this
        // screen finishes.
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void getInviteFail(String msg) {
        showToast(msg);
    }


    public class InviteCodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only input counts as empty. A disabled button also cannot be clicked, and
            // the background colour switches between the enabled and disabled resources to match.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                tvConfirm.setEnabled(true);
                tvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_FF8C1A));
            } else {
                tvConfirm.setEnabled(false);
                tvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_A6A6A6));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取运营码
     */
    private void getUserAccount() {
        // Sends an empty RequestBaseBean. RxSchedulers.applySchedulers sets the threads, and
        // AutoDispose ends the subscription with this activity's lifecycle, so a late reply cannot
        // reach views after the screen is destroyed.
        ApiManager.getInstance().getApi().getAccountInfo(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<UserAccountBean>(false) {
                    // Failures are ignored. The session account and the shown code keep whatever
                    // they held before.
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(UserAccountBean userAccountBean) {
                        if (userAccountBean != null){
                            // The account goes into the session before its invite code is shown.
                            // The shown code is the text the copy button uses.
                            UserSessionManager.setUserAccount(userAccountBean);
                            operation_code.setText(userAccountBean.getGdInviteCode());
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus(){
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen exactly like the back button and consumes the event.
        // Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the dark status-bar font returns after any other screen has
        // changed it.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onResume call so the analytics page session is closed on every pause.
        MobclickAgent.onPause(this);
    }


}
