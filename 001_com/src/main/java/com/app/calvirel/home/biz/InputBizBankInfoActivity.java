/*
 * Runs one step of a multi-screen merchant sign-up: the bank account step, which takes an
 * account-licence image, bank, card number, province/city/district and branch. All steps share one
 * JSON record stored under the preference key "qutao_bizInfo". initData fills the views from that
 * record, and both the back and next paths merge the current values into it again. Picks made on
 * other screens arrive as EventBus events (AddressPick, BankEvent, BankCityEvent) and update the
 * fields and views. The licence image goes from a permission check to the gallery, then
 * onActivityResult, then uploadImg, which stores the returned URL in shopTopPic.
 */
package com.app.huataolife.home.biz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.JsonUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.MallJDAddressDialogFragment;
import com.app.huataolife.event.BankCityEvent;
import com.app.huataolife.event.BankEvent;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.mine.bank.BankSearchActivity;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoEnterpriseVO;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.model.AddressPick;

import android.annotation.SuppressLint;

import http.ApiObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import engine.AndroidSchedulers2;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class InputBizBankInfoActivity extends BaseActivity {

    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.bankCard)
    ClearEditText bankCard;
    @BindView(R.id.bankAreaName)
    TextView bankAreaName;
    @BindView(R.id.llSfzCity)
    RelativeLayout llSfzCity;//区域
    @BindView(R.id.tvSfzCity)
    TextView tvSfzCity;
    @BindView(R.id.llSfzAddress)
    LinearLayout llSfzAddress;//详细地址
    @BindView(R.id.sfz_address)
    ClearEditText sfzAddress;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.ivShopTop)
    ImageView ivShopTop;

    /**
     * These selection fields mirror what the views show and are copied into the shared JSON record
     * on back or next, null values included.
     */
    private String mBankName;//银行名称
    private String mBankCodeNum;
    private String province;
    private String city;
    private String county;
    private String provinceCode;//地址编码
    private String cityCode;
    private String areaCode;

    /**
     * Read from the "type" extra (0 when absent) and passed unchanged to the next step.
     */
    private int bizType = 0;//类型

    // 申请权限
    private String[] locPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds the most recent gallery result; it is replaced on each successful pick.
     */
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();
    /**
     * URL of the uploaded licence image, taken from the stored record or the upload response;
     * while it is empty, next is blocked.
     */
    private String shopTopPic;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_bank_info_input;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bizType = getIntent().getIntExtra("type", 0);

        // When nothing is stored, every field stays null and the views stay blank.
        String jsonData = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
        if (!TextUtils.isEmpty(jsonData)) {
            ShopInfoEnterpriseVO info = JsonUtils.parse(jsonData, ShopInfoEnterpriseVO.class);
            if (info != null) {
                mBankName = info.bank;
                mBankCodeNum = info.bankCode;
                mSettleBankNo = info.settleBankNo;
                tvBankName.setText(mBankName);
                bankCard.setText(info.cardNo);
                province = info.cardProvince;
                city = info.cardCity;
                county = info.cardDistrict;
                provinceCode = info.cardProvinceCode;
                cityCode = info.cardCityCode;
                areaCode = info.cardDistrictCode;
                // The region text is shown only when all three parts are non-empty; if the county
                // is missing, tvSfzCity stays blank and next then fails the region check.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(county)) {
                    tvSfzCity.setText(province + city + county);
                }
                bankAreaName.setText(info.cardName);
                if (!TextUtils.isEmpty(info.licencePic)) {
                    shopTopPic = info.licencePic;
                    ImageLoader.loadImage(this, ivShopTop, shopTopPic);
                }
            }
        }
    }

    /**
     * 启动页面
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InputBizBankInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        // NEW_TASK lets a non-Activity context, such as the application, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 返回处理
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoBack() {
        // Saving is skipped when the activity is already finishing, but finish() runs either way.
        if (!isFinishing()) {
            String selectBankName = tvBankName.getText().toString().trim();
            String bankNum = bankCard.getText().toString().trim();
            String bankCity = tvSfzCity.getText().toString().trim();
            String bankAreaNameStr = bankAreaName.getText().toString().trim();

            // The stored record is parsed again so that fields written by other steps survive;
            // only the bank-step fields are overwritten.
            String jsonData = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            ShopInfoEnterpriseVO info = JsonUtils.parse(jsonData, ShopInfoEnterpriseVO.class);
            info.licencePic = shopTopPic;
            info.cardName = bankAreaNameStr;
            info.settleBankNo = mSettleBankNo;
            info.cardNo = bankNum;
            // Bank name and code are replaced only when a bank name is shown, so an empty view
            // keeps the stored bank.
            if (!TextUtils.isEmpty(selectBankName)) {
                info.bank = selectBankName;
                info.bankCode = mBankCodeNum;
            }
            //地址
            info.cardProvince = province;
            info.cardCity = city;
            info.cardDistrict = county;
            info.cardProvinceCode = provinceCode;
            info.cardCityCode = cityCode;
            info.cardDistrictCode = areaCode;
            //写入
            String putContent = JsonUtils.toJson(info);
            // Writes the merged record back under the same key that initData reads.
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", putContent);
        }
        finish();
    }

    /**
     * 下一步业务处理
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoNext() {
        // Checks run in order: licence, bank, card number, region, branch. The first one that
        // fails shows a toast and returns with nothing saved.
        if (TextUtils.isEmpty(shopTopPic)) {
            showToast("请上传开户许可证");
            return;
        }
        String selectBankName = tvBankName.getText().toString().trim();
        if (TextUtils.isEmpty(selectBankName)) {
            showToast("请选择开户银行");
            return;
        }
        String bankNum = bankCard.getText().toString().trim();
        if (TextUtils.isEmpty(bankNum)) {
            showToast("请输入银行卡号");
            return;
        }
        String bankCity = tvSfzCity.getText().toString().trim();
        if (TextUtils.isEmpty(bankCity)) {
            showToast("请选择省、市、区");
            return;
        }
        String bankAreaNameStr = bankAreaName.getText().toString().trim();
        if (TextUtils.isEmpty(bankAreaNameStr)) {
            showToast("请选择开户行支行");
            return;
        }

        // Same merge as the back path, except bank name and code are always written here.
        String jsonData = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
        ShopInfoEnterpriseVO info = JsonUtils.parse(jsonData, ShopInfoEnterpriseVO.class);
        info.licencePic = shopTopPic;
        info.cardName = bankAreaNameStr;
        info.settleBankNo = mSettleBankNo;
        info.cardNo = bankNum;
        info.bank = selectBankName;
        info.bankCode = mBankCodeNum;
        //地址
        info.cardProvince = province;
        info.cardCity = city;
        info.cardDistrict = county;
        info.cardProvinceCode = provinceCode;
        info.cardCityCode = cityCode;
        info.cardDistrictCode = areaCode;
        //写入
        String putContent = JsonUtils.toJson(info);
        PreferenceUtils.getInstance(this).putString("qutao_bizInfo", putContent);

        // This screen stays open under the next step; a FinishActivityEvent closes it later.
        InputBizLicenseInfoActivity.start(this, bizType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(AddressPick pickBean) {
        // Only AddressPick events with addressId 1 are applied; any other id is ignored.
        if (pickBean != null && pickBean.addressId == 1) {
            AddressBean addressBean = pickBean.address;
            province = addressBean.getProvince();
            provinceCode = addressBean.getProvinceCode();
            city = addressBean.getCity();
            cityCode = addressBean.getCityCode();
            county = addressBean.getArea();
            areaCode = addressBean.getAreaCode();
            // The parts are joined with no separator, so "A", "B", "C" shows as "ABC".
            String address = province + city + county;
            tvSfzCity.setText(address);
        }
    }

    @OnClick({R.id.iv_back, R.id.tvBackStep, R.id.tv_confirm, R.id.tvSfzCity, R.id.tvBankName, R.id.bankAreaName,
            R.id.ivShopTop})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Returns at once when antiShakeUtil reports a fast repeat click on this view id.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        // The keyboard is hidden before any action, so dialogs and new screens open uncovered.
        KeyboardUtils.hideKeyboard(this);
        if (viewId == R.id.iv_back || viewId == R.id.tvBackStep) {
            inputBizInfoBack();
        } else if (viewId == R.id.tv_confirm) {
            inputBizInfoNext();
        } else if (viewId == R.id.tvSfzCity) {//省市区选择
            MallJDAddressDialogFragment dialogFragment = new MallJDAddressDialogFragment(2, 2);
            dialogFragment.show(getSupportFragmentManager(), "MallAddressDialogFragment");
        } else if (viewId == R.id.tvBankName) {//银行搜索
            openActivity(BankSearchActivity.class, null);
        } else if (viewId == R.id.bankAreaName) {//支行搜索
            // A branch search needs a bank and a region first, because it is passed mBankCodeNum
            // and cityCode.
            String bankName = tvBankName.getText().toString().trim();
            if (TextUtils.isEmpty(bankName)) {
                showToast("请选择开户银行");
                return;
            }
            String bankCity = tvSfzCity.getText().toString().trim();
            if (TextUtils.isEmpty(bankCity)) {
                showToast("请选择省、市、区");
                return;
            }
            BankCitySearchActivity.start(this, mBankCodeNum, cityCode);
        } else if (viewId == R.id.ivShopTop) {//开户许可证图片上传
            toShowPermissionDialog();
        }
    }

    private void toShowPermissionDialog() {
        // The storage permission is requested only when isVersionStatus() is true; otherwise the
        // gallery opens directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.request(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... permissions) {
                    // Denial and never-ask both lead to the explanation dialog, and agreeing there
                    // still opens the gallery.
                    requestPermissionDialog();

                }

                @Override
                public void onNeverAsk(String... permissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }

    private void requestPermissionDialog() {
        CommonDialogs dialog = new CommonDialogs();
        dialog.showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消",
                "同意", Gravity.CENTER, new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int dialogResultCode) {
                        // Only result code 1 opens the gallery; any other code closes the dialog
                        // with no action.
                        if (dialogResultCode == 1) {
                            selectCoverImage();
                        }
                    }
                });
    }

    /**
     * The request code that onActivityResult matches to handle the gallery result.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 101;//选择封面

    /**
     * Opens a one-image gallery with the camera allowed and no cropping; a single pick returns at
     * once, compressed, through onActivityResult.
     */
    private void selectCoverImage() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(AndroidSchedulers2.create())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .circleDimmedLayer(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isPreviewImage(true)
                .imageFormat(".png")
                .isEnableCrop(false)
                .isChangeStatusBarFontColor(true)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .isCompress(true)
                .forResult(CHOOSE_COVER_IMAGE_REQUEST);//结果回调onActivityResult
    }

    private void uploadImg(String uploadImg, int index) {
        // An empty path, such as a missing compressed file, sends nothing.
        if (TextUtils.isEmpty(uploadImg)) {
            return;
        }
        File file = new File(uploadImg);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiManager.getInstance().getCommonApi().uploadUserPart(body).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object data) {
                        if (data != null) {
                            String res = data.toString();
                            // Strips the list brackets from the response text: "[p.png]" becomes
                            // "p.png", using everything from index 1 up to the last "]".
                            String url = res.substring(1, res.lastIndexOf("]"));
                            // The latest successful upload replaces any earlier image URL.
                            shopTopPic = url;
                            ImageLoader.loadImage(InputBizBankInfoActivity.this, ivShopTop, url);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_COVER_IMAGE_REQUEST://封面选择
                    selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
                    // Uploads each picked image's compressed path; since maxSelectNum is 1, this
                    // is normally a single upload.
                    for (int i = 0; i < selectPhotoImageList.size(); i++) {
                        uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
                    }
                    break;
            }

        }
    }

    /**
     * Branch number taken from the stored record or from BankCityEvent and written to
     * settleBankNo.
     */
    private String mSettleBankNo;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent event) {
        if (event != null) {
            // Choosing a bank updates the name and code, but the previously chosen branch and
            // mSettleBankNo stay as they were.
            if (event.info != null) {
                tvBankName.setText(event.info.getBankName());
                mBankName = event.info.getBankName();
                mBankCodeNum = event.info.getBankCodeNum();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankCityEvent event) {
        if (event != null) {
            if (event.info != null) {
                bankAreaName.setText(event.info.getBankName());
                // The view shows the branch name, while the branch's bank number is kept for
                // saving.
                mSettleBankNo = event.info.getBankNo();
            }
        }
    }

    /**
     * 结束页面的event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        // Any FinishActivityEvent closes this screen, with no save.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics session for this screen is timed.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Status-bar styling with dark font off is applied again on every resume.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2F).init();
    }
}
