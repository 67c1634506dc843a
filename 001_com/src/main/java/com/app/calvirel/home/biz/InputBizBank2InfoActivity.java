/*
 * Runs one step of a multi-step merchant sign-up form: the user supplies photos of the front and
 * back of a bank card, picks a bank and types the card number. The draft lives as JSON in a shared
 * preference entry. initData restores it and the back or confirm paths write it again, as
 * ShopInfoIndividualVO when bizType is 2 or ShopInfoSingleVO when it is 3. A card photo goes from
 * click to permission check, gallery picker, onActivityResult and upload, and the returned server
 * path is stored for the slot chosen at click time. The bank name arrives through a BankEvent on
 * EventBus, and a FinishActivityEvent closes the screen.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.JsonUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.BankEvent;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.mine.bank.BankSearchActivity;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoIndividualVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoSingleVO;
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

public class InputBizBank2InfoActivity extends BaseActivity {
    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.ivBankCard)
    ImageView ivBankCard;
    @BindView(R.id.ivBankCard2)
    ImageView ivBankCard2;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.bankCard)
    ClearEditText bankCard;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Bank name and bank code are set together, from the stored draft or from a BankEvent, and are
     * saved to the draft as a pair.
     */
    private String mBankName;
    private String mBankCodeNum;
    /**
     * Defaults to 0 when the "type" extra is missing. Only 2 and 3 load or save the draft; any
     * other value shows no step label and persists nothing, though back and confirm still finish
     * or move on.
     */
    private int bizType = 0;
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int CHOOSE_COVER_IMAGE_REQUEST = 101;
    /**
     * Server-side paths from an upload or the restored draft; confirm refuses to continue until
     * both are non-empty.
     */
    private String cardFPic;
    private String cardRPic;
    /**
     * Chosen before the picker opens and read when an upload starts, so it decides which
     * slot the returned path fills.
     */
    private int upLoadPic = 1;  //1-卡正面  2卡反面
    /**
     * Requested only when BaseApplication reports isVersionStatus as true; otherwise the picker
     * opens without asking.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Replaced wholesale by each picker result, not appended to.
     */
    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context. The type travels as the
     * "type" extra that initData reads into bizType.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InputBizBank2InfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_bank_info_input2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bizType = getIntent().getIntExtra("type", 0);
        // Type 2 is labelled as step 2 of 4 and type 3 as step 2 of 3; other types leave the label
        // as laid out.
        if (bizType == 2) {
            tvRight.setText("第2步/共4步");
        } else if (bizType == 3) {
            tvRight.setText("第2步/共3步");
        }
        // Restores a draft saved earlier so returning to this step refills the photos, bank and
        // card number. An empty preference or a failed parse leaves the form blank.
        if (bizType == 2) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(bizInfo)) {
                ShopInfoIndividualVO shopInfoIndividualVO = JsonUtils.parse(bizInfo, ShopInfoIndividualVO.class);
                if (shopInfoIndividualVO != null) {
                    // Empty photo paths are skipped so the placeholder images stay visible.
                    if (!TextUtils.isEmpty(shopInfoIndividualVO.cardFrontPic)) {
                        cardFPic = shopInfoIndividualVO.cardFrontPic;
                        ImageLoader.display(this, ivBankCard, cardFPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoIndividualVO.cardReversePic)) {
                        cardRPic = shopInfoIndividualVO.cardReversePic;
                        ImageLoader.display(this, ivBankCard2, cardRPic);
                    }
                    mBankName = shopInfoIndividualVO.bank;
                    mBankCodeNum = shopInfoIndividualVO.bankCode;
                    tvBankName.setText(mBankName);
                    bankCard.setText(shopInfoIndividualVO.cardNo);
                }
            }
        } else if (bizType == 3) {
            String bizInfo = PreferenceUtils.getInstance(this).getString("qutao_bizInfo");
            if (!TextUtils.isEmpty(bizInfo)) {
                ShopInfoSingleVO shopInfoSingleVO = JsonUtils.parse(bizInfo, ShopInfoSingleVO.class);
                if (shopInfoSingleVO != null) {
                    if (!TextUtils.isEmpty(shopInfoSingleVO.cardFrontPic)) {
                        cardFPic = shopInfoSingleVO.cardFrontPic;
                        ImageLoader.display(this, ivBankCard, cardFPic);
                    }
                    if (!TextUtils.isEmpty(shopInfoSingleVO.cardReversePic)) {
                        cardRPic = shopInfoSingleVO.cardReversePic;
                        ImageLoader.display(this, ivBankCard2, cardRPic);
                    }
                    mBankName = shopInfoSingleVO.bank;
                    mBankCodeNum = shopInfoSingleVO.bankCode;
                    tvBankName.setText(mBankName);
                    bankCard.setText(shopInfoSingleVO.cardNo);
                }
            }
        }
    }

    @SuppressLint(value = {"CheckResult", "AutoDispose"})
    private void inputBizInfoBack() {
        // Saving is skipped if the screen is already finishing, but finish() below runs in every
        // case.
        if (!this.isFinishing()) {
            final String bankName = tvBankName.getText().toString().trim();
            final String bankcardNo = bankCard.getText().toString().trim();
            if (bizType == 2) {
                // Photos and card number overwrite the draft even when empty, so clearing the
                // number here clears it in the stored JSON.
                ShopInfoIndividualVO shopInfoIndividualVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoIndividualVO.class);
                shopInfoIndividualVO.cardFrontPic = cardFPic;
                shopInfoIndividualVO.cardReversePic = cardRPic;
                shopInfoIndividualVO.cardNo = bankcardNo;
                // Bank and code are written only when a bank name is shown, so an empty label
                // keeps whatever bank the draft already held.
                if (!TextUtils.isEmpty(bankName)) {
                    shopInfoIndividualVO.bank = bankName;
                    shopInfoIndividualVO.bankCode = mBankCodeNum;
                }
                String vo = JsonUtils.toJson(shopInfoIndividualVO);
                PreferenceUtils.getInstance(this).putString("qutao_bizInfo", vo);
            } else if (bizType == 3) {
                ShopInfoSingleVO shopInfoSingleVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoSingleVO.class);
                shopInfoSingleVO.cardFrontPic = cardFPic;
                shopInfoSingleVO.cardReversePic = cardRPic;
                shopInfoSingleVO.cardNo = bankcardNo;
                if (!TextUtils.isEmpty(bankName)) {
                    shopInfoSingleVO.bank = bankName;
                    shopInfoSingleVO.bankCode = mBankCodeNum;
                }
                String vo = JsonUtils.toJson(shopInfoSingleVO);
                PreferenceUtils.getInstance(this).putString("qutao_bizInfo", vo);
            }
        }
        finish();
    }

    @OnClick(value = {R.id.iv_back, R.id.tvBackStep, R.id.tv_confirm, R.id.tvBankName, R.id.ivBankCard, R.id.ivBankCard2})
    @SuppressLint(value = {"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Returns early when antiShakeUtil's isFastClick reports this tap as too fast, so a double
        // tap cannot open two pickers or save twice.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        // Hides the soft keyboard before any navigation, dialog or picker opens over the
        // card-number field.
        KeyboardUtils.hide(this);
        if (id == R.id.iv_back || id == R.id.tvBackStep) {
            inputBizInfoBack();
        } else if (id == R.id.tv_confirm) {
            inputBizInfoNext();
        } else if (id == R.id.tvBankName) {
            // The chosen bank comes back as a BankEvent handled in onEventMainThread, not as an
            // activity result.
            openActivity(BankSearchActivity.class, null);
        } else if (id == R.id.ivBankCard) {
            // The slot must be set before the permission flow starts, because uploadImg captures
            // it when the upload begins.
            upLoadPic = 1;
            toShowPermissionDialog();
        } else if (id == R.id.ivBankCard2) {
            upLoadPic = 2;
            toShowPermissionDialog();
        }
    }

    @SuppressLint(value = {"CheckResult", "AutoDispose"})
    private void inputBizInfoNext() {
        // Checks run in order: front photo, back photo, bank, card number. The first missing item
        // shows a toast and returns with nothing saved. For example, with both photos but no bank
        // chosen, only the bank prompt appears.
        if (TextUtils.isEmpty(cardFPic)) {
            showToast("请上传银行卡正面");
            return;
        }
        if (TextUtils.isEmpty(cardRPic)) {
            showToast("请上传银行卡反面");
            return;
        }
        final String bankName = tvBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            showToast("请选择开户银行");
            return;
        }
        final String bankcardNo = bankCard.getText().toString().trim();
        if (TextUtils.isEmpty(bankcardNo)) {
            showToast("请填写您的银行卡号");
            return;
        }
        // Unlike the back path, this overwrites bank and bank code every time, because the checks
        // above guarantee a bank name.
        if (bizType == 2) {
            ShopInfoIndividualVO shopInfoIndividualVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoIndividualVO.class);
            shopInfoIndividualVO.cardFrontPic = cardFPic;
            shopInfoIndividualVO.cardReversePic = cardRPic;
            shopInfoIndividualVO.cardNo = bankcardNo;
            shopInfoIndividualVO.bank = bankName;
            shopInfoIndividualVO.bankCode = mBankCodeNum;
            String vo = JsonUtils.toJson(shopInfoIndividualVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", vo);
        } else if (bizType == 3) {
            ShopInfoSingleVO shopInfoSingleVO = JsonUtils.parse(PreferenceUtils.getInstance(this).getString("qutao_bizInfo"), ShopInfoSingleVO.class);
            shopInfoSingleVO.cardFrontPic = cardFPic;
            shopInfoSingleVO.cardReversePic = cardRPic;
            shopInfoSingleVO.cardNo = bankcardNo;
            shopInfoSingleVO.bank = bankName;
            shopInfoSingleVO.bankCode = mBankCodeNum;
            String vo = JsonUtils.toJson(shopInfoSingleVO);
            PreferenceUtils.getInstance(this).putString("qutao_bizInfo", vo);
        }
        // This screen is not finished here. It stays underneath the next step until Back or a
        // FinishActivityEvent closes it.
        InputBizShopInfoActivity.start(InputBizBank2InfoActivity.this, bizType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent event) {
        // A null event or a null info is ignored and leaves the current bank unchanged.
        if (event != null) {
            if (event.info != null) {
                mBankName = event.info.getBankName();
                mBankCodeNum = event.info.getBankCodeNum();
                tvBankName.setText(event.info.getBankName());
            }
        }
    }

    private void toShowPermissionDialog() {

        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... permission) {
                    // Both a single denial and a permanent denial show the explanation dialog
                    // rather than failing silently.
                    requestPermissionDialog();
                }

                @Override
                public void onAlwaysDenied(String... permission) {
                    requestPermissionDialog();
                }
            });
        } else {
            selectCoverImage();
        }
    }

    private void requestPermissionDialog() {
        new CommonDialog().showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消", "同意", Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                // Position 1 is the second button ("同意"); choosing it opens the picker anyway. Any
                // other position closes the dialog without action.
                if (position == 1) {
                    selectCoverImage();
                }
            }
        });
    }

    /**
     * maxSelectNum(1) with isSingleDirectReturn returns after one pick. isCompress(true) is why
     * onActivityResult reads getCompressPath rather than the original path.
     */
    private void selectCoverImage() {
        // 打开相册选图，结果在 onActivityResult 中返回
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
                .forResult(CHOOSE_COVER_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code is ignored, leaving both photo slots as they
        // were.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_COVER_IMAGE_REQUEST) {
            selectPhotoImageList = PictureSelector.obtainMultipleResult(data);
            // Every returned item is uploaded. Each upload fills the slot chosen by upLoadPic when
            // it started, not when it completes.
            for (int i = 0; i < selectPhotoImageList.size(); i++) {
                uploadImg(selectPhotoImageList.get(i).getCompressPath(), i);
            }
        }
    }

    private void uploadImg(final String filePath, int i) {
        // An item with no compressed path is skipped with no message, and its slot keeps its
        // previous value.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Copies the slot now, so a later click that changes upLoadPic cannot redirect this
        // upload's result to the other image.
        final int slot = upLoadPic;
        File file = new File(filePath);
        // Sends the file as a multipart part named "file" with a generic image media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The scheduler transform moves the request off the main thread and delivers results back
        // to it. AutoDispose ties the subscription to this activity's lifecycle, so callbacks stop
        // once it ends.
        ApiManager.getInstance().getCommonApi().uploadUserPart(body)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        // On failure the server message is shown and the slot keeps its previous
                        // path.
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object listBaseResponse) {
                        if (listBaseResponse != null) {
                            // 返回内容形如 [路径]，去掉首尾的方括号
                            String imgPath = listBaseResponse.toString();
                            // For example, a response whose toString is "[/img/a.png]" yields
                            // "/img/a.png": everything from index 1 up to, but not including, the
                            // last "]".
                            imgPath = imgPath.substring(1, imgPath.lastIndexOf("]"));
                            // Slot 1 fills the front image; any other value fills the back.
                            if (slot == 1) {
                                cardFPic = imgPath;
                                ImageLoader.display(InputBizBank2InfoActivity.this, ivBankCard, imgPath);
                            } else {
                                cardRPic = imgPath;
                                ImageLoader.display(InputBizBank2InfoActivity.this, ivBankCard2, imgPath);
                            }
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into EventBus delivery for its two @Subscribe handlers.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        // Any FinishActivityEvent closes this screen. Nothing is saved to the draft on this path.
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent.onPause and onResume are called as a pair so Umeng can time the page
        // session.
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // statusBarDarkFont(false, 0.2f) asks for light status-bar icons. The 0.2f is the
        // darkening alpha ImmersionBar applies where the requested font colour is unsupported.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }
}
