/*
 * Displays the details of one red packet, identified by the id passed through start, in one of two
 * layouts picked by the fromType extra. initData reads the extras, fills in the sender's name and
 * portrait from the chat user cache, and sets which blocks start visible, then calls
 * getRedPacketStatus. That request hands the packet info to the static callback, fills the amount
 * views, and then calls selectRedPacketGetRecord. selectRedPacketGetRecord loads the claim records
 * into the list and writes the summary line from both responses. The extras are kept in fields
 * that both requests and the click handler read.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.RedPacketGetListAdapter;
import com.app.huataolife.mine.activity.MyAccountBalanceActivity;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.pojo.ht.chat.RedPacketInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketRecordInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketRecordResponse;
import com.app.huataolife.pojo.ht.request.chat.RedPacketGetRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketIdRequest;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.FixRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.rongyun.RongYunUtils;
import callback.ApiCallbacks.ResultCallback;
import http.ApiObserver;
import io.rong.imlib.model.UserInfo;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;

import java.util.ArrayList;

/**
 * 描述: 领取/发送红包详情
 * 包名:com.app.huataolife.chat.activity
 */
public class RedPacketGetDetailActivity extends BaseActivity {
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.money_type)
    TextView moneyType;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_get)
    LinearLayout llGet;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_outTime)
    TextView tvOutTime;
    @BindView(R.id.mListView)
    FixRecyclerView mListView;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_pin)
    ImageView ivPin;

    /**
     * Created in initListener, which initData calls before any request starts, so both network
     * callbacks find it set.
     */
    private RedPacketGetListAdapter itemAdapter;
    /**
     * Backing list shared with the adapter; each record response clears and refills it instead of
     * replacing the reference.
     */
    private ArrayList<RedPacketRecordInfo> mData = new ArrayList<>();

    private String redPacketId;//红包ID
    /**
     * Selects the layout: 1 shows the summary and record list, and any other value, including the
     * default 0, shows the received-amount block and hides the list at start.
     */
    private int fromType;
    private String title;//红包标题
    /**
     * Shown only in the fallback text for receive state 2 when neither type-2 branch matches.
     */
    private String price;
    /**
     * Compared as a string against "1" or "3"; the unit chosen for values other than those two
     * depends on which of the two the call site tests.
     */
    private String cashType;
    /**
     * Used only to look up the sender's alias, name and portrait in initData.
     */
    private String senderId;

    /**
     * Sets up the record list with a vertical layout, no item animations and the adapter. Change
     * animations are switched off and then the animator is removed. Must run before
     * selectRedPacketGetRecord, which calls itemAdapter.setData.
     */
    private void initListener() {
        itemAdapter = new RedPacketGetListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(manager);
        ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mListView.setItemAnimator(null);
        mListView.setAdapter(itemAdapter);
    }

    /**
     * @description 查看红包领取记录
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void selectRedPacketGetRecord(RedPacketInfo redpacketInfo) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric redPacketId,
        // before any request is sent; the status request parses it the same way.
        RedPacketIdRequest redPacketIdRequest = new RedPacketIdRequest();
        redPacketIdRequest.redPacketId = Long.parseLong(redPacketId);
        // The request runs on the schedulers from RxSchedulers and is bound to this activity's
        // lifecycle through AutoDispose, so it is disposed along with the screen.
        ApiManager.getInstance().getChatApi().getRedPacketRecords(redPacketIdRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RedPacketRecordResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), errorMsg);
                    }

                    @Override
                    public void onData(RedPacketRecordResponse response) {
                        // The records and summary are written only while the screen is not
                        // finishing. The summary also reads the packet info passed in from the
                        // status request, not just this response.
                        if (response != null && !RedPacketGetDetailActivity.this.isFinishing()) {
                            mData.clear();
                            mData.addAll(response.getList());
                            // The adapter gets the packet count from the status info together with
                            // the records.
                            itemAdapter.setData(mData, redpacketInfo.getRedPacket().getNum());

                            int num;
                            double amount;
                            int type;
                            int redPacketType = redpacketInfo.getRedPacket().getRedPacketType();
                            // The summary is built only for fromType 1, or for fromType 2 with
                            // redPacketType 3. For example, fromType 2 with redPacketType 1 leaves
                            // tvDesc, llSend and the list as initData set them.
                            if (fromType == 1 || (fromType == 2 && redPacketType == 3)) {
                                num = redpacketInfo.getRedPacket().getNum();//数量
                                amount = redpacketInfo.getRedPacket().getAmount();//金额
                                type = redpacketInfo.getRedPacket().getType();
                                // Accumulator for the claimed total. It stays 0 in the
                                // receive-state 1 and 4 branches, which print fixed text.
                                double money = 0;

                                //领取状态 1.待领取 2.已领取 3.已失效
                                if (redpacketInfo.getReceiveType() == 1) {
                                    // Only type 2 with redPacketType 0, 1 or 3 prints the 0/num
                                    // progress form; every other combination prints the waiting
                                    // text with the packet amount.
                                    if (type == 2 &&
                                            (redPacketType == 1 || redPacketType == 0 || redPacketType == 3)) {
                                        // Here "3" selects the bean unit and any other value the
                                        // cash unit. getRedPacketStatus and initData test "1" for
                                        // cash instead, so a value such as "2" reads as cash here
                                        // but as beans there.
                                        if (cashType.equals("3")) {
                                            tvDesc.setText("已领取0/" + num + "个，共0.00/" + amount + "金豆");
                                        } else {
                                            tvDesc.setText("已领取0/" + num + "个，共0.00/" + amount + "元");
                                        }
                                    } else {
                                        if (cashType.equals("3")) {
                                            tvDesc.setText("金豆红包" + amount + "金豆，等待对方领取");
                                        } else {
                                            tvDesc.setText("现金红包" + amount + "元，等待对方领取");
                                        }
                                    }
                                } else if (redpacketInfo.getReceiveType() == 3) {
                                    //3.红包已失效
                                    if (redPacketType == 3) {
                                        // For redPacketType 3 the claimed total is the sum of each
                                        // record's own money. Other types scale the packet's
                                        // single amount by the claimed count.
                                        for (int i = 0; i < mData.size(); i++) {
                                            money = PriceUtils.add(money, mData.get(i).getMoney());
                                        }
                                    } else {
                                        // The claimed count from the response is widened to double
                                        // and passed with the single amount to
                                        // PriceUtils.multiply; the same count is printed as the
                                        // first figure of the text.
                                        money = PriceUtils.multiply(redpacketInfo.getRedPacket().getSingleAmount(), response.getTotal() * 1.0);
                                    }
                                    if (cashType.equals("3")) {
                                        tvDesc.setText("该红包已过期。已领取" + response.getTotal() + "/" + num + "个，共" + money + "/" + amount + "金豆");
                                    } else {
                                        tvDesc.setText("该红包已过期。已领取" + response.getTotal() + "/" + num + "个，共" + money + "/" + amount + "元");
                                    }
                                } else if (redpacketInfo.getReceiveType() == 2) {
                                    if (type == 2 && redPacketType == 1) {
                                        // Same derivation as the expired case, for redPacketType 1
                                        // only.
                                        money = PriceUtils.multiply(redpacketInfo.getRedPacket().getSingleAmount(), response.getTotal() * 1.0);
                                        if (cashType.equals("3")) {
                                            tvDesc.setText("已领取" + response.getTotal() + "/" + num + "个，共" + money + "/" + amount + "金豆");
                                        } else {
                                            tvDesc.setText("已领取" + response.getTotal() + "/" + num + "个，共" + money + "/" + amount + "元");
                                        }
                                    } else if (type == 2 && redPacketType == 3) {
                                        // Sums each record's money, as in the expired case for
                                        // redPacketType 3.
                                        for (int i = 0; i < mData.size(); i++) {
                                            money = PriceUtils.add(money, mData.get(i).getMoney());
                                        }
                                        if (cashType.equals("3")) {
                                            tvDesc.setText("已领取" + response.getTotal() + "/" + num + "个，共" + money + "/" + amount + "金豆");
                                        } else {
                                            tvDesc.setText("已领取" + response.getTotal() + "/" + num + "个，共" + money + "/" + amount + "元");
                                        }
                                    } else {
                                        // Falls back to the price extra rather than the packet
                                        // info when type is not 2, or when redPacketType is
                                        // neither 1 nor 3.
                                        if (cashType.equals("3")) {
                                            tvDesc.setText("金豆红包" + price + "金豆");
                                        } else {
                                            tvDesc.setText("现金红包" + price + "元");
                                        }
                                    }
                                    // States 2 and 4 hide the expiry line; states 1 and 3 leave it
                                    // as initData set it.
                                    tvOutTime.setVisibility(View.GONE);
                                } else if (redpacketInfo.getReceiveType() == 4) {
                                    //个数已经领完
                                    if (cashType.equals("3")) {
                                        tvDesc.setText(num + "个红包共" + amount + "金豆，被领完");
                                    } else {
                                        tvDesc.setText(num + "个红包共" + amount + "元，被领完");
                                    }
                                    tvOutTime.setVisibility(View.GONE);
                                }
                                // Reached for every receive state inside the summary branch.
                                // Values other than 1 to 4 leave tvDesc unchanged but still show
                                // llSend and the list.
                                llSend.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Stores the callback statically before launching, so a later start replaces an earlier
     * callback. FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity context. The bundle
     * keys match the ones initData reads.
     */
    public static void start(Context context, String redPacketId, int fromType, String title, String cashType, String price, String senderId, ResultCallback<RedPacketInfo> called) {
        RedPacketGetDetailActivity.called = called;
        Intent intent = new Intent(context, RedPacketGetDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("redPacketId", redPacketId);
        bundle.putInt("fromType", fromType);
        bundle.putString("title", title);
        bundle.putString("cashType", cashType);
        bundle.putString("price", price);
        bundle.putString("senderId", senderId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * This is set by start and read when the status request returns. It is cleared when the
     * screen is destroyed while finishing.
     */
    private static ResultCallback<RedPacketInfo> called;


    /**
     * @description 根据红包ID查状态
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void getRedPacketStatus() {
        RedPacketGetRequest request = new RedPacketGetRequest();
        request.redPacketId = Long.parseLong(redPacketId);
        // The user id is added only when a session user exists; otherwise the request goes out
        // without it.
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            request.htUserId = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()).getId();
        }
        ApiManager.getInstance().getChatApi().getRedPacketState(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), errorMsg);
                    }

                    @Override
                    public void onData(RedPacketInfo info) {
                        // A null body is ignored entirely: no callback, no view update and no
                        // record request.
                        if (info != null) {
                            if (called != null) {
                                // Runs even when the screen is finishing, so the caller still
                                // receives the state.
                                called.onResult(info);
                            }

                            if (!RedPacketGetDetailActivity.this.isFinishing()) {
                                // For fromType 1, a lucky amount of exactly 0.0 hides the received
                                // block and pin icon; any other value is shown as the amount.
                                if (fromType == 1) {
                                    if (info.getLuckySingleAmount().doubleValue() == 0.0) {
                                        llGet.setVisibility(View.GONE);
                                        ivPin.setVisibility(View.GONE);
                                    } else {
                                        llGet.setVisibility(View.VISIBLE);
                                        ivPin.setVisibility(View.VISIBLE);
                                        tvMoney.setText(String.valueOf(info.getLuckySingleAmount()));
                                    }
                                    if (cashType.equals("1")) {
                                        moneyType.setText("元");
                                        tvBalance.setText("已存入账户余额，可直接消费");
                                    } else {
                                        moneyType.setText("金豆");
                                        tvBalance.setText("已存入金豆记录，可直接消费");
                                    }
                                } else if (fromType == 2) {
                                    // For fromType 2, a zero lucky amount falls back to the
                                    // packet's single amount, so the received block always shows a
                                    // figure.
                                    if (info.getLuckySingleAmount().doubleValue() == 0.0) {
                                        ivPin.setVisibility(View.GONE);
                                        tvMoney.setText(String.valueOf(info.getRedPacket().getSingleAmount()));
                                    } else {
                                        tvMoney.setText(String.valueOf(info.getLuckySingleAmount()));
                                        ivPin.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            // Runs after the status is known because the record summary needs this
                            // packet info. It is called even when finishing, in which case its own
                            // isFinishing check skips the views.
                            selectRedPacketGetRecord(info);
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        redPacketId = getIntent().getStringExtra("redPacketId");
        // Missing fromType defaults to 0, which takes the non-1 layout below.
        fromType = getIntent().getIntExtra("fromType", 0);
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        senderId = getIntent().getStringExtra("senderId");
        cashType = getIntent().getStringExtra("cashType");

        // Reads the sender from the chat user cache through RongYunUtils. If no user is found, the
        // name and portrait stay as the layout left them.
        UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(senderId);
        if (userInfo != null) {
            String alias = userInfo.getAlias();

            // An empty alias falls back to the user's name.
            if (TextUtils.isEmpty(alias)) {
                alias = userInfo.getName();
            }

            tvName.setText(alias + "发出的红包");

            Uri uri = userInfo.getPortraitUri();
            if (uri != null) {
                ImageLoader.loadImage(this, userIcon, uri.toString());
            }
        }

        tvContent.setText(title);

        initListener();
        // Sets the layout before any request: fromType 1 shows the summary, expiry line and list.
        // Other values show the received block with its unit and hide the list.
        if (fromType == 1) {
            llSend.setVisibility(View.VISIBLE);
            tvOutTime.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
            llGet.setVisibility(View.VISIBLE);
            tvOutTime.setVisibility(View.GONE);
            if (cashType.equals("1")) {
                moneyType.setText("元");
                tvBalance.setText("已存入账户余额，可直接消费");
            } else {
                moneyType.setText("金豆");
                tvBalance.setText("已存入金豆记录，可直接消费");
            }
            mListView.setVisibility(View.GONE);
        }
        // Starts the status request, which then starts the record request; every field above must
        // already be set.
        getRedPacketStatus();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_get_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call so analytics sees the page session.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume. It sets dark status-bar text, turns fitsSystemWindows off and
        // uses statusBar as the spacer view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Only a finishing destroy drops the static callback. A destroy followed by recreation
        // keeps it for the new instance.
        if (isFinishing()) {
            called = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_balance})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        // A quick repeat click on the same view id is dropped before any navigation.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // Opens the record list with a first argument of 1 for fromType 1 and 0 otherwise, and
            // a second of 0 for cashType "1" and 1 otherwise; for example, fromType 2 with
            // cashType "3" calls start(this, 0, 1).
            if (fromType == 1) {
                if (cashType.equals("1")) {
                    RedPacketRecordActivity.start(this, 1, 0);
                } else {
                    RedPacketRecordActivity.start(this, 1, 1);
                }
            } else {
                if (cashType.equals("1")) {
                    RedPacketRecordActivity.start(this, 0, 0);
                } else {
                    RedPacketRecordActivity.start(this, 0, 1);
                }
            }
        } else if (id == R.id.tv_balance) {
            // Cash packets open the account balance; any other cashType opens the bean record
            // screen with type 4.
            if (cashType.equals("1")) {
                openActivity(MyAccountBalanceActivity.class, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                openActivity(MyGoldBeanRecordActivity.class, bundle);
            }
        }
    }
}
