/*
 * Shows a group card whose QR code encodes the group id, and lets the user save the card as a JPEG
 * or share it. Each save or share choice carries an action code through toShowPermissionDialog and
 * requestPermissions to PermissionResultConsumer, which renders llPic via ViewBitmapCreator;
 * BitmapSaveObserver then sets mBitmap and calls saveBitmap. saveBitmap writes the file and posts
 * the same code to mHandler. On the main thread, the handler shares the image (0), opens the
 * contact share screen with the file path (1), or registers the file with the media scanner and
 * confirms (2). file and fileName pass from saveBitmap to the handler.
 */
package com.app.huataolife.chat.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.rong.imlib.model.Group;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.annotation.SuppressLint;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.poster2.PosterShare;

import toast.ToastHelper;

import app.rongyun.RongYunUtils;

import config.StoragePaths;

/**
 * 二维码名片
 */
public class GroupQrCodeActivity extends BaseActivity {

    /**
     * Group id from the extras. It is both the key for group info and the entire QR payload.
     */
    private String mTargetId;
    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.groupIcon)
    RoundedImageView groupIcon;
    @BindView(R.id.group_name)
    TextView tvGroupName;

    private Bitmap qrBitmap;

    /**
     * Only the external storage write permission is checked and requested.
     */
    private String[] locPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set by saveBitmap and read by mHandler afterwards. The fallback save replaces file but keeps
     * fileName.
     */
    private File file;
    private String fileName;
    /**
     * Package-private so BitmapSaveObserver can store the captured card here before saveBitmap
     * runs. shareImg does nothing while it is null.
     */
    Bitmap   mBitmap;
    /**
     * 0 微信分享，1 分享给联系人，2 保存到相册
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity, so
        // these cases run on the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Action 0 shares through shareImg type 1 using mBitmap, not the saved file.
                    shareImg(1);
                    break;
                case 1:
                    String path = file.getPath();
                    ShareContactActivity.start(GroupQrCodeActivity.this, path, 1, 0);
                    break;
                case 2:
                    // The scan makes the new JPEG visible to gallery apps before the toast
                    // confirms.
                    PosterShare.notifyMediaScanner(GroupQrCodeActivity.this, file, fileName);
                    ToastHelper.makeText(GroupQrCodeActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * 启动页面
     */
    public static void start(Activity context, String groupId) {
        Intent intent = new Intent(context, GroupQrCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_group_qr_code_card;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        Group group = RongYunUtils.getInstance().getGroupInfo2(mTargetId);
        // If RongYunUtils has no group for this id, the name and icon stay as the layout defines
        // them.
        if (group != null) {
            tvGroupName.setText(group.getName());
            if (group.getPortraitUri() != null) {
                ImageLoader.loadImage(this, groupIcon, group.getPortraitUri().toString());
            }
        }
        ViewGroup.LayoutParams mParams = ivQrCode.getLayoutParams();
        // The QR view is a square whose side is the screen width minus dp2px(90). For example, a
        // 1080px screen with dp2px(90) returning 270 gives 810px per side.
        mParams.width = ViewUtils2.getScreenWidth(this) - ViewUtils2.dp2px(this, 90.0F);
        mParams.height = mParams.width;
        ivQrCode.setLayoutParams(mParams);
        createQrcodeView();
    }

    private void createQrcodeView() {
        String content = mTargetId;
        // Generated with size argument 500. When generation returns null, the view gets no QR
        // image.
        qrBitmap = QrCodeUtils.createQrCode(content, 500);
        if (qrBitmap != null) {
            ivQrCode.setImageBitmap(qrBitmap);
        }

    }


    /**
     * The share callbacks only log the outcome, and onStart does nothing.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };

    @OnClick({R.id.iv_back, R.id.ll_save, R.id.ll_share})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        // Taps that antiShakeUtil reports as too fast for this view id are ignored.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
            return;
        }
        if (i == R.id.ll_save) {
            // Saving uses action 2, which ends in the media scan and toast.
            toShowPermissionDialog(2);
            return;
        }

        if (i == R.id.ll_share) {
            toShowShareDialog();
            return;
        }

    }

    /**
     * 分享方式选择
     */
    private void toShowShareDialog() {
        DialogFactory mDialogFactory;
        mDialogFactory = new DialogFactory();
        mDialogFactory.showShareDialog(this, new CommonDialogs.OnOptionSelectListener() {

            @Override
            public void onOptionSelected(int option) {
                // Option 0 requires the chat app. Above API 29 AppUtils2.isWeChatAvailable checks
                // for it; otherwise the package lookup does. If it is missing, toasts explain and
                // nothing is saved.
                if (option == 0) {//微信好友

                    if (Build.VERSION.SDK_INT > 29) {
                        if (!AppUtils2.isWeChatAvailable(GroupQrCodeActivity.this)) {
                            ToastUtils.showToastShort(GroupQrCodeActivity.this, getString(R.string.ht_open_applist1));
                            return;
                        }
                    } else {
                        if (!AppUtils2.isAppInstalled(GroupQrCodeActivity.this, "com.tencent.mm")) {
                            ToastUtils.showToastShort(GroupQrCodeActivity.this, getString(R.string.ht_open_applist1));
                            ToastUtils.showToastLong(GroupQrCodeActivity.this, getString(R.string.ht_open_applist));
                            return;
                        }
                    }

                    toShowPermissionDialog(0);
                } else if (option == 1) {//分享给联系人
                    // Option 1 saves the card and then opens the contact share screen. Other
                    // options are ignored.
                    toShowPermissionDialog(1);
                }

            }

        });
    }

    private void toShowPermissionDialog(int type) {
        // When isVersionStatus is false, the check and explanation dialog are skipped and the
        // system request runs at once.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions(type);
                }

                @Override
                public void onDenied(String... permissions) {
                    // Both kinds of denial show the explanation dialog, whose second button
                    // (option 1) retries the system request.
                    requestPermissionDialog(type);
                }

                @Override
                public void onDeniedForever(String... permissions) {
                    requestPermissionDialog(type);
                }
            });
        } else {
            requestPermissions(type);
        }
    }

    private void requestPermissionDialog(int type) {
        new CommonDialogs().showTipsDialogFull(GroupQrCodeActivity.this, "权限申请说明",
                "是否同意开启存储权限，使用该功能进行保存和分享图片",
                "取消", "同意",
                Gravity.CENTER,
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        if (option == 1) {
                            requestPermissions(type);
                        }

                    }
                });
    }


    /**
     * 发起权限请求
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(final int action) {
        // RxPermissions emits true when granted. The consumer carries the action code on to
        // capture and save.
        new RxPermissions(GroupQrCodeActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(GroupQrCodeActivity.this, action));
    }

    public void saveBitmap(Bitmap bitmap, int type) {
        // When external storage is not mounted, nothing is written and no handler message is sent.
        String saveDir = "";
        // 首先保存图片
        if (!Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {
            // The name is the current time in milliseconds plus .jpg, so successive saves normally
            // get distinct files.
            fileName = System.currentTimeMillis() + ".jpg";
            saveDir = StoragePaths.downloadPath + fileName;
            file = new File(saveDir);

            // Missing parent directories and an empty file are created before the stream opens.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            try (FileOutputStream out = new FileOutputStream(file)) {
                // A false result from compress becomes an IOException, so the catch below handles
                // it like a write failure.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("compress failed");
                out.flush();
                out.close();
                // The action message is sent only after the JPEG has been fully written.
                mHandler.sendEmptyMessage(type);
            } catch (Exception e) {
                e.printStackTrace();
                // 保存失败时，Android 10 以下改存到备用目录
                if (Build.VERSION.SDK_INT < 29) {
                    // On API 29 and above, a failure only logs and sends no message.
                    saveDir = StoragePaths.documentsPath + fileName;
                    file = new File(saveDir);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("compress failed");
                        out.flush();
                    }
                    // If this retry throws, the outer catch logs it and no message is sent.
                    mHandler.sendEmptyMessage(type);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Type 1 shares to SHARE_MEDIA.WEIXIN and type 2 to WEIXIN_CIRCLE, using the same bitmap as
     * its own thumbnail. Other types do nothing.
     */
    public void shareImg(int type) {
        if (mBitmap != null) {
            UMImage image = new UMImage(GroupQrCodeActivity.this, mBitmap);
            ShareAction shareAction = new ShareAction(GroupQrCodeActivity.this);
            image.setThumb(new UMImage(GroupQrCodeActivity.this, mBitmap));
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            if (type == 1) {
                shareAction.withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
            } else if (type == 2) {
                shareAction.withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
            }
        }

    }

}
