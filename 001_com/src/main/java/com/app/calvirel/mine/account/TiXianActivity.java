/*
 * Runs a withdrawal screen where the user types an amount, chooses Alipay or a bank card as the
 * destination, and confirms with a trade password. initData sets up the amount field and balance
 * label, and initListener restores the last destination from SharedPreferences and loads the bank
 * card list. tiXian checks the destination and amount against the cached account, toInputPassword
 * collects the password, and aliPay or bankPay sends the request. On success both open the detail
 * screen, refetch the account and post RefreshEvent2. payType, mEdtText, tradePassword, bankInfo
 * and userAccountBean carry state between these steps, and EventBus events redraw the destination
 * rows.
 */
package com.app.huataolife.mine.account;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.RefreshEvent2;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.SelectBankListDialogFragment;
import com.app.huataolife.dialog.TixianPasswordDialogFragment;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.event.BindZfbEvent;
import com.app.huataolife.mine.activity.BindALiPayActivity;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.mine.bank.BankCardPasswordActivity;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.TixianInfo;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.BankDefaultRequest;
import com.app.huataolife.pojo.ht.request.BankTixianRequest;
import com.app.huataolife.pojo.ht.request.BindRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.pojo.old.request.user.UserWithdrawalRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.AmountInputFilter;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.ClearEditText;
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

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import callback.ApiCallbacks;

import app.action.TradeVerifier;

