/*
 * Collects the business licence details for the last step of merchant registration, for either an
 * enterprise (type 1) or an individual (type 2) applicant. initData refills the form from a JSON
 * draft kept in shared preferences under "qutao_bizInfo", and inputBizInfoBack writes the form
 * back into that draft before closing. Tapping the licence image may ask for storage permission,
 * then opens the picture selector and uploads the chosen image, keeping the returned address in
 * licensePic. Date fields are filled from DateTimeEvent posts, routed by selectTime. Confirm
 * validates the form, saves the draft, submits it and, on success, clears the draft and opens the
 * result screen.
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
import com.app.huataolife.event.DateTimeEvent;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoEnterpriseVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoIndividualVO;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.utils.TimePickerUtil;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import engine.AndroidSchedulers2;

/**
 * 商家注册最后一步
 */
public class InputBizLicenseInfoActivity extends BaseActivity {
    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.sfz_begin)
    TextView sfzBegin;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.sfz_end)
    TextView sfzEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.ivShopTop)
    ImageView ivShopTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public boolean useEventBus() {
        return true;
    }


    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Any value other than 1 or 2 leaves the step label unset and skips every draft read, save and
     * submit branch, so confirm then does nothing after validation.
     */
    private int bizType = 0;//1：企业 2：个体
    /**
     * Set just before the date picker opens, so the next DateTimeEvent lands in the field that was
     * tapped.
     */
    private int selectTime = 1;//1：开始日期 2：结束日期

    /**
     * The type travels in the "type" extra that initData reads; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start this screen.
     */
    public static void start(Context context,int bizType) {
        Intent intent = new Intent(context, InputBizLicenseInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", bizType);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_license_info_input;
    }

    /**
     * Permissions asked for by toShowPermissionDialog before the gallery opens.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    /**
     * Address of the licence image, set from the draft or from an upload response; while it is
     * empty, confirm stops at its first check.
     */
    private String licensePic;
    /**
     * Becomes "长期" (long-term) when the draft or the switch marks the licence as long-term, and is
     * never cleared afterwards; confirm reads it only while the switch is on.
     */
    private String longTime;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which matches neither branch below.
        bizType = getIntent().getIntExtra("type", 0);
        if (bizType == 1){
            tvRight.setText("第5步/共5步");
        }else if (bizType == 2){
            tvRight.setText("第4步/共4步");
        }

        if (bizType == 1){
            // Both branches restore the same fields from the draft; they differ only in the class
            // the JSON is parsed into.
            String value = SpUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(value)) {
                ShopInfoEnterpriseVO bean = JsonUtils.parse(value, ShopInfoEnterpriseVO.class);
                if (bean != null) {
                    etName.setText(bean.companyName);
                    etCode.setText(bean.creditCode);
                    sfzBegin.setText(bean.period);
                    // A long-term licence hides the end-date row and selects the switch, leaving
                    // the end-date text empty; any other value shows the row with the stored
                    // expiry date.
                    if (bean.isLongTime == 1) {
                        llEnd.setVisibility(View.GONE);
                        ivSwitch.setSelected(true);
                        longTime = "长期";
                    } else {
                        llEnd.setVisibility(View.VISIBLE);
                        sfzEnd.setText(bean.expiryDate);
                        ivSwitch.setSelected(false);
                    }
                    // The preview and licensePic are set only when the draft carries an image
                    // address, so a blank draft image keeps the placeholder.
                    if (!TextUtils.isEmpty(bean.businessLicense)){
                        licensePic =  bean.businessLicense;
                        ImageLoader.loadImage(this,ivShopTop,licensePic);
                    }
                }
            }
        }else if (bizType == 2){
            String value = SpUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(value)) {
                ShopInfoIndividualVO bean = JsonUtils.parse(value, ShopInfoIndividualVO.class);
                if (bean != null) {
                    etName.setText(bean.companyName);
                    etCode.setText(bean.creditCode);
                    sfzBegin.setText(bean.period);
                    if (bean.isLongTime == 1) {
                        llEnd.setVisibility(View.GONE);
                        ivSwitch.setSelected(true);
                        longTime = "长期";
                    } else {
                        llEnd.setVisibility(View.VISIBLE);
                        sfzEnd.setText(bean.expiryDate);
                        ivSwitch.setSelected(false);
                    }
                    if (!TextUtils.isEmpty(bean.businessLicense)){
                        licensePic =  bean.businessLicense;
                        ImageLoader.loadImage(this,ivShopTop,licensePic);
                    }
                }
            }
        }

    }

    /*** 选择相册 */
    private void selectCoverImage() {
        // Opens a single-image gallery with a camera entry, compression on and cropping off; the
        // choice comes back through onActivityResult under CHOOSE_COVER_IMAGE_REQUEST.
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
                .forResult(CHOOSE_COVER_IMAGE_REQUEST);// 结果回调onActivityResult code
    }

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 0x65;
    /**
     * Replaced with the picker's result list each time a selection returns.
     */
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the cover request code starts uploads; a cancelled pick or any other
        // result leaves licensePic as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == CHOOSE_COVER_IMAGE_REQUEST) {
                    selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
                    // Each picked item is uploaded. Every successful upload overwrites
                    // licensePic, so the last upload to finish decides the stored URL.
                    for (int i = 0; i < selectPhotoImageList.size(); i++) {
                        uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传营业执照图片
     */
    private void uploadImg(String path, int position) {
        // An item with no compressed path is skipped, so nothing is uploaded for it and licensePic
        // is kept.
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The image goes as the multipart part named "file", with the local file name.
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // AutoDispose ties this upload to the activity's lifecycle, so the callbacks below are
        // disposed of when the screen goes away.
        ApiManager.getInstance().getUploadApi().uploadUserPart(fileBody)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        // A failed upload only shows the server message; the preview and
                        // licensePic stay unchanged.
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object response) {
                        if (response != null) {
                            String data = response.toString();
                            // Drops the first character and everything from the last "]"; for a
                            // response text of "[img.png]", lastIndexOf gives 8 and substring(1,
                            // 8) yields "img.png".
                            data = data.substring(1, data.lastIndexOf("]"));
                            ImageLoader.loadImage(InputBizLicenseInfoActivity.this,ivShopTop,data);
                            // Confirm and back both read licensePic, so the uploaded address is
                            // what gets saved and submitted.
                            licensePic = data;
                        }
                    }
                });
    }

    /**
     * Shown when permission is refused; choosing option 1 opens the gallery anyway, without asking
     * for the permission again.
     */
    private void requestPermissionDialog() {
        CommonDialog dialog = new CommonDialog();
        dialog.showTipsDialogFull(this,
                "权限申请说明",
                "是否同意开启存储权限，使用该功能进行访问相册",
                "取消",
                "同意",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {

                    @Override
                    public void onOptionSelected(int mOptionID) {
                        //1代表 右边选项
                        if (mOptionID == 1) {
                            selectCoverImage();
                        }
                    }
                });
    }

    private void toShowPermissionDialog() {
        // When the application's version flag is true, storage permission is requested first;
        // otherwise the gallery opens at once.
        if (BaseApplication.Companion.isVersionStatus()) {

            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... deniedPermissions) {
                    // Both a plain denial and a never-ask-again denial lead to the same
                    // explanation dialog.
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... deniedPermissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below so the analytics agent can time the visit to
        // this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-applied on every resume so the status bar keeps its light font when returning from
        // the picker or other screens.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();

    }


    @OnClick({R.id.iv_switch, R.id.iv_back, R.id.tv_confirm, R.id.ivShopTop,R.id.tvBackStep,
            R.id.sfz_begin, R.id.sfz_end})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int i = view.getId();
        // The switch is toggled before the fast-click check, so it reacts to every tap; turning it
        // off shows the end-date row again but leaves longTime set.
        if (i == R.id.iv_switch) {
            ivSwitch.setSelected(!ivSwitch.isSelected());
            if (!ivSwitch.isSelected()) {
                llEnd.setVisibility(View.VISIBLE);
            } else {
                llEnd.setVisibility(View.GONE);
                longTime = "长期";
            }
        } else {
            // When antiShakeUtil.isFastClick returns true for this id, the click is dropped before
            // the keyboard is hidden and before any navigation or picker starts.
            if (antiShakeUtil.isFastClick(view.getId())) return;
            KeyboardUtils.hideKeyboard(this);
            // The toolbar back icon and the "back step" button both save the draft and close, so
            // earlier steps reopen with this step's data kept.
            if (i == R.id.iv_back || i == R.id.tvBackStep) {
                inputBizInfoBack();
            } else if (i == R.id.tv_confirm) {
                inputBizInfoNext();
            } else if (i == R.id.ivShopTop) {
                toShowPermissionDialog();
            }  else if (i == R.id.sfz_begin) {
                // Both date fields open the same picker; only selectTime tells the event handler
                // which field to fill.
                selectTime = 1;
                TimePickerUtil.showTimePicker(this, 2);
            } else if (i == R.id.sfz_end) {
                selectTime = 2;
                TimePickerUtil.showTimePicker(this, 2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEvent event) {
        // A null event or date is ignored; otherwise the date is formatted as yyyy-MM-dd into the
        // field chosen by selectTime, where any value other than 1 counts as the end date.
        if (event != null && event.date != null) {
            if (selectTime == 1) {
                sfzBegin.setText(DateUtils.formatDateWithPattern(event.date, "yyyy-MM-dd"));
            } else {
                sfzEnd.setText(DateUtils.formatDateWithPattern(event.date, "yyyy-MM-dd"));
            }
        }
    }

    /**
     * 保存入驻信息并返回
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoBack() {
        // If the activity is already finishing, it closes without writing the draft.
        if (isFinishing()){
            finish();
            return;
        }
        String enterpriseName = etName.getText().toString().trim();
        String socialCode = etCode.getText().toString().trim();
        String ZStime = sfzBegin.getText().toString().trim();
        String ZEtime = sfzEnd.getText().toString().trim();

        if (bizType == 1){
            // Re-reads the stored draft and overwrites only this step's fields, so values saved by
            // earlier steps stay in the JSON.
            ShopInfoEnterpriseVO  vo = JsonUtils.parse(SpUtils.getInstance(this).getString("qutao_bizInfo"),ShopInfoEnterpriseVO.class);
            vo.companyName = enterpriseName;
            vo.creditCode = socialCode;
            vo.period = ZStime;
            // Switch off stores the end date with isLongTime 0; switch on stores isLongTime 1 and
            // an empty end date, whatever the end-date field shows.
            if (!ivSwitch.isSelected()) {
                vo.expiryDate = ZEtime;
                vo.isLongTime = 0;
            } else {
                vo.isLongTime = 1;
                vo.expiryDate = "";
            }
            // Saved as is, so a licence not yet uploaded is written back as whatever licensePic
            // holds.
            vo.businessLicense = licensePic;

            String json = JsonUtils.toJson(vo);
            SpUtils.getInstance(this).putString("qutao_bizInfo", json);
        }else if (bizType == 2){
            ShopInfoIndividualVO  vo = JsonUtils.parse(SpUtils.getInstance(this).getString("qutao_bizInfo"),ShopInfoIndividualVO.class);
            vo.companyName = enterpriseName;
            vo.creditCode = socialCode;
            vo.period = ZStime;
            if (!ivSwitch.isSelected()) {
                vo.expiryDate = ZEtime;
                vo.isLongTime = 0;
            } else {
                vo.isLongTime = 1;
                vo.expiryDate = "";
            }
            vo.businessLicense = licensePic;

            String json = JsonUtils.toJson(vo);
            SpUtils.getInstance(this).putString("qutao_bizInfo", json);
        }
        // Closes in every case, whether or not a draft was written.
        finish();
    }

    /**
     * 提交入驻信息请求
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoNext() {
        // Checks run in a fixed order (licence image, company name, credit code, start date, end
        // date), and the first one that fails shows its toast and stops the submit.
        if (TextUtils.isEmpty(licensePic)) {
            showToast("请上传营业执照");
            return;
        }
        String enterpriseName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(enterpriseName)) {
            showToast("请填写公司名称");
            return;
        }
        String socialCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(socialCode)) {
            showToast("请填写信用代码");
            return;
        }
        String ZStime = sfzBegin.getText().toString().trim();
        String ZEtime = sfzEnd.getText().toString().trim();

        if (TextUtils.isEmpty(ZStime)){
            showToast("请选择执照日期");
            return;
        }
        // With the switch off, an end date must be chosen.
        if (!ivSwitch.isSelected() && TextUtils.isEmpty(ZEtime)) {
            showToast("请选择执照失效日期");
            return;
        }
        // With the switch on, longTime must have been set, either from the draft or by toggling
        // the switch.
        if (ivSwitch.isSelected() && TextUtils.isEmpty(longTime)) {
            showToast("请选择执照失效日期");
            return;
        }

        if (bizType == 1){
            // The draft is saved before the request, so a failed submit still keeps what was
            // entered.
            ShopInfoEnterpriseVO  vo = JsonUtils.parse(SpUtils.getInstance(this).getString("qutao_bizInfo"),ShopInfoEnterpriseVO.class);
            vo.companyName = enterpriseName;
            vo.creditCode = socialCode;
            vo.period = ZStime;
            if (!ivSwitch.isSelected()) {
                vo.expiryDate = ZEtime;
                vo.isLongTime = 0;
            } else {
                vo.isLongTime = 1;
                vo.expiryDate = "";
            }
            vo.businessLicense = licensePic;

            String json = JsonUtils.toJson(vo);
            SpUtils.getInstance(this).putString("qutao_bizInfo", json);

            // This request has no lifecycle binding; the failure toast goes to the activity that
            // AppHolder reports as top, not to this one.
            ApiManager.getInstance().getShopApi().addEnterpriseShopInfo(vo)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<Object>(false) {
                        @Override
                        public void onFailure(String msg, String code) {
                            ToastUtils.showToastShort(AppHolder.getTopActivity(),msg);
                        }

                        @SuppressLint("AutoDispose")
                        @Override
                        public void onData(Object response) {
                            // A null response leaves the user on this screen with the draft
                            // already saved and no message shown.
                            if (response != null){
                                // On success, FinishActivityEvent is posted for subscribing
                                // screens, the draft is set to an empty string (which initData
                                // treats as no draft), the result screen opens with the same type
                                // and this screen closes.
                                EventBus.getDefault().post(new FinishActivityEvent());
                                SpUtils.getInstance(InputBizLicenseInfoActivity.this).putString("qutao_bizInfo","");
                                InputBizResultInfoActivity.start(InputBizLicenseInfoActivity.this,bizType);
                                InputBizLicenseInfoActivity.this.finish();
                            }
                        }
                    });
        }else if (bizType == 2){
            ShopInfoIndividualVO  vo = JsonUtils.parse(SpUtils.getInstance(this).getString("qutao_bizInfo"),ShopInfoIndividualVO.class);
            vo.companyName = enterpriseName;
            vo.creditCode = socialCode;
            vo.period = ZStime;
            if (!ivSwitch.isSelected()) {
                vo.expiryDate = ZEtime;
                vo.isLongTime = 0;
            } else {
                vo.isLongTime = 1;
                vo.expiryDate = "";
            }
            vo.businessLicense = licensePic;

            String json = JsonUtils.toJson(vo);
            SpUtils.getInstance(this).putString("qutao_bizInfo", json);
            // Same sequence as the enterprise branch, sent to the individual-shop endpoint.
            ApiManager.getInstance().getShopApi().addIndividualShopInfo(vo)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<Object>(false) {
                        @Override
                        public void onFailure(String msg, String code) {
                            ToastUtils.showToastShort(AppHolder.getTopActivity(),msg);
                        }

                        @SuppressLint("AutoDispose")
                        @Override
                        public void onData(Object response) {
                            // Only a non-null response moves on to the result screen.
                            if (response != null) {
                                EventBus.getDefault().post(new FinishActivityEvent());
                                SpUtils.getInstance(InputBizLicenseInfoActivity.this).putString("qutao_bizInfo", "");
                                InputBizResultInfoActivity.start(InputBizLicenseInfoActivity.this, bizType);
                                InputBizLicenseInfoActivity.this.finish();
                            }
                        }
                    });
        }
    }

}
