/*
 * Collects the first step of a shop application for one of three applicant types (1 enterprise, 2
 * individual business, 3 personal). initData adapts the labels and visible rows to the type. On
 * submit the form is validated, merged into a JSON draft kept in preferences under
 * "qutao_bizInfo", and the next step is opened. With status 6 the submitted record is fetched,
 * written into the same draft and shown in the form. Dates, the ID-card region, the category and
 * finish requests arrive as event-bus events; photos go picker, then onActivityResult, then
 * uploadImg, which fills the slot chosen by the last tap.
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

import app.model.AddressPick;
import app.model.NameId;

import com.app.common.utils.JsonUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.MallJDAddressDialogFragment;
import com.app.huataolife.event.DateTimeEvent;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoEnterpriseVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoIndividualVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoSingleVO;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.TimePickerUtil;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import engine.AndroidSchedulers2;

/**
 * Holds form state between taps: uploaded image URLs, region parts and the long-term marker live
 * in fields, while validation reads most other values straight from the views.
 */
public class InputBizInfoActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llBizAddress)
    LinearLayout llBizAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.bizCategory)
    TextView bizCategory;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_address)
    ClearEditText etBizAddress;
    @BindView(R.id.ivIdCard1)
    ImageView ivIdCard1;
    @BindView(R.id.ivIdCard2)
    ImageView ivIdCard2;
    @BindView(R.id.ivHandSfz)
    ImageView ivHandSfz;
    @BindView(R.id.sfz_card)
    ClearEditText sfzCard;
    @BindView(R.id.etFaRenName)
    ClearEditText etFaRenName;
    @BindView(R.id.etFaRenPhone)
    ClearEditText etFaRenPhone;
    @BindView(R.id.sfz_begin)
    TextView sfzBegin;
    @BindView(R.id.sfz_end)
    TextView sfzEnd;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tvSfzCity)
    TextView tvSfzCity;
    @BindView(R.id.sfz_address)
    ClearEditText sfzAddress;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.tvFaRenCard)
    TextView tvFaRenCard;
    @BindView(R.id.llFaRenName)
    LinearLayout llFaRenName;
    @BindView(R.id.llFaRenPhone)
    LinearLayout llFaRenPhone;
    @BindView(R.id.llSfzCity)
    RelativeLayout llSfzCity;
    @BindView(R.id.llSfzAddress)
    LinearLayout llSfzAddress;
    @BindView(R.id.llBizCategory)
    LinearLayout llBizCategory;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.llHandSfz)
    LinearLayout llHandSfz;

    /**
     * Which date view the next DateTimeEvent fills: 1 the start date, any other value the end
     * date. The tap that opens the picker sets it.
     */
    private int selectTime = 1;

    /**
     * Region parts of the ID-card address, set by an AddressPick with addressId 1 or by prefill,
     * and copied into the type 2 and 3 drafts; tvSfzCity shows them joined.
     */
    private String province;
    private String city;
    private String county;
    /**
     * Last picked dates as yyyy-MM-dd; inputBizInfoNext uses its own locals read from sfzBegin and
     * sfzEnd instead.
     */
    private String startTime;
    private String endTime;
    /**
     * Set to the long-term marker when the switch is turned on or a prefilled record is long-term,
     * and never cleared; validation only consults it while the switch is selected.
     */
    private String longTime;
    /**
     * Applicant type from the launch intent, 1 when the extra is missing; it drives labels,
     * validation messages, draft class and next screen.
     */
    private int bizType = 1;
    /**
     * Uploaded URL of the image shown in ivIdCard1 (slot 1); every type must have it before
     * submitting.
     */
    private String identityNationalPic;
    /**
     * Uploaded URL of the image shown in ivIdCard2 (slot 2); every type must have it before
     * submitting.
     */
    private String identityPortraitPic;
    /**
     * Which image slot the next upload result fills: 1 portrait side, 2 emblem side, anything else
     * the hand-held photo. It is read when the upload starts, so each response fills the slot it
     * was started for.
     */
    private int upLoadPic = 1;
    /**
     * Uploaded URL of the hand-held ID photo (slot 3); only type 3 requires it and only the type 3
     * draft stores it.
     */
    private String handContactsPic;
    private int status = 0;//为 6 时回显已提交的信息

    /**
     * Id of the chosen category, 0 until one is picked; it is handed to
     * BizCategoryListActivity.start each time the list is opened.
     */
    public Long classifyId = 0L;

    /**
     * Only storage write access is requested before the gallery opens.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Launches without a status extra, so initData sees status 0 and makes no prefill fetch.
     * NEW_TASK lets a non-activity context start the screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InputBizInfoActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        intent.putExtras(mBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same launch but with a status; 6 makes initData fetch and show the record already submitted
     * for the given type.
     */
    public static void start(Context context, int type, int status) {
        Intent intent = new Intent(context, InputBizInfoActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putInt("status", status);
        intent.putExtras(mBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to type 1 and status 0.
        bizType = getIntent().getIntExtra("type", 1);
        status = getIntent().getIntExtra("status", 0);
        // Type 1 shows the company address row and hides the ID-region rows; types 2 and 3 do the
        // opposite and relabel the contact fields. Only type 3 shows the hand-held photo row. The
        // step counter differs by type: 5, 4 and 3 steps.
        if (bizType == 1) {
            llBizAddress.setVisibility(View.VISIBLE);
            llSfzCity.setVisibility(View.GONE);
            llSfzAddress.setVisibility(View.GONE);
            llHandSfz.setVisibility(View.GONE);
            tvTitle.setText("填写企业信息");
            tvRight.setText("第1步/共5步");
        } else if (bizType == 2) {
            tvTitle.setText("填写个体信息");
            tvRight.setText("第1步/共4步");
            tvName.setText("经营者姓名");
            etName.setHint("请填写经营者姓名");
            tvPhone.setText("联系电话");
            etPhone.setHint("请填写您的手机号");
            tvEmail.setText("电子邮箱");
            etEmail.setHint("请填写您的邮箱");
            llBizAddress.setVisibility(View.GONE);
            tvIdCard.setText("身份证");
            tvFaRenCard.setText("证件号");
            sfzCard.setHint("请填写证件号");
            llFaRenName.setVisibility(View.GONE);
            llFaRenPhone.setVisibility(View.GONE);
            llSfzCity.setVisibility(View.VISIBLE);
            llSfzAddress.setVisibility(View.VISIBLE);
            llHandSfz.setVisibility(View.GONE);
        } else if (bizType == 3) {
            tvTitle.setText("填写个人信息");
            tvRight.setText("第1步/共3步");
            tvName.setText("姓名");
            etName.setHint("请填写您的真实姓名");
            tvPhone.setText("手机号");
            etPhone.setHint("请填写您的手机号");
            tvEmail.setText("电子邮箱");
            etEmail.setHint("请填写您的邮箱");
            llBizAddress.setVisibility(View.GONE);
            tvFaRenCard.setText("身份证号");
            sfzCard.setHint("请填写您的身份证号");
            llFaRenName.setVisibility(View.GONE);
            llFaRenPhone.setVisibility(View.GONE);
            llSfzCity.setVisibility(View.VISIBLE);
            llSfzAddress.setVisibility(View.VISIBLE);
            llBizCategory.setVisibility(View.VISIBLE);
            llHandSfz.setVisibility(View.VISIBLE);
        }

        // Prefill starts after the labels are set; the matching fetch overwrites the draft with
        // the server record. Other status values keep whatever draft is already stored, which
        // submit then merges into.
        if (status == 6) {
            if (bizType == 1) {
                selectEnterprise();
            } else if (bizType == 2) {
                selectIndividual();
            } else if (bizType == 3) {
                selectSingle();
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_info_input;
    }

    /**
     * Opts this screen into event-bus delivery; every Subscribe method below relies on it.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reports the page to Umeng analytics and reapplies light status-bar text each time the screen
     * returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2F).init();
    }

    /**
     * Pairs with the onResume call so analytics records the page as left.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Any FinishActivityEvent closes this step, whoever posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    /**
     * Emptying the key here means a later run of the flow starts from an empty draft, whether this
     * screen ended by back, by event or by finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceUtils.getInstance(this).putString("qutao_bizInfo", "");
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.sfz_begin, R.id.sfz_end,
            R.id.iv_switch, R.id.tvSfzCity, R.id.ivIdCard1, R.id.ivIdCard2,
            R.id.ivHandSfz, R.id.bizCategory})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_switch) {//长期：选中时隐藏失效日期
            // The switch is handled before the fast-click filter, so every tap toggles. Example:
            // on then off shows the end-date row again and makes an end date required, while
            // longTime keeps its marker.
            ivSwitch.setSelected(!ivSwitch.isSelected());
            if (!ivSwitch.isSelected()) {
                llEnd.setVisibility(View.VISIBLE);
            } else {
                llEnd.setVisibility(View.GONE);
                longTime = "长期";
            }
            return;
        }

        // Other taps pass through the fast-click filter keyed by view id, and the soft keyboard is
        // hidden before any picker, dialog or new screen opens.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (id == R.id.iv_back) {//返回
            // Back drops the draft as well, so leaving here discards this run's answers.
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", "");
            finish();
        } else if (id == R.id.tv_confirm) {//下一步
            inputBizInfoNext();

        } else if (id == R.id.sfz_begin) {//选择开始时间
            // selectTime must be set before the picker opens, because the date comes back later as
            // a DateTimeEvent routed by this value.
            selectTime = 1;
            TimePickerUtil.showTimePicker(this, 2);

        } else if (id == R.id.sfz_end) {//选择结束时间
            selectTime = 2;
            TimePickerUtil.showTimePicker(this, 2);

        } else if (id == R.id.ivIdCard1) {//上传身份证照
            // The slot is chosen before asking for permission and is captured when the upload
            // starts.
            upLoadPic = 1;
            toShowPermissionDialog();

        } else if (id == R.id.ivIdCard2) {//上传身份证徽
            upLoadPic = 2;
            toShowPermissionDialog();

        } else if (id == R.id.ivHandSfz) {//上传手持身份证
            upLoadPic = 3;
            toShowPermissionDialog();

        } else if (id == R.id.tvSfzCity) {//选择身份证城市
            // The picked region comes back as an AddressPick event handled by updateAddress.
            MallJDAddressDialogFragment addressDialog = new MallJDAddressDialogFragment(2, 1);
            addressDialog.show(getSupportFragmentManager(), "MallAddressDialogFragment");

        } else if (id == R.id.bizCategory) {//选择经营类目
            // The chosen category comes back as a NameId event.
            BizCategoryListActivity.start(this, bizType, classifyId);
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    private void inputBizInfoNext() {
        // Checks run in a fixed order and stop at the first failure with a toast: category, name,
        // phone, email, company address (type 1), both ID images, hand-held photo (type 3), ID
        // number, legal person name and phone (type 1), start date, end date or long-term, then
        // region and detailed address (types 2 and 3).
        String bizCategory = this.bizCategory.getText().toString().trim();
        if (TextUtils.isEmpty(bizCategory)) {
            showToast("请选择营业类型");
            return;
        }

        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            if (bizType == 1) {
                showToast("请填写联系人姓名");
            } else if (bizType == 2) {
                showToast("请填写经营者姓名");
            } else {
                showToast("请填写您的真实姓名");
            }
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            if (bizType == 1) {
                showToast("请填写联系人电话");
            } else {
                showToast("请填写您的手机号");
            }

            return;
        }
        // Emptiness is checked first, then format via PhoneUtils2.isMobile; type 1 gets its own
        // wording for both.
        if (!PhoneUtils2.isMobile(phone)) {
            if (bizType == 1) {
                showToast("请输入正确的联系人电话");
            } else {
                showToast(R.string.error_phone_num);
            }
            return;
        }

        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            if (bizType == 1) {
                showToast("请填写联系人电子邮箱");
            } else {
                showToast("请填写您的邮箱");
            }
            return;
        }
        if (!PhoneUtils2.isEmail(email)) {
            showToast("请输入正确的电子邮箱");
            return;
        }
        // Read for every type, but only type 1 requires it and only the enterprise draft stores
        // it.
        String address = etBizAddress.getText().toString().trim();//企业地址
        if (bizType == 1 && TextUtils.isEmpty(address)) {
            showToast("请填写地址");
            return;
        }

        // Image checks use the URL fields filled by upload or prefill, not the ImageViews, so a
        // picture whose upload failed still counts as missing.
        if (TextUtils.isEmpty(identityNationalPic)) {
            if (bizType == 1) {
                showToast("请上传法人身份证人像照");
            } else {
                showToast("请上传身份证人像照");
            }
            return;
        }

        if (TextUtils.isEmpty(identityPortraitPic)) {
            if (bizType == 1) {
                showToast("请上传法人身份证国徽照");
            } else {
                showToast("请上传身份证国徽照");
            }
            return;
        }
        if (bizType == 3) {
            if (TextUtils.isEmpty(handContactsPic)) {
                showToast("请上传手持身份证照");
                return;
            }
        }

        String cardNo = sfzCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            if (bizType == 1) {
                showToast("请填写法人证件号");
            } else {
                showToast("请填写您的证件号");
            }
            return;
        }

        String fRName = etFaRenName.getText().toString().trim();//法人姓名
        if (bizType == 1 && TextUtils.isEmpty(fRName)) {
            showToast("请填写法人姓名");
            return;
        }

        String fRPhone = etFaRenPhone.getText().toString().trim();//法人手机号
        if (bizType == 1) {
            if (TextUtils.isEmpty(fRPhone)) {
                showToast("请填写法人联系电话");
                return;
            }

            if (!PhoneUtils2.isMobile(fRPhone)) {
                showToast("请输入正确的联系电话");
                return;
            }
        }

        // These locals shadow the fields of the same name and come from the TextViews, which
        // prefill fills without touching the fields.
        String startTime = sfzBegin.getText().toString().trim();
        String endTime = sfzEnd.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择身份证生效日期");
            return;
        }

        // With the switch off an end date is required; with it on, longTime must be set, which
        // both the switch tap and a long-term prefill do.
        if (!ivSwitch.isSelected()) {
            if (TextUtils.isEmpty(endTime)) {
                showToast("请选择身份证失效日期");
                return;
            }
        } else {
            if (TextUtils.isEmpty(longTime)) {
                showToast("请选择身份证失效日期");
                return;
            }
        }

        String sfzCity = tvSfzCity.getText().toString().trim();
        String sfzAddress = this.sfzAddress.getText().toString().trim();
        // Types 2 and 3 need the region text and the detailed address; type 1 reads both but skips
        // the checks.
        if (bizType != 1) {
            if (TextUtils.isEmpty(sfzCity)) {
                showToast("请选择省、市、区");
                return;
            }
            if (TextUtils.isEmpty(sfzAddress)) {
                showToast("请填写身份证详细地址");
                return;
            }
        }

        // Each type merges into the stored draft: an empty key starts a new object, otherwise the
        // stored JSON is parsed and only this step's fields are overwritten, so fields written by
        // prefill or other steps survive. The result is written back under the same key before the
        // next screen opens.
        if (bizType == 1) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            ShopInfoEnterpriseVO enterpriseVO;
            if (TextUtils.isEmpty(bizInfo)) {
                enterpriseVO = new ShopInfoEnterpriseVO();
            } else {
                enterpriseVO = JsonUtils.parse(bizInfo, ShopInfoEnterpriseVO.class);
            }
            enterpriseVO.firstCategory = bizCategory;
            enterpriseVO.contacts = name;
            enterpriseVO.contactsPhone = phone;
            enterpriseVO.contactsEmail = email;
            enterpriseVO.contactsAddress = address;
            enterpriseVO.legalIdentityNationalPic = identityNationalPic;
            enterpriseVO.legalIdentityPortraitPic = identityPortraitPic;
            enterpriseVO.legalIdentityNo = cardNo;//法人身份证
            enterpriseVO.legalName = fRName;//法人姓名
            enterpriseVO.legalPhone = fRPhone;//法人联系电话
            enterpriseVO.legalEffectiveTimeStart = startTime;//生效日期
            // Long-term stores flag 1 with an empty end date, otherwise flag 0 with the picked
            // date. Example: switch on gives legalIdentityLongTerm 1 and legalEffectiveTimeEnd "".
            if (!ivSwitch.isSelected()) {
                enterpriseVO.legalEffectiveTimeEnd = endTime;//失效日期
                enterpriseVO.legalIdentityLongTerm = 0;
            } else {
                enterpriseVO.legalIdentityLongTerm = 1;
                enterpriseVO.legalEffectiveTimeEnd = "";//失效日期
            }

            String enterpriseInfo = JsonUtils.toJson(enterpriseVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", enterpriseInfo);
        } else if (bizType == 2) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            ShopInfoIndividualVO individualVO;
            if (TextUtils.isEmpty(bizInfo)) {
                individualVO = new ShopInfoIndividualVO();
            } else {
                individualVO = JsonUtils.parse(bizInfo, ShopInfoIndividualVO.class);
            }
            individualVO.firstCategory = bizCategory;
            individualVO.contacts = name;
            individualVO.phone = phone;
            individualVO.email = email;
            individualVO.identityNationalPic = identityNationalPic;
            individualVO.identityPortraitPic = identityPortraitPic;
            individualVO.identityNo = cardNo;//身份证号
            individualVO.effectiveTimeStart = startTime;//生效日期
            if (!ivSwitch.isSelected()) {
                individualVO.effectiveTimeEnd = endTime;//失效日期
                individualVO.identityLongTerm = 0;
            } else {
                individualVO.identityLongTerm = 1;
                individualVO.effectiveTimeEnd = "";//失效日期
            }
            // Region parts come from the fields, not from the tvSfzCity text, so they stay null
            // until a region is picked or prefilled.
            individualVO.identityProvince = province;//身份证所在省
            individualVO.identityCity = city;//身份证所在市
            individualVO.identityDistrict = county;//身份证所在县
            individualVO.identityAddress = sfzAddress;//身份证详细地址

            String individualInfo = JsonUtils.toJson(individualVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", individualInfo);

        } else if (bizType == 3) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            ShopInfoSingleVO singleVO;
            if (TextUtils.isEmpty(bizInfo)) {
                singleVO = new ShopInfoSingleVO();
            } else {
                singleVO = JsonUtils.parse(bizInfo, ShopInfoSingleVO.class);
            }
            singleVO.firstCategory = bizCategory;
            singleVO.contacts = name;
            singleVO.phone = phone;
            singleVO.email = email;
            singleVO.identityNationalPic = identityNationalPic;
            singleVO.identityPortraitPic = identityPortraitPic;
            // Only the personal draft carries the hand-held photo URL.
            singleVO.contactsPic = handContactsPic;
            singleVO.identityNo = cardNo;//身份证号
            singleVO.effectiveTimeStart = startTime;//生效日期
            if (!ivSwitch.isSelected()) {
                singleVO.effectiveTimeEnd = endTime;//失效日期
                singleVO.identityLongTerm = 0;
            } else {
                singleVO.identityLongTerm = 1;
                singleVO.effectiveTimeEnd = "";//失效日期
            }
            singleVO.identityProvince = province;//身份证所在省
            singleVO.identityCity = city;//身份证所在市
            singleVO.identityDistrict = county;//身份证所在县
            singleVO.identityAddress = sfzAddress;//身份证详细地址

            String singleInfo = JsonUtils.toJson(singleVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", singleInfo);
        }

        // The enterprise flow continues to InputBizSYRInfoActivity; the other types go to
        // InputBizBank2InfoActivity.
        if (bizType == 1) {
            InputBizSYRInfoActivity.start(this, bizType);
        } else {
            InputBizBank2InfoActivity.start(this, bizType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(AddressPick addressPick) {
        if (addressPick != null) {
            // Only picks tagged with addressId 1 are applied; the parts are kept apart for the
            // draft and shown joined with no separator, so parts A, B and C show as ABC.
            if (addressPick.addressId == 1) {
                AddressBean address = addressPick.address;
                province = address.getProvince();
                city = address.getCity();
                county = address.getArea();
                tvSfzCity.setText(province + city + county);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NameId nameId) {
        // Both the shown name and the id are kept; submit stores the name as firstCategory, while
        // the id is only reused when the list is opened again.
        if (nameId != null) {
            bizCategory.setText(nameId.name);
            classifyId = nameId.id;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateTimeEvent event) {
        // Events with no date are ignored; otherwise the label and the field get the same
        // yyyy-MM-dd text. Example: with selectTime 2 a picked date lands in sfzEnd and endTime.
        if (event != null) {
            if (event.date != null) {
                if (selectTime == 1) {
                    sfzBegin.setText(DateUtils.formatDateWithPattern(event.date, "yyyy-MM-dd"));
                    startTime = DateUtils.formatDateWithPattern(event.date, "yyyy-MM-dd");
                } else {
                    sfzEnd.setText(DateUtils.formatDateWithPattern(event.date, "yyyy-MM-dd"));
                    endTime = DateUtils.formatDateWithPattern(event.date, "yyyy-MM-dd");
                }


            }

        }
    }

    /**
     * Fetches the submitted enterprise record; a failure only shows the server message, and a null
     * body or a finishing screen drops the response.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void selectEnterprise() {
        RequestBaseBean bean = new RequestBaseBean();
        ApiManager.getInstance().getShopApi().getEnterpriseShopInfo(bean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ShopInfoEnterpriseVO>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        ToastUtils.showToastShort(AppHolder.getApplication(), msg);
                    }

                    @Override
                    public void onData(ShopInfoEnterpriseVO data) {
                        if (data == null)
                            return;

                        // This fetch has no lifecycle scope, so the check keeps a late reply from
                        // filling a closing screen.
                        if (isFinishing()) {
                            return;
                        }

                        setEnterpriseData(data);
                    }
                });
    }

    /**
     * Same flow as selectEnterprise, for the individual business record.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void selectIndividual() {
        RequestBaseBean bean = new RequestBaseBean();
        ApiManager.getInstance().getShopApi().getIndividualShopInfo(bean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ShopInfoIndividualVO>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        ToastUtils.showToastShort(AppHolder.getApplication(), msg);
                    }

                    @Override
                    public void onData(ShopInfoIndividualVO data) {
                        if (data == null)
                            return;

                        if (isFinishing()) {
                            return;
                        }

                        setIndividualData(data);
                    }
                });
    }

    /**
     * Same flow as selectEnterprise, for the personal record.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void selectSingle() {
        RequestBaseBean bean = new RequestBaseBean();
        ApiManager.getInstance().getShopApi().getSingleShopInfo(bean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ShopInfoSingleVO>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        ToastUtils.showToastShort(AppHolder.getApplication(), msg);
                    }

                    @Override
                    public void onData(ShopInfoSingleVO data) {
                        if (data == null)
                            return;

                        if (isFinishing()) {
                            return;
                        }

                        setSingleData(data);
                    }
                });
    }

    /**
     * Writes the whole server record into the draft first, so fields this form does not show carry
     * over to later steps, then fills the views. Image URLs go to the fields that validation
     * checks and to the ImageViews; a long-term record sets longTime and hides the end-date row,
     * otherwise the end date is shown.
     */
    public void setEnterpriseData(ShopInfoEnterpriseVO data) {
        String enterpriseInfo = JsonUtils.toJson(data);
        PreferenceUtils.getInstance(this).putString("qutao_bizInfo", enterpriseInfo);

        bizCategory.setText(data.firstCategory);//营业类目
        etName.setText(data.contacts);//联系人真实姓名
        etPhone.setText(data.contactsPhone);//联系人电话
        etEmail.setText(data.contactsEmail);//联系人电子邮箱
        etBizAddress.setText(data.contactsAddress);//联系人地址
        identityNationalPic = data.legalIdentityNationalPic;
        identityPortraitPic = data.legalIdentityPortraitPic;
        ImageLoader.loadImage(this, ivIdCard1, identityNationalPic);
        ImageLoader.loadImage(this, ivIdCard2, data.legalIdentityPortraitPic);
        sfzCard.setText(data.legalIdentityNo);//法人身份证号
        etFaRenName.setText(data.legalName);//法人姓名
        etFaRenPhone.setText(data.legalPhone);//法人电话
        sfzBegin.setText(data.legalEffectiveTimeStart);//身份证生效日期
        if (data.legalIdentityLongTerm == 1) {
            longTime = "长期";
            ivSwitch.setSelected(true);
            llEnd.setVisibility(View.GONE);
        } else {
            ivSwitch.setSelected(false);
            sfzEnd.setText(data.legalEffectiveTimeEnd);//身份证失效日期
        }
    }

    /**
     * Same as setEnterpriseData, plus the ID region: the three parts go to the fields and show
     * joined in tvSfzCity, and the detailed address is restored.
     */
    public void setIndividualData(ShopInfoIndividualVO data) {
        String individualInfo = JsonUtils.toJson(data);
        PreferenceUtils.getInstance(this).putString("qutao_bizInfo", individualInfo);

        bizCategory.setText(data.firstCategory);//营业类目
        etName.setText(data.contacts);//联系人真实姓名
        etPhone.setText(data.phone);//联系人电话
        etEmail.setText(data.email);//联系人电子邮箱
        identityNationalPic = data.identityNationalPic;
        identityPortraitPic = data.identityPortraitPic;
        ImageLoader.loadImage(this, ivIdCard1, identityNationalPic);
        ImageLoader.loadImage(this, ivIdCard2, data.identityPortraitPic);
        sfzCard.setText(data.identityNo);//身份证号
        sfzBegin.setText(data.effectiveTimeStart);//身份证生效日期
        if (data.identityLongTerm == 1) {
            longTime = "长期";
            ivSwitch.setSelected(true);
            llEnd.setVisibility(View.GONE);
        } else {
            ivSwitch.setSelected(false);
            sfzEnd.setText(data.effectiveTimeEnd);//身份证失效日期
        }

        province = data.identityProvince;//身份证所在省
        city = data.identityCity;//身份证所在市
        county = data.identityDistrict;//身份证所在县
        tvSfzCity.setText(province + city + county);
        sfzAddress.setText(data.identityAddress);//身份证所在的详细地址
    }

    /**
     * Like setIndividualData, and also restores the hand-held photo into handContactsPic and
     * ivHandSfz so the type 3 check passes without a new upload.
     */
    public void setSingleData(ShopInfoSingleVO data) {
        String singleInfo = JsonUtils.toJson(data);
        PreferenceUtils.getInstance(this).putString("qutao_bizInfo", singleInfo);

        etName.setText(data.contacts);//联系人真实姓名
        etPhone.setText(data.phone);//联系人电话
        etEmail.setText(data.email);//联系人电子邮箱
        bizCategory.setText(data.firstCategory);//营业类目
        identityNationalPic = data.identityNationalPic;
        identityPortraitPic = data.identityPortraitPic;
        handContactsPic = data.contactsPic;//手持身份证照
        ImageLoader.loadImage(this, ivIdCard1, identityNationalPic);
        ImageLoader.loadImage(this, ivIdCard2, data.identityPortraitPic);
        ImageLoader.loadImage(this, ivHandSfz, data.contactsPic);
        sfzCard.setText(data.identityNo);//身份证号
        sfzBegin.setText(data.effectiveTimeStart);//身份证生效日期
        if (data.identityLongTerm == 1) {
            longTime = "长期";
            ivSwitch.setSelected(true);
            llEnd.setVisibility(View.GONE);
        } else {
            ivSwitch.setSelected(false);
            sfzEnd.setText(data.effectiveTimeEnd);//身份证失效日期
        }

        province = data.identityProvince;//身份证所在省
        city = data.identityCity;//身份证所在市
        county = data.identityDistrict;//身份证所在县
        tvSfzCity.setText(province + city + county);
        sfzAddress.setText(data.identityAddress);//身份证所在的详细地址
    }

    /**
     * Uploads one local file as a multipart part named "file" with an image media type; an empty
     * path does nothing. The call is bound to this screen's lifecycle scope, so it is disposed
     * when the screen goes away. A failure shows the server message and leaves the slot unchanged.
     */
    private void uploadImg(String filePath, int position) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        final int slot = upLoadPic;
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiManager.getInstance().getUploadApi().uploadUserPart(part)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        ToastUtils.showToastShort(AppHolder.getApplication(), msg);
                    }

                    @Override
                    public void onData(Object data) {
                        if (data != null) {
                            // 返回内容形如 "[path]"，去掉首尾括号得到图片地址
                            String imgPath = data.toString().substring(1, data.toString().lastIndexOf("]"));
                            // The slot was captured when this upload started, so it follows the
                            // tap that started this upload.
                            if (slot == 1) {
                                identityNationalPic = imgPath;
                                ImageLoader.loadImage(InputBizInfoActivity.this, ivIdCard1, imgPath);
                            } else if (slot == 2) {
                                identityPortraitPic = imgPath;
                                ImageLoader.loadImage(InputBizInfoActivity.this, ivIdCard2, imgPath);
                            } else {
                                handContactsPic = imgPath;//手持身份证照
                                ImageLoader.loadImage(InputBizInfoActivity.this, ivHandSfz, imgPath);
                            }
                        }
                    }
                });
    }

    /**
     * Request code that ties the gallery started in selectCoverImage to its result in
     * onActivityResult.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 101;

    /**
     * Replaced by the list from each picker result.
     */
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with this request code is handled. Each picked item is uploaded
        // from its compressed copy; with maxSelectNum 1 that is normally one upload per pick.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_COVER_IMAGE_REQUEST) {
                selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectPhotoImageList.size(); i++) {
                    uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
                }
            }
        }
    }

    /**
     * When BaseApplication reports its version status flag, storage permission is asked for first:
     * a grant opens the gallery, and a denial, temporary or permanent, shows the explanation
     * dialog. Without the flag the gallery opens at once.
     */
    private void toShowPermissionDialog() {
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... deniedPermissions) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAsk(String... deniedPermissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }

    /**
     * Image-only gallery with camera, a single pick that returns at once, compression on and no
     * crop or rotation; the result arrives in onActivityResult under CHOOSE_COVER_IMAGE_REQUEST.
     */
    private void selectCoverImage() {
        PictureSelector
                .create(this)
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
     * Option 1 opens the gallery; any other option does nothing more.
     */
    private void requestPermissionDialog() {
        CommonDialog dialog = new CommonDialog();
        dialog.showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册",
                "取消", "同意", Gravity.CENTER, new CommonDialog.MessageDialogListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        if (option == 1) {//同意
                            selectCoverImage();
                        }
                    }
                });
    }

}
