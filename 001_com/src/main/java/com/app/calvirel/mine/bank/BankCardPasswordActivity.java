/*
 * Asks for a trade password and has the server validate it before a bank card action runs. start
 * puts an action code and a BankInfo into the intent, initData reads them back and sets the title,
 * and a full entry in the code input calls validatePassword. On success, action 1 opens
 * BankCardAddActivity and closes this screen. Any other action calls removeBindingBankCard, which
 * on success posts a BankCardEvent and finishes. The input callback and every failure path share
 * the isComplete flag, so one entry sends one request and a failed attempt can be typed again.
 */
package com.app.huataolife.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.request.RemoveBankRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.inputview.VerificationCodeInputView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

public class BankCardPasswordActivity extends BaseActivity {
    /**
     * Read from the "type" extra. 1 selects the add-card path; any other value selects unbinding,
     * including the default 0 when the extra is missing.
     */
    private int type;
    private BankInfo bankInfo;
    /**
     * Set when a full code is submitted. It is cleared only on failure or on the retry choice, so
     * onComplete ignores further completions while a request is pending.
     */
    private boolean isComplete = false;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.splitEditText)
    VerificationCodeInputView splitEditText;

    private void initListener() {
        splitEditText.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String s) {
                // Without this check, a second completion event arriving before the reply would
                // send another validation request.
                if (!isComplete) {
                    isComplete = true;
                    validatePassword(s);
                }
            }
        });
    }

    /**
     * The "type" and "bankInfo" keys must match the ones initData reads; action becomes the
     * screen's type.
     */
    public static void start(final Activity activity, int action, BankInfo bankInfo) {
        Intent intent = new Intent(activity, BankCardPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", action);
        bundle.putSerializable("bankInfo", bankInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void finishActivity() {
        new CommonDialog()
                .showAlertDialogWithTitle(this, "是否放弃设置交易密码?", "放弃设置", "继续设置",
                        new CommonDialog.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int response) {
                                // Only response 0 closes the screen; any other answer leaves the
                                // entered code as it is.
                                if (response == 0) {
                                    //放弃这个任务
                                    finish();
                                }
                            }
                        });
    }

    public void forgetPassword() {
        new CommonDialog()
                .showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试",
                        new CommonDialog.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int response) {
                                // Response 0 opens ModifyPasswordActivity with mode 3 while this
                                // screen stays open; response 1 re-arms the input for another try.
                                if (response == 0) {
                                    ModifyPasswordActivity.start(BankCardPasswordActivity.this, 3);
                                    //忘记密码
                                } else if (response == 1) {
                                    isComplete = false;
                                    // The view binding's unbind sets splitEditText to null, so the
                                    // field is checked before the code is cleared.
                                    if (null != splitEditText) {
                                        splitEditText.clearCode();
                                    }
                                }
                            }
                        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        bankInfo = (BankInfo) getIntent().getSerializableExtra("bankInfo");
        // Both branches show the same description; only the title tells the add flow from the
        // unbind flow.
        if (type == 1) {
            tvTitle.setText("添加银行卡");
            tvDesc.setText("请输入交易密码，以验证身份。");
        } else {
            tvTitle.setText("解绑银行卡");
            tvDesc.setText("请输入交易密码，以验证身份。");
        }

        initListener();
    }

    /**
     * Posts the entered code as transactionPassword, and the reply decides the next step. The
     * subscription is not tied to the lifecycle, so the callbacks check splitEditText for null
     * before touching it.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void validatePassword(String tjPwd) {
        TradeCodeRequest tradeCodeRequest = new TradeCodeRequest();
        tradeCodeRequest.transactionPassword = tjPwd;
        ApiManager.getInstance().getService().validateTradeCode(tradeCodeRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String errorCode) {
                        // Reset before branching, so both the retry dialog and the toast path
                        // leave the input ready for a new entry.
                        isComplete = false;
                        if (null != splitEditText) {
                            splitEditText.clearCode();
                        }

                        // Error code 22222 opens the forgetPassword dialog; any other failure
                        // shows the server message as a toast on the top activity.
                        if (errorCode.equals("22222")) {
                            //密码错误
                            forgetPassword();
                        } else {
                            ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                        }
                    }

                    @Override
                    public void onData(Object t) {
                        // A successful validation is the only way to reach either action, so both
                        // the add screen and the unbind request sit behind the password.
                        if (type == 1) {
                            openActivity(BankCardAddActivity.class, null);
                            finish();
                        } else {
                            removeBindingBankCard();
                        }
                    }
                });
    }

    /**
     * Sends the card number from bankInfo; if bankInfo is null, the request goes without one. On
     * success it shows a toast, posts BankCardEvent so subscribers can refresh, and closes the
     * screen.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void removeBindingBankCard() {
        RemoveBankRequest request = new RemoveBankRequest();
        if (null != bankInfo) {
            request.bankCardNumber = bankInfo.getBankCardNumber();
        }

        ApiManager.getInstance().getService().removeBankCard(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String errorCode) {
                        // A failed unbind re-arms the input. The user must then enter the password
                        // again, which repeats validation before the next unbind attempt.
                        isComplete = false;
                        if (null != splitEditText) {
                            splitEditText.clearCode();
                        }
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @Override
                    public void onData(Object t) {
                        showToast("解绑成功");
                        EventBus.getDefault().post(new BankCardEvent());
                        //解绑成功
                        finish();
                    }
                });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A repeated tap on the same view within the anti-shake window is dropped.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar ibStatusBar = ImmersionBar.with(this);
        ibStatusBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();

        // Paired with MobclickAgent.onPause in onPause, so analytics records each time this screen
        // is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }
}
