/*
 * Shows one gift bag item passed in through the intent, loads the user's address from the server,
 * and places an order for that item after the user confirms a dialog. The usual flow is start →
 * initData → getAddressList → setAddressInfo. When submit is tapped, onViewClicked checks the
 * name, phone and address fields that setAddressInfo filled, then calls showConfirmPayDialog,
 * createOrder, createOrderSuccess and getWxPay. getWxPay stores the order data in SpUtils and
 * hands over to GiftPayResultActivity. An AddressPick event whose addressId is 2 fetches the
 * address again, so a change made in MallEditAddressActivity shows up here.
 */
package com.app.huataolife.home.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.AddressPick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.home.giftbag.GiftPayResultActivity;
import com.app.huataolife.home.giftbag.MallEditAddressActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.request.AddressStateRequest;
import com.app.huataolife.pojo.ht.request.BuyGiftRequest;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金豆订单确认
 */
public class BeanOrderConfirmActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;


    /**
     * Set only in initData from the "giftBagInfo" extra and null if that extra is absent;
     * createOrder reads its id, and the submit path reaches it only after a non-null check.
     */
    private GiftBagGoodsInfo giftBagInfo;
    /**
     * Hold the latest create-order response and its order number, both written in
     * createOrderSuccess.
     */
    private OrderCreateResponse pintuanInfo;
    private String mOrderNo;
    private int isPay = 0;

    /**
     * These three fields are written only by setAddressInfo and stay null until an address fetch
     * succeeds, which keeps the submit check failing.
     */
    private String address;
    private String name;
    private String phone;

    /**
     * Last AddressBean returned by getAddressList, passed on to the address editor; it is null
     * before the first successful fetch or after a failed one.
     */
    private AddressBean beanInfo;

    public boolean isWindowFocused = false;

    /**
     * Builds the buy request from the three address fields plus the gift bag id; AutoDispose ties
     * the subscription to this activity's lifecycle, so no callback runs once that scope ends.
     */
    private void createOrder() {
        BuyGiftRequest request = new BuyGiftRequest();
        request.detailAddress = address;
        request.name = name;
        request.phone = phone;
        request.id = giftBagInfo.getId();
        ApiManager.getInstance().getOrderApi().buyGiftGoods(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure only logs and shows the server message; nothing is retried,
                        // and the user can submit again.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(OrderCreateResponse data) {

                        // A null response does nothing, so the user stays on this screen with no
                        // message.
                        if (data != null) {
                            createOrderSuccess(data, data.getOrderNo());
                        }
                    }
                });
    }

    /**
     * Keeps the response and order number, then moves straight on to the hand-off in getWxPay.
     */
    private void createOrderSuccess(OrderCreateResponse data, String orderNo) {
        this.pintuanInfo = data;
        mOrderNo = orderNo;
        getWxPay(orderNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressPick event) {
        if (event != null) {
            // Only addressId 2 triggers a refetch; any other value is ignored.
            if (event.addressId == 2) {
                getAddressList();
            }
        }
    }

    /**
     * The gift bag travels as a Serializable under "giftBagInfo", the same key initData reads
     * back.
     */
    public static void start(Context context, GiftBagGoodsInfo giftBagInfo) {
        Intent intent = new Intent(context, BeanOrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftBagInfo", giftBagInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @SuppressLint("AutoDispose")
    public void getAddressList() {
        AddressStateRequest request = new AddressStateRequest();
        request.setState(1);
        ApiManager.getInstance().getAddressApi().getAddressDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<AddressBean>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure is only logged, so the address card stays hidden and the
                        // submit check keeps rejecting.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }


                    @Override
                    public void onData(AddressBean data) {

                        // The isFinishing check stops a late response from writing to views after
                        // the screen has been closed.
                        if (data != null && !isFinishing()) {
                            beanInfo = data;
                            setAddressInfo(data);
                        }
                    }
                });
    }


    /**
     * Does not call any payment API here. It saves the order number, the goods type and the gift
     * bag (as JSON) in SpUtils under the "qutao_" keys, clears the ChatDataRepository callback, opens
     * GiftPayResultActivity with 1, and closes this screen. The result screen presumably reads
     * those keys, so they must be written before it starts.
     */
    public void getWxPay(String outTradeNo) {

        SpUtils.getInstance(this).putString("qutao_tradeNo", outTradeNo);
        SpUtils.getInstance(this).putInt("qutao_htGoodsType", 1);
        SpUtils.getInstance(this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));

        ChatDataRepository.setCallback(null);

        GiftPayResultActivity.start(this, 1);
        // Closing here means a back press from the result screen does not return to a confirm page
        // whose order was already placed.
        finish();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing the views keep their layout defaults, but the address is still
        // fetched below.
        giftBagInfo = (GiftBagGoodsInfo) getIntent().getSerializableExtra("giftBagInfo");
        if (giftBagInfo != null) {

            title.setText(giftBagInfo.getTitle());
            tvType.setText(giftBagInfo.getSubtitle());
            // Both labels show the same getAmount value.
            tvBean.setText(giftBagInfo.getAmount());
            tvPrice.setText(giftBagInfo.getAmount());
            ImageLoader.loadImage(this, ivImg, giftBagInfo.getImage());
        }


        // Runs whether or not the gift bag was found.
        getAddressList();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bean_order_confirm;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在页面生命周期走
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar setup is applied again on every resume, not only once at creation.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        // 在页面生命周期走
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.tv_submit, R.id.ll_address, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Taps repeated quickly on the same view id are dropped.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address: {
                Bundle bundle = new Bundle();
                // beanInfo can be null here, in which case the editor receives a null
                // "AddressBean" extra.
                bundle.putSerializable("AddressBean", beanInfo);
                openActivity(MallEditAddressActivity.class, bundle);
            }
            break;
            case R.id.tv_submit: {

                // Submitting needs all three fields non-empty, and only a successful address fetch
                // fills them.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                    showToast("请填写收货地址");
                    return;
                }

                if (giftBagInfo != null) {
                    showConfirmPayDialog();
                }
            }
            break;
        }
    }

    public void setAddressInfo(AddressBean addressInfo) {
        if (addressInfo != null) {
            name = addressInfo.getName();
            phone = addressInfo.getPhone();
            // The five parts are joined with no separator, so province "A", city "B", area "C",
            // street "D" and detail "E" give "ABCDE".
            address = addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getArea() + addressInfo.getStreet() + addressInfo.getDetailAddress();
            // Hides the select prompt and shows the filled address block in its place.
            tvSelect.setVisibility(View.GONE);
            rlInfo.setVisibility(View.VISIBLE);

            // A 12-character name shows as its first 10 characters plus "..."; only the label is
            // cut, and the full name still goes into the order request.
            if (name.length() > 10) {
                String newUserName = name.substring(0, 10);
                userName.setText(newUserName + "...");
            } else {
                userName.setText(name);
            }


            tvPhone.setText(phone);
            tvAddress.setText(address);
        }
    }

    public void showConfirmPayDialog() {

        // The dialog text includes the item's amount.
        String desc = "即将进行支付操作，会扣除" + giftBagInfo.getAmount() + "金豆";

        CommonDialogs commonDialogs = new CommonDialogs();
        commonDialogs.showBeanPayDialog(this, desc, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int code) {
                // Only code 1 places the order; any other code just leaves the dialog without
                // action.
                if (code == 1) {
                    createOrder();
                }
            }
        });
    }

}
