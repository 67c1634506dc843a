/*
 * Shows the result of a merchant registration, choosing which panels, texts and icons to show from
 * the status carried in the launch intent, and lets the user save a QR poster image. Saving runs
 * from the tv_save click through toShowPermissionDialog and requestPermissions to saveGoodsImg().
 * That method renders an inflated poster layout into a bitmap and writes it as a JPEG, then
 * decodes that file and writes it again through saveBitmap. saveBitmap stores the written file and
 * its name in the file and fileName fields and posts message 2 or 99 to mHandler, which reads
 * those fields to scan the file into the gallery and show a toast. A FinishActivityEvent on the
 * event bus closes the screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.pojo.ht.BizStatusInfo;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import config.StoragePaths;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.poster2.PosterShare;

import toast.ToastHelper;

/**
 * 商户结果显示页面
 */
public class InputBizResultInfoActivity extends BaseActivity {

    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.ivType)
    ImageView ivType;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;
    @BindView(R.id.tvFail)
    TextView tvFail;
    @BindView(R.id.llFail)
    LinearLayout llFail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.ivZfb)
    ImageView ivZfb;
    @BindView(R.id.ivWx)
    ImageView ivWx;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.llQrCode)
    LinearLayout llQrCode;
    /**
     * Type extra from the launch intent, 0 when absent; it is only passed on to
     * InputBizInfoActivity when the confirm button is clicked.
     */
    private int bizType = 0;
    /**
     * Null when the activity was started by the start overload without a status, in which case
     * initData changes nothing and the layout keeps its inflated state.
     */
    private BizStatusInfo statusInfo;
    private Bitmap mBitmap;
    private Bitmap wxBitmap;
    private Bitmap zfbBitmap;
    /**
     * Set by saveBitmap to the file last written, which is the fallback file when the first write
     * failed, and read by mHandler for the media scan; saveBitmap must set it before message 2 is
     * handled.
     */
    private File file;
    private String fileName;
    /**
     * Only permission checked by PermissionUtils before the runtime request is made.
     */
    private String[] locPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Status values map to views: 1 shows the result panel and hides the QR panel, and 2 does
        // the reverse and sets both QR images. 3 and 4 only hide the intro image (INVISIBLE keeps
        // its space) and change the headline. 6 switches to the fail icon, hides the time and
        // shows the confirm row. Any other value leaves the layout as inflated.
        Intent intent = getIntent();
        bizType = intent.getIntExtra("type", 0);
        statusInfo = (BizStatusInfo) intent.getSerializableExtra("statusInfo");
        if (statusInfo != null) {
            if (statusInfo.getStatus() == 1) {
                llResult.setVisibility(View.VISIBLE);
                llQrCode.setVisibility(View.GONE);
            } else if (statusInfo.getStatus() == 2) {
                llResult.setVisibility(View.GONE);
                llQrCode.setVisibility(View.VISIBLE);
                ivZfb.setImageResource(R.mipmap.icon_biz_zfb_qr);
                ivWx.setImageResource(R.mipmap.icon_biz_wx_qr);
            } else if (statusInfo.getStatus() == 3) {
                ivIntro.setVisibility(View.INVISIBLE);
                tvSuccess.setText("认证中");
            } else if (statusInfo.getStatus() == 4) {
                ivIntro.setVisibility(View.INVISIBLE);
                tvSuccess.setText("待审核");
            } else if (statusInfo.getStatus() == 6) {
                ivType.setImageResource(R.mipmap.icon_biz_register_fail);
                tvSuccess.setText("审核不通过");
                // The remark row is shown only for a non-empty remark, so a null or empty remark
                // leaves llFail at its layout visibility.
                if (!TextUtils.isEmpty(statusInfo.getAuditRemark())) {
                    llFail.setVisibility(View.VISIBLE);
                    tvFail.setText(statusInfo.getAuditRemark());
                }
                tvTime.setVisibility(View.GONE);
                llConfirm.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_result_info_input;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_save})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // When isFastClick reports true for this id the click is dropped before the keyboard is
        // hidden or any action runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        KeyboardUtils.hideKeyboard(InputBizResultInfoActivity.this);
        switch (id) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_confirm:
                // Sends the current status, or 0 when no status object was passed in, together
                // with the type from the intent.
                InputBizInfoActivity.start(InputBizResultInfoActivity.this, bizType, statusInfo == null ? 0 : statusInfo.getStatus());
                break;
            case R.id.tv_save:
                final int requestCode2 = 2;
                toShowPermissionDialog(requestCode2);
                break;
            default:
                break;
        }
    }

    private void toShowPermissionDialog(final int requestCode) {
        // When isVersionStatus is true, PermissionUtils checks first, and a denied or forbidden
        // result shows an explanation dialog before asking; otherwise RxPermissions is asked
        // directly.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.checkPermissions(InputBizResultInfoActivity.this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestPermissions(requestCode);
                }

                @Override
                public void onDenied(String... permission) {
                    requestPermissionDialog(requestCode);
                }

                @Override
                public void onForbidden(String... permission) {
                    requestPermissionDialog(requestCode);
                }
            });
        } else {
            requestPermissions(requestCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below, so the analytics session covers the time this
        // screen is in the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-applied on every resume so the status bar keeps light icons after returning from
        // another screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    /**
     * 申请存储权限.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions(int requestCode) {
        RxPermissions mRxPermissions = new RxPermissions(InputBizResultInfoActivity.this);
        // The result arrives asynchronously; only a granted result starts saveGoodsImg(), and a
        // refusal shows a short toast with nothing written.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // 获取sdcard的读写权限
                        if (granted) {
                            saveGoodsImg();
                        } else {
                            Toast.makeText(InputBizResultInfoActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 保存图片到本地
     */
    public void saveBitmap(Bitmap bitmap) {
        // Without mounted external storage the method returns with no message posted, so no toast
        // is shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //无SD卡，直接返回
            return;
        }
        try {
            // The name is the current milliseconds plus ".jpg"; fileName keeps it for the media
            // scan even when the fallback directory is used.
            fileName = System.currentTimeMillis() + ".jpg";
            String pathName = StoragePaths.downloadPath + fileName;
            file = new File(pathName);
            // mkdirs creates missing parent directories so the stream can be opened when the
            // download directory does not exist yet.
            if (!file.exists()) { //如果不存在路径
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // A false result from compress is turned into an IOException so it takes the same
                // fallback path as a write error.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                fos.flush();
                fos.close();
                //发送一条信息,通过handler接受并且显示
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {//异常处理
                // Before Android Q the same name is retried in the documents directory, and file
                // is repointed there so the scan targets the file actually written. From Q on, the
                // failure is reported with message 99. If the retry also throws, the outer catch
                // posts 99.
                e.printStackTrace();
                //AndroidQ以下改存到备用目录
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    pathName = StoragePaths.documentsPath + fileName;
                    file = new File(pathName);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                        fos.flush();
                    }
                    //通知刷新相册
                    mHandler.sendEmptyMessage(2);
                } else {
                    mHandler.sendEmptyMessage(99);
                }
            }
        } catch (Exception e) {
            // Message 99 makes the handler show a failure toast to the user.
            e.printStackTrace();
            //发送一条信息,通过handler接受并且显示
            mHandler.sendEmptyMessage(99);

        }
    }


    //图片保存成功后通知相册并提示
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Created with no looper argument while the activity is being constructed, so messages are
        // handled on the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 2 means the write succeeded; file and fileName go to the media scanner so
            // the image appears in the gallery.
            if (msg.what == 2) {
                PosterShare.notifyMediaScanner(InputBizResultInfoActivity.this, file, fileName);
                ToastHelper.makeText(InputBizResultInfoActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();
            } else if (msg.what == 99) {
                ToastHelper.makeText(InputBizResultInfoActivity.this, "图片保存失败", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * 请求sdcard权限失败
     */
    private void requestPermissionDialog(final int requestCode) {
        new CommonDialogs().showTipsDialogFull(InputBizResultInfoActivity.this,
                "权限申请说明",
                "是否同意开启存储权限，使用该功能进行保存和分享图片",
                "取消",
                "同意",
                Gravity.CENTER,
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        // Only option 1 retries the runtime request; any other option does nothing
                        // here.
                        if (option == 1) {
                            requestPermissions(requestCode);
                        }
                    }
                });
    }

    /**
     * NEW_TASK lets both overloads be called with a non-Activity context. This overload sends no
     * status, so initData leaves the layout unchanged.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, InputBizResultInfoActivity.class);
        Bundle b = new Bundle();
        b.putInt("type", type);
        starter.putExtras(b);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public static void start(Context context, int type, BizStatusInfo statusInfo) {
        Intent starter = new Intent(context, InputBizResultInfoActivity.class);
        Bundle b = new Bundle();
        b.putInt("type", type);
        // The status travels as a Serializable extra and is read back in initData under the same
        // "statusInfo" key.
        b.putSerializable("statusInfo", statusInfo);
        starter.putExtras(b);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public View getGoodsPosterView(Activity activity, int layoutId) {
        // Inflated with no parent, so the view is detached and must be measured and laid out by
        // hand in getViewBitmap. The images are set on this copy, not on the activity's bound
        // ivZfb and ivWx.
        View inflate = LayoutInflater.from(activity).inflate(layoutId, null);
        ImageView ivZfb = inflate.findViewById(R.id.ivZfb);
        ImageView ivWx = inflate.findViewById(R.id.ivWx);
        ivZfb.setImageResource(R.mipmap.icon_biz_zfb_qr);
        ivWx.setImageResource(R.mipmap.icon_biz_wx_qr);
        return inflate;
    }


    /**
     * 保存二维码图片，返回保存路径
     */
    public String saveGoodsImg(Activity activity, String name) throws Exception {
        View inflate = getGoodsPosterView(activity, R.layout.item_share_biz_renzheng_qrcode_pic);//设置二维码
        Bitmap bitmap = null;
        String saveFullPath = "";
        try {
            // If the first render gives null or throws, a fresh copy of the layout is inflated and
            // rendered once more.
            bitmap = getViewBitmap(inflate);
            if (bitmap == null) {
                bitmap = getViewBitmap(getGoodsPosterView(activity, R.layout.item_share_biz_renzheng_qrcode_pic));
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = getViewBitmap(getGoodsPosterView(activity, R.layout.item_share_biz_renzheng_qrcode_pic));
        }
        try {
            // The file name is "goodqr_" plus the current milliseconds. If writing fails on Q or
            // later, an empty path is returned.
            saveFullPath = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
            File targetFile = new File(saveFullPath);
            // try-with-resources closes the stream before the bitmap is recycled.
            try (FileOutputStream out = new FileOutputStream(targetFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            // Before Q the poster goes to the documents directory under a new timestamped name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveFullPath = StoragePaths.documentsPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
                File targetFile = new File(saveFullPath);
                try (FileOutputStream out = new FileOutputStream(targetFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                bitmap.recycle();
            } else {
                saveFullPath = "";
            }
        }
        return saveFullPath;
    }

    /**
     * 得到View的Bitmap
     */
    public Bitmap getViewBitmap(View view) {
        //测量使得view指定大小
        int ww = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED with size 0, so measure lets the view take its natural
        // content size and the bitmap follows that size.
        int hh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //调用measure方法 然后调用layout方法即可生成
        view.measure(ww, hh);
        // Layout at the origin with the measured size is needed before the drawing cache can be
        // built; the returned cache may be null, which the caller checks.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //生成bitmap
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public void saveGoodsImg() throws Exception {
        // The name argument is passed empty; the returned path is empty when the write failed on Q
        // or later.
        String saveFullPath = saveGoodsImg(InputBizResultInfoActivity.this, "");
        if (TextUtils.isEmpty(saveFullPath)) {
            Toast.makeText(InputBizResultInfoActivity.this, "找不到文件路径", Toast.LENGTH_SHORT).show();
        } else {
            final File saveFile = new File(saveFullPath);
            if (saveFile.exists()) {
                // The written JPEG is decoded and handed to saveBitmap, which writes a second copy
                // under a millisecond name and triggers the gallery scan and success toast.
                mBitmap = BitmapFactory.decodeFile(saveFullPath);
                saveBitmap(mBitmap);
            } else {
                Toast.makeText(InputBizResultInfoActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
