/*
 * Runs the screen for sending a red packet into a group chat, paid either in cash (redType 1) or
 * in gold beans (any other redType), as a normal, exclusive or lucky packet (useType 0, 1 or 2).
 * initData sets up the money input filter and the text watchers, and fetches the group's member
 * count. The two watchers keep the tvCash total preview in step with the amount and count fields.
 * Tapping send runs faHongBao, which checks the input and the balance. It then opens the trade
 * password dialog, whose callback calls sendRedPacket or sentLuckyRedPacket. Each of those posts
 * the packet to the server and, if that succeeds, sends a group chat message through RongYunUtils.
 * The receiver of an exclusive packet comes back from SearchMemberActivity as a MemberHolder
 * event.
 */
package com.app.huataolife.chat.fragment;

import android.annotation.SuppressLint;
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

import app.model.MemberHolder;
import app.model.RefreshEvent2;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.chat.activity.SearchMemberActivity;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberResponse;
import com.app.huataolife.pojo.ht.chat.RedPacketInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRequest2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.MoneyInputFilter;
import com.app.huataolife.utils.AmountInputFilter;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imlib.RongIMClient;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.TradeVerifier;

import app.rongyun.RongYunUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * One instance serves one currency, fixed by the redType argument. The packet kind (useType) can
 * change while the fragment is shown, and every watcher and send path branches on both fields.
 */
