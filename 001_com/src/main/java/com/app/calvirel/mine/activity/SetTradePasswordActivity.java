/*
 * Collects a trade (payment) password through a split code input and submits it with a
 * verification code. The "type" extra picks the flow: types 1 and 3 go straight to entering the
 * new password twice. Type 2 first takes the current password, then runs the same two-entry steps.
 * Completed entries are stored in firstCode and secondCode, with isModify and isFirst tracking the
 * step across callbacks. Confirm compares the two entries and calls setTradePassword. On success
 * it saves the cached user's trade-password status and shows a dialog that posts PasswordPayEvent
 * and closes the screen.
 */
package com.app.huataolife.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.event.PasswordPayEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.PasswordRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.inputview.VerificationCodeInputView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.calvirel.core.MainThreadHandler;

import http.ApiObserver;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置交易密码
 * 1、3  设置交易密码
 * 2  修改交易密码
 */
public class SetTradePasswordActivity extends BaseActivity {

    @BindView(R.id.splitEditText)
    VerificationCodeInputView splitEditText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Overwritten in initData by the extra, which defaults to 0. With 0, neither branch runs: the
     * title keeps its layout text and completed entries are ignored.
     */
    private int type = 1; //1、3  设置交易密码   2  修改交易密码

    /**
     * Starts as the code from the intent and is sent as verificationCode. In type 2 it is replaced
     * by the first completed entry.
     */
    private  String  codeStr;

    /**
     * With type 2, the first completed entry is the current password, kept in codeStr as the proof
     * of the change; the new password is then entered twice as in types 1 and 3.
     */
    private boolean isModify; // 修改密码  记录 第一次输入的密码
    /**
     * firstCode is set one second after the first new-password entry completes. secondCode holds
     * the latest entry after that.
     */
    private String  firstCode;
    private String  secondCode;

    /**
     * Set at once when the first entry completes, before the delayed runnable records firstCode.
     */
    private boolean  isFirst;  //设置密码需要输入两次，记录第一次是否已输入


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        codeStr  = intent.getStringExtra("codeStr");

        //根据type 的 值 判断是设置 还是 修改  然后设置不同的UI
        if (type == 1 || type == 3) {
            tvTitle.setText("设置交易密码");
            tvDesc.setText("请设置星禾优品交易密码，用于支付验证。");
        } else if (type == 2) {
            tvTitle.setText("修改密码");
            tvDesc.setText("请输入交易密码，以验证身份。");
        }

