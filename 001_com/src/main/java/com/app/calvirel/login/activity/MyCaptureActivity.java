/*
 * Hosts a zxing CaptureFragment with a custom layout, so the user can scan a QR code live or pick
 * an image from the gallery to decode. Both ways end when a decoded string is posted on the
 * default EventBus as a QrResultEvent, together with the caller's type, and the activity finishes.
 * The gallery path goes from the right-hand button through toShowPermissionDialog, then an
 * optional PermissionUtils check and explanation dialog, then openPhoto's storage request, and
 * comes back into onActivityResult with REQUEST_IMAGE. permissions must be created in initData
 * before any of these requests run.
 */
package com.app.huataolife.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.QrResultEvent;
import com.app.huataolife.utils.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import engine.AndroidSchedulers2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCaptureActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult switches on; the two values must stay distinct or a
     * gallery result would be read as a scan result.
     */
    public static final int REQUEST_IMAGE = 98; //从相册选择二维码图片
    public static final int REQUEST_CODE = 99; //二维码界面跳转页面
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Holds the latest gallery result; only its first entry is ever decoded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The caller's "type" extra (0 when absent), sent back in every QrResultEvent so the receiver
     * can tell which caller asked for the scan.
     */
    private int type;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // Created here, before any click can reach openPhoto or openCapture, because both use it
        // without a null check.
        permissions = new RxPermissions(this);
        // setFragmentArgs runs before the fragment is attached, so the custom layout is used
        // instead of the library default; the callback is set before commit, so every live decode
        // reaches analyzeCallback.
        CaptureFragment fragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(
                fragment, R.layout.fragment_my_camera);
        fragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, fragment).commit();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_capture;
    }

    /**
     * Shared by openPhoto and openCapture; it stays null until initData runs.
     */
    private RxPermissions permissions;

    /**
     * Receives results from the live camera fragment; success and failure both finish the
     * activity, so a single failed analysis closes the scan screen.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            resultIntent.putExtras(bundle);

            // The decoded text leaves this screen only through EventBus, so whoever wants it must
            // be subscribed to QrResultEvent before finish() runs.
            EventBus.getDefault().post(new QrResultEvent(result, type));
            MyCaptureActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            // Failure posts no event, so subscribers hear nothing; the user only sees the toast as
            // the screen closes.
            Toast.makeText(MyCaptureActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            MyCaptureActivity.this.finish();
        }
    };

    /**
     * Routes results by request code: REQUEST_CODE expects a bundle with result_type and
     * result_string, REQUEST_IMAGE expects a picture-selector result. Null data or missing extras
     * return quietly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_string and 2 marks a failed
                // decode; any other value, including 0 when the key is missing, does nothing.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == REQUEST_IMAGE) {
            if (data != null) {
                try {
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // openPhoto asks for one compressed image, so index 0 is the single pick and
                    // its compress path is decoded. An empty list would throw, and the catch below
                    // swallows that.
                    CodeUtils.analyzeBitmap(selectList.get(0).getCompressPath(), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                            EventBus.getDefault().post(new QrResultEvent(result, type));
                            MyCaptureActivity.this.finish();
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            // Unlike a live-scan failure, this keeps the activity open so the user
                            // can try another image.
                            Toast.makeText(MyCaptureActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    // Any exception from reading the selection or decoding it is only printed, and
                    // the screen stays open.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both ids are wired to this method by MyCaptureActivity_ViewBinding.
     */
    @OnClick({R.id.imgBtn_back, R.id.img_right})
    public void onViewClicked(View view) {
        // When antiShakeUtil.isFastClick reports a repeat click on the same view id, the click is
        // dropped.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.img_right:
                // The right-hand button starts the gallery path; live scanning is already running
                // in the fragment.
                toShowPermissionDialog();
                break;
        }
    }

    /**
     * 需要进行检测的权限数组
     */
    private String[] locPermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 相册权限
     */
    @SuppressLint("AutoDispose")
    private void openPhoto() {
        // Asks for storage access and, once it is granted, opens a single-image gallery with no
        // camera and no crop. The pick comes back through onActivityResult as REQUEST_IMAGE; a
        // denial only shows a toast.
        permissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Single mode with isSingleDirectReturn returns as soon as one image
                            // is tapped; compression is on because onActivityResult reads
                            // getCompressPath().
                            PictureSelector.create(MyCaptureActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(AndroidSchedulers2.create())
                                    .theme(R.style.picture_default_style)
                                    .isWeChatStyle(false)
                                    .isMaxSelectEnabledMask(false)
                                    .maxSelectNum(1)
                                    .imageSpanCount(3)
                                    .circleDimmedLayer(true)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isSingleDirectReturn(true)
                                    .isCamera(false)
                                    .isPreviewImage(true)
                                    .imageFormat(".png")
                                    .isEnableCrop(false)
                                    .isChangeStatusBarFontColor(true)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(false)
                                    .isCompress(true)
                                    .forResult(REQUEST_IMAGE);
                        } else {
                            Toast.makeText(MyCaptureActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 相机权限
     */
    @SuppressLint("AutoDispose")
    private void openCapture() {
        // Asks for camera access and, on grant, starts the library CaptureActivity for
        // REQUEST_CODE. Its bundle is read by the REQUEST_CODE branch of onActivityResult.
        permissions.request("android.permission.CAMERA")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent cameraIntent = new Intent(MyCaptureActivity.this, CaptureActivity.class);
                            startActivityForResult(cameraIntent, REQUEST_CODE);
                        } else {
                            Toast.makeText(MyCaptureActivity.this, getString(R.string.ht_open_camera), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 权限申请弹窗
     */
    private void requestPermissionDialog() {
        // Explains why storage access is needed; only selection 1 calls openPhoto, which asks for
        // the permission again, and any other selection does nothing here.
        new CommonDialogs().showTipsDialogFull(this,
                "权限申请说明",
                "是否同意开启存储权限，使用该功能进行访问相册", "取消",
                "同意", Gravity.CENTER, new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int selection) {
                        if (selection == 1) {
                            openPhoto();
                        }
                    }
                });
    }

    /**
     * 是否展示权限弹窗
     */
    private void toShowPermissionDialog() {
        // When isVersionStatus() is true, locPermissions is checked through PermissionUtils first.
        // A grant opens the gallery, while a denial or a never-ask answer shows the explanation
        // dialog. Otherwise openPhoto runs directly and still makes its own RxPermissions request.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.request(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    openPhoto();
                }

                @Override
                public void onDenied(String... permanentDeniedPermissions) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAsk(String... permanentDeniedPermissions) {
                    requestPermissionDialog();
                }
            });
        } else {
            openPhoto();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so Umeng counts the time this page is in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: dark status-bar text, with statusBar used as the placeholder
        // view for the status-bar area.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

}