public class RedPacketSendGroupFragment extends BaseFragment {


    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.chat_switch)
    ImageView chatSwitch;
    @BindView(R.id.send_user)
    TextView sendUser;
    @BindView(R.id.ll_sendUser)
    LinearLayout llSendUser;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_money)
    ClearEditText etMoney;
    @BindView(R.id.et_num)
    ClearEditText etNum;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.et_content)
    ClearEditText etContent;
    @BindView(R.id.tv_members)
    TextView tvMembers;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * 1 labels the screen as cash and checks the cash balance. Any other value switches to gold
     * beans. The value comes from the "position" argument.
     */
    private int redType = 1;
    /**
     * Amount text with "¥" stripped, set by faHongBao. It is sent as singleAmount or totalAmount,
     * and as the amount in the chat message.
     */
    private String mEdtText = "";
    /**
     * Count text. It is reread from etNum in several places and forced to "1" when the exclusive
     * kind is chosen.
     */
    private String mNumText = "1";
    /**
     * Filled from the member-list response. It stays 0 until that arrives, and faHongBao rejects
     * any count above it, so normal and lucky packets cannot pass validation before the response
     * returns.
     */
    private int totalMembers = 0;
    /**
     * Receive condition sent to the server and in the chat message, recomputed from the two
     * checkboxes just before each send.
     */
    private int conditionType = 0;
    private int useType = 0;//0普通红包 1专属红包 2拼手气红包
    /**
     * Receiver of an exclusive packet, set only by onEventMainThread. faHongBao refuses exclusive
     * packets while it is null.
     */
    private GroupMemberInfo memberInfo;
    /**
     * Group id. Both send methods parse it with Long.parseLong, so it must be numeric text.
     */
    private String targetId;

    /**
     * The currency type is stored under the key "position", and onCreate reads it back from that
     * key.
     */
    public static RedPacketSendGroupFragment newInstance(int redType, String targetId) {
        RedPacketSendGroupFragment fragment = new RedPacketSendGroupFragment();
        Bundle args = new Bundle();
        args.putInt("position", redType);
        args.putString("targetId", targetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_packet_send_group, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, redType keeps its default of 1 and targetId stays null.
        if (getArguments() != null) {
            redType = args.getInt("position", 1);
            targetId = args.getString("targetId");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        // Cash amounts get MoneyInputFilter and gold bean amounts get AmountInputFilter, so the
        // two currencies accept different input formats in the same field.
        if (redType == 1) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new MoneyInputFilter();
            etMoney.setFilters(filters);
        } else {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new AmountInputFilter();
            etMoney.setFilters(filters);
        }

        // Fetches the member count that faHongBao's count limit depends on.
        getChatGroupMembers();
    }



    /**
     * Checks run in order and the first failure shows a toast and returns. Normal and lucky
     * packets need a count from 1 up to totalMembers, while exclusive packets need a chosen
     * member. The amount must be above 0 and at most 200, and the affordable total must not exceed
     * the balance. Sending then goes only through the password dialog's callback.
     */
    private void faHongBao() {
        String num = "1";
        if (useType == 1) {//专属
            if (memberInfo == null) {
                ToastUtils.showToastShort(requireActivity(), "请指定领取人");
                return;
            }
        } else {
            num = etNum.getText().toString().trim();
            mNumText = num;
            if (TextUtils.isEmpty(num)) {
                ToastUtils.showToastShort(requireActivity(), "请输入红包个数");
                return;
            }
            // The count text is parsed as an int. What can be typed depends on the field's input
            // settings.
            int num2 = Integer.parseInt(num);
            if (num2 < 1) {
                ToastUtils.showToastShort(requireActivity(), "请输入大于0的红包个数");
                return;
            }
            if (num2 > totalMembers) {
                ToastUtils.showToastShort(requireActivity(), "红包个数不可超过当前群聊人数");
                return;
            }
        }

        mEdtText = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(mEdtText)) {
            if (redType == 1) {
                ToastUtils.showToastShort(requireActivity(), "请输入红包金额");
            } else {
                ToastUtils.showToastShort(requireActivity(), "请输入金豆数");
            }
            return;
        }
        // The field may carry a "¥" prefix, and it has to be removed before Double.parseDouble.
        mEdtText=mEdtText.replaceAll("¥","").trim();
        double money = Double.parseDouble(mEdtText);
        if (money <= 0) {
            ToastUtils.showToastShort(requireActivity(), "请输入大于0的金额");
            return;
        }

        UserAccountBean userAccountBean = UserSessionManager.getUserAccount();
        if (userAccountBean == null) return;

        // The 200 cap applies to the typed value. For a normal packet that is the per-packet
        // amount, for lucky and exclusive packets it is the whole amount.
        if (Double.parseDouble(mEdtText) > 200) {
            ToastUtils.showToastShort(requireActivity(), "单个红包金额上限200");
            return;
        }

        String str;
        double amount = money;
        // Only a normal packet multiplies by the count. For example, 2.5 each with count 4 gives
        // 10.0 to check against the balance. For a lucky packet the typed value already is the
        // total.
        if (useType == 0) {
            amount = PriceUtils.multiply(money, Integer.parseInt(mNumText) * 1.0);
        } else {
            amount = money;
        }
        if (redType == 1) {
            // An empty cash balance is treated as insufficient. The bean branch below parses
            // getGoldenBean with no empty check.
            if (TextUtils.isEmpty(userAccountBean.getTotalAmount()) || amount > Double.parseDouble(userAccountBean.getTotalAmount())) {
                ToastUtils.showToastShort(requireActivity(), "您的账户余额不足");
                return;
            }
            str = "现金红包";
        } else {
            if (amount > Double.parseDouble(userAccountBean.getGoldenBean())) {
                ToastUtils.showToastShort(requireActivity(), "您的账户金豆不足");
                return;
            }
            str = "金豆红包";
        }

        // If a trade password is required, the dialog receives the label, amount, count and both
        // types for display, and returns the password through PasswordCallback.
        boolean requireTradePassword = TradeVerifier.getInstance().requireTradePassword();
        if (requireTradePassword) {
            //  出现交易密码弹窗
            DealPasswordDialogFragment dealPasswordDialogFragment = new DealPasswordDialogFragment(str, mEdtText, mNumText, redType
                    , useType, new DealPasswordDialogFragment.PasswordCallback() {

                @Override
                public void onPasswordComplete(String password1) {
                    // The server request is made only while the RongIM client is connected,
                    // because a successful send is followed by a chat message through that client.
                    if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        // Lucky packets use the RedPacketRequest2 endpoint. Normal and exclusive
                        // packets share sendRedPacket.
                        if (useType == 2) {//拼手气红包
                            sentLuckyRedPacket(password1);
                        } else {
                            sendRedPacket(password1);
                        }

                    } else {
                        ToastUtils.showToastShort(requireActivity(), "您已掉线，请重新登录...");
                    }
                }

                @Override
                public void cancel() {

                }
            });
            dealPasswordDialogFragment.show(getChildFragmentManager(), "SendPasswordDialogFragment");
        }
    }


    /**
     * Sets the labels for the currency and attaches both watchers. The watchers work on the same
     * fields and fill tvCash with the same per-type rules.
     */
    private void initListener() {

        // Each checkbox gets a touch area 30dp larger, measured in pixels for the current display.
        ViewUtils2.expandTouchArea(checkbox, ViewUtils2.dp2px(requireActivity(), 30), ViewUtils2.dp2px(requireActivity(), 30));
        ViewUtils2.expandTouchArea(checkbox2, ViewUtils2.dp2px(requireActivity(), 30), ViewUtils2.dp2px(requireActivity(), 30));

        if (redType == 1) {//现金红包
            tvName.setText("单个金额");
            etMoney.setHint(getString(R.string.chat_red_packet_et_money));
            tvCash.setText("¥0.00");
            tvSend.setText("塞钱进红包");
        } else {
            tvName.setText("单个金豆数");
            etMoney.setHint(getString(R.string.chat_red_packet_et_dou));
            tvCash.setText("0.00");
            tvSend.setText("塞金豆进红包");

        }

        // Recomputes the total preview when the count changes, using the current amount text.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    // A count below 1 shows a toast and leaves the preview unchanged.
                    int num = Integer.parseInt(str);
                    if (num < 1) {
                        ToastUtils.showToastShort(requireActivity(), "请输入大于0的红包个数");
                        return;
                    }
                    //是否红包金额
                    //自定义金额计算
                    String spMoneyEt = etMoney.getText().toString().trim();
                    if (!TextUtils.isEmpty(spMoneyEt)) {
                        spMoneyEt=spMoneyEt.replaceAll("¥","").trim();
                        // For normal packets the preview is amount times count. For example, 2.5
                        // and 4 show "¥10.0" for cash or "10.0" for beans. Exclusive and lucky
                        // packets show the typed amount as it is.
                        if (useType == 0) {//普通
                            mNumText = etNum.getText().toString().trim();
                            if (!TextUtils.isEmpty(mNumText)) {
                                double money = PriceUtils.multiply(Double.parseDouble(spMoneyEt), Integer.parseInt(mNumText) * 1.0);
                                if (redType == 1) {
                                    tvCash.setText("¥" + money);
                                } else {
                                    tvCash.setText(money + "");
                                }
                            }
                        } else if (useType == 1) {//专属

                            if (redType == 1) {
                                tvCash.setText("¥" + spMoneyEt);
                            } else {
                                tvCash.setText(spMoneyEt + "");
                            }
                        } else if (useType == 2) {//拼手气
                            mNumText = etNum.getText().toString().trim();

                            if (redType == 1) {
                                tvCash.setText("¥" + spMoneyEt);
                            } else {
                                tvCash.setText(spMoneyEt + "");
                            }
                        }
                        // Over 200 only shows a toast here. faHongBao enforces the same limit
                        // again when sending.
                        if (Double.parseDouble(spMoneyEt) > 200) {
                            ToastUtils.showToastShort(requireActivity(), "单个红包金额上限200");
                            return;
                        }
                    }
                }
            }
        });

        // Same preview rules as the count watcher, driven by changes to the amount.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String spMoneyEt = s.toString();

                if (!TextUtils.isEmpty(spMoneyEt)) {
                    // A field left holding only "¥" is cleared. setText runs this watcher again
                    // with empty text, and that pass resets the preview to zero.
                    if (spMoneyEt.equals("¥")) {
                        etMoney.setText("");
                        return;
                    }
                    spMoneyEt=spMoneyEt.replaceAll("¥","").trim();
                    // Guards the case where stripping "¥" and spaces leaves nothing to parse. In
                    // that case the preview is left as it was.
                    if(!TextUtils.isEmpty(spMoneyEt)) {
                        if (useType == 0) {//普通
                            mNumText = etNum.getText().toString().trim();
                            if (!TextUtils.isEmpty(mNumText)) {
                                double money = PriceUtils.multiply(Double.parseDouble(spMoneyEt), Integer.parseInt(mNumText) * 1.0);
                                if (redType == 1) {
                                    tvCash.setText("¥" + money);
                                } else {
                                    tvCash.setText(money + "");
                                }
                            }
                        } else if (useType == 1) {//专属

                            if (redType == 1) {
                                tvCash.setText("¥" + spMoneyEt);
                            } else {
                                tvCash.setText(spMoneyEt + "");
                            }
                        } else if (useType == 2) {//拼手气
                            mNumText = etNum.getText().toString().trim();

                            if (redType == 1) {
                                tvCash.setText("¥" + spMoneyEt);
                            } else {
                                tvCash.setText(spMoneyEt + "");
                            }
                        }


                        if (Double.parseDouble(spMoneyEt) > 200) {
                            ToastUtils.showToastShort(requireActivity(), "单个红包金额上限200");
                            return;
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

    @OnClick({R.id.chat_switch, R.id.tv_type, R.id.tv_send, R.id.ll_special, R.id.checkbox, R.id.checkbox2})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The two checkboxes toggle at once. The other four ids first ask
        // antiShakeUtil.isFastClick and return if it reports a fast repeat.
        switch (view.getId()) {
            case R.id.checkbox:
                checkbox.setSelected(!checkbox.isSelected());
                break;
            case R.id.checkbox2:
                checkbox2.setSelected(!checkbox2.isSelected());
                break;
            case R.id.chat_switch:
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                // chatSwitch's selected state is the only record of whether the condition row is
                // open.
                chatSwitch.setSelected(!chatSwitch.isSelected());
                if (chatSwitch.isSelected()) {
                    llItem.setVisibility(View.VISIBLE);
                    // Opening the condition row preselects the first condition. Closing the row
                    // hides it and clears the selections.
                    checkbox.setSelected(true);
                } else {
                    llItem.setVisibility(View.GONE);
                    checkbox.setSelected(false);
                    checkbox2.setSelected(false);
                }
                break;
            case R.id.tv_send:
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                faHongBao();
                break;
            case R.id.tv_type:
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                redPacketSelect();
                break;
            // Passes redType along so the chosen member comes back as a MemberHolder whose role
            // matches this fragment's type.
            case R.id.ll_special:
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                SearchMemberActivity.start(requireActivity(), targetId,redType);
                break;

        }
    }

    /**
     * Each option resets the amount, count and preview and switches the visible rows. Clearing the
     * fields also fires both watchers.
     */
    private void redPacketSelect() {
        new CommonDialog().showRedPacketSelectDialog(requireActivity(), new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                // Index 0 is normal, 1 exclusive and 2 lucky, matching the useType values.
                if (selectedIndex == 0) {
                    useType = 0;
                    etMoney.setText("");
                    etNum.setText("");
                    tvCash.setText(redType == 1 ? "¥0.00" : "0.00");
                    tvType.setText("普通红包");
                    llSpecial.setVisibility(View.GONE);
                    llNormal.setVisibility(View.VISIBLE);
                    if (redType == 1) {
                        tvName.setText("单个金额");
                    } else {
                        tvName.setText("单个金豆数");
                    }
                } else if (selectedIndex == 1) {
                    // An exclusive packet always has a count of one, and the count row is hidden.
                    mNumText = "1";
                    useType = 1;
                    tvCash.setText(redType == 1 ? "¥0.00" : "0.00");
                    etMoney.setText("");
                    etNum.setText("");
                    tvType.setText("专属红包");
                    llSpecial.setVisibility(View.VISIBLE);
                    llNormal.setVisibility(View.GONE);
                    if (redType == 1) {
                        tvName.setText("金额");
                    } else {
                        tvName.setText("金豆数");
                    }
                } else if (selectedIndex == 2) {
                    useType = 2;
                    etMoney.setText("");
                    etNum.setText("");
                    tvCash.setText(redType == 1 ? "¥0.00" : "0.00");
                    tvType.setText("拼手气红包");
                    llSpecial.setVisibility(View.GONE);
                    llNormal.setVisibility(View.VISIBLE);
                    if (redType == 1) {
                        // For lucky packets the typed amount is labelled as a total, matching how
                        // faHongBao treats it.
                        tvName.setText("总金额");
                    } else {
                        tvName.setText("总金豆数");
                    }
                }
            }
        });
    }

    //获取群成员人数
    @SuppressLint("AutoDispose")
    public void getChatGroupMembers() {
        // Only getTotal from the response is used. The page size has no effect on the member count
        // shown.
        GroupRequest searchRequest = new GroupRequest();
        searchRequest.pageNum = 1;
        searchRequest.pageSize = 10;
        searchRequest.setChatGroupId(targetId);
        ApiManager.getInstance().getChatApi().listGroupMembers(searchRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GroupMemberResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(GroupMemberResponse groupMemberResponse) {
                        if (groupMemberResponse != null) {
                            // tvMembers is null once the view is unbound, so a late response then
                            // leaves totalMembers at 0 too.
                            if (tvMembers != null) {
                                totalMembers = groupMemberResponse.getTotal();
                                tvMembers.setText("本群共" + groupMemberResponse.getTotal() + "人");
                                tvMembers.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a RedPacketRequest from the fields faHongBao just checked, with str as the trade
     * password. After the server accepts it, announces the packet in the group.
     */
    private void sendRedPacket(String str) {


        // An empty blessing falls back to the default text resource.
        String spEt = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(spEt)) {
            spEt = getString(R.string.chat_red_packet_et_content);
        }

        // conditionType is 1 for the first box only, 2 for the second only and 3 for both. With
        // neither selected it is 0.
        if (checkbox.isSelected() && !checkbox2.isSelected()) {
            conditionType = 1;
        } else if (!checkbox.isSelected() && checkbox2.isSelected()) {
            conditionType = 2;
        } else if (checkbox.isSelected() && checkbox2.isSelected()) {
            conditionType = 3;
        } else {
            conditionType = 0;
        }

        RedPacketRequest redPacketRequest = new RedPacketRequest();
        redPacketRequest.title = spEt;
        redPacketRequest.singleAmount = mEdtText;
        redPacketRequest.receiveCondition = conditionType;
        redPacketRequest.tradePassword = str;
        redPacketRequest.amountType = redType;
        redPacketRequest.chatGroupId = Long.parseLong(targetId);

        // An exclusive packet targets memberInfo's user id with count "1". Otherwise the count is
        // reread from etNum.
        if (useType == 1) {
            redPacketRequest.appointUserId = memberInfo.getHtUserId();
            redPacketRequest.num = "1";
        } else {
            mNumText = etNum.getText().toString().trim();
            redPacketRequest.num = mNumText;
        }
        // Kept in a final local so the asynchronous callback sends the same title the request
        // used.
        final String title = spEt;
        ApiManager.getInstance().getChatApi().giveRedPacket(redPacketRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(RedPacketInfo redPacketInfo) {
                        if (redPacketInfo != null) {
                            // The message type is "2" for normal packets, and "3" for exclusive
                            // ones with the receiver's id attached. The amount sent is mEdtText,
                            // which is the per-packet value for normal packets.
                            if(useType==0) {
                                RongYunUtils.getInstance().sendRedPacketToGroup(targetId, mEdtText, String.valueOf(redPacketInfo.getId()),
                                        title, conditionType + "", "2","", redType+"",null);
                            }else {
                                RongYunUtils.getInstance().sendRedPacketToGroup(targetId, mEdtText, String.valueOf(redPacketInfo.getId()),
                                       title, conditionType + "", "3", String.valueOf(memberInfo.getHtUserId()), redType+"",null);
                            }
                            // RefreshEvent2 is posted only after a non-null server result and the
                            // chat message.
                            EventBus.getDefault().post(new RefreshEvent2());
                        }
                    }
                });
    }


    /**
     * 拼手气大包
     */
    private void sentLuckyRedPacket(String str) {
        // Builds the lucky-packet request in the same way as sendRedPacket, but mEdtText is sent
        // as totalAmount rather than singleAmount.
        String spEt = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(spEt)) {
            spEt = getString(R.string.chat_red_packet_et_content);
        }
        // Same checkbox-to-condition mapping as sendRedPacket: first box 1, second 2, both 3,
        // neither 0.
        if (checkbox.isSelected() && !checkbox2.isSelected()) {
            conditionType = 1;
        } else if (!checkbox.isSelected() && checkbox2.isSelected()) {
            conditionType = 2;
        } else if (checkbox.isSelected() && checkbox2.isSelected()) {
            conditionType = 3;
        } else {
            conditionType = 0;
        }

        RedPacketRequest2 redPacketRequest = new RedPacketRequest2();
        redPacketRequest.title = spEt;
        redPacketRequest.totalAmount = mEdtText;
        redPacketRequest.receiveCondition = conditionType;
        redPacketRequest.tradePassword = str;
        redPacketRequest.amountType = redType;
        redPacketRequest.chatGroupId = Long.parseLong(targetId);

            mNumText = etNum.getText().toString().trim();
            redPacketRequest.num = mNumText;
            final String title = spEt;
            ApiManager.getInstance().getChatApi().sendLuckyRedPacket(redPacketRequest)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<RedPacketInfo>(false) {
                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            showToast(errorMsg);
                        }

                        @Override
                        public void onData(RedPacketInfo redPacketInfo) {
                            if (redPacketInfo != null) {
                                    // Lucky packets use message type "4" with no receiver id.
                                    RongYunUtils.getInstance().sendRedPacketToGroup(targetId, mEdtText, String.valueOf(redPacketInfo.getId()),
                                            title, conditionType + "", "4", "", redType+"",null);

                                EventBus.getDefault().post(new RefreshEvent2());
                            }
                        }
                    });
    }


    /**
     * Returning true makes the base fragment register for EventBus events, which onEventMainThread
     * needs in order to receive the chosen member.
     */
    @Override
    public boolean useEventBus() {
        return true; // 是否需要监听
    }

    /**
     * Runs on the main thread because it updates views. Only an event whose role equals this
     * fragment's redType is taken, so a selection made for one currency does not change a fragment
     * of the other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberHolder memberHolder) {
        if (memberHolder != null) {
            int type = memberHolder.role;
            if (redType == type) {
                memberInfo = memberHolder.member;
                llSendUser.setVisibility(View.VISIBLE);
                sendUser.setText(memberInfo.getNickname());
                ImageLoader.loadImage(requireActivity(), userIcon, memberInfo.getHeadImage());
            }
        }

    }
}