        initListener();

    }

    /**
     * 设置监听事件
     */
    private void initListener() {


        // onComplete receives the full string once every box of the input is filled.
        splitEditText.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInputStart() {

            }


            @Override
            public void onComplete(String string) {
                if (type == 1 || type == 3) {//type  1、3 输入结束  去设置密码
                    setPassword(string);
                } else if (type == 2) {
                    // Type 2 trace: entry A goes into codeStr; entry B becomes firstCode; entry C
                    // becomes secondCode; confirm then compares B with C.
                    if (!isModify) {
                        //发延时 刷新 逻辑
                        MainThreadHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The views may already be cleared by unbind if the screen closed
                                // during the one-second delay.
                                if (tvTitle != null && tvDesc != null){
                                    tvTitle.setText("设置交易密码");
                                    tvDesc.setText("请设置星禾优品交易密码，用于支付验证。");
                                }
                                splitEditText.clear();
                            }
                        }, 1000);

                        codeStr = string;
                        secondCode = "";
                        isModify = true;
                        isFirst = false;
                    } else {
                        setPassword(string);
                    }
                }

            }
        });
    }

    /**
     * Two-step entry. The first call schedules saving the code, showing the confirm button and
     * clearing the input. Every later call only stores secondCode, because isFirst stays true.
     */
    private void setPassword(String string) {
        if (!isFirst) {//设置密码是 分两步  第一步 第二步
            //记录第一次
            //发延时 刷新 逻辑
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Recorded inside the delayed runnable, so firstCode stays unset for the first
                    // second after the entry completes.
                    firstCode = string;
                    secondCode = "";
                    if (tvConfirm != null && tvDesc != null){
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvDesc.setText("请再次填写以确认");

                    }
                    splitEditText.clear();
                }
            }, 1000);
            isFirst = true;
        } else {
            // Nothing is submitted here; the user must tap confirm. A later entry simply
            // overwrites secondCode.
            secondCode = string;
            tvConfirm.setBackground(ContextCompat.getDrawable(SetTradePasswordActivity.this, R.drawable.bg_ff8c1a_round_10dp));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // fitsSystemWindows(false) lets the layout draw under the status bar; this is re-applied
        // on every resume.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Both clicks pass the antiShakeUtil check keyed on the view id, and the keyboard is hidden
     * before either acts.
     */
    @OnClick({R.id.tv_confirm, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        KeyboardUtils.hideKeyboard(SetTradePasswordActivity.this);

        if (view.getId() == R.id.tv_confirm) {
            // Example: "123456" then "123465" shows the mismatch toast and keeps both entries, so
            // the user can enter the second one again.
            if (firstCode.equals(secondCode)) {
                setTradePassword();
            } else {
                showToast("两次密码输入不一致");
            }
        } else if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }

    /**
     * Back goes through a confirmation dialog. Only option 0, "放弃设置", closes the screen; the other
     * option keeps the user here.
     */
    public void finishActivity() {
        new CommonDialog().showAlertDialogWithTitle(this, "是否放弃设置交易密码?", "放弃设置", "继续设置", new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int optionType) {
                if (optionType == 0) {
                    SetTradePasswordActivity.this.finish();
                }

            }
        });
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void setTradePassword() {
        // The password sent is firstCode, which matches secondCode once confirm has passed its
        // check.
        PasswordRequest tradePasswordRequest = new PasswordRequest();
        tradePasswordRequest.tradePassword = firstCode;
        tradePasswordRequest.verificationCode = codeStr;
        // Not tied to the lifecycle, so the callbacks still run after leaving. They toast and save
        // through AppHolder.getTopActivity() rather than this activity; the success dialog needs
        // this screen, so it is shown only while the screen is still open.
        ApiManager.getInstance().getCommonApi().setTradePassword(tradePasswordRequest).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        UserInfo userInfo = UserSessionManager.getUserInfo(AppHolder.getTopActivity());
                        if (userInfo != null) {
                            // Marks the cached user as having a trade password so later screens
                            // read the new state.
                            userInfo.setTradePasswordStatus(1);
                            UserSessionManager.saveUserInfo(AppHolder.getTopActivity(), userInfo);
                        }
                        if (!isFinishing() && !isDestroyed()) {
                            gotoSetPassword();
                        }
                    }
                });

    }

    /**
     * Only type 1 gets the tips dialog; types 2 and 3 both get the "交易密码修改成功" dialog. Either
     * dialog posts PasswordPayEvent and closes the screen when dismissed.
     */
    public void gotoSetPassword() {
        if (type == 1) {
            new DialogFactory().showTipsDialog(this, "交易密码已设置","", new CommonDialog.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int optionType) {
                    EventBus.getDefault().post(new PasswordPayEvent());
                    SetTradePasswordActivity.this.finish();
                }
            });
        } else {
            new CommonDialog().showSingleButtonAlertDialog(this, "交易密码修改成功", new CommonDialog.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int optionType) {
                    EventBus.getDefault().post(new PasswordPayEvent());
                     SetTradePasswordActivity.this.finish();
                }
            });

        }

    }

    /**
     * @param type    1、3 设置密码   2 修改密码
     * @param codeStr 验证码
     */
    public static void start(Activity activity, int type, String codeStr) {
        // The extra keys "type" and "codeStr" must match the ones initData reads.
        Intent intent = new Intent(activity, SetTradePasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("codeStr", codeStr);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
