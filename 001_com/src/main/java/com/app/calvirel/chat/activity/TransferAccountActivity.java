/*
 * Lets the user send money to one friend: it loads the friend's name, phone and avatar, takes the
 * amount through an on-screen keypad that stands in for the system keyboard, then checks the
 * amount, asks for the trade password and posts the transfer request. initData wires the keypad
 * and reads the intent extras that start() writes. The keypad listener edits the amount field in
 * place; tiXian copies that field into mEdtText, which transferUserBill then sends. When fromType
 * is 1, a connected chat session is required before sending, and a transfer message goes to the
 * friend's private chat once the server accepts it.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.RefreshEvent2;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.chat.TransferBillInfo;
import com.app.huataolife.pojo.ht.request.chat.TransferRequest;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.pwd.widget.VirtualKeyboardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import app.action.TradeVerifier;

import app.rongyun.RongYunUtils;

import io.rong.imlib.RongIMClient;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import com.gyf.immersionbar.ImmersionBar;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import http.ApiObserver;

import callback.ApiCallbacks;

/**
 * 转账
 */
public class TransferAccountActivity extends BaseActivity {

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.et_money)
    ClearEditText textAmount;
    @BindView(R.id.et_mark)
    ClearEditText etMark;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Friend's user id from the intent; used both to fetch the profile and as the payee of the
     * request.
     */
    private String targetId;
    /**
     * 1 when opened from a chat, and also 1 when the extra is missing; it decides the connection
     * check and whether a chat message is sent.
     */
    private int fromType;
    /**
     * Filled asynchronously by getUserInfo and null until that returns; tiXian then uses an empty
     * name in the dialog memo.
     */
    private FriendsBean friendsInfo;

    /**
     * Amount captured by tiXian at submit time; transferUserBill sends this value, not whatever
     * the field holds later.
     */
    private String mEdtText = "";
    private GridView gridView;
    /**
     * Key descriptors from the keypad; the listener reads each key's text from its "name" entry by
     * grid position.
     */
    private ArrayList<Map<String, String>> valueList;

    private void getUserInfo(String userId) {
        // The result may arrive after the views are unbound, so name, phone and avatar are set
        // only while all three are non-null; friendsInfo is stored either way.
        ChatDataRepository.fetchFriendByUserId(userId, new ApiCallbacks.ResultCallback<FriendsBean>() {
            @Override
            public void onResult(FriendsBean friendsBeanUser) {
                friendsInfo = friendsBeanUser;
                if (tvName != null && tvPhone != null && userIcon != null) {
                    tvName.setText("转账给 " + friendsBeanUser.getRealName());
                    tvPhone.setText(friendsBeanUser.getPhone());
                    ImageLoader.loadImage(TransferAccountActivity.this, userIcon, friendsBeanUser.getHeadImage());
                }

            }
        });


    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_account;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Called before any listener is set, so the amount field is kept from opening the system
        // keyboard.
        noShowSoftInput();
        // 初始化 GridView
        gridView = virtualKeyboardView.getGridView();
        // Every amount edit goes through onItemClickListener on the keypad's grid.
        gridView.setOnItemClickListener(onItemClickListener);

        targetId = getIntent().getStringExtra("targetId");
        fromType = getIntent().getIntExtra("fromType", 1);
        getUserInfo(targetId);
        setEditTextHintSize(18);

        // Tapping the amount field shows the on-screen keypad and lets it take focus.
        textAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                virtualKeyboardView.setFocusable(true);
                virtualKeyboardView.setFocusableInTouchMode(true);
                virtualKeyboardView.setVisibility(View.VISIBLE);
            }
        });
        textAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus any open system keyboard is closed, so only the on-screen
                // keypad is used.
                if (b) {
                    KeyboardUtils.hideSoftInput(TransferAccountActivity.this);
                }
            }
        });
        // The listener reads valueList on every key press, so it must be set before the first
        // press.
        valueList = virtualKeyboardView.getValueList();
    }


    /**
     * @param targetId 好友的id
     * @param fromType 1表示从聊天页面跳转的
     */
    public static void start(Context context, String targetId, int fromType) {
        Intent intent = new Intent(context, TransferAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("fromType", fromType);
        intent.putExtras(bundle);
        // NEW_TASK lets callers start this screen from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_transfer, R.id.tv_record})
    public void onViewClicked(View view) {
        // Repeated taps on the same view inside the fast-click window are ignored.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_transfer) {
            tiXian();
        } else if (viewId == R.id.tv_record) {
            /**
             * 交易记录
             */
            TransferUserActivity.start(this);
        }
    }

    private void tiXian() {
        // Both values are trimmed; an empty remark is allowed and sent as is.
        final String remark = etMark.getText().toString().trim();
        mEdtText = textAmount.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtText)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入转账金额");
            return;
        }
        // Zero or negative amounts, such as "0.00", are refused before the balance is checked.
        if (Double.parseDouble(mEdtText) <= 0) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入大于0的金额");
            return;
        }
        // With no cached account nothing happens at all: no toast and no dialog.
        UserAccountBean userAccountBean = UserSessionManager.getUserAccount();
        if (userAccountBean != null) {
            // An empty balance counts as too low; otherwise amount and balance are compared as
            // doubles, so 50.5 against a balance of 50 is refused.
            if (TextUtils.isEmpty(userAccountBean.getTotalAmount()) || Double.parseDouble(mEdtText) > Double.parseDouble(userAccountBean.getTotalAmount())) {
                ToastUtils.showToastShort(getApplicationContext(), "可转账的余额不足");
                return;
            }
            // The password dialog opens only when the verifier asks for a trade password;
            // otherwise the method ends without sending.
            if (TradeVerifier.getInstance().requireTradePassword()) {
                String memo = "向" + (friendsInfo == null ? "" : friendsInfo.getRealName()) + "转账";
                DealPasswordDialogFragment sendPasswordDialogFragment = new DealPasswordDialogFragment(memo, mEdtText, "1", 0, 0, new DealPasswordDialogFragment.PasswordCallback() {
                    @Override
                    public void onPasswordComplete(String paymentCode) {
                        // From a chat, the transfer is sent only while the chat connection reports
                        // CONNECTED, since a transfer message is posted into that chat on success;
                        // other entry points send at once.
                        if (fromType == 1) {
                            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                                transferUserBill(paymentCode, remark);
                            } else {
                                ToastUtils.showToastShort(getApplicationContext(), "您已掉线，请重新登录...");
                            }
                        } else {
                            transferUserBill(paymentCode, remark);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                sendPasswordDialogFragment.show(getSupportFragmentManager(), "SendPasswordDialogFragment");
            }
        }
    }

    private void transferUserBill(String paymentCode, String remark) {

        ToastUtils.showToastShort(getApplicationContext(), "正在支付...");
        TransferRequest request = new TransferRequest();
        request.setPayeeId(targetId);//收款人id
        request.setPaymentCode(paymentCode);//支付密码
        request.setPaymentType(0);
        request.setRemark(remark);//给转账的留言
        request.setAmount(mEdtText);//金额
        // The request runs on the schedulers from RxSchedulers and its subscription is tied to
        // this activity's lifecycle through AutoDispose, so it is disposed as the screen goes
        // away.
        ApiManager.getInstance().getChatApi().transfer(request).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<TransferBillInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                // A failure only logs and shows the server's message; the screen stays open so the
                // user can try again.
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                showToast(errorMsg);

            }

            @Override
            public void onData(TransferBillInfo basicResponse) {
                // Nothing is done when the response is null or the activity is already finishing.
                if (basicResponse != null && !isFinishing()) {
                    if (fromType == 1) {
                        // Only chat-started transfers post the transfer message to the friend's
                        // private chat, carrying both names, the amount and both bill record ids.
                        RongYunUtils.getInstance().sendTransferToPrivate(targetId, basicResponse.getPayeeRealName(), basicResponse.getPayerRealName(), basicResponse.getAmount(), basicResponse.getPayeeBillRecordId(), basicResponse.getPayerBillRecordId(), null);
                    }
                    // Then the result screen opens, RefreshEvent2 subscribers are told to reload,
                    // and this screen closes.
                    TransferResultActivity.start(TransferAccountActivity.this, basicResponse);
                    EventBus.getDefault().post(new RefreshEvent2());
                    finish();
                }
            }
        });
    }

    private void noShowSoftInput() {
        // Keeps the window's soft keyboard hidden whatever field gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // setShowSoftInputOnFocus is looked up by reflection and called with false, so
            // focusing the amount field does not open the system keyboard; if the lookup or call
            // fails, the exception is printed and the field keeps its default behaviour.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(textAmount, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEditTextHintSize(int i) {
        // Long-press and text selection are turned off, leaving the keypad as the only way to
        // change the amount.
        textAmount.setLongClickable(false);
        textAmount.setTextIsSelectable(false);
        // The hint string is wrapped in a span covering its whole length, sized in dp because of
        // the true flag; initData passes 18.
        SpannableString ss = new SpannableString(getResources().getString(R.string.im_plugin_transfer_input_tip));
        //用于改变代码某一部分的样式
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(i, true);
        //该方法检索样式并应用与它相关的所有范围的style对象
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //修改hint字体大小
        textAmount.setHint(new SpannedString(ss));
    }

    /**
     * Handles the keypad grid by position: 9 is the decimal point, 11 is backspace, and every
     * other position below 11 adds that key's "name" text. The branches keep one point at most,
     * two digits after it at most, and no leading zero before other digits.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position < 11 && position != 9) {      //点击0~9按钮 textAmount显示0~9
                // inputStr is the trimmed text plus the key, used to test and build the result
                // when typing at the end.
                String str = textAmount.getText().toString().trim();
                String inputStr = str + valueList.get(position).get("name");
                // 设置输入框的保留的小数点位数
                int selectIndex = textAmount.getSelectionStart();                     //当前光标的位置
                // True when the cursor is right after the last character: text "12" with the
                // cursor at 2 gives inputStr "123" of length 3, and 2 equals 3 - 1.
                if (selectIndex == (inputStr.length() - 1)) {                                   //直接在数字后输入
                    if (inputStr.contains(".")) {                                           //判断输入的数字是否包含小数点
                        int pointIndex = inputStr.indexOf(".");                           //小数点的位置
                        // value counts the point and the decimals: "12.53" has the point at 2 and
                        // length 5, so value 3 is accepted, while "12.534" gives 4 and the key is
                        // ignored.
                        int value = inputStr.length() - pointIndex;
                        if (value <= 3) {                                                    //最多保留小数点后两位
                            textAmount.setText(inputStr);
                            CharSequence text = textAmount.getText();                       //获取输入的信息
                            textAmount.setSelection(text.length());                         //光标移到末尾
                        }
                    } else { //不包含小数点
                        String inputTemp = textAmount.getText().toString();
                        // A 0 is refused when the cursor is at the start of non-empty text.
                        if(!TextUtils.isEmpty(inputTemp)){
                            if(selectIndex==0){
                                if(valueList.get(position).get("name").equals("0")){
                                    return;
                                }
                            }
                        }
                        // Text that starts with 0 and has no point drops that leading 0 before
                        // the keyed digit is added, so "0" plus 7 becomes "7" and not "07".
                        if (inputTemp.startsWith("0")) { //以0开头
                            inputTemp = inputStr.substring(1);
                            textAmount.setText(inputTemp);
                        } else {
                            textAmount.setText(inputStr);
                        }
                        CharSequence text = textAmount.getText();                       //获取输入的信息
                        textAmount.setSelection(text.length());                         //光标移到末尾
                    }
                } else {                                                                //在数字中间输入
                    Editable editable = textAmount.getText();                            //输入框的内容
                    String inputTemp = editable.toString();
                    int pointIndex = inputTemp.indexOf(".");                            //小数点的位置
                    if (inputTemp.contains(".")) {                  //包含小数点
                        if(!TextUtils.isEmpty(inputTemp)){
                            // Same leading-zero guard, but only when the text does not begin with
                            // the point.
                            if(selectIndex==0&&pointIndex!=0){
                                if(valueList.get(position).get("name").equals("0")){
                                    return;
                                }
                            }
                        }
                        // Cursor in the integer part: text starting with "0." has that 0 swapped
                        // for the key, so "0.5" with key 3 becomes "3.5"; other text gets the key
                        // inserted at the cursor.
                        if (selectIndex <= pointIndex) {             //小数点前
                            if (inputTemp.startsWith("0.")) {        //以0.开头
                                inputTemp = inputTemp.replace("0.", valueList.get(position).get("name")+".");
                                editable.replace(0, editable.length(), inputTemp);
                            } else {
                                // Inserting through the Editable changes the text in place instead
                                // of resetting it with setText.
                                editable.insert(selectIndex, valueList.get(position).get("name"));
                            }
                        } else {
                            // Cursor after the point: a digit goes in only while fewer than two
                            // decimals exist, so "1.5" (value 2) takes one more but "1.55" (value
                            // 3) does not.
                            int value = inputTemp.length() - pointIndex;
                            if (value < 3) {
                                editable.insert(selectIndex, valueList.get(position).get("name"));
                            }
                        }
                    } else {
                        if(!TextUtils.isEmpty(inputTemp)){
                            if(selectIndex==0){
                                if(valueList.get(position).get("name").equals("0")){
                                    return;
                                }
                            }
                        }
                        // With no point, a leading 0 is replaced by the key, so "0" with the
                        // cursor at 0 and key 4 becomes "4"; other text gets the key inserted at
                        // the cursor.
                        if (inputTemp.startsWith("0")) { //以0开头
                            inputTemp = inputTemp.replaceFirst("0", valueList.get(position).get("name"));
                            editable.replace(0, editable.length(), inputTemp);
                        } else {
                            editable.insert(selectIndex, valueList.get(position).get("name"));
                        }
                    }
                }
            }
            if (position == 9) {                                  //点击 . 小数点
                String str = textAmount.getText().toString().trim();
                // Pressing the point when the text already has one does nothing.
                if (!str.contains(".")) {
                    int selectIndex = textAmount.getSelectionStart();                     //当前光标的位置
                    // At the end of non-empty text the point is appended ("12" becomes "12."),
                    // empty text becomes "0.", and anywhere else the point goes in at the cursor
                    // ("125" with the cursor at 1 becomes "1.25").
                    if (!str.isEmpty() && selectIndex == str.length()) {
                        str = str + valueList.get(position).get("name");
                        textAmount.setText(str);
                        CharSequence text = textAmount.getText();//将輸入框中的数据转换为字符
                        textAmount.setSelection(text.length());//光标移到末尾
                    } else {
                        if (TextUtils.isEmpty(str)) {
                            str = "0" + valueList.get(position).get("name");
                            textAmount.setText(str);
                            CharSequence text = textAmount.getText();//将輸入框中的数据转换为字符
                            textAmount.setSelection(text.length());//光标移到末尾
                        } else {
                            Editable editable = textAmount.getText();
                            editable.insert(selectIndex, valueList.get(position).get("name"));
                        }
                    }
                }
            }
            if (position == 11) {                          //点击退格键
                String str = textAmount.getText().toString().trim();
                // Backspace on empty text does nothing.
                if (str.length() > 0) {
                    int selectIndex = textAmount.getSelectionStart();
                    // At the end, the last character of the trimmed text is dropped and the cursor
                    // moved to the end ("12.5" becomes "12."); in the middle the character before
                    // the cursor is deleted, and at position 0 nothing changes.
                    if (selectIndex == str.length()) {
                        str = str.substring(0, str.length() - 1);
                        textAmount.setText(str);
                        CharSequence text = textAmount.getText();//将輸入框中的数据转换为字符
                        textAmount.setSelection(text.length());//光标移到末尾
                    } else {
                        if (selectIndex != 0) {
                            Editable editable = textAmount.getText();
                            editable.delete(selectIndex - 1, selectIndex);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics page session closes when the screen
        // leaves the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is styled on every resume: dark icons, with the statusBar view given to
        // ImmersionBar as the title bar so the content sits below the system bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(statusBar)
                .init();
        MobclickAgent.onResume(this);

    }
}
