/*
 * Displays a payment image for the record passed in the launching intent and lets the user open it
 * full screen. For records not of type 1 it can also save the image as a JPEG. start packs the
 * record into the intent; initData reads it back, picks the title and save-button visibility, and
 * loads the image into mBitmap. Saving asks for storage write permission, then writes mBitmap to a
 * timestamped file. It then posts a message whose handler runs the media scan and shows a toast,
 * reading the file and name from fields set during the write.
 */
package com.app.huataolife.trade.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import app.poster2.PosterShare;

import config.StoragePaths;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import network.BaseObserver;

import toast.ToastHelper;

public class PayQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private RecordDetailInfo info;
    private Bitmap mBitmap;
    private File file;
    private String fileName;

    /**
     * The record must be Serializable. It travels under the RecordDetailInfo key that initData
     * reads back.
     */
    public static void start(Activity activity, RecordDetailInfo info) {
        Intent intent = new Intent(activity, PayQrCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RecordDetailInfo", info);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Reads file and fileName as set by the most recent saveBitmap call.
                    PosterShare.notifyMediaScanner(PayQrCodeActivity.this, file, fileName);
                    ToastHelper.makeText(PayQrCodeActivity.this, "图片保存成功", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_qr_code;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Uses statusBar as the title bar for immersive styling, with dark status icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).titleBar(statusBar).init();

    }

    @SuppressLint("AutoDispose")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no record in the intent, the title is left unset and no image is loaded.
        info = (RecordDetailInfo) getIntent().getSerializableExtra("RecordDetailInfo");
        if (info != null) {
            if (info.getType() == 1) {// 1：收款码，其他：付款码
                // The save button is shown only for other types, so only those images can be saved
                // from this screen.
                tvSave.setVisibility(View.GONE);
                tvTitle.setText("查看收款码");
            } else {
                tvSave.setVisibility(View.VISIBLE);
                tvTitle.setText("查看付款码");
            }

            // mBitmap is set only when this load delivers a bitmap. A failed load is ignored and
            // leaves it null.
            ImageLoader.loadBitmap(this, info.getPaymentImageUrl()).subscribe(new BaseObserver<Bitmap>() {
                @Override
                public void onNext(@NonNull Bitmap resultBitmp) {
                    mBitmap = resultBitmp;
                    ivIcon.setImageBitmap(mBitmap);
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_icon, R.id.tv_save})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Saving starts with a permission request instead of writing directly.
                requestPermissions();
                break;
            case R.id.iv_icon:
                // Tapping the image opens a pager with that single url at index 0.
                if (info != null) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(info.getPaymentImageUrl());
                    ImagePagerActivity.startActivity(PayQrCodeActivity.this, imageList, 0);
                }
                break;
        }
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // On grant, saves whatever mBitmap holds at that moment, which is null if the
                // image never loaded.
                if (granted) {
                    saveBitmap(mBitmap);
                } else {
                    Toast.makeText(PayQrCodeActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void saveBitmap(Bitmap mbitmap) {
        // Returns without any message when external storage is not mounted.
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // A null bitmap, for example before the load finished, is reported to the user as a failed
        // save.
        if (mbitmap == null) {
            ToastHelper.makeText(PayQrCodeActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The name is the current time in milliseconds, so saves in different milliseconds get
            // different files.
            fileName = System.currentTimeMillis() + ".jpg";
            String fileRoot = StoragePaths.downloadPath + fileName;// 保存到本地的文件名
            file = new File(fileRoot);
            if (!file.exists()) {
                // Creates missing parent folders first, so the stream below can open the file.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 100 gives the least JPEG compression. A false return from compress
                // becomes an IOException and skips the success message.
                if (!mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
                fos.flush();
                fos.close();
                // Sent only after the bitmap was written. The handler then runs the media scan and
                // the toast.
                mHandler.sendEmptyMessage(1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
