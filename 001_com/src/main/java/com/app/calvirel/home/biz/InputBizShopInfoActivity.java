/*
 * Runs step three of merchant onboarding, where the user enters the shop name, area, address and
 * four shop images. A JSON draft kept in preferences under "qutao_bizInfo" is parsed into one of
 * three VO classes, chosen by the intent's bizType. That draft prefills the form in initData and
 * is rewritten when the user goes back or forward. Tapping an image records a slot in upLoadPic,
 * runs the storage permission flow and opens the gallery; onActivityResult then uploads the picked
 * file and stores the returned URL in that slot's field. The area comes from AddressPick events.
 * On next, types 1 and 2 open later steps, while type 3 submits the shop, clears the draft and
 * closes the flow through FinishActivityEvent.
 */
package com.app.huataolife.home.biz;

import android.Manifest;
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
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.MallJDAddressDialogFragment;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoEnterpriseVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoIndividualVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoSingleVO;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import app.model.AddressPick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import engine.AndroidSchedulers2;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

// 进驻入口--第三个页面（填写门店信息）--商户端
public class InputBizShopInfoActivity extends BaseActivity {
    /**
     * Views are bound by ButterKnife from activity_biz_shop_info_input. As the upload slots below
     * show, ivIdCard1 displays the site photo and ivIdCard2 the cashier photo.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.llSfzCity)
    RelativeLayout llSfzCity;
    @BindView(R.id.tvSfzCity)
    TextView tvSfzCity;
    @BindView(R.id.llSfzAddress)
    LinearLayout llSfzAddress;
    @BindView(R.id.sfz_address)
    ClearEditText sfzAddress;
    @BindView(R.id.ivIdCard1)
    ImageView ivIdCard1;
    @BindView(R.id.ivIdCard2)
    ImageView ivIdCard2;
    @BindView(R.id.ivShopTop)
    ImageView ivShopTop;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Request code for the gallery picker. onActivityResult acts only on results that carry this
     * code together with RESULT_OK.
     */
    public final static int CHOOSE_COVER_IMAGE_REQUEST = 101;
    /**
     * Flow variant from the intent extra "type": 1 parses the draft as ShopInfoEnterpriseVO, 2 as
     * ShopInfoIndividualVO and 3 as ShopInfoSingleVO. Any other value leaves the step label unset
     * and skips loading, saving and navigation.
     */
    private int bizType = 0;
    /**
     * Set by onViewClicked just before the picker opens and captured by uploadImg when the upload
     * starts. The logo uses 4, which falls into the final else branch together with any other
     * value.
     */
    private int upLoadPic = 1;// 所传图片：1：门头照片；2：场地照片；3：收银台照片；其他：logo

    /**
     * Image URLs come either from the upload response or from the restored draft. inputBizInfoNext
     * requires the first three of these four fields to be non-empty; the logo is optional.
     */
    private String shopTopPic; // 门头照片 (上传门店图片)

    private String sitePic; // 场地照片 (上传国徽照)

    private String cashierPic; // 收银台照片 (上传人像照)

    private String logoPic; // 上传logo图片 (上传logo图片)

    /**
     * Area names and codes are filled from the draft or from an AddressPick event. These fields,
     * not the text shown in tvSfzCity, are what gets written to the draft.
     */
    private String province;
    private String city;
    private String county;
    private String areaCode;
    private String cityCode;
    private String provinceCode;
    /**
     * Storage permission requested before the gallery opens, but only when isVersionStatus()
     * returns true.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Replaced by each picker result and used only to loop over the picked items for upload.
     */
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();

