/*
 * Shows a full-screen dialog holding a goods poster (image, title, subtitle, the current user's
 * nickname and avatar, and a QR code linking to the goods detail page) and lets the user save or
 * share it. The save button and the two image-share buttons call toShowPermissionDialog with code
 * 3, 1 or 2. Once storage permission is granted, SaveScreenshotConsumer renders llPic to a bitmap,
 * BitmapObserver stores it in mBitmap and calls saveBitmap, and saveBitmap posts the same code to
 * mHandler after the JPEG is written. The handler shares mBitmap to the WEIXIN or WEIXIN_CIRCLE
 * platform for 1 and 2, or runs the media scanner and a toast for 3, so a share only happens after
 * a successful write. The file and fileName fields are set by saveBitmap before the message is
 * sent and are read back by the handler.
 */
package com.app.huataolife.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.event.GiftGoodsEvent;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.app.huataolife.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Objects;

import android.annotation.SuppressLint;
import config.StoragePaths;
import app.poster2.PosterShare;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.tbruyelle.rxpermissions2.RxPermissions;

import toast.ToastHelper;

public class GiftGoodsShareDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_card)
    ImageView tvCard;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_pic)
    ConstraintLayout llPic;
    @BindView(R.id.htFriend)
    LinearLayout htFriend;
    @BindView(R.id.weixinFriend)
    LinearLayout weixinFriend;
    @BindView(R.id.weixinCircle)
    LinearLayout weixinCircle;
    @BindView(R.id.savePicture)
    LinearLayout savePicture;
    @BindView(R.id.ll_root)
    ConstraintLayout llRoot;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    /**
     * The no-arg constructor leaves info null and mallType 0, so onViewCreated then skips the
     * goods text, image and QR code.
     */
    private GiftBagGoodsInfo info;
    private int mallType;


    public GiftGoodsShareDialogFragment() {
    }

    public GiftGoodsShareDialogFragment(GiftBagGoodsInfo info, int mallType) {
        this.info = info;
        this.mallType = mallType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // Paired with the unregister call in onDestroy, so dismiss events are received for the
        // whole life of the fragment, even while it is not visible.
        EventBusUtils.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no dialog or window. The transparent
        // background lets the layout's own background and rounded shapes show.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = inflater.inflate(R.layout.dialog_gift_goods_share, container, false);
        // Fills the @BindView fields through GiftGoodsShareDialogFragment_ViewBinding;
        // onViewCreated relies on them being set.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftGoodsEvent event) {
        if (event != null) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // After super.onStart() the window exists; stretching it to MATCH_PARENT in both
            // directions makes ll_root cover the screen, so a tap outside the poster dismisses the
            // dialog.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.htFriend, R.id.weixinFriend, R.id.ll_root, R.id.weixinCircle, R.id.ll_pic, R.id.savePicture})
    public void onViewClicked(View view) {
        // The debouncer is keyed on the clicked view's id; a fast repeat returns before any
        // action.
        ClickDebouncer clickDebouncer = new ClickDebouncer();
        if (clickDebouncer.isFastClick(view.getId()))
            return;
        int id = view.getId();
        if (id == R.id.savePicture) {
            // Code 3 means save only; the handler shows a toast instead of sharing.
            toShowPermissionDialog(3);
        } else if (id == R.id.htFriend) {
            // This path skips the permission check and the capture, passing the goods and mallType
            // straight to ShareContactActivity.
            ShareContactActivity.start(requireActivity(), info, mallType);
        } else if (id == R.id.ll_root) {
            dismiss();
        } else if (id == R.id.ll_pic) {
        } else {
            // Only weixinFriend and weixinCircle reach this branch, because ll_pic is matched
            // above with an empty body. Above Q the availability helper is used; on Q and below a
            // package lookup runs and two toasts are shown on failure. Either way, no permission
            // is requested when the app is missing.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (!AppUtils2.isWeChatAvailable(getActivity())) {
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
            if (id == R.id.weixinFriend) {
                toShowPermissionDialog(1);
            } else if (id == R.id.weixinCircle) {
                toShowPermissionDialog(2);
            }
        }
    }

    /**
     * Only external write permission is asked for, since the poster is written to a file before
     * any share.
     */
    private String[] locPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //检测权限
    private void toShowPermissionDialog(final int code) {
        // When isVersionStatus is true, the permission is checked first and both denial callbacks
        // show the explanation dialog; otherwise the flow goes straight to requestPermissions,
        // which asks the system anyway.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(requireActivity(), locPermissions, new PermissionUtils.PermissionCallback() {

                @Override
                public void onGranted() {
                    requestPermissions(code);
                }

                @Override
                public void onDenied(String... permission) {
                    requestPermissionDialog(code);
                }

                @Override
                public void onDeniedForever(String... permission) {
                    requestPermissionDialog(code);
                }
            });
        } else {
            requestPermissions(code);
        }
    }

    private void requestPermissionDialog(final int code) {
        CommonDialog commonDialog = new CommonDialog();
        // Only option index 1 continues to requestPermissions; any other choice ends the flow with
        // nothing saved or shared.
        commonDialog.showTipsDialogFull(requireActivity(), "权限申请说明", "是否同意开启存储权限，使用该功能进行保存和分享图片", "取消",
                "同意", Gravity.CENTER,
                new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index) {
                        if (index == 1) {
                            requestPermissions(code);
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Window win = getDialog().getWindow();
        if (null != win) {
            // Translucent status bar
            int version = Build.VERSION.SDK_INT;
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.setStatusBarColor(Color.TRANSPARENT);
            // On N and above, reflection sets DecorView's semi-transparent status bar color to
            // transparent. Any exception, such as the field being absent on a given build, is
            // swallowed, and the default tint stays.
            if (version >= Build.VERSION_CODES.N) {
                try {
                    Field mSemiTransparentStatusBarColorField = Class
                            .forName("com.android.internal.policy.DecorView")
                            .getDeclaredField("mSemiTransparentStatusBarColor");//(反射)获取 DecorView管理类中
                    mSemiTransparentStatusBarColorField.setAccessible(true);//设置修改权限
                    mSemiTransparentStatusBarColorField.setInt(win.getDecorView(), Color.TRANSPARENT);//设置状态栏透明
                } catch (Exception e) {
                }
            }
        }

        // The same flag that turns on the permission pre-check hides the htFriend button.
        if (BaseApplication.Companion.isVersionStatus()) {
            htFriend.setVisibility(View.GONE);
        } else {
            htFriend.setVisibility(View.VISIBLE);
        }

        if (info != null) {
            tvTitle.setText(info.getName());
            tvType.setText(info.getSubtitle());
            ImageLoader.loadImage(requireActivity(), ivIcon, info.getImage());
            // The scanned link carries the goods id and mallType, so the detail page opens in the
            // same mall.
            String shareAppUrl_pin = "https://h5.shop.example/goodDetail.html?goodId=" + info.getId() + "&mallType=" + mallType;
            // 500 is passed as the size argument; the logo is decoded from a mipmap and drawn into
            // the code.
            Bitmap qrcodeBitmap = QrCodeUtils.createQrCodeWithLogo(shareAppUrl_pin, 500,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.iv_new_logo));
            ivQrCode.setImageBitmap(qrcodeBitmap);
        }
        UserInfo userInfo = UserSessionManager.getUserInfo(getActivity());
        if (userInfo != null) {
            tvUserName.setText(userInfo.getNickname());
            //用户头像
            ImageLoader.loadAvatar(getActivity(), userIcon, userInfo.getHeadImage());
            // The card row shows only for member level exactly 3; any other level hides it.
            if (userInfo.getMemberLevel() == 3) {
                llCard.setVisibility(View.VISIBLE);
            } else {
                llCard.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(final int code) {
        // RxPermissions emits true at once if the permission is already held; otherwise it
        // prompts. In both cases the result goes to SaveScreenshotConsumer along with the code.
        RxPermissions rxPermission = new RxPermissions(requireActivity());
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new SaveScreenshotConsumer(this, code));
    }

    /**
     * Set by saveBitmap, which may repoint it to the fallback path, and read by handler case 3 for
     * the media scan.
     */
    private File file;
    private String fileName;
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
                    PosterShare.notifyMediaScanner(getActivity(), file, fileName);
                    ToastHelper.makeText(requireActivity(), "图片保存成功", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * BitmapObserver assigns this before calling saveBitmap; shareImg does nothing while it is
     * null.
     */
    Bitmap mBitmap;

    public void saveBitmap(Bitmap bm, int tag) {
        // If external storage is not mounted, the method returns with no file, toast or share.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {
            // The name is the current time in milliseconds, so two saves in the same millisecond
            // share a name, and the second overwrites the first.
            fileName = System.currentTimeMillis() + ".jpg";
            String path = StoragePaths.downloadPath + fileName;
            file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A false return from compress is turned into an IOException so the fallback path
                // below is tried; quality 100 is the JPEG maximum.
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("compress failed");
                out.flush();
                out.close();
                // The message is sent only after the bytes are written, so the handler reads a
                // finished file.
                mHandler.sendEmptyMessage(tag);
            } catch (Exception e) {
                e.printStackTrace();
                // The documents-folder retry runs only below Q, and it does not create parent
                // folders. On Q and above a failed write ends here with a stack trace and no
                // message.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String path2 = StoragePaths.documentsPath + fileName;
                    file = new File(path2);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("compress failed");
                        out.flush();
                    }
                    mHandler.sendEmptyMessage(tag);
                }
            }
        } catch (Exception e) {
            // Catches failures from creating the directory or file, and from the retry, so a
            // failed save never throws to BitmapObserver.
            e.printStackTrace();
        }
    }


    /**
     * Shares the in-memory mBitmap rather than the saved file, using it as both image and
     * thumbnail, with SCALE compression. Tags other than 1 and 2 share nothing.
     */
    public void shareImg(int tag) {
        if (mBitmap == null) return;
        UMImage image = new UMImage(requireActivity(), mBitmap);//bitmap文件
        ShareAction shareAction = new ShareAction(requireActivity());
        UMImage thumb = new UMImage(requireActivity(), mBitmap);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        if (tag == 1) {
            shareAction
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .share();
        } else if (tag == 2) {
            shareAction
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .share();
        }
    }


    /**
     * The callbacks only log, so no result of a share reaches the user interface.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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
