/*
 * Makes a task poster and saves it as a JPEG. savePicWithPermission asks for storage permission
 * and hands the result to PermissionObserver, which zips a background image with the QR from
 * createRegisterQr and calls composePicAndSave through PicComposer. composePicAndSave inflates
 * item_share_new_task_pic2 through createTaskPicView with the cover, QR, nickname and avatar,
 * draws it with captureView, and writes the bitmap to a timestamped file whose path it returns.
 * Callers share one instance held in a static field.
 */
package app.poster;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;

import config.StoragePaths;
import app.calvirel.core.ChatDataRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.annotation.SuppressLint;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class TaskPicGenerator {
    public static TaskPicGenerator instance; //生存周期和页面无关

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TaskPicGenerator getInstance() {
        if (instance == null) {
            instance = new TaskPicGenerator();
        }
        return instance;
    }

    /**
     * 显示码
     */
    public View createTaskPicView(Activity activity, Bitmap coverBitmap, Bitmap bitmap, int res) {
        // The view has a null parent and is never shown; captureView gives it its size.
        View rootView = LayoutInflater.from(activity).inflate(res, null);
        ImageView img_cover = rootView.findViewById(R.id.img_cover);
        ImageView img_qr_code = rootView.findViewById(R.id.iv_qr_code);
        TextView tv_name = rootView.findViewById(R.id.tv_name);
        RoundedImageView userIcon = rootView.findViewById(R.id.userIcon);

        // Null cover or QR bitmaps leave the layout's own images in place.
        if (coverBitmap != null) {
            img_cover.setImageBitmap(coverBitmap);
        }

        if (bitmap != null) {
            img_qr_code.setImageBitmap(bitmap);
        }
        UserInfo userInfo = UserSessionManager.getUserInfo(activity);

        if (userInfo != null) {
            // A fixed suffix follows the nickname, so "Ann" shows as "Ann邀请您扫码注册APP".
            tv_name.setText(userInfo.getNickname() + "邀请您扫码注册APP");
            ImageLoader.load(activity, userIcon, userInfo.getHeadImage());
        }
        return rootView;
    }

    /**
     * 创建注册 二维码
     *
     * @param activity
     */
    public Observable<Bitmap> createRegisterQr(final Activity activity) {
        // Only cached app data is read here; with no cached URL, toShare stays "" and the returned
        // stream shows a failure message and ends in an error.
        String toShare = "";
        AppDataResponse appData = ChatDataRepository.getAppData();
        if (appData != null && !TextUtils.isEmpty(appData.registerUrl)) {
            toShare = appData.registerUrl;
        }
        return createQrObservable(activity, toShare);
    }

    public Observable<Bitmap> createQrObservable(final Activity activity, String qrContent) {
        // Delegates unchanged to generateQrObservable.
        return generateQrObservable(activity, qrContent);
    }

    public Observable<Bitmap> generateQrObservable(final Activity activity, String qrContent) {
        // Runs on subscription and emits at most one bitmap without calling onComplete. A thrown
        // exception is printed and passed to the subscriber as an error.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap bitmap = generateQrBitmap(activity, qrContent);
                    if (bitmap != null) {
                        emitter.onNext(bitmap);
                    } else {
                        emitter.onError(new Exception("生成二维码失败"));
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
    }


    public Bitmap generateQrBitmap(final Activity activity, String qrContent) {
        // Null or empty content shows a failure message and returns null, which
        // generateQrObservable turns into an error.
        if (TextUtils.isEmpty(qrContent)) {
            KeyboardUtils.showMessage(activity, "生成二维码失败");
            return null;
        }
        String data = TextUtils.isEmpty(qrContent) ? UserSessionManager.headImageUrl : qrContent;
        // The content is encoded with 500 as the size argument.
        return QrCodeUtils.createQrCode(data, 500);
    }

    public Bitmap captureView(View rootView) {
        // UNSPECIFIED lets the view take its natural size from the layout.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(w, w);
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        // The drawing cache bitmap may be null, for example when the view has no size.
        rootView.buildDrawingCache();
        return rootView.getDrawingCache();
    }

    /**
     * The returned subscription is not kept; the permission result goes to a new
     * PermissionObserver bound to this generator, the activity and the background image path.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void savePicWithPermission(final Activity activity, final String path) {
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver(this, activity, path));
    }

    /**
     * 合成图片并保存
     */
    public String composePicAndSave(Activity activity, Bitmap bgBitmap, Bitmap qrBitmap, String qrContent) throws Exception {
        // A null capture or an exception leads to one more inflate-and-capture with the same
        // bitmaps.
        View rootView = this.createTaskPicView(activity, bgBitmap, qrBitmap, R.layout.item_share_new_task_pic2);
        Bitmap bitmap2 = null;
        try {
            bitmap2 = captureView(rootView);
            if (bitmap2 == null) {
                rootView = this.createTaskPicView(activity, bgBitmap, qrBitmap, R.layout.item_share_new_task_pic2);
                bitmap2 = captureView(rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView = this.createTaskPicView(activity, bgBitmap, qrBitmap, R.layout.item_share_new_task_pic2);
            bitmap2 = captureView(rootView);
        }

        String savePath = "";
        try {
            // The path is concatenated without a separator, so downloadPath must end with one; a
            // time of 123 ms gives downloadPath + "goodqr_123.jpg".
            savePath = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
            File file = new File(savePath);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 100; try-with-resources closes the stream before the bitmap is
                // recycled.
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // After recycle the bitmap can no longer be drawn or compressed.
            bitmap2.recycle();
        } catch (Exception e) {
            e.printStackTrace();

            // Below API 29, a failed write is retried in documentsPath. On 29 and up, the failed
            // write's exception propagates to the caller. An exception in the retry propagates to
            // the caller.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The retry builds a fresh timestamped name under documentsPath.
                savePath = StoragePaths.documentsPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
                File file = new File(savePath);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                bitmap2.recycle();
            } else {
                throw e;
            }
        }

        // The returned path points to the file actually written: under downloadPath normally, or
        // under documentsPath after the fallback.
        return savePath;
    }
}
