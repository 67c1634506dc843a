/*
 * Lets a user enter a new mall shipping address, or edit one passed in, and save it to the server.
 * initData fills the form from an AddressBean intent extra. Tapping the area text or the arrow
 * opens MallJDAddressDialogFragment, and a picked region comes back as an AddressPick event to
 * updateAddress, which keeps the province, city, county and street parts in fields. saveAddress
 * validates the form and sends an AddressRequest built from the form and those fields; on success
 * it posts AddressPick(2, null) and closes the screen.
 */
package com.app.huataolife.home.giftbag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.MallJDAddressDialogFragment;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.pojo.old.request.user.AddressRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.model.AddressPick;

import android.annotation.SuppressLint;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 商城地址页面
 */

public class MallEditAddressActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.et_address)
    ClearEditText etAddress;

    /**
     * These parts come only from an AddressPick with addressId 1, so they stay null until a region
     * is picked on this screen, even when an existing address is being edited.
     */
    private String province; //省份
    private String city;//地级市
    private String county2;//区县
    private String street2;//街道/镇

    /**
     * Address being edited, read from the "AddressBean" extra; null means a new address, and when
     * present its id is copied into the save request.
     */
    private AddressBean info;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        info = (AddressBean) getIntent().getSerializableExtra("AddressBean");
        if (info != null) {
            etName.setText(info.getName());
            etPhone.setText(info.getPhone());
            // The parts are joined with no separator, so Guangdong, Shenzhen, Nanshan and Yuehai
            // show as GuangdongShenzhenNanshanYuehai; a null part would appear as the text null.
            etArea.setText(info.getProvince() + info.getCity() + info.getArea()+info.getStreet());
            etAddress.setText(info.getDetailAddress());
        }
    }

    @OnClick({R.id.et_area, R.id.iv_choose, R.id.tv_save, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // When antiShakeUtil reports a fast repeat click on this view id, the tap is ignored
        // before any other step runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        // The keyboard is hidden before the switch, so it closes for every branch, including taps
        // on no listed id.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.et_area:
            case R.id.iv_choose:
                // This activity learns of a picked region only through updateAddress, not from the
                // dialog call here.
                new MallJDAddressDialogFragment().show(getSupportFragmentManager(), "MallAddressDialogFragment");
                break;
            case R.id.tv_save:
                saveAddress();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Checks run in the order name, phone present, phone format, region text, detail address; the
     * first failure shows its toast and returns, so no request is sent.
     */
    private void saveAddress() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.vip_please_input_receive_man));
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.vip_please_input_mobile));
            return;
        }
        if (!PhoneUtils2.isPhoneNumber(phone)) {
            showToast(R.string.error_phone_num);
            return;
        }
        String area = etArea.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            showToast(getString(R.string.vip_please_select_region));
            return;
        }
        String detail_address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detail_address)) {
            showToast(getString(R.string.vip_please_input_detail_address));
            return;
        }

        // The request is built from the trimmed form values and the region parts stored by
        // updateAddress; state is always 1, and id is set only when editing.
        AddressRequest request=new AddressRequest();
        request.setName(name);
        request.setPhone(phone);
        request.setArea(area);
        request.setDetailAddress(detail_address);
        request.setProvince(province);
        request.setCity(city);
        request.setArea(county2);
        request.setStreet(street2);
        request.setState(1);
        if (info!=null){
          request.setId(info.getId());
        }
        // The call runs on the schedulers from RxSchedulers and is disposed by AutoDispose with
        // this activity's lifecycle, so callbacks stop once that scope ends.
        ApiManager.getInstance().getCommonApi().saveAddress(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure is only logged: the screen stays open, the user sees no
                        // message, and tapping save again resends the request.
                        LogUtils.e(MallEditAddressActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data) {
                        // The isFinishing check skips the event and the finish call if the user
                        // has already left. updateAddress in this activity ignores the
                        // AddressPick(2, null) it posts, because it reacts only to id 1.
                        if (!isFinishing()) {
                            EventBus.getDefault().post(new AddressPick(2, null));
                            finish();
                        }
                    }
                });
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar styling is reapplied on every resume, with dark font and statusBar as the
        // padding view.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        addBigArea();//增加选许的点击范围
        MobclickAgent.onResume(this);
    }

    public void addBigArea() {
        // Both expansion amounts are 40dp converted to pixels for the current display, and the
        // call is repeated on every resume.
        ViewUtils2.expandTouchArea(ivChoose, ViewUtils2.dp2px(this, 40.0F), ViewUtils2.dp2px(this, 40.0F));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(AddressPick pick) {
        if (pick != null) {
            if (pick.addressId == 1) {
                AddressBean address = pick.address;
                province = address.getProvince();
                city = address.getCity();
                county2 = address.getArea();
                street2 = address.getStreet();
                etArea.setText(province + city + county2 + street2);
            }
        }
    }

}
