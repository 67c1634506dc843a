/*
 * Collects the beneficiary's name, ID number, ID validity dates, two ID card photos, region and
 * street address for one step of a business application, and keeps them in a JSON draft stored in
 * preferences under "qutao_bizInfo". initData fills the screen from that draft, and onViewClicked
 * routes each tap to a date picker, the photo picker, the region dialog or one of two exits.
 * Results come back asynchronously: dates and regions arrive as EventBus events, and photos return
 * through onActivityResult and then a multipart upload. The selectTime, upLoadPic and
 * province/city/county fields carry the state between the request and its answer. Back saves the
 * draft without checks and finishes; confirm validates, saves and opens the shop-info step.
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
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.MallJDAddressDialogFragment;
import com.app.huataolife.event.DateTimeEvent;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoEnterpriseVO;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.utils.TimePickerUtil;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;
import app.model.AddressPick;
import http.ApiObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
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

public class InputBizSYRInfoActivity extends BaseActivity {

    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.ivIdCard1)
    ImageView ivIdCard1;
    @BindView(R.id.ivIdCard2)
    ImageView ivIdCard2;
    @BindView(R.id.tvFaRenCard)
    TextView tvFaRenCard;
    @BindView(R.id.sfz_card)
    ClearEditText sfzCard;
    @BindView(R.id.sfz_begin)
    TextView sfzBegin;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.sfz_end)
    TextView sfzEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.llSfzCity)
    RelativeLayout llSfzCity;
    @BindView(R.id.tvSfzCity)
    TextView tvSfzCity;
    @BindView(R.id.llSfzAddress)
    LinearLayout llSfzAddress;
    @BindView(R.id.sfz_address)
    ClearEditText sfzAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Which date field the next DateTimeEvent fills: 1 means sfzBegin and any other value sfzEnd.
     * It is set just before the picker opens.
     */
    private int selectTime = 1;
    /**
     * Taken from the "type" extra (default 1) in initData and only passed on to
     * InputBizShopInfoActivity.start.
     */
    private int bizType = 1;
    /**
     * Which card receives the next upload result: 1 means ivIdCard1 and identityNationalPic,
     * anything else ivIdCard2 and identityPortraitPic. It is read when the upload starts, and
     * the response goes to the card chosen then.
     */
    private int upLoadPic = 1;
    private String[] locPermissions = new String[]{

            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Must match the code checked in onActivityResult, or picked images are ignored.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 101;//拍照封面
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();
    /**
     * Server paths of the two card images. They are filled from the draft or from an upload
     * response, and both must be non-empty before confirm goes through.
     */
    private String identityNationalPic;
    private String identityPortraitPic;

    /**
     * Set together by updateAddress or from the draft; tvSfzCity shows their plain concatenation,
     * such as province "A", city "B", county "C" shown as "ABC".
     */
    private String province, city, county;
    /**
     * Set only when the long-term switch is turned on or a long-term draft is loaded, and never
     * cleared when the switch is turned off. inputBizInfoNext reads it only while the switch is
     * selected.
     */
    private String longTime;
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.sfz_begin, R.id.sfz_end, R.id.iv_switch,
            R.id.ivIdCard1, R.id.ivIdCard2,R.id.tvSfzCity,R.id.tvBackStep})
    public void onViewClicked(View view) {
        int id = view.getId();
        // the long-term switch toggles without click debouncing or hiding the keyboard
        if (id != R.id.iv_switch) {
            if (antiShakeUtil.isFastClick(id)) {
                return;
            }
            KeyboardUtils.hideKeyboard(this);
        }
        switch (id) {
            case R.id.tvBackStep:
            case R.id.iv_back:
                inputBizInfoBack();
                break;
            case R.id.tv_confirm:
                inputBizInfoNext();
                break;
            case R.id.sfz_begin:
                // selectTime must be set before the picker shows, because the DateTimeEvent
                // handler reads it to choose the target field.
                selectTime = 1;
                TimePickerUtil.showTimePicker(this, 2);
                break;
            case R.id.sfz_end:
                selectTime = 2;
                TimePickerUtil.showTimePicker(this, 2);
                break;
            case R.id.ivIdCard1:
                // upLoadPic is fixed here, before the picker opens, so the upload started from the
                // result knows which card it fills.
                upLoadPic = 1;
                toShowPermissionDialog();
                break;
            case R.id.ivIdCard2:
                upLoadPic = 2;
                toShowPermissionDialog();
                break;
            case R.id.iv_switch:
                // Selected means long-term. The end-date row is hidden then but its text is kept,
                // and back only saves it when the switch is off.
                ivSwitch.setSelected(!ivSwitch.isSelected());
                if (!ivSwitch.isSelected()) {
                    llEnd.setVisibility(View.VISIBLE);
                } else {
                    llEnd.setVisibility(View.GONE);
                    longTime="长期";
                }
                break;
            case R.id.tvSfzCity:
                MallJDAddressDialogFragment mallAddressDialogFragment = new MallJDAddressDialogFragment(2,1);
                mallAddressDialogFragment.show(getSupportFragmentManager(), "MallAddressDialogFragment");
                break;
        }
    }

    /**
     * Writes whatever is on screen into the "qutao_bizInfo" draft without validation, then always
     * finishes. For a dated card the end date is written and the long-term flag cleared; for a
     * long-term card only the flag is written and the end date keeps its stored value.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoBack() {
        // The draft is written only while the activity is not already finishing, so an exit that
        // has already begun does not save again.
        if (!isFinishing()) {
            String name=etName.getText().toString().trim();
            String idCard=sfzCard.getText().toString().trim();
            String sfzCity=tvSfzCity.getText().toString().trim();
            String sfzAddress1=sfzAddress.getText().toString().trim();
            String time1=sfzBegin.getText().toString().trim();
            String time2=sfzEnd.getText().toString().trim();
            String bizInfo1 = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            // Expects an earlier step to have stored a parsable draft, because the parsed object
            // is written to without a null check. Fields outside this screen keep their stored
            // values.
            ShopInfoEnterpriseVO shopInfoEnterpriseVO=JsonUtils.parse(bizInfo1,ShopInfoEnterpriseVO.class);
            shopInfoEnterpriseVO.beneficiaryName = name;
            shopInfoEnterpriseVO.beneficiaryIdentityNo = idCard;
            shopInfoEnterpriseVO.beneficiaryEffectiveTimeStart = time1;
            if (!ivSwitch.isSelected()){
                shopInfoEnterpriseVO.beneficiaryIEffectiveTimeEnd = time2;
                shopInfoEnterpriseVO.beneficiaryIdentityLongTerm = 0;
            }else {
                shopInfoEnterpriseVO.beneficiaryIdentityLongTerm = 1;
            }
            shopInfoEnterpriseVO.beneficiaryIdentityNationalPic = identityNationalPic;
            shopInfoEnterpriseVO.beneficiaryIdentityPortraitPic = identityPortraitPic;
            shopInfoEnterpriseVO.beneficiaryProvince = province;
            shopInfoEnterpriseVO.beneficiaryCity = city;
            shopInfoEnterpriseVO.beneficiaryDistrict = county;
            shopInfoEnterpriseVO.beneficiaryAddress = sfzAddress1;
            String bizInfo=JsonUtils.toJson(shopInfoEnterpriseVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfo);
        }
        finish();

    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoNext() {
        String name=etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            showToast("请填写受益人真实姓名");
            return;
        }
        String idCard=sfzCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)){
            showToast("请填写受益人身份证号");
            return;
        }
        String time1=sfzBegin.getText().toString().trim();
        String time2=sfzEnd.getText().toString().trim();
        if (TextUtils.isEmpty(time1)){
            showToast("请选择身份证生效日期");
            return;
        }
        if (!ivSwitch.isSelected()){
            if (TextUtils.isEmpty(time2)){
                showToast("请选择身份证失效日期");
                return;
            }
        }else {
            // With the switch on, the end date only counts as given if longTime was set, which the
            // switch toggle and a long-term draft both do.
            if (TextUtils.isEmpty(longTime)){
                showToast("请选择身份证失效日期");
                return;
            }
        }

        if (TextUtils.isEmpty(identityNationalPic)){
            showToast("请上传受益人身份证人像照");
            return;
        }
        if (TextUtils.isEmpty(identityPortraitPic)){
            showToast("请上传受益人身份证国徽照");
            return;
        }
        String tvSfzCitys=tvSfzCity.getText().toString().trim();
        String sfzAddress1=sfzAddress.getText().toString().trim();
        if (TextUtils.isEmpty(tvSfzCitys)){
            showToast("请选择省、市、区");
            return;
        }
        if (TextUtils.isEmpty(sfzAddress1)){
            showToast("请填写身份证详细地址");
            return;
        }

        String bizInfo1 = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
        ShopInfoEnterpriseVO shopInfoEnterpriseVO=JsonUtils.parse(bizInfo1,ShopInfoEnterpriseVO.class);

        shopInfoEnterpriseVO.beneficiaryName = name;
        shopInfoEnterpriseVO.beneficiaryIdentityNo = idCard;
        shopInfoEnterpriseVO.beneficiaryEffectiveTimeStart = time1;
        if (!ivSwitch.isSelected()){
            shopInfoEnterpriseVO.beneficiaryIEffectiveTimeEnd = time2;
            shopInfoEnterpriseVO.beneficiaryIdentityLongTerm = 0;
        }else {
            // Unlike back, confirm blanks the stored end date for a long-term card, so no stale
            // date goes forward.
            shopInfoEnterpriseVO.beneficiaryIEffectiveTimeEnd = "";
            shopInfoEnterpriseVO.beneficiaryIdentityLongTerm = 1;
        }
        shopInfoEnterpriseVO.beneficiaryIdentityNationalPic = identityNationalPic;
        shopInfoEnterpriseVO.beneficiaryIdentityPortraitPic = identityPortraitPic;
        shopInfoEnterpriseVO.beneficiaryProvince = province;
        shopInfoEnterpriseVO.beneficiaryCity = city;
        shopInfoEnterpriseVO.beneficiaryDistrict = county;
        shopInfoEnterpriseVO.beneficiaryAddress = sfzAddress1;

        String bizInfo=JsonUtils.toJson(shopInfoEnterpriseVO);
        PreferenceUtils.getInstance(this).putString("qutao_bizInfo", bizInfo);

        // This screen stays open under the next step; it closes through back or a
        // FinishActivityEvent.
        InputBizShopInfoActivity.start(this, bizType);
    }

    /**
     * Shown when storage permission is denied. Choosing option 1 opens the picker even without the
     * permission.
     */
    private void requestPermissionDialog() {
        new CommonDialogs().showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消", "同意",
                Gravity.CENTER, new CommonDialogs.OnOptionSelectListener() {

                    @Override
                    public void onOptionSelected(int position) {
                        if (position == 1) {
                            selectCoverImage();
                        }

                    }
                });

    }

    /**
     * Opens the gallery (camera allowed) for one compressed PNG image without cropping. With
     * single direct return the choice comes back at once to onActivityResult under
     * CHOOSE_COVER_IMAGE_REQUEST.
     */
    private void selectCoverImage() {
        PictureSelector.create(InputBizSYRInfoActivity.this)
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
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context. bizType travels as the
     * "type" extra that initData reads.
     */
    public static void start(Context context, int bizType) {
        Intent intent = new Intent(context, InputBizSYRInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", bizType);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only in review mode (isVersionStatus) do users go through the storage permission request. Others get the picker
     * directly.
     */
    private void toShowPermissionDialog() {
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.request(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... permissions) {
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored, so the card images and their paths
        // stay as they were.
        if (resultCode == RESULT_OK && (requestCode == CHOOSE_COVER_IMAGE_REQUEST)) {
            selectPhotoImageList = PictureSelector.obtainMultipleResult(intent);

            // maxSelectNum(1) limits this to one image in practice. Every upload in the loop still
            // goes to the card chosen by upLoadPic, and the index is not used by uploadImg.
            for (int i = 0; i < selectPhotoImageList.size(); i++) {//多次上传
                uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
            }

        }

    }
    private void uploadImg(String path, int i) {
        // With no compressed path there is nothing to send, and the card keeps its previous image.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Captured now, so a tap on the other card before the response arrives cannot send this
        // result to the wrong field.
        final int targetPic = upLoadPic;
        ApiManager.getInstance().getCommonApi().uploadUserPart(body)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object data) {
                        if (data !=null){
                            String str=data.toString();
                            // Takes the text between the first character and the last ']'; for a
                            // response printed as "[x/a.png]" this gives "x/a.png". A response
                            // with no ']' makes substring throw.
                            String imgPath=str.substring(1,str.lastIndexOf("]"));
                            if (targetPic==1){
                                identityNationalPic=imgPath;
                                ImageLoader.load(InputBizSYRInfoActivity.this,ivIdCard1,imgPath);
                            }else {
                                identityPortraitPic=imgPath;
                                ImageLoader.load(InputBizSYRInfoActivity.this,ivIdCard2,imgPath);
                            }
                        }

                    }
                });

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bizType = getIntent().getIntExtra("type", 1);
        String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
        if (!TextUtils.isEmpty(bizInfo)){
            ShopInfoEnterpriseVO shopInfoEnterpriseVO=JsonUtils.parse(bizInfo,ShopInfoEnterpriseVO.class);
            if (shopInfoEnterpriseVO!=null){
                etName.setText(shopInfoEnterpriseVO.beneficiaryName);
                sfzCard.setText(shopInfoEnterpriseVO.beneficiaryIdentityNo);
                sfzBegin.setText(shopInfoEnterpriseVO.beneficiaryEffectiveTimeStart);
                // A draft saved before this step has no long-term flag: it reads as 0 (an end date).
                if (shopInfoEnterpriseVO.beneficiaryIdentityLongTerm.intValue()==1){
                    llEnd.setVisibility(View.GONE);
                    ivSwitch.setSelected(true);
                    longTime="长期";
                }else {
                    llEnd.setVisibility(View.VISIBLE);
                    sfzEnd.setText(shopInfoEnterpriseVO.beneficiaryIEffectiveTimeEnd);
                    ivSwitch.setSelected(false);
                }
                if (!TextUtils.isEmpty(shopInfoEnterpriseVO.beneficiaryIdentityNationalPic)){
                    identityNationalPic=shopInfoEnterpriseVO.beneficiaryIdentityNationalPic;
                    ImageLoader.load(this,ivIdCard1,identityNationalPic);
                }
                if (!TextUtils.isEmpty(shopInfoEnterpriseVO.beneficiaryIdentityPortraitPic)){
                    identityPortraitPic=shopInfoEnterpriseVO.beneficiaryIdentityPortraitPic;
                    ImageLoader.load(this,ivIdCard2,identityPortraitPic);
                }
                province=shopInfoEnterpriseVO.beneficiaryProvince;
                city=shopInfoEnterpriseVO.beneficiaryCity;
                county=shopInfoEnterpriseVO.beneficiaryDistrict;

                // The region label is filled only when all three parts are present; a partial
                // region leaves it empty while the fields still hold the parts.
                if (!TextUtils.isEmpty(province)&&!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(county)){
                    tvSfzCity.setText(shopInfoEnterpriseVO.beneficiaryProvince+shopInfoEnterpriseVO.beneficiaryCity+shopInfoEnterpriseVO.beneficiaryDistrict);
                }

                sfzAddress.setText(shopInfoEnterpriseVO.beneficiaryAddress);

            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_syr_info_input;
    }

    @Override
    public boolean useEventBus() {
        // Needed for the @Subscribe handlers below (finish, date and address events) to receive
        // anything.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEvent event) {
        if (null == event) {
            return;
        }
        Date date = event.date;
        if (null != date) {
            if (selectTime==1){
                sfzBegin.setText(DateUtils.formatDateWithPattern(date, "yyyy-MM-dd"));
            }else {
                sfzEnd.setText(DateUtils.formatDateWithPattern(date, "yyyy-MM-dd"));
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onResume call so the analytics library can measure the page's visible
        // time.
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reapplied on each resume so the status bar keeps light text whenever this screen returns
        // to the front.
        ImmersionBar.with(this).
                statusBarDarkFont(false,0.2f).
                init();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(AddressPick event) {
        if (null==event||event.addressId!=1){
            return;
        }
        AddressBean address = event.address;
        province=address.getProvince();
        city=address.getCity();
        county=address.getArea();
        tvSfzCity.setText(province+city+county);
    }
}
