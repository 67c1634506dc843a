/*
 * Runs a face verification along one of two paths chosen by the type extra given to start: type 0,
 * or the phone path for any other value. A tap on tv_submit goes through the camera permission
 * steps to beginVerify, which sends the ZIMFacade meta info to the server to obtain a certifyId.
 * verify then runs the face scan with that id and, when the scan passes, verifyResult asks the
 * server for the outcome. After that, type 0 sends a heartbeat, posts IndexHolder(1) and shows the
 * real-name dialog, while other types open ModifyPhoneActivity and close this screen.
 */
package com.app.huataolife.trade.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.mine.activity.ModifyPhoneActivity;
import com.app.huataolife.pojo.ht.CertifyInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.VerifyInfo;
import com.app.huataolife.pojo.ht.VerifyResult;
import com.app.huataolife.pojo.ht.request.CertifyRequest;
import com.app.huataolife.pojo.ht.request.VerifyRequest;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import network.ApiManager;
import network.RxSchedulers;

import callback.ApiCallbacks;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 人脸识别提示页面
 */
public class FaceRecognizeTipActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        topBarView.setTitle(getString(R.string.ht_face_recognize));
        // A missing extra means type 0, and start always sets it.
        type = getIntent().getIntExtra("type", 0);
        // The face SDK is installed here, before any tap can reach getMetaInfos or
        // ZIMFacadeBuilder.create.
        ZIMFacade.install(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_recognize_tip;
    }

    /**
     * Holds only the camera permission, which PermissionUtils checks on the isVersionStatus path.
     */
    private String[] locPermissions = {
            Manifest.permission.CAMERA};

    @OnClick(R.id.tv_submit)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A fast repeat tap on the same view id is dropped, so a quick double tap does not start
        // the permission flow twice.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_submit:
                toShowPermissionDialog();

                break;
        }
    }

    private int type = 0;

    /**
     * Entry point for callers: type travels as the type extra that initData reads.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, FaceRecognizeTipActivity.class);
        Bundle extra = new Bundle();
        extra.putInt("type", type);
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    /**
     * Explanation dialog shown after a denial; only option index 1, the agree button, goes on to
     * the system request, and cancelling ends the flow.
     */
    private void requestPermissionDialog() {
        new CommonDialog()
                .showTipsDialogFull(this, "权限申请说明",
                "是否同意开启相机权限，使用该功能进行人脸识别", "取消", "同意", Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index) {
                        if (index == 1) {
                            requestPermissions();
                        }
                    }
                });
    }

    private void toShowPermissionDialog() {
        // With isVersionStatus true the permission state is checked first, and both kinds of
        // denial show the explanation dialog; otherwise the system request is made directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions();
                }

                @Override
                public void onDenied(String... permissions) {
                    requestPermissionDialog();

                }

                @Override
                public void onPermanentlyDenied(String... permissions) {

                    requestPermissionDialog();

                }
            });
        } else {
            requestPermissions();
        }
    }

    @SuppressLint({"AutoDispose","CheckResult"})
    public void requestPermissions() {
        // RxPermissions emits true only when the camera is granted; a refusal only shows a toast,
        // and the flow waits for the next tap.
        new RxPermissions(FaceRecognizeTipActivity.this).request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) throws Exception {
                        if (o) {
                            beginVerify();
                        } else {
                            //不同意
                            Toast.makeText(FaceRecognizeTipActivity.this, getString(R.string.ht_open_camera), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Runs the face scan for a certifyId from beginVerify and passes the same id on to
     * verifyResult only for code 1000; any other code shows a toast so the user can tap again.
     */
    private void verify(String certifyId) {
        //获取人脸识别实例
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        Map<String, String> configMap = new HashMap<>();
        // This progress-colour option is the only config entry passed to the scan.
        configMap.put("ext_params_key_face_progress_color", "#FF0000");
        //进行认证
        zimFacade.verify(certifyId, true, configMap, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // 1000 表示刷脸成功
                if (1000 == zimResponse.code) {
                    verifyResult(certifyId);
                } else {

                    showToast("刷脸失败，请重试");
                }
                return true;
            }
        });
    }

    public void beginVerify() {
        // 获取MetaInfo
        String metaInfo = ZIMFacade.getMetaInfos(FaceRecognizeTipActivity.this);
        // Empty meta info ends the flow with no request and no toast.
        if (TextUtils.isEmpty(metaInfo)) {
            return;
        }
        VerifyInfo verifyInfo = GiftJsonUtils.fromJson(metaInfo, VerifyInfo.class);


        // The seven meta-info fields are copied one to one, and the request also inherits
        // RequestBaseBean's common fields.
        VerifyRequest request = new VerifyRequest();
        request.apdidToken = verifyInfo.getApdidToken();
        request.appName = verifyInfo.getAppName();
        request.appVersion = verifyInfo.getAppVersion();
        request.bioMetaInfo = verifyInfo.getBioMetaInfo();
        request.deviceModel = verifyInfo.getDeviceModel();
        request.deviceType = verifyInfo.getDeviceType();
        request.zimVer = verifyInfo.getZimVer();

        // Both this method and verifyResult branch on the same type field, which is written only
        // in initData, so one attempt always stays on one path.
        if (type == 0) {
            // AutoDispose ties the call to this activity's lifecycle, so its callbacks stop once
            // that scope ends.
            ApiManager.getInstance().getCommonApi().initFaceVerify(request).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(FaceRecognizeTipActivity.this)))
                    .subscribe(new ApiObserver<CertifyInfo>(false) {
                        @Override
                        public void onFailure(String message, String errorCode) {
                            showToast(message);

                        }

                        @Override
                        public void onData(CertifyInfo result) {
                            if (result != null) {
                                // On the type 0 path an empty certifyId is read as verification
                                // already being done, and a toast says so.
                                if (!TextUtils.isEmpty(result.getCertifyId())) {
                                    verify(result.getCertifyId());

                                } else {
                                    showToast("已经认证成功了，不能重复发起认证");
                                }

                            }
                        }
                    });
        } else {
            // Same request sent to the phone endpoint; here a null result or an empty certifyId
            // ends the flow silently.
            ApiManager.getInstance().getCommonApi().initFaceVerifyPhone(request).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(FaceRecognizeTipActivity.this)))
                    .subscribe(new ApiObserver<CertifyInfo>(false) {
                        @Override
                        public void onFailure(String message, String errorCode) {
                            showToast(message);

                        }

                        @Override
                        public void onData(CertifyInfo result) {
                            if (result != null) {
                                if (!TextUtils.isEmpty(result.getCertifyId())) {
                                    verify(result.getCertifyId());

                                }
                            }
                        }
                    });
        }


    }

    /**
     * Asks the server for the outcome of certifyId on the endpoint that matches type; neither
     * branch reads VerifyResult, so any reply that reaches onData counts as passed.
     */
    private void verifyResult(String certifyId) {
        CertifyRequest request = new CertifyRequest();
        request.certifyId = certifyId;
        if (type == 0) {
            ApiManager.getInstance().getCommonApi().describeFaceVerify(request).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(FaceRecognizeTipActivity.this)))
                    .subscribe(new ApiObserver<VerifyResult>(false) {
                        @Override
                        public void onFailure(String message, String errorCode) {
                            showToast(message);

                        }

                        @Override
                        public void onData(VerifyResult result) {
                            // IndexHolder(1) is posted on EventBus only when the heartbeat
                            // callback returns a UserInfo, while showVerifyDialog below runs at
                            // once without waiting.
                            ChatDataRepository.sendHeartbeat(new ApiCallbacks.ResultCallback<UserInfo>() {
                                @Override
                                public void onResult(UserInfo result) {

                                    EventBus.getDefault().post(new IndexHolder(1));


                                }
                            });
                            showVerifyDialog();


                        }
                    });
        } else {
            ApiManager.getInstance().getCommonApi().describeFaceVerifyPhone(request).compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(FaceRecognizeTipActivity.this)))
                    .subscribe(new ApiObserver<VerifyResult>(false) {
                        @Override
                        public void onFailure(String message, String errorCode) {
                            showToast(message);

                        }

                        @Override
                        public void onData(VerifyResult result) {
                            // The phone path hands off to ModifyPhoneActivity and finishes, so
                            // going back does not return to this screen.
                            ModifyPhoneActivity.start(FaceRecognizeTipActivity.this);
                            finish();


                        }
                    });
        }

    }

    public void showVerifyDialog() {
        // A server reply that arrives after the activity has started finishing is dropped instead
        // of opening a dialog on a closing window.
        if (isFinishing()) {
            return;
        }
        DialogFactory factory = new DialogFactory();
        factory.showRealNameDialog(this, true, 1, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                // Only option index 1 closes the screen; any other choice leaves it open.
                if (index == 1) {
                    finish();
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Resume pairs with the MobclickAgent.onPause call above and reapplies the ImmersionBar
     * settings each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();

    }

}
