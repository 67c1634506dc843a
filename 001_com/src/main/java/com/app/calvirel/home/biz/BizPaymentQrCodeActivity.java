/*
 * Shows a merchant payment QR code and saves a poster of it to storage. initData sets the type
 * label and calls selectShopLink, which fetches the merchant info, replaces an empty link with a
 * fixed fallback and encodes the link into the shared QR bitmap shown on screen. Tapping save runs
 * a permission step and then saveGoodsImg. saveGoodsImg inflates the poster layout offscreen,
 * renders it with the same QR bitmap and writes it to a JPEG. It then decodes that file and passes
 * it to saveBitmap, which writes a second timestamped copy. saveBitmap reports success or failure
 * by sending a message to mHandler, which reads the file and fileName fields that saveBitmap set.
 */
package com.app.huataolife.home.biz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.pojo.ht.BizQrInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.annotation.SuppressLint;
import config.StoragePaths;
import network.ApiManager;
import network.RxSchedulers;
import http.ApiObserver;
import app.poster2.PosterShare;
import toast.ToastHelper;

public class BizPaymentQrCodeActivity extends BaseActivity {

    /**
     * Written by saveBitmap before it sends message 2; the handler reads this field and file to
     * notify the media scanner.
     */
    private String fileName;
    private File file;
    /**
     * Null until selectShopLink delivers data; until then the poster has no QR code or name filled
     * in.
     */
    private BizQrInfo mBizQrInfo;
    /**
     * bitmap is the encoded QR code shared by the screen and the poster; mBitmap holds the poster
     * decoded back from its file.
     */
    private Bitmap bitmap, mBitmap;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Values 1, 2 and 3 pick the label in initData; any other value leaves tvType with its layout
     * text.
     */
    private int bizType = 0;
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BizPaymentQrCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bizType = getIntent().getIntExtra("type", 0);
        // Only types 1 to 3 set a label; a missing extra gives 0, which sets none.
        if (bizType == 1) {
            tvType.setText("企业商户收款码");
        } else if (bizType == 2) {
            tvType.setText("个体商户收款码");
        } else if (bizType == 3) {
            tvType.setText("个人商户收款码");
        }
        // The QR code is fetched each time initData runs, so the save flow depends on this request
        // finishing first.
        selectShopLink();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_pay_qr_code;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // statusBarView passes the placeholder status bar view to ImmersionBar for the status bar
        // area.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            toShowPermissionDialog(2);
        }
    }

    private void toShowPermissionDialog(int code) {
        // When isVersionStatus() is true, the storage permission is first checked through
        // PermissionUtils, and both a denial and a permanent denial show the explanation dialog.
        // Otherwise the request goes straight to RxPermissions.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.request(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions(code);
                }

                @Override
                public void onDenied(String... permissions) {
                    requestPermissionDialog(code);
                }

                @Override
                public void onPermanentlyDenied(String... permissions) {
                    requestPermissionDialog(code);
                }
            });
        } else {
            requestPermissions(code);
        }
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(final int code) {
        // RxPermissions emits true only when the permission is granted; on false a toast asks the
        // user to enable storage.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    saveGoodsImg();
                } else {
                    Toast.makeText(BizPaymentQrCodeActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 保存分享图片
     **/
    public void saveBitmap(Bitmap bitmap) {
        // If external storage is not mounted, the method returns without sending any message, so
        // no toast appears.
        String status = Environment.getExternalStorageState();
        //判断是否有SD卡
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {
            // The name is the current time in milliseconds plus ".jpg", so saves within the same
            // millisecond share a name.
            fileName = System.currentTimeMillis() + ".jpg";
            String fileUrl = StoragePaths.downloadPath + fileName;
            file = new File(fileUrl);
            // Creates missing parent directories first, since the download folder may not exist
            // yet.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // A false result from compress is turned into an IOException so that the fallback
                // branch below runs.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                fos.flush();
                fos.close();
                // Sent only after a successful write, so the handler sees the file and fileName of
                // this save.
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
                // Below API 29 a failed write is retried under the external root path. From 29 on,
                // the failure is logged and message 99 shows a failure toast.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String fileUrl_2 = StoragePaths.externalRootPath + fileName;
                    file = new File(fileUrl_2);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                        fos.flush();
                    }
                    mHandler.sendEmptyMessage(2);
                } else {
                    mHandler.sendEmptyMessage(99);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Message 99 makes the handler show a failure toast.
            mHandler.sendEmptyMessage(99);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // Passes the saved file to the media scanner helper before the success toast.
                    PosterShare.notifyMediaScanner(BizPaymentQrCodeActivity.this, file, fileName);
                    ToastHelper.makeText(BizPaymentQrCodeActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();
                    break;
                case 99:
                    ToastHelper.makeText(BizPaymentQrCodeActivity.this, "图片保存失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }

    };

    /**
     * 保存分享图片
     */
    public void saveGoodsImg() throws Exception {
        // An empty path means the poster could not be written, for example when the fallback is
        // skipped from API 29 on.
        String image_str = saveGoodsImg(BizPaymentQrCodeActivity.this, "");
        if (TextUtils.isEmpty(image_str)) {
            //图片未成功生成
            Toast.makeText(this, "找不到文件路径", Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(image_str);
            if (file.exists()) {
                // Decodes the written poster and saves it again through saveBitmap, which produces
                // the success or failure toast.
                mBitmap = BitmapFactory.decodeFile(image_str);
                saveBitmap(mBitmap);
            } else {
                Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void selectShopLink() {
        RequestBaseBean requestBaseBean = new RequestBaseBean();
        ApiManager.getInstance().getShopService().getShopLink(requestBaseBean).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<BizQrInfo>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                // Shows the failure message on whichever activity is on top.
                ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
            }

            @Override
            public void onData(BizQrInfo data) {
                // Ignores late responses after the activity has started finishing, so views are
                // not touched after finish.
                if (data != null && !isFinishing()) {
                    mBizQrInfo = data;
                    tvName.setText(data.getName());
                    // mBizQrInfo and data are the same object, so the fallback set here is the
                    // link encoded on the next line.
                    if (TextUtils.isEmpty(mBizQrInfo.getLink())) {
                        mBizQrInfo.setLink("www.baidu.com");
                    }
                    // The QR code embeds the logo from UserSessionManager and is kept in bitmap
                    // for reuse by the poster.
                    bitmap = QrCodeUtils.encode(data.getLink(), UserSessionManager.getRedPacketLogo());
                    ivQrCode.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * 保存二维码
     *
     * @param channel 未使用,直接塞空字符
     */
    public String saveGoodsImg(Activity activity, String channel) throws Exception {
        String imagePath = "";
        // Inflated with no parent, so the view is never attached to the window and must be
        // measured and laid out by hand.
        View v = getGoodsPosterView(activity, R.layout.item_share_biz_pay_qrcode_pic);

        Bitmap bitmap;
        try {
            bitmap = getViewBitmap(v);
            // A null drawing cache gets one retry with a freshly inflated poster. An exception
            // gets the same single retry, outside this try.
            if (bitmap == null) {
                bitmap = getViewBitmap(getGoodsPosterView(activity, R.layout.item_share_biz_pay_qrcode_pic));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            bitmap = getViewBitmap(getGoodsPosterView(activity, R.layout.item_share_biz_pay_qrcode_pic));
        }
        try {
            // The poster file name uses a "goodqr_" prefix so it differs from the copy written by
            // saveBitmap.
            imagePath = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
            File file = new File(imagePath);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // The rendered bitmap is recycled once written; the caller works from the file, not
            // from this bitmap.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            // Same fallback rule as saveBitmap. From API 29 on, an empty path is returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                imagePath = StoragePaths.externalRootPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
                File file = new File(imagePath);
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                bitmap.recycle();
            } else {
                // The empty path tells the caller to show the "path not found" toast.
                imagePath = "";
            }
        }

        return imagePath;
    }


    public View getGoodsPosterView(Activity mContext, int layout) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(layout, null);
        // The poster layout must contain iv_qr_code and tv_name, because both are used without a
        // null check when mBizQrInfo is set.
        ImageView qrcode = v.findViewById(R.id.iv_qr_code);
        TextView goodsNameText = v.findViewById(R.id.tv_name);
        if (mBizQrInfo != null) {
            //二维码
            if (bitmap == null) {
                bitmap = QrCodeUtils.encode(mBizQrInfo.getLink(), UserSessionManager.getRedPacketLogo());
            }
            qrcode.setImageBitmap(bitmap);
            goodsNameText.setText(mBizQrInfo.getName());
        }

        return v;
    }

    /**
     * View生成Bitmap
     */
    public Bitmap getViewBitmap(View v) {
        // UNSPECIFIED specs let the view take its natural content size, and layout then places it
        // at the origin with that size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //重要
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // The drawing cache holds the rendered poster; the caller checks for null and retries.
        v.buildDrawingCache();//重要
        return v.getDrawingCache();
    }


    private void requestPermissionDialog(final int code) {
        new CommonDialogs().showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行保存和分享图片", "取消", "同意", Gravity.CENTER, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int i) {
                // Only option index 1 re-runs the permission request; any other choice closes the
                // dialog and does nothing.
                if (i == 1) {
                    requestPermissions(code);
                }
            }
        });
    }
}