public class TiXianActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_money)
    ClearEditText etMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.iv_use_zfb_money)
    ImageView ivUseZfbMoney;

    @BindView(R.id.ll_add_zfb)
    LinearLayout llAddZfb;

    @BindView(R.id.zfb_binding)
    LinearLayout zfbBinding;

    @BindView(R.id.tv_binding)
    TextView tvBinding;
    @BindView(R.id.iv_use_bank_money)
    ImageView ivUseBankMoney;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.bank_binding)
    LinearLayout bankBinding;
    @BindView(R.id.ll_add_bank)
    LinearLayout llAddBank;

    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Trimmed amount text, kept current by AmountTextWatcher and reread by tiXian; it is the
     * amount shown in the password dialog and sent in both withdrawal requests.
     */
    private String mEdtText = "";

    public static final int WXPAY = 1;
    public static final int ALIPAY = 2;
    public static final int BANKPAY = 3;
    /**
     * Set to ALIPAY or BANKPAY by initListener and the two radio icons. It picks the validation
     * branch in tiXian and the request sent after the password. aliPay also sends it as the method
     * value.
     */
    private int payType;//1-微信;2-支付宝;3-银行卡

    /**
     * Cached account snapshot. It is reread on "all" and replaced after a successful withdrawal.
     * When it is null, tiXian stops after the destination checks without opening the password
     * dialog.
     */
    UserAccountBean userAccountBean;

    /**
     * Cleared and refilled on every successful getBankData response; setBankInfo picks the
     * displayed card from it.
     */
    private ArrayList<BankInfo> bankList = new ArrayList<>();
    /**
     * Currently selected card, null until setBankInfo or the selection dialog assigns it. tiXian
     * refuses bank withdrawals while it is null, and BankCardEvent reloads the list only in that
     * state.
     */
    private BankInfo bankInfo;
    /**
     * Set by the password dialog, then cleared on cancel and after every success or failure
     * response, so each new submit normally asks for the password again.
     */
    private String tradePassword;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The watcher updates mEdtText and the font size on every edit, including setText calls
        // from "all" and the reset after success.
        etMoney.addTextChangedListener(new AmountTextWatcher());
        userAccountBean = UserSessionManager.getUserAccount();
        if (userAccountBean != null) {
            String totalAmount = userAccountBean.getTotalAmount();
            // An empty total shows as "0"; any other value goes through PriceUtils.formatAmount
            // before the prefix is added.
            tvBalance.setText("可提现余额¥"+ (TextUtils.isEmpty(totalAmount)?"0":PriceUtils.formatAmount(totalAmount)));
        }
        // setFilters replaces the field's whole filter array, so AmountInputFilter is the only
        // filter on the amount field.
        InputFilter[] filters = {new AmountInputFilter()};
        etMoney.setFilters(filters);
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindZfbEvent event){
        if(null!=event){
            setZfbInfo();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void initListener() {
        // The click handler stores true for Alipay and false for bank card, so a true flag
        // restores Alipay and anything else starts in bank card mode.
        boolean isBankTiXian = SpUtils.getInstance(this).getBoolean("qutao_isBankTiXian");
        if (isBankTiXian){//默认支付宝
            payType = TiXianActivity.ALIPAY;
            ivUseZfbMoney.setSelected(true);
            ivUseBankMoney.setSelected(false);
            setZfbInfo();
        }else{//默认银行卡
            payType = TiXianActivity.BANKPAY;
            ivUseZfbMoney.setSelected(false);
            ivUseBankMoney.setSelected(true);
        }
        //获取银行卡列表
        getBankData(isBankTiXian);
        // Enlarges the tappable area of both small radio icons by 30dp in each direction.
        ViewUtils2.expandTouchArea(ivUseZfbMoney, ViewUtils2.dp2px(this, 30.0f), ViewUtils2.dp2px(this, 30.0f));
        ViewUtils2.expandTouchArea(ivUseBankMoney, ViewUtils2.dp2px(this, 30.0f), ViewUtils2.dp2px(this, 30.0f));
    }

    /**
     * On success, the list is replaced only while the activity is not finishing, and the bank rows
     * are drawn only in bank mode (isBankTiXian false). A failure is only logged, which leaves
     * bankList and bankInfo as they were.
     */
    private void getBankData(boolean isBankTiXian) {
        RequestBaseBean baseBean = new RequestBaseBean();
        ApiManager.getInstance().getBankService().getBankCardList(baseBean)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TiXianActivity.this)))
                .subscribe(new ApiObserver<List<BankInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }
                    @Override
                    public void onData(List<BankInfo> list) {
                        if (!isFinishing()) {
                            bankList.clear();
                            bankList.addAll(list);
                            if (!isBankTiXian){
                                setBankInfo();
                            }
                        }
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_record,R.id.tv_all, R.id.tv_tixian,R.id.iv_use_zfb_money,R.id.zfb_binding
            ,R.id.iv_use_bank_money ,R.id.bank_binding,R.id.ll_add_bank,R.id.ll_add_zfb})
    public void onViewClicked(View view) {
        // The two destination icons are handled before the fast-click guard, so switching is never
        // throttled. Each one persists the choice for the next launch and redraws its own rows.
        if (view.getId()==R.id.iv_use_zfb_money){
            payType = ALIPAY;
            ivUseZfbMoney.setSelected(true);
            ivUseBankMoney.setSelected(false);
            setZfbInfo();
            SpUtils.getInstance(this).putBoolean("qutao_isBankTiXian",true);
            return;
        }else if (view.getId()==R.id.iv_use_bank_money){
            payType = BANKPAY;
            ivUseBankMoney.setSelected(true);
            ivUseZfbMoney.setSelected(false);
            setBankInfo();
            SpUtils.getInstance(this).putBoolean("qutao_isBankTiXian",false);
            return;
        }
        // All remaining buttons are debounced per view id, and the keyboard is closed before any
        // of them acts.
        if (antiShakeUtil.isFastClick(view.getId())) return;
        // 关闭键盘
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.ll_add_zfb:
            case R.id.zfb_binding:
                gotoBingZfb();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                openActivity(TiXianRecordActivity.class, null);
                break;
            case R.id.bank_binding:
                showSelectBackListDialog();//选择银行列表
                break;
            case R.id.ll_add_bank:
                // Adding a card requires identity verification and a trade password. The card
                // screen opens only when ensureTradePassword returns true; unverified users are
                // sent into verification instead.
                if(TradeVerifier.getInstance().isIdentityVerified()){//是否认证
                    if(TradeVerifier.getInstance().ensureTradePassword()){//设置交易密码
                        BankCardPasswordActivity.start(this, 1,null);
                    }
                }else {
                    TradeVerifier.getInstance().startVerification(false, 1);
                }
                break;
            case R.id.tv_all:
                // Rereads the cached account so "withdraw all" fills the field with the latest
                // known total and puts the cursor at the end.
                userAccountBean = UserSessionManager.getUserAccount();
                if (userAccountBean != null) {//全部提现
                    etMoney.setText(userAccountBean.getTotalAmount());
                    etMoney.setSelection(etMoney.getText().length());
                }
                break;
            case R.id.tv_tixian:
                tiXian();
                break;
        }
    }

    private void tiXian() {
        // Alipay mode checks binding status first (0 shows the binding prompt), then requires a
        // non-empty amount.
        if (payType==ALIPAY){
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (userInfo==null)return;
            if (userInfo.getAlipayBindStatus()==0) {
                showBingWechatDialog();
                return;
            }else {
                mEdtText = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(mEdtText)) {
                    ToastUtils.showToastShort(getApplicationContext(), "请填写提现金额");
                    return;
                }
            }
        }else if(payType==BANKPAY){
            // Bank mode requires a selected card, then a non-empty amount.
            if (bankInfo==null){
                ToastUtils.showToastShort(getApplicationContext(), "当前没有添加银行卡无法提现");
                return;
            }else{
                mEdtText = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(mEdtText)) {
                    ToastUtils.showToastShort(getApplicationContext(), "请填写提现金额");
                    return;
                }
            }
        }
        if (userAccountBean != null) {
            String totalAmount = userAccountBean.getTotalAmount();
            // Compares the amounts as doubles. For example, an entered "50" against a total of
            // "30.5" shows the insufficient-balance toast. An empty total is treated as
            // insufficient as well.
            if (TextUtils.isEmpty(totalAmount) || Double.parseDouble(mEdtText) > Double.parseDouble(totalAmount)) {
                ToastUtils.showToastShort(getApplicationContext(), "可提现的余额不足");
                return;
            }
            // An amount that passes the balance check but is not above zero, such as "0", gets the
            // fill-in-amount toast instead of the password dialog.
            if (Double.parseDouble(mEdtText) > 0) {
             if (TextUtils.isEmpty(tradePassword)) {
                    toInputPassword();
                }
            } else {
                ToastUtils.showToastShort(getApplicationContext(), "请填写提现金额");
            }
        }
    }

    private void toInputPassword() {
        // The dialog receives the current amount text. Cancel clears the password; a non-empty
        // password is stored and dispatched to aliPay or bankPay according to payType at that
        // moment.
        TixianPasswordDialogFragment dialogFragment=new TixianPasswordDialogFragment(mEdtText,new TixianPasswordDialogFragment.OnPasswordListener() {
            @Override
            public void cancel(){
                tradePassword = "";
            }
            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)){
                    tradePassword = password;
                    if (payType==ALIPAY){
                        aliPay();
                    }else if (payType==BANKPAY){
                        bankPay();
                    }
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(),"TixianPasswordDialogFragment");
    }

    /**
     * 支付宝提现
     */
    private void aliPay() {
        // Sends the amount, method (payType, which is ALIPAY here) and trade password in one
        // request.
        UserWithdrawalRequest request = new UserWithdrawalRequest();
        request.setAmount(mEdtText);
        request.setMethod(payType);
        request.setTradePassword(tradePassword);
        ApiManager.getInstance().getUserService().withdrawCash(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TiXianActivity.this)))
                .subscribe(new ApiObserver<TixianInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Error code "22222" opens the wrong-password dialog; any other error is
                        // shown as a toast on the top activity. The password is cleared in both
                        // cases.
                        if (errCode.equals("22222")){
                            forgetPassword();
                        }else{
                            ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                        }
                        tradePassword = "";
                    }

                    @Override
                    public void onData(TixianInfo tixianInfo) {
                        // Clears the amount field and password, opens the detail screen, then
                        // refetches the account. The balance label and RefreshEvent2 are updated
                        // only inside the fetch callback.
                        etMoney.setText("");
                        tradePassword = "";
                        showWechatDialog(tixianInfo);
                        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                            @Override
                            public void onResult(UserAccountBean userAccountBeans) {
                                userAccountBean = userAccountBeans;
                                if (userAccountBeans != null) {
                                    String totalAmount = userAccountBeans.getTotalAmount();
                                    tvBalance.setText("可提现余额¥"+ (TextUtils.isEmpty(totalAmount)?"0":PriceUtils.formatAmount(totalAmount)));
                                }
                                EventBus.getDefault().post(new RefreshEvent2());
                            }
                        });
                    }
                });
    }

    /**
     * Option 0 opens ModifyPasswordActivity with mode 3. Option 1 reopens the password dialog,
     * which reuses the existing mEdtText and payType.
     */
    public void forgetPassword() {
        new CommonDialog()
                .showAlertDialogWithTitle(this, "交易密码错误，请重试？",
                        "忘记密码", "重试", new CommonDialog.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int position) {
                                if (position == 0) {
                                    ModifyPasswordActivity.start(TiXianActivity.this,3);
                                }
                                else  if (position == 1){
                                    toInputPassword();
                                }
                            }
                        });
    }
    /**
     * 银行卡提现
     */
    private void bankPay() {
        // Card code and number come from bankInfo, which tiXian has already required to be
        // non-null in bank mode.
        BankTixianRequest request = new BankTixianRequest();
        request.amount=mEdtText;
        request.tradePassword=tradePassword;
        if (bankInfo!=null){
            request.bankCodeNum=bankInfo.getBankCodeNum();
            request.bankCardNumber=bankInfo.getBankCardNumber();
        }
        ApiManager.getInstance().getBankService().withdrawToBankCard(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TiXianActivity.this)))
                .subscribe(new ApiObserver<TixianInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        if (errCode.equals("22222")){
                            forgetPassword();
                        }else{
                            ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                        }
                        tradePassword = "";
                    }

                    @Override
                    public void onData(TixianInfo tixianInfo) {
                        // A null TixianInfo is ignored: the field, password and balance are left
                        // untouched, and no detail screen opens.
                        if (tixianInfo!=null){// 申请提现 - 余额
                            etMoney.setText("");
                            tradePassword = "";
                            showWechatDialog(tixianInfo);
                            ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                                @Override
                                public void onResult(UserAccountBean userAccountBeans) {
                                    userAccountBean = userAccountBeans;
                                    if (userAccountBeans != null) {
                                        String totalAmount = userAccountBeans.getTotalAmount();
                                        tvBalance.setText("可提现余额¥"+ (TextUtils.isEmpty(totalAmount)?"0":PriceUtils.formatAmount(totalAmount)));
                                    }
                                    EventBus.getDefault().post(new RefreshEvent2());
                                }
                            });
                        }
                    }
                });
    }
    //    提现(含提现详细金额)
    private void showWechatDialog(TixianInfo tixianInfo) {
        //提现详细金额
        Bundle bundle = new Bundle();
        // TiXianDetailActivity receives the whole TixianInfo as a Serializable under the key
        // "amount".
        bundle.putSerializable("amount",tixianInfo);
        openActivity(TiXianDetailActivity.class,bundle);
    }
    //绑定提醒弹窗
    private void showBingWechatDialog() {
        // Starts with the WeChat prompt text and switches to the Alipay text in Alipay mode, which
        // is the only mode in which tiXian calls this.
        String title="提现请绑定微信";
        if (payType==ALIPAY){
            title="请绑定支付宝";
        }
        new CommonDialog()
                .showAlertDialogWithConfirmText(this, title,
                        "去绑定", new CommonDialog.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int position) {
                                // Only option position 1 opens the Alipay binding screen; any
                                // other choice just closes the dialog.
                                if (position == 1) {
                                    gotoBingZfb();
                                }
                            }
                        });

    }
    private void gotoBingZfb(){
        // 绑定支付宝
        openActivity(BindALiPayActivity.class,null);
    }
    private void gotoBingWechat() {
        // Above Android 10 the check is whether this app can query installed apps; on older
        // versions it checks that the WeChat package is installed. Either failure shows the same
        // toast and stops.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
            if (!AppUtils2.canQueryInstalledApps(this)) {
                ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                return;
            }
        }else{
            if (!AppUtils2.isAppInstalled(this, "com.tencent.mm")) {
                ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                return;
            }
        }
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo!=null){
            // Authorization runs only while the stored WeChat binding status is 0. On success, the
            // openid and unionid are sent to bindAccount with type 0.
            if (0==userInfo.getWechatBindStatus()){
                // 绑定微信
                WeChatHelper.getInstance(this).authLogin(new OnWeChatAuthLoginListener() {
                    @Override
                    public void onWeChatAuthLoginStart() {
                        // 微信授权登录开始
                        ViseLog.i(getString(R.string.login_auth_start));
                    }

                    @Override
                    public void onWeChatAuthLoginError(Integer errCode, String errMsg) {
                        // 微信授权登录错误
                        GT.toast_time(getApplicationContext(), "微信授权登录错误$errorCode", 5000);
                        ViseLog.e(errMsg);
                    }

                    @Override
                    public void onWeChatAuthLoginSuccess(AccessTokenInfo accessTokenInfo, WeChatUserInfo userInfo) {
                        // 微信授权登录成功
                        ViseLog.i(getString(R.string.login_auth_success));
                        bindAccount(0, userInfo.getOpenid(), userInfo.getUnionid());
                    }

                    @Override
                    public void onWeChatAuthLoginCancel() {
                        // 微信授权登录取消
                        ViseLog.i(getString(R.string.login_auth_cancel));
                    }

                    @Override
                    public void onWeChatAuthLoginAuthDenied() {
                        // 微信授权登录拒绝
                        ViseLog.i(getString(R.string.login_auth_denied));
                    }
                });
            }
        }
    }

    //绑定微信
    @SuppressLint(value = {"CheckResult", "AutoDispose"})
    public void bindAccount(int type, String openid, String unionid) {
        // Sends the binding type and WeChat ids. This subscription has no AutoDispose scope,
        // unlike the other requests here.
        BindRequest request = new BindRequest();
        request.type = type;
        request.wxOpenId = openid;
        request.unionId = unionid;
        ApiManager.getInstance().getCommonApi().bindAccount(request).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object o) {
                        // On success, the locally stored user info is marked as WeChat-bound
                        // (status 1) and saved; failures are only shown as a toast.
                        UserInfo userInfo = UserSessionManager.getUserInfo(TiXianActivity.this);
                        if (userInfo!=null){
                            userInfo.setWechatBindStatus(1);
                            UserSessionManager.saveUserInfo(TiXianActivity.this,userInfo);
                            if(userInfo.getWechatBindStatus()==1){
                            }else{
                            }
                        }
                    }
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(TiXianActivity.this, errorMsg);
                    }
                });

    }


    /**
     * Builds the hint from the string resource with an absolute size in dp (the true flag) over
     * its full length, then sets it as an immutable SpannedString.
     */
    private void setEditTextHintSize(int textSize) {
        SpannableString edhint = new SpannableString(getResources().getString(R.string.set_ti_xian_money));
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
        edhint.setSpan(span, 0, edhint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString span2 = new SpannedString(edhint);
        etMoney.setHint(span2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page statistics are paired: onPause reports the pause, and onResume reports the
        // resume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    /**
     * Always hides both bank rows. When stored user info exists, it shows the add-Alipay row if
     * the account is unbound, or the bound row as "loginId(name)". With no user info, the Alipay
     * rows keep their previous visibility.
     */
    public void setZfbInfo(){
        llAddBank.setVisibility(View.GONE);
        bankBinding.setVisibility(View.GONE);
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo!=null){
            if (userInfo.getAlipayBindStatus()==0){
                llAddZfb.setVisibility(View.VISIBLE);
                zfbBinding.setVisibility(View.GONE);
            }else{
                llAddZfb.setVisibility(View.GONE);
                zfbBinding.setVisibility(View.VISIBLE);
                tvBinding.setText(userInfo.getAlipayLoginId() + "(" + userInfo.getAlipayName() + ")");
            }
        }
    }

    public void setBankInfo(){
        if (bankList!=null && bankList.size()>0){
            llAddBank.setVisibility(View.GONE);
            bankBinding.setVisibility(View.VISIBLE);
            for (int i = 0; i < bankList.size(); i++) {
                // The loop does not break, so if several cards have defaultSelect 1, the last of
                // them wins.
                if (bankList.get(i).getDefaultSelect()==1){
                    bankInfo=bankList.get(i);
                }
            }
            // With no default card and nothing previously selected, the first card is used and
            // marked default locally only; a bankInfo chosen earlier is kept instead.
            if (bankInfo==null){
                bankInfo=bankList.get(0);
                bankList.get(0).setDefaultSelect(1);
            }
            // Shows the bank name with the last four characters of the card number, for example a
            // number ending in 7890 gives "BankName(7890)".
            String bankCardNumber = bankInfo.getBankCardNumber();
            int startIndex = bankCardNumber.length() - 4;
            int endIndex = bankCardNumber.length();
            String substring = bankCardNumber.substring(startIndex, endIndex);
            tvBank.setText(bankInfo.getBankName()+"("+substring+")");
        }else{
            llAddBank.setVisibility(View.VISIBLE);
            bankBinding.setVisibility(View.GONE);
        }
        // Always hides both Alipay rows, whatever the outcome above.
        llAddZfb.setVisibility(View.GONE);
        zfbBinding.setVisibility(View.GONE);
    }

    private void showSelectBackListDialog(){
        // Mode 2 is passed to the picker. The chosen card becomes bankInfo, the label shows the
        // name and last four characters, and setDefaultBank stores the choice on the server.
        new SelectBankListDialogFragment(2,new SelectBankListDialogFragment.OnBankSelectedListener(){
            @Override
            public void onBankSelected(BankInfo bankInfos) {
                bankInfo=bankInfos;
                String bankCardNumber = bankInfo.getBankCardNumber();
                int startIndex = bankCardNumber.length() - 4;
                int endIndex = bankCardNumber.length();
                String substring = bankCardNumber.substring(startIndex, endIndex);
                tvBank.setText(bankInfo.getBankName()+"("+substring+")");
                setDefaultBank(bankInfo);
            }
        }).show(getSupportFragmentManager(), "SelectBackListDialogFragment");

    }

    /**
     * Keeps mEdtText in sync with the field and enlarges the font to 36 while text is present,
     * returning to 16 when the field is empty.
     */
    public class AmountTextWatcher implements TextWatcher {

        public AmountTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mEdtText = s.toString().trim();
            if (!TextUtils.isEmpty(mEdtText)) {
                etMoney.setTextSize(36);
            } else {
                etMoney.setTextSize(16);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Marks the given card number as default (defaultSelect 1). A failure is only logged, and
     * success needs no local change because bankInfo was already updated by the caller.
     */
    private void setDefaultBank(BankInfo bankInfos){
        BankDefaultRequest request =new BankDefaultRequest();
        request.bankCardNumber=bankInfos.getBankCardNumber();
        request.defaultSelect=1;//1表示设置为默认银行卡
        ApiManager.getInstance().getBankService().setDefaultBankCard(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(TiXianActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }
                    @Override
                    public void onData(Object o) {

                    }
                });
    }
/**
 * Reloads the card list only while no card is selected. Passing false makes the response draw the
 * bank rows, and setBankInfo also hides the Alipay rows.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onEventMainThread(BankCardEvent event){
    if(null!=event){
        if (bankInfo==null){
            getBankData(false);
        }
    }
}
}
