/*
 * Lets the user send one red packet to a single chat target, cash when redType is 1 and golden
 * beans otherwise. onCreate reads the type and target id, and initData sets type-specific labels,
 * the amount watcher and the input filter. The send button runs faHongBao, which checks the amount
 * against the 200 cap and the account balance before showing the trade-password dialog. After a
 * password is entered and the IM connection is up, sendRedPacket posts the request, then on
 * success sends the packet as a private chat message and posts a RefreshEvent2. The option switch
 * and two checkboxes set the receive condition sent with the request.
 */
package com.app.huataolife.chat.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.chat.RedPacketInfo;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRequest;
import com.app.huataolife.utils.AmountInputFilter;
import com.app.huataolife.utils.MoneyInputFilter;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.ClearEditText;

import app.action.TradeVerifier;
import app.model.RefreshEvent2;
import app.rongyun.RongYunUtils;

import io.rong.imlib.RongIMClient;

import network.ApiManager;
import network.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import org.greenrobot.eventbus.EventBus;

public class RedPacketSendFragment extends BaseFragment {


    @BindView(R.id.et_content)
    ClearEditText etContent;
    @BindView(R.id.et_money)
    ClearEditText etMoney;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.chat_switch)
    ImageView chatSwitch;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    /**
     * 1 selects cash; any other value selects golden beans, which changes labels, the input
     * filter, the balance check and the request's amountType.
     */
    private int redType = 1;
    /**
     * Chat target id; sendRedPacket parses it as a long, so it must hold a numeric string or a
     * NumberFormatException is thrown.
     */
    private String targetId;
    /**
     * Cleaned amount from the last faHongBao call; sendRedPacket and the chat message reuse it, so
     * they carry the value checked there.
     */
    private String mEdtText = "";
    /**
     * Packet count; it is never reassigned in this class, so every packet is sent as a single one.
     */
    private String mNumText = "1";
    /**
     * Starts at 0 and is reset to 0 when neither box is selected.
     */
    private int conditionType = 0;//1仅勾选第一项，2仅勾选第二项，3两项都勾选

    public RedPacketSendFragment() {

    }

    public static RedPacketSendFragment newInstance(int type, String targetId) {
        RedPacketSendFragment fragment = new RedPacketSendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", type);
        bundle.putString("targetId", targetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The two checkboxes toggle right away; only the switch and the send button go through the
     * fast-click guard, which is keyed by view id.
     */
    @OnClick({R.id.tv_send, R.id.checkbox, R.id.chat_switch, R.id.checkbox2})
    @SuppressLint(value = {"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.checkbox) {
            checkbox.setSelected(!checkbox.isSelected());
        } else if (id == R.id.checkbox2) {
            // The selected state, not the CheckBox checked state, is what sendRedPacket reads for
            // this box.
            checkbox2.setSelected(!checkbox2.isSelected());
        } else {
            if (antiShakeUtil.isFastClick(id)) {
                return;
            }
            if (id == R.id.chat_switch) {
                chatSwitch.setSelected(!chatSwitch.isSelected());
                // Turning the switch on shows the options and preselects the first box; turning it
                // off hides them and clears both, so hidden options never reach the request.
                if (chatSwitch.isSelected()) {
                    llItem.setVisibility(View.VISIBLE);
                    checkbox.setSelected(true);
                } else {
                    llItem.setVisibility(View.GONE);
                    checkbox.setSelected(false);
                    checkbox2.setSelected(false);
                }
            } else if (id == R.id.tv_send) {
                faHongBao();
            }
        }
    }

    private void faHongBao() {
        // Validation runs in order: empty text, non-positive amount, the 200 cap, then balance;
        // each failure shows a toast and returns.
        mEdtText = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtText)) {
            if (redType == 1) {
                ToastUtils.showToastShort(requireActivity(), "请输入红包金额");
            } else {
                ToastUtils.showToastShort(requireActivity(), "请输入金豆数");
            }
            return;
        }
        // Strips the currency sign the field may contain, so "¥12.50" becomes "12.50" before
        // parsing.
        mEdtText = mEdtText.replaceAll("¥", "").trim();
        // Double.parseDouble throws on non-numeric text, so this step depends on the field holding
        // a number.
        if (Double.parseDouble(mEdtText) <= 0) {
            ToastUtils.showToastShort(requireActivity(), "请输入大于0的金额");
            return;
        }
        UserAccountBean userAccountBean = UserSessionManager.getUserAccount();
        // With no cached account, the method ends here and shows no message.
        if (userAccountBean != null) {
            // The 200 cap applies to both cash and golden beans.
            if (Double.parseDouble(mEdtText) > 200) {
                ToastUtils.showToastShort(requireActivity(), "单个红包金额上限200");
                return;
            }
            String dialog_title;
            if (redType == 1) {
                // An empty balance counts as insufficient; with a balance of "50.00", entering 60
                // stops here while entering 50 passes.
                if (TextUtils.isEmpty(userAccountBean.getTotalAmount()) || Double.parseDouble(mEdtText) > Double.parseDouble(userAccountBean.getTotalAmount())) {
                    ToastUtils.showToastShort(requireActivity(), "您的账户余额不足");
                    return;
                }
                dialog_title = "现金红包";
            } else {
                // The same comparison, made against the golden-bean balance.
                if (Double.parseDouble(mEdtText) > Double.parseDouble(userAccountBean.getGoldenBean())) {
                    ToastUtils.showToastShort(requireActivity(), "您的账户金豆不足");
                    return;
                }
                dialog_title = "金豆红包";
            }
            // The send request is reached only through this dialog's password callback.
            if (TradeVerifier.getInstance().requireTradePassword()) {
                //显示输入交易密码的弹框
                DealPasswordDialogFragment payPasswordDialogFragment = new DealPasswordDialogFragment(dialog_title, mEdtText, mNumText, redType, 0, new DealPasswordDialogFragment.PasswordCallback() {
                    @Override
                    public void onPasswordComplete(String password) {
                        // The connection is checked first because a successful send is followed by
                        // a chat message over the IM client.
                        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                            sendRedPacket(password);
                        } else {
                            ToastUtils.showToastShort(requireActivity(), "您已掉线，请重新登录...");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                payPasswordDialogFragment.show(getChildFragmentManager(), "SendPasswordDialogFragment");
            }
        }
    }

    private void sendRedPacket(String password) {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // A blank title falls back to the default string resource.
            content = getString(R.string.chat_red_packet_et_content);
        }
        // For example, turning the switch on with only the preselected first box gives 1, and
        // leaving the switch off gives 0.
        if (checkbox.isSelected() && !checkbox2.isSelected()) {
            conditionType = 1;
        } else if (!checkbox.isSelected() && checkbox2.isSelected()) {
            conditionType = 2;
        } else if (checkbox.isSelected() && checkbox2.isSelected()) {
            conditionType = 3;
        } else {
            conditionType = 0;
        }
        RedPacketRequest request = new RedPacketRequest();
        request.title = content;
        request.singleAmount = mEdtText;
        request.receiveCondition = conditionType;
        request.tradePassword = password;
        request.amountType = redType;
        request.num = mNumText;
        // The target id is parsed here, so a null or non-numeric id throws before any request is
        // made.
        request.appointUserId = Long.parseLong(targetId);
        // content was reassigned above, so the observer needs this effectively final copy.
        String finalContent = content;
        ApiManager.getInstance().getChatApi().giveRedPacket(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failed send is logged with its error code and shown to the user; no
                        // chat message is sent.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(RedPacketInfo o) {
                        if (o != null) {
                            // The chat message carries the server-assigned packet id along with
                            // the checked amount, title, condition and amount type, so the
                            // recipient's message points to the created packet.
                            RongYunUtils.getInstance().sendRedPacketToPrivate(targetId, mEdtText
                                    , o.getId() + "", finalContent, conditionType + "", "1", "", request.amountType + "", null);
                            // Notifies EventBus subscribers after a successful send.
                            EventBus.getDefault().post(new RefreshEvent2());
                        }
                    }
                });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_packet_send, container, false);
    }

    private void initListener() {
        // Enlarges both checkbox hit areas by 30dp.
        ViewUtils2.expandTouchArea(checkbox, ViewUtils2.dp2px(requireActivity(), 30), ViewUtils2.dp2px(requireActivity(), 30));
        ViewUtils2.expandTouchArea(checkbox2, ViewUtils2.dp2px(requireActivity(), 30), ViewUtils2.dp2px(requireActivity(), 30));
        // Labels, hint, zero preview and button text all follow redType; cash previews carry the
        // currency sign.
        if (redType == 1) {
            tvName.setText("金额");
            etMoney.setHint(getString(R.string.chat_red_packet_et_money));
            tvCash.setText("¥0.00");
            tvSend.setText("塞钱进红包");
        } else {
            tvName.setText("金豆数");
            etMoney.setHint(getString(R.string.chat_red_packet_et_dou));
            tvCash.setText("0.00");
            tvSend.setText("塞金豆进红包");
        }
        etMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!TextUtils.isEmpty(str)) {
                    // A lone currency sign is cleared; that setText call re-enters this watcher
                    // with empty text, which resets the preview to zero.
                    if (str.equals("¥")) {
                        etMoney.setText("");
                    } else {
                        str = str.replaceAll("¥", "").trim();
                        if (redType == 1) {
                            // For example, typing 8.8 in cash mode shows ¥8.8 in the preview.
                            tvCash.setText("¥" + str);
                        } else {
                            tvCash.setText(str);
                        }
                        // An amount over the cap only triggers a warning here, repeated on each
                        // edit; faHongBao is what blocks the send.
                        if (!TextUtils.isEmpty(str) && Double.parseDouble(str) > 200) {
                            ToastUtils.showToastShort(requireActivity(), "单个红包金额上限200");
                        }
                    }
                } else {
                    if (redType == 1) {
                        tvCash.setText("¥0.00");
                    } else {
                        tvCash.setText("0.00");
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // "position" selects the packet type and defaults to cash when missing.
            redType = getArguments().getInt("position", 1);
            targetId = getArguments().getString("targetId");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initListener runs first so the labels and watcher are set before the filter is attached.
        initListener();
        // setFilters replaces the field's whole filter array, so only the filter chosen for this
        // type applies.
        if (redType == 1) {
            InputFilter[] filters = {new MoneyInputFilter()};
            etMoney.setFilters(filters);
        } else {
            InputFilter[] filters = {new AmountInputFilter()};
            etMoney.setFilters(filters);
        }
    }
}
