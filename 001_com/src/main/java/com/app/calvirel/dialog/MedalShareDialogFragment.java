/*
 * Shows a full-screen dialog with a medal card (type icon, gain time, user name, avatar, invite
 * code and a QR code of the register URL) and lets the user save or share it. A save or share
 * click goes through toShowPermissionDialog to requestPermissions. On a grant,
 * PermissionResultConsumer renders llPic into a bitmap, and BitmapSaveObserver stores it in
 * mBitmap and hands it to saveBitmap. saveBitmap writes a JPEG and posts the share type to
 * mHandler: 1 and 2 share mBitmap through shareImg, and 3 refreshes the gallery and shows a toast.
 * The fields file and fileName carry the last written file from saveBitmap to the handler.
 */
package com.app.huataolife.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.MedalInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import android.annotation.SuppressLint;
import callback.ApiCallbacks;
import config.StoragePaths;
import app.calvirel.core.ChatDataRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.poster2.PosterShare;
import toast.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Objects;

public class MedalShareDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.savePicture)
    LinearLayout savePicture;
    @BindView(R.id.weixinFriend)
    LinearLayout weixinFriend;
    @BindView(R.id.weixinCircle)
    LinearLayout weixinCircle;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;


    /**
     * Package-private so BitmapSaveObserver can set it; shareImg reads it, so a share sends the
     * picture from the latest successful render.
     */
    Bitmap mBitmap;

    /**
     * Set by saveBitmap and read by the type-3 handler case; after a failed first write it holds
     * the fallback path instead.
     */
    private File file;
    private String fileName;
    private MedalInfo info;
     private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The no-argument constructor leaves info null, so onViewCreated skips the medal icon and
     * time.
     */
    public MedalShareDialogFragment() {
    }

    public MedalShareDialogFragment(MedalInfo info) {
        this.info = info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated layout is drawn;
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_medal_share, container, false);
        // Binding goes through MedalShareDialogFragment_ViewBinding, which fills the @BindView
        // fields and attaches the click listeners that call onViewClicked.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Both dimensions are set to MATCH_PARENT, so the dialog window spans the whole screen
            // rather than the theme's minimum width.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }



    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.savePicture, R.id.weixinFriend, R.id.weixinCircle, R.id.ll_pic, R.id.ll_root})
    public void onViewClicked(View view) {

        // isFastClick is checked against the clicked view's id; a true result drops the click
        // before any branch runs.
        ClickDebouncer debouncer = new ClickDebouncer();
        if (debouncer.isFastClick(view.getId())) {
            return;
        }

        // Share types: 1 sends to WEIXIN friends, 2 to WEIXIN_CIRCLE, and 3 only saves; the number
        // travels unchanged through the permission flow to mHandler.
        if (view.getId() == R.id.savePicture) {
            toShowPermissionDialog(3);
        } else if (view.getId() == R.id.ll_root) {
            this.dismiss();
        } else if (view.getId() != R.id.ll_pic) {
            // Above API 29 the check uses isWeixinAvailable; on API 29 and below it looks for the
            // package by name, and a missing app shows two toasts instead of one. Either failure
            // returns before any permission request.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (!AppUtils2.isWeixinAvailable(getActivity())) {
                    ToastUtils.showToastShort(getActivity(), getString(R.string.ht_open_applist1));
                    return;
                }
            } else {
                if (!AppUtils2.isAppInstalled(getActivity(), "com.tencent.mm")) {
                    ToastUtils.showToastShort(getActivity(), getString(R.string.ht_open_applist1));
                    ToastUtils.showToastLong(getActivity(), getString(R.string.ht_open_applist));
                    return;
                }
            }
            if (view.getId() == R.id.weixinFriend) {
                 toShowPermissionDialog(1);
            } else if (view.getId() == R.id.weixinCircle) {
                 toShowPermissionDialog(2);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and taps outside the window both cancel the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();
        if (window != null) {
            // Status bar drawing is handed to the window and set transparent, so the dialog
            // content shows beneath it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            // From API 24 the system DecorView's semi-transparent status bar color is overwritten
            // by reflection; any failure, such as a missing field, is swallowed and the status bar
            // keeps its default tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(window.getDecorView(), Color.TRANSPARENT); //改为全透明
                } catch (Exception e) {
                }
            }
        }
        // Medal types 0 to 4 each select an icon; any other type leaves the icon from the layout.
        // The gain time is shown as is, between dashes.
        if (info != null) {
            if (info.getType() == 0) {
                ivType.setImageResource(R.mipmap.icon_medal_share_pt);
            } else if (info.getType() == 1) {
                ivType.setImageResource(R.mipmap.icon_medal_share_tp);
            } else if (info.getType() == 2) {
                ivType.setImageResource(R.mipmap.icon_medal_share_yp);
            } else if (info.getType() == 3) {
                ivType.setImageResource(R.mipmap.icon_medal_share_jp);
            } else if (info.getType() == 4) {
                ivType.setImageResource(R.mipmap.icon_medal_share_bj);
            }
            tvTime.setText("— 点亮于" + info.getGainTime() + " —");
        }

        // The QR code uses the cached registerUrl when present. Otherwise the app data is fetched,
        // and the code is set only if the result has a non-empty URL, so on failure the QR view
        // stays empty. 500 is passed as the bitmap size.
        AppDataResponse appData = ChatDataRepository.getAppData();
        if (appData != null && !TextUtils.isEmpty(appData.registerUrl)) {
            Bitmap bitmap = QrCodeUtils.createQrCode(appData.registerUrl, 500);
            ivQrCode.setImageBitmap(bitmap);
        } else {
            ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                @Override
                public void onResult(AppDataResponse data) {
                    if (data != null && !TextUtils.isEmpty(data.registerUrl)) {
                        Bitmap bitmap = QrCodeUtils.createQrCode(data.registerUrl, 500);
                        ivQrCode.setImageBitmap(bitmap);
                    }
                }
            });
        }

        // Without a stored user, the name, avatar and invite code keep their layout defaults.
        UserInfo userInfo = UserSessionManager.getUserInfo(getActivity());
        if (userInfo != null) {
            tvUserName.setText(userInfo.getNickname() + "邀请您");
            ImageLoader.loadImage(getActivity(), userIcon, userInfo.getHeadImage());
            tvInvite.setText("邀请码: " + userInfo.getInviteCode());
        }
    }


    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions; PermissionResultConsumer receives
     * true when it is granted, then renders and saves the picture, and for types 1 and 2 shares
     * it.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(int shareType) {
        new RxPermissions(requireActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this, shareType));
    }

    /**
     * Explains why storage access is needed; only option 1 from the dialog continues to the system
     * request, and any other choice ends the flow.
     */
    private void requestPermissionDialog(int shareType) {
        new CommonDialog().showTipsDialogFull(requireActivity(), "权限申请说明", "是否同意开启存储权限，使用该功能进行保存和分享图片",
                "取消", "同意", Gravity.CENTER, new CommonDialog.MessageDialogListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        if (option == 1) {
                            requestPermissions(shareType);
                        }
                    }
                });
    }



    /**
     * When BaseApplication reports version status, the permission is checked first, and a one-off
     * or permanent denial leads to the explanation dialog. When it is granted, or when the status
     * flag is false, the system request runs directly.
     */
    private void toShowPermissionDialog(final int shareType) {
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(requireActivity(), locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions(shareType);
                }

                @Override
                public void onDenied(String... deniedPermission) {
                    requestPermissionDialog(shareType);
                }

                @Override
                public void onAlwaysDenied(String... alwaysDeniedPermission) {
                    requestPermissionDialog(shareType);
                }
            });
        } else {
            requestPermissions(shareType);
        }
    }

    /**
     * Writes bm as a 100-quality JPEG named from the current millis (for example, 12345 gives
     * 12345.jpg) under StoragePaths.downloadPath, then posts type to mHandler. If external storage
     * is not mounted it returns without posting, so no share or toast follows.
     */
    public void saveBitmap(Bitmap bm, final int type) {
        //判断sdcard卡是否可用
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {
            fileName = System.currentTimeMillis() + ".jpg";
            file = new File(StoragePaths.downloadPath + fileName);
            //如果图片目录不存在则创建目录
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                //创建图片存储文件
                file.createNewFile();
            }

            //将图片资源写入到新建文件中,并通知更新相册
            try {
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    //JPEG格式,保存图片质量为100%
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException("compress failed");
                    fOut.flush();
                    fOut.close();
                }
                //推送消息
                mHandler.sendEmptyMessage(type);
            } catch (Exception e) {
                e.printStackTrace();
                // Below API 29 a failed write is retried once under StoragePaths.documentsPath
                // with the same name, and file is reassigned so the handler sees the fallback
                // path; on API 29 and above the failure ends the method with nothing posted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    file = new File(StoragePaths.documentsPath + fileName);
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        //JPEG格式,保存图片质量为100%
                        if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException("compress failed");
                        fOut.flush();
                        fOut.close();
                    }
                    //推送消息
                    mHandler.sendEmptyMessage(type);
                }
            }
        } catch (Exception io) {
            // Errors from creating the file or from the fallback write are only logged; no toast
            // or share follows.
            io.printStackTrace();
        }
    }

    /**
     * Runs the step after saving on the looper of the thread that built the fragment: 1 and 2
     * share mBitmap, and 3 refreshes the gallery with the file just written and confirms with a
     * toast. Other values are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    shareImg(1);
                    break;
                case 2:
                    shareImg(2);
                    break;
                case 3:
                    //通知相册刷新
                    PosterShare.notifyMediaScanner(getActivity(), file, fileName);
                    ToastHelper.makeText(requireActivity(), "图片保存成功", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    public void shareImg(int type) {
        // Nothing happens until a bitmap has been rendered; the same bitmap also serves as its own
        // thumbnail, with the library's SCALE compress style.
        if (mBitmap != null) {
            UMImage bitmapMedia = new UMImage(requireActivity(), mBitmap);
            ShareAction action = new ShareAction(requireActivity());
            bitmapMedia.setThumb(new UMImage(requireActivity(), mBitmap));
            bitmapMedia.compressStyle = UMImage.CompressStyle.SCALE;
            // Type 1 targets WEIXIN and 2 targets WEIXIN_CIRCLE; any other type builds the action
            // but never calls share.
            if (type == 1) {
                action.withMedia(bitmapMedia)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
            } else if (type == 2) {
                action.withMedia(bitmapMedia)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
            }
        }
    }

    /**
     * Share outcomes are only logged; the dialog stays open either way.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");

        }
    };

}