    /**
     * Launches this step with the flow variant under the "type" extra. FLAG_ACTIVITY_NEW_TASK lets
     * a context that is not an activity start it.
     */
    public static void start(Context context, int bizType) {
        Intent intent = new Intent(context, InputBizShopInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", bizType);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_shop_info_input;
    }

    /**
     * 填写店铺信息
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which matches no branch below, so the step label keeps its
        // layout text and nothing is restored.
        bizType = getIntent().getIntExtra("type", 0);
        // The label shows the total number of steps for each variant: 5 for type 1, 4 for type 2
        // and 3 for type 3. So this screen is the final step only for type 3.
        if (bizType == 1) {
            tvRight.setText("第3步/共5步");
        } else if (bizType == 2) {
            tvRight.setText("第3步/共4步");
        } else if (bizType == 3) {
            tvRight.setText("第3步/共3步");
        }

        // The three branches below are identical apart from the VO class used to parse the same
        // preference string. An empty draft or a parse that returns null leaves the form as the
        // layout defines it.
        if (bizType == 1) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(bizInfo)) {
                ShopInfoEnterpriseVO shopInfoEnterpriseVO = JsonUtils.parse(bizInfo, ShopInfoEnterpriseVO.class);
                if (shopInfoEnterpriseVO != null) {
                    etName.setText(shopInfoEnterpriseVO.name);
                    // Each image field and view is set only from a non-empty URL. An empty URL
                    // leaves the field null and the image view unchanged, so the required-photo
                    // checks in inputBizInfoNext still fail for it.
                    if (!TextUtils.isEmpty(shopInfoEnterpriseVO.logoPic)) {
                        logoPic = shopInfoEnterpriseVO.logoPic;
                        ImageLoader.loadImage(this, ivLogo, logoPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoEnterpriseVO.headPic)) {
                        shopTopPic = shopInfoEnterpriseVO.headPic;
                        ImageLoader.loadImage(this, ivShopTop, shopTopPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoEnterpriseVO.sitePic)) {
                        sitePic = shopInfoEnterpriseVO.sitePic;
                        ImageLoader.loadImage(this, ivIdCard1, sitePic);
                    }
                    if (!TextUtils.isEmpty(shopInfoEnterpriseVO.cashierPic)) {
                        cashierPic = shopInfoEnterpriseVO.cashierPic;
                        ImageLoader.loadImage(this, ivIdCard2, cashierPic);
                    }
                    // Names and codes are copied even when they are empty. The area text is shown
                    // only when province, city and district names are all non-empty, and
                    // inputBizInfoNext treats empty area text as "area not chosen".
                    province = shopInfoEnterpriseVO.province;
                    city = shopInfoEnterpriseVO.city;
                    county = shopInfoEnterpriseVO.district;
                    provinceCode = shopInfoEnterpriseVO.provinceCode;
                    cityCode = shopInfoEnterpriseVO.cityCode;
                    areaCode = shopInfoEnterpriseVO.districtCode;
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(county)) {
                        tvSfzCity.setText(shopInfoEnterpriseVO.province + shopInfoEnterpriseVO.city + shopInfoEnterpriseVO.district);
                    }
                    sfzAddress.setText(shopInfoEnterpriseVO.address);
                }
            }
        } else if (bizType == 2) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(bizInfo)) {
                ShopInfoIndividualVO shopInfoIndividualVO = JsonUtils.parse(bizInfo, ShopInfoIndividualVO.class);
                if (shopInfoIndividualVO != null) {
                    etName.setText(shopInfoIndividualVO.name);
                    if (!TextUtils.isEmpty(shopInfoIndividualVO.logoPic)) {
                        logoPic = shopInfoIndividualVO.logoPic;
                        ImageLoader.loadImage(this, ivLogo, logoPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoIndividualVO.headPic)) {
                        shopTopPic = shopInfoIndividualVO.headPic;
                        ImageLoader.loadImage(this, ivShopTop, shopTopPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoIndividualVO.sitePic)) {
                        sitePic = shopInfoIndividualVO.sitePic;
                        ImageLoader.loadImage(this, ivIdCard1, sitePic);
                    }
                    if (!TextUtils.isEmpty(shopInfoIndividualVO.cashierPic)) {
                        cashierPic = shopInfoIndividualVO.cashierPic;
                        ImageLoader.loadImage(this, ivIdCard2, cashierPic);
                    }
                    province = shopInfoIndividualVO.province;
                    city = shopInfoIndividualVO.city;
                    county = shopInfoIndividualVO.district;
                    provinceCode = shopInfoIndividualVO.provinceCode;
                    cityCode = shopInfoIndividualVO.cityCode;
                    areaCode = shopInfoIndividualVO.districtCode;
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(county)) {
                        tvSfzCity.setText(shopInfoIndividualVO.province + shopInfoIndividualVO.city + shopInfoIndividualVO.district);
                    }
                    sfzAddress.setText(shopInfoIndividualVO.address);
                }
            }
        } else if (bizType == 3){
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(bizInfo)) {
                ShopInfoSingleVO shopInfoSingleVO = JsonUtils.parse(bizInfo, ShopInfoSingleVO.class);
                if (shopInfoSingleVO != null) {
                    etName.setText(shopInfoSingleVO.name);
                    if (!TextUtils.isEmpty(shopInfoSingleVO.logoPic)) {
                        logoPic = shopInfoSingleVO.logoPic;
                        ImageLoader.loadImage(this, ivLogo, logoPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoSingleVO.headPic)) {
                        shopTopPic = shopInfoSingleVO.headPic;
                        ImageLoader.loadImage(this, ivShopTop, shopTopPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoSingleVO.sitePic)) {
                        sitePic = shopInfoSingleVO.sitePic;
                        ImageLoader.loadImage(this, ivIdCard1, sitePic);
                    }
                    if (!TextUtils.isEmpty(shopInfoSingleVO.cashierPic)) {
                        cashierPic = shopInfoSingleVO.cashierPic;
                        ImageLoader.loadImage(this, ivIdCard2, cashierPic);
                    }
                    province = shopInfoSingleVO.province;
                    city = shopInfoSingleVO.city;
                    county = shopInfoSingleVO.district;
                    provinceCode = shopInfoSingleVO.provinceCode;
                    cityCode = shopInfoSingleVO.cityCode;
                    areaCode = shopInfoSingleVO.districtCode;
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(county)) {
                        tvSfzCity.setText(shopInfoSingleVO.province + shopInfoSingleVO.city + shopInfoSingleVO.district);
                    }
                    sfzAddress.setText(shopInfoSingleVO.address);
                }
            }
        }

    }

    @OnClick(
            {
                    R.id.iv_back, R.id.ivIdCard1,
                    R.id.ivIdCard2, R.id.ivShopTop, R.id.ivLogo,
                    R.id.tvSfzCity, R.id.tvBackStep, R.id.tv_confirm
            })
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Returns early when antiShakeUtil.isFastClick reports true for this view id. The click is
        // then ignored before the keyboard is touched or any slot is changed.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        // Hides the soft keyboard before every action, including the back path and the area
        // picker.
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        // The toolbar back arrow and the back-step button share one path, which saves the draft
        // before finishing.
        if (id == R.id.iv_back || id == R.id.tvBackStep) {
            inputBizInfoBack();
        } else if (id == R.id.tv_confirm) {
            inputBizInfoNext();
        } else if (id == R.id.ivIdCard1) {// 上传国徽照上传图片
            // The slot must be set before toShowPermissionDialog. The upload that follows a
            // successful pick reads upLoadPic to choose which field and view receive the URL.
            upLoadPic = 2;
            toShowPermissionDialog();
        } else if (id == R.id.ivIdCard2) {// 上传人像照上传图片
            upLoadPic = 3;
            toShowPermissionDialog();
        } else if (id == R.id.ivShopTop) {    // 上传门店图片
            upLoadPic = 1;
            toShowPermissionDialog();
        } else if (id == R.id.ivLogo) {    // 上传你的logo图片
            upLoadPic = 4;
            toShowPermissionDialog();
        } else if (id == R.id.tvSfzCity) {// 选择省市区
            // Opens the area picker. The area fields themselves are set only in updateAddress,
            // from AddressPick events whose addressId is 1.
            MallJDAddressDialogFragment mallAddressDialogFragment = new MallJDAddressDialogFragment(2, 1);
            mallAddressDialogFragment.show(getSupportFragmentManager(), "MallAddressDialogFragment");
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(String outPutPath, int position) {
        // An empty path returns without uploading, so a picked item with no compressed path leaves
        // the slot and its image as they were.
        if (TextUtils.isEmpty(outPutPath)) {
            return;
        }
        File file = new File(outPutPath);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        final int slot = upLoadPic;
        // AutoDispose binds this subscription to the activity's lifecycle scope, so it is disposed
        // along with the screen.
        ApiManager.getInstance().getCommonService().uploadUserPart(photo).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    // On failure the message is shown. The previous image and
                    // URL stay in place.
                    @Override
                    public void onFailure(String message, String errorCode) {
                        ToastUtils.showToastShort(InputBizShopInfoActivity.this, message);
                    }

                    @Override
                    public void onData(Object data) {
                        if (data != null) {
                            // The response's string form is cut from index 1 up to its last "]".
                            // For example, "[x.png]" gives "x.png". The response text is expected
                            // to start with a single bracket character and to contain "]".
                            String imgPath = data.toString();
                            imgPath = imgPath.substring(1, imgPath.lastIndexOf("]"));
                            // The target slot is read from upLoadPic when the upload starts,
                            // so the URL goes to the image that was tapped for this upload.
                            if (slot == 1) {// 门头照片
                                shopTopPic = imgPath;
                                ImageLoader.loadImage(InputBizShopInfoActivity.this, ivShopTop, imgPath);
                            } else if (slot == 2) {
                                sitePic = imgPath;// 上传国徽照
                                ImageLoader.loadImage(InputBizShopInfoActivity.this, ivIdCard1, imgPath);
                            } else if (slot == 3) {
                                cashierPic = imgPath;// 上传人像照
                                ImageLoader.loadImage(InputBizShopInfoActivity.this, ivIdCard2, imgPath);
                            } else {// 上传logo
                                logoPic = imgPath;
                                ImageLoader.loadImage(InputBizShopInfoActivity.this, ivLogo, imgPath);
                            }
                        }
                    }
                });
    }

    /**
     * 请求权限弹窗
     */
    private void requestPermissionDialog() {
        // Shown when storage permission is denied or permanently denied. Choosing the agree option
        // (type 1) opens the gallery anyway; cancel does nothing, and the slot keeps its image.
        CommonDialog commonDialog = new CommonDialog();
        String message = "是否同意开启存储权限，使用该功能进行访问相册";
        commonDialog.showTipsDialogFull(this, "权限申请说明", message, "取消", "同意", Gravity.CENTER,
                new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int type) {
                        if (type == 1) {
                            selectCoverImage();
                        }
                    }
                });
    }

    /**
     * 选择图片
     */
    private void selectCoverImage() {
        // Opens the gallery for one image, with the camera allowed, no cropping, PNG output and
        // compression on. Single direct return ends the picker as soon as that one image is
        // chosen, and the result comes back to onActivityResult with CHOOSE_COVER_IMAGE_REQUEST.
        PictureSelector.create(InputBizShopInfoActivity.this)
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
                .forResult(CHOOSE_COVER_IMAGE_REQUEST);
    }

    private void toShowPermissionDialog() {
        // When isVersionStatus() returns false, the gallery opens with no permission request at
        // all.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... permission) {
                    // Both denial callbacks show the explanation dialog instead of requesting
                    // again; its agree option opens the gallery regardless of the permission
                    // state.
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... permission) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }

    /**
     * 下一步，保存信息
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoNext() {
        // Checks run in order and stop at the first failure with a toast: name, shop-front photo,
        // site photo, cashier photo, area text, then detailed address. The logo is never checked.
        String shopName = etName.getText().toString().trim();// 店铺名称
        if (TextUtils.isEmpty(shopName)) {
            showToast("请填写商户名称");
            return;
        }
        if (TextUtils.isEmpty(shopTopPic)) {
            showToast("请上传门头照片");
            return;
        }
        if (TextUtils.isEmpty(sitePic)) {
            showToast("请上传场地照片");
            return;
        }
        if (TextUtils.isEmpty(cashierPic)) {
            showToast("请上传收银台照片");
            return;
        }
        // This local shadows the city field and is used only for the emptiness check. The value
        // saved below comes from this.city, which is filled from the draft or from updateAddress.
        String city = tvSfzCity.getText().toString().trim();// 省市区
        String address = sfzAddress.getText().toString().trim();// 详细地址
        if (TextUtils.isEmpty(city)) {
            showToast("请选择省、市、区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址");
            return;
        }

        // Each branch re-reads the draft, overwrites only this step's fields and writes it back.
        // Fields filled in earlier steps that are already in the draft are therefore kept.
        if (bizType == 1) {
            // The draft must parse to a non-null object here, because its fields are assigned
            // directly with no null check.
            ShopInfoEnterpriseVO shopInfoEnterpriseVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoEnterpriseVO.class);
            shopInfoEnterpriseVO.name = shopName;
            shopInfoEnterpriseVO.logoPic = logoPic;
            shopInfoEnterpriseVO.headPic = shopTopPic;
            shopInfoEnterpriseVO.sitePic = sitePic;
            shopInfoEnterpriseVO.cashierPic = cashierPic;
            shopInfoEnterpriseVO.province = province;
            shopInfoEnterpriseVO.city = this.city;
            shopInfoEnterpriseVO.district = county;
            shopInfoEnterpriseVO.provinceCode = provinceCode;
            shopInfoEnterpriseVO.cityCode = cityCode;
            shopInfoEnterpriseVO.districtCode = areaCode;
            shopInfoEnterpriseVO.address = address;
            String bizInfoJson = JsonUtils.toJson(shopInfoEnterpriseVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfoJson);
        } else if (bizType == 2) {
            ShopInfoIndividualVO shopInfoIndividualVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoIndividualVO.class);
            shopInfoIndividualVO.name = shopName;
            shopInfoIndividualVO.logoPic = logoPic;
            shopInfoIndividualVO.headPic = shopTopPic;
            shopInfoIndividualVO.sitePic = sitePic;
            shopInfoIndividualVO.cashierPic = cashierPic;
            shopInfoIndividualVO.province = province;
            shopInfoIndividualVO.city = this.city;
            shopInfoIndividualVO.district = county;
            shopInfoIndividualVO.provinceCode = provinceCode;
            shopInfoIndividualVO.cityCode = cityCode;
            shopInfoIndividualVO.districtCode = areaCode;
            shopInfoIndividualVO.address = address;
            String bizInfoJson = JsonUtils.toJson(shopInfoIndividualVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfoJson);
        } else if (bizType == 3) {
            ShopInfoSingleVO shopInfoSingleVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoSingleVO.class);
            shopInfoSingleVO.name = shopName;
            shopInfoSingleVO.logoPic = logoPic;
            shopInfoSingleVO.headPic = shopTopPic;
            shopInfoSingleVO.sitePic = sitePic;
            shopInfoSingleVO.cashierPic = cashierPic;
            shopInfoSingleVO.province = province;
            shopInfoSingleVO.city = this.city;
            shopInfoSingleVO.district = county;
            shopInfoSingleVO.provinceCode = provinceCode;
            shopInfoSingleVO.cityCode = cityCode;
            shopInfoSingleVO.districtCode = areaCode;
            shopInfoSingleVO.address = address;
            String bizInfoJson = JsonUtils.toJson(shopInfoSingleVO);
            // For type 3 the draft is saved before the submit request. If the request fails, the
            // entered data stays in preferences and the form can be restored later.
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfoJson);
            // 入驻最后一步，提交商户信息
            ApiManager.getInstance().getMerchantService().addSingleShopInfo(shopInfoSingleVO).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>(false) {
                // On failure the server message is shown on whichever activity is on top, and the
                // user stays on this screen with the saved draft.
                @Override
                public void onFailure(String message, String errorCode) {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), message);
                }

                @Override
                @SuppressLint("AutoDispose")
                public void onData(Object o) {
                    // Only non-null data counts as success; null data does nothing. On success,
                    // FinishActivityEvent closes every subscriber, including this activity through
                    // onEventMainThread. The draft is then set to an empty string, the result
                    // screen starts, and finish() is called.
                    if (o != null) {
                        EventBus.getDefault().post(new FinishActivityEvent());
                        // 清除缓存
                        PreferenceUtils.getInstance(InputBizShopInfoActivity.this).putString("qutao_bizInfo", "");
                        InputBizResultInfoActivity.start(InputBizShopInfoActivity.this, bizType);
                        finish();
                    }
                }
            });
        }
        // Types 1 and 2 navigate right after saving. Type 3 waits for the submit response above.
        // Any other type saves nothing and stays on this screen.
        if (bizType == 1) {
            // 去填写银行卡信息
            InputBizBankInfoActivity.start(this, bizType);
        } else if (bizType == 2) {
            // 去填写营业执照
            InputBizLicenseInfoActivity.start(this, bizType);
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoBack() {
        // The draft is saved only while the activity isn't already finishing. Unlike next, nothing
        // is validated here, so partial input and empty strings are stored as they are and
        // restored by initData next time.
        if (!isFinishing()) {
            String shopName = etName.getText().toString().trim();// 店铺名称
            String city = tvSfzCity.getText().toString().trim();// 省市区
            String address = sfzAddress.getText().toString().trim();// 详细地址

            // Same read, overwrite and write sequence as in inputBizInfoNext, but without the
            // submit request or navigation for any type.
            if (bizType == 1) {
                ShopInfoEnterpriseVO shopInfoEnterpriseVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoEnterpriseVO.class);
                shopInfoEnterpriseVO.name = shopName;
                shopInfoEnterpriseVO.logoPic = logoPic;
                shopInfoEnterpriseVO.headPic = shopTopPic;
                shopInfoEnterpriseVO.sitePic = sitePic;
                shopInfoEnterpriseVO.cashierPic = cashierPic;
                shopInfoEnterpriseVO.province = province;
                shopInfoEnterpriseVO.city = this.city;
                shopInfoEnterpriseVO.district = county;
                shopInfoEnterpriseVO.provinceCode = provinceCode;
                shopInfoEnterpriseVO.cityCode = cityCode;
                shopInfoEnterpriseVO.districtCode = areaCode;
                shopInfoEnterpriseVO.address = address;
                String bizInfoJson = JsonUtils.toJson(shopInfoEnterpriseVO);
                PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfoJson);
            } else if (bizType == 2) {
                ShopInfoIndividualVO shopInfoIndividualVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoIndividualVO.class);
                shopInfoIndividualVO.name = shopName;
                shopInfoIndividualVO.logoPic = logoPic;
                shopInfoIndividualVO.headPic = shopTopPic;
                shopInfoIndividualVO.sitePic = sitePic;
                shopInfoIndividualVO.cashierPic = cashierPic;
                shopInfoIndividualVO.province = province;
                shopInfoIndividualVO.city = this.city;
                shopInfoIndividualVO.district = county;
                shopInfoIndividualVO.provinceCode = provinceCode;
                shopInfoIndividualVO.cityCode = cityCode;
                shopInfoIndividualVO.districtCode = areaCode;
                shopInfoIndividualVO.address = address;
                String bizInfoJson = JsonUtils.toJson(shopInfoIndividualVO);
                PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfoJson);
            } else if (bizType == 3) {
                ShopInfoSingleVO shopInfoSingleVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoSingleVO.class);
                shopInfoSingleVO.name = shopName;
                shopInfoSingleVO.logoPic = logoPic;
                shopInfoSingleVO.headPic = shopTopPic;
                shopInfoSingleVO.sitePic = sitePic;
                shopInfoSingleVO.cashierPic = cashierPic;
                shopInfoSingleVO.province = province;
                shopInfoSingleVO.city = this.city;
                shopInfoSingleVO.district = county;
                shopInfoSingleVO.provinceCode = provinceCode;
                shopInfoSingleVO.cityCode = cityCode;
                shopInfoSingleVO.districtCode = areaCode;
                shopInfoSingleVO.address = address;
                String bizInfoJson = JsonUtils.toJson(shopInfoSingleVO);
                PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfoJson);
            }
        }
        // finish() runs in every case, so back always leaves the screen, even when no draft was
        // written.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored, and the current
        // slot keeps its previous image and URL.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_COVER_IMAGE_REQUEST:
                    selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
                    // Each picked item is uploaded using its compressed path. Because maxSelectNum
                    // is 1, this loop normally runs once, for the slot recorded in upLoadPic.
                    for (int i = 0; i < selectPhotoImageList.size(); i++) {
                        uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Finishes this screen whenever FinishActivityEvent is posted on the bus, including the one
     * posted by this activity's own successful submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics: this call pairs with MobclickAgent.onPause in onPause.
        // ImmersionBar is re-applied on each resume to give the status bar light text.
        MobclickAgent.onResume(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Only addressId 1 is handled; null events and other ids are ignored. Names and codes are
     * stored for saving, and the display text is the three names joined with no separator, so
     * names A, B and C show as "ABC".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(AddressPick pick) {
        if (pick == null) {
            return;
        }
        switch (pick.addressId) {
            case 1:  // 地址选择
                AddressBean addressBean = pick.address;
                province = addressBean.getProvince();
                provinceCode = addressBean.getProvinceCode();
                city = addressBean.getCity();
                cityCode = addressBean.getCityCode();
                county = addressBean.getArea();
                areaCode = addressBean.getAreaCode();
                tvSfzCity.setText(province + city + county);
                break;
        }

    }
}
