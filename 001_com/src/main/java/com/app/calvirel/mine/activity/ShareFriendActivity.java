/*
 * Shows poster cards in a banner, each built by ShareCardBannerAdapter from a poster image URL,
 * the user's invite code and a QR bitmap of the share link. initData builds the QR bitmap and then
 * requests the posters. A tap on share or download sends request code 2 or 1 through an optional
 * permission explanation to RxPermissions. StoragePermissionConsumer then renders the current card
 * to a bitmap and calls saveBitmap, which writes a JPEG and posts the request code to mHandler.
 * The handler opens the poster share flow for 2, or runs a media scan and shows a toast for 1; the
 * file and fileName fields carry the saved image between them.
 */
package com.app.huataolife.mine.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.mine.adapter.ShareCardBannerAdapter;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.PostersInfo;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.app.huataolife.utils.ShareLinkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import config.StoragePaths;

import app.calvirel.core.ChatDataRepository;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import app.poster2.PosterShare;

import app.poster.SharePosterPresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import toast.ToastHelper;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

public class ShareFriendActivity extends BaseActivity {

    /**
     * Invite code of the session user; it stays null when no user is stored, and it is passed to
     * the card adapter.
     */
    private String inviteCode;
    UserInfo userInfo;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.banner1)
    Banner banner;

    /**
     * Built in initData before getPosterData is called, so it already exists when a response
     * creates the card adapter.
     */
    private Bitmap qrBitmap;

    /**
     * Image URLs of the loaded posters, one per card; StoragePermissionConsumer reads its size to
     * map the banner position to a card.
     */
    List<String> cardItems = new ArrayList<>();

    ShareCardBannerAdapter mCardAdapter;

    private int type;


    /**
     * Last saved image and its name, written by saveBitmap and read by mHandler when it handles
     * the posted request code.
     */
    private File file;
    private String fileName;

    private boolean isShare = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        txtTitle.setText(getString(R.string.set_share_friends));
        userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            inviteCode = userInfo.getInviteCode();
        }

        AppDataResponse publicParamCache = ChatDataRepository.getAppData();

        // Uses the share URL from cached app data when it is present and non-empty, otherwise a
        // fixed download URL; either one goes through ShareLinkUtils.buildShareUrl before
        // encoding.
        if (publicParamCache != null && !TextUtils.isEmpty(publicParamCache.appShareUrl)) {
            qrBitmap = createQrcodeView(ShareLinkUtils.buildShareUrl(this, publicParamCache.appShareUrl));
        } else {
            qrBitmap = createQrcodeView(ShareLinkUtils.buildShareUrl(this, "https://download.example/app/app-release.apk"));
        }

        getPosterData();
    }

    private Bitmap createQrcodeView(String content) {
        return QrCodeUtils.createQrCode(content, 500);
    }

    @SuppressLint("AutoDispose")
    private void getPosterData() {
        TypeRequest request = new TypeRequest();
        // Requests the poster list with type set to 2; only a successful non-empty response fills
        // the banner.
        request.setType(2);
        ApiManager.getInstance().getCommonApi().listPosters(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<List<PlateBean>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(List<PlateBean> result) {
                        // A null or empty list, or an activity that is finishing, leaves the
                        // banner untouched, so no adapter is attached to a closing screen.
                        if (result == null || result.isEmpty() || isFinishing()) {
                            return;
                        }
                        // Cleared before refilling so a repeated response does not append
                        // duplicate cards; three plates give exactly three URLs.
                        cardItems.clear();
                        for (PlateBean plate : result) {
                            cardItems.add(plate.getImage());
                        }
                        // A new adapter is built for each response and replaces mCardAdapter,
                        // which StoragePermissionConsumer later reads to find the visible card.
                        mCardAdapter = new ShareCardBannerAdapter(ShareFriendActivity.this, cardItems, inviteCode, qrBitmap);
                        banner.setAdapter(mCardAdapter);
                    }
                });
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_friend;
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, with dark status-bar icons and statusBar as the status-bar view.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();

        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.ll_share, R.id.ll_download, R.id.imgBtn_back})
    public void onViewClicked(View view) {

        int id = view.getId();
        // Returns before any other check when antiShakeUtil.isFastClick reports this view id.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }


        // Checks whether the package com.tencent.mm is installed; only the share branch uses the
        // result, and it stops with a toast when the package is missing.
        boolean installWX = AppUtils2.isAppInstalled(this, "com.tencent.mm");

        if (id == R.id.ll_share) {
            if (!installWX){
                ToastUtils.showToastShort(this,"请先下载微信再操作");
                return;
            }

            // Request code 2 marks a share: saveBitmap posts it to mHandler, which opens the share
            // presenter.
            toShowPermissionDialog(2);


        } else if (id == R.id.ll_download) {
            // Request code 1 marks a plain save, which ends in a media scan and a success toast.
            toShowPermissionDialog(1);
        } else if (id == R.id.imgBtn_back) {
            finish();
        }

    }

    private void toShowPermissionDialog(int requestCode) {
        // When the application's version status flag is set, the permission is first checked
        // through PermissionUtils, and a denial, including a permanent one, shows an explanation
        // dialog before asking again; otherwise RxPermissions is asked directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(ShareFriendActivity.this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions(requestCode);
                }

                @Override
                public void onDenied(String... permission) {
                    requestPermissionDialog(requestCode);
                }

                @Override
                public void onDeniedForever(String... permission) {
                    requestPermissionDialog(requestCode);
                }
            });
        } else {
            requestPermissions(requestCode);
        }
    }


    /**
     * Only the external-storage write permission is checked, the same one requestPermissions asks
     * RxPermissions for.
     */
    private String[] locPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(int requestCode) {
        // Each call creates a new RxPermissions; the result goes to a StoragePermissionConsumer
        // that carries the request code, so the later save knows whether to share or only store.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(this, requestCode));
    }

    private void requestPermissionDialog(int requestCode) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showTipsDialogFull(ShareFriendActivity.this,
                "权限申请说明",
                "是否同意开启存储权限，使用该功能进行保存和分享图片",
                "取消", "同意",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int pos) {
                        // Only option position 1, labelled as agreeing, starts the request; the
                        // other option does nothing here.
                        if (pos == 1) {
                            requestPermissions(requestCode);
                        }
                    }
                });
    }


    /**
     * 同步的方式保存图片
     *
     * @param bitmap
     */
    public void saveBitmap(Bitmap bitmap, int requestCode) {

        // Returns without writing or sending a message when external storage is not mounted, so
        // neither the share nor the toast happens.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {

            // The current time in milliseconds names the file; a count of 12345 gives 12345.jpg
            // under StoragePaths.picturesPath.
            fileName = System.currentTimeMillis() + ".jpg";
            String targetFile = StoragePaths.picturesPath + fileName;

            file = new File(targetFile);

            // Creates any missing parent directories and an empty file before the stream is
            // opened.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }


            try (FileOutputStream fos = new FileOutputStream(file)) {
                // 100 is the highest JPEG quality; a false return from compress becomes an
                // IOException, so the handler gets no message.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                fos.flush();
                fos.close();
                // Sent only after the JPEG is written, so mHandler reads the file and fileName set
                // by this call.
                mHandler.sendEmptyMessage(requestCode);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the request code from saveBitmap: 2 wraps the file in a PostersInfo for
            // SharePosterPresenter, and 1 registers the file with the media scanner and shows a
            // success toast; other codes do nothing.
            if (msg.what == 2) {

                PostersInfo bean = new PostersInfo();
                bean.setFile(file);
                bean.setFileName(fileName);
                isShare = true;

                new SharePosterPresenter(ShareFriendActivity.this).bindInfo(bean);

            } else if (msg.what == 1) {
                PosterShare.notifyMediaScanner(ShareFriendActivity.this, file, fileName);

                ToastHelper.makeText(ShareFriendActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();

            }
        }
    };
}
