/*
 * Collects a cardholder's name, ID number, ID validity dates, card number, bank and phone, then
 * submits them to bind a bank card. Picked dates and the chosen bank arrive later as EventBus
 * events handled on the main thread. selectTime decides which date field a picked date fills, and
 * bankInfo holds the chosen bank. On confirm, bindingBankCard checks each field in turn, builds a
 * BankBindRequest and calls the bind API. On success it posts a BankCardEvent and finishes, and
 * any BankCardEvent posted from elsewhere also closes this screen.
 */
package com.app.huataolife.mine.bank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.event.BankEvent;
import com.app.huataolife.event.DateTimeEvent;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.BankTokenInfo;
import com.app.huataolife.pojo.ht.request.BankBindRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.TimePickerUtil;
import com.app.huataolife.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;

public class BankCardAddActivity extends BaseActivity {
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.sfz_card)
    ClearEditText sfzCard;
    @BindView(R.id.sfz_begin)
    TextView sfzBegin;
    @BindView(R.id.sfz_end)
    TextView sfzEnd;
    @BindView(R.id.et_card)
    ClearEditText etCard;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;

    /**
     * Tells the DateTimeEvent handler which ID date the next pick fills: 1 for the start date, 2
     * for the end date. It is set by the sfz_begin or sfz_end click just before the picker opens.
     */
    private int selectTime = 1;
    /**
     * Compact form of the picked dates, kept next to the display text shown in sfzBegin and
     * sfzEnd.
     */
    private String startTime;
    private String endTime;
    private String longTime;
    /**
     * Bank chosen through a BankEvent. Its code number goes into the bind request, and it stays
     * null until a BankEvent carrying info arrives.
     */
    private BankInfo bankInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_add;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEvent event) {
        if (event != null) {
            if (event.date != null) {
                if (selectTime == 1) {
                    sfzBegin.setText(DateUtils.formatDateWithPattern(event.date, "yyyy年MM月dd日"));
                    startTime = DateUtils.formatDateWithPattern(event.date, "yyyyMMdd");
                } else {
                    sfzEnd.setText(DateUtils.formatDateWithPattern(event.date, "yyyy年MM月dd日"));
                    endTime = DateUtils.formatDateWithPattern(event.date, "yyyyMMdd");
                }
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
        // Applies dark status-bar text and uses statusBar as the title bar. This runs on every
        // resume, so the style comes back when the screen returns to the front.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).fitsSystemWindows(false).titleBar(statusBar).init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.iv_switch, R.id.sfz_begin, R.id.sfz_end, R.id.card_type})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int vId = view.getId();
        // The long-term switch is handled before the fast-click check, so quick repeated toggles
        // are not filtered. Selecting it hides the end-date row and sets longTime. Deselecting
        // shows the row again but leaves longTime unchanged.
        if (vId == R.id.iv_switch) {
            ivSwitch.setSelected(!ivSwitch.isSelected());
            if (!ivSwitch.isSelected()) {
                llEnd.setVisibility(View.VISIBLE);
            } else {
                llEnd.setVisibility(View.GONE);
                longTime = "长期";
            }
        } else {
            // Every other button is throttled per view id and hides the soft keyboard before
            // acting.
            if (antiShakeUtil.isFastClick(vId)) {
                return;
            }
            KeyboardUtils.hideKeyboard(this);
            if (vId == R.id.iv_back) {
                finish();
            } else if (vId == R.id.tv_confirm) {
                bindingBankCard();
            } else if (vId == R.id.sfz_begin) {
                // selectTime must be set before the picker opens, because the picked date comes
                // back later as a DateTimeEvent that reads it.
                selectTime = 1;
                TimePickerUtil.showTimePicker(this, 2);
            } else if (vId == R.id.sfz_end) {
                selectTime = 2;
                TimePickerUtil.showTimePicker(this, 2);
            } else if (vId == R.id.card_type) {
                // The chosen bank comes back as a BankEvent handled below, not as an activity
                // result.
                openActivity(BankSearchActivity.class, null);
            }
        }
    }

    /**
     * 添加银行卡
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void bindingBankCard() {
        // Fields are checked in screen order, and the first empty one shows a toast and stops the
        // bind. Values are trimmed, so input made only of spaces counts as empty.
        final String userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入姓名");
            return;
        }
        final String identityCard = sfzCard.getText().toString().trim();
        if (TextUtils.isEmpty(identityCard)) {
            showToast("请输入身份证号");
            return;
        }
        final String bankCardNumber = etCard.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNumber)) {
            showToast("请输入银行卡号");
            return;
        }
        String bankName = cardType.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            showToast("请选择银行");
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        BankBindRequest request = new BankBindRequest();
        request.userName = userName;
        request.userIdentityCard = identityCard;
        request.bankCardNumber = bankCardNumber;
        // The bank-name check above reads the cardType text, and the BankEvent handler fills that
        // text and bankInfo at the same time.
        request.bankCode = bankInfo.getBankCodeNum();
        request.bankPhone = phone;
        // The call is scheduled through RxSchedulers. A failure shows the server's message on
        // whatever activity is on top at that moment.
        ApiManager.getInstance().getService().bindBankCard(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BankTokenInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                    }

                    @Override
                    @SuppressLint("AutoDispose")
                    public void onData(BankTokenInfo data) {
                        // On success the returned object is filled with the submitted details.
                        // Then a BankCardEvent is posted, which the list screen uses to refetch
                        // and the detail screen uses to close, and this screen finishes. A null
                        // body does nothing and leaves the screen open.
                        if (data != null) {
                            data.userName = userName;
                            data.userIdentityCard = identityCard;
                            data.bankCardNumber = bankCardNumber;
                            data.bankCode = bankInfo.getBankCodeNum();
                            data.bankPhone = phone;
                            EventBus.getDefault().post(new BankCardEvent());
                            finish();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent event) {
        if (event != null) {
            if (event.info != null) {
                bankInfo = event.info;
                cardType.setText(event.info.getBankName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankCardEvent event) {
        if (event != null) {
            finish();
        }
    }
}
