/*
 * Builds goods-poster images from a layout, turns them into bitmaps and files, registers them with
 * the media store and hands them to share intents. inflatePosterView fills a layout from a
 * GoodsDetailBean plus optional product and QR bitmaps, viewToBitmap rasterizes it, and the render
 * methods either write a timestamped JPEG under StoragePaths.downloadPath or insert the bitmap
 * into the gallery. The name-based save helpers reuse any file already at downloadPath + name +
 * ".jpg", so a name works as a cache key. The share methods map files to Uris (media-store Uris on
 * API 24 and above, file Uris below), start a chooser and then dismiss the shared loading dialog.
 */
package app.poster2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.common.utils.StringUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.old.GoodsDetailBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.app.huataolife.utils.StringUtils3;
import com.makeramen.roundedimageview.RoundedImageView;

import app.calvirel.core.PlatformConstants;
import app.ui.util.NetLoadingHelper;
import config.StoragePaths;
import network.BaseObserver;
import callback.ApiCallbacks;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds only static helpers with no fields; shared state is read through StoragePaths,
 * UserSessionManager and the passed Context.
 */
public class PosterShare {

    /**
     * Uses the standard poster layout; the render methods fall back to inflatePosterView with
     * view_make_goods_poster_error when this one cannot be rasterized.
     */
    @NonNull
    public static View createPosterView(Activity activity, GoodsDetailBean bean, Bitmap bitmap, Bitmap qrbitmap) {
        return inflatePosterView(activity, bean, bitmap, qrbitmap, R.layout.view_make_goods_poster);
    }

    /**
     * Inflates layoutResId with no parent, so the view has no size until viewToBitmap measures it.
     * Every layout passed here must contain all ids looked up below, because the setters run
     * without null checks on the found views.
     */
    public static View inflatePosterView(Activity context, GoodsDetailBean bean, Bitmap bitmap, Bitmap qrbitmap, int layoutResId) {
        View view1 = LayoutInflater.from(context).inflate(layoutResId, null);
        ImageView shopIcon = view1.findViewById(R.id.goodShopTag);
        RoundedImageView imageView = view1.findViewById(R.id.goods_img);
        ImageView ima = view1.findViewById(R.id.qrcode_img);
        TextView tv_title = view1.findViewById(com.tb.mob.R.id.title);
        TextView tv_cop_price = view1.findViewById(R.id.cop_price);
        TextView tv_juanhou_price = view1.findViewById(R.id.juanhou_prise);
        TextView tv_yuan_prise = view1.findViewById(R.id.yuan_prise);
        TextView invitation_code = view1.findViewById(R.id.tv_invite_code);

        // bean.platform must be non-null because equals is called on it; for CODE_KS the
        // struck-through itemPrice line is hidden.
        if (bean.platform.equals(PlatformConstants.CODE_KS)) {
            tv_yuan_prise.setVisibility(View.GONE);
        } else {
            tv_yuan_prise.setVisibility(View.VISIBLE);
        }

        // A null product bitmap leaves whatever image the layout itself defines.
        if (bitmap!=null) {
            imageView.setImageBitmap(bitmap);
        }
        // The invite code comes from the session user held by UserSessionManager, not from the
        // bean.
        invitation_code.setText(context.getString(R.string.invitation_code, UserSessionManager.getUserInfo(context).getInviteCode()));
        tv_juanhou_price.setText(context.getString(R.string.goods_price, PriceUtils.formatPrice(bean.itemEndPrice)));
        tv_yuan_prise.setText(context.getString(R.string.income, PriceUtils.formatNumber(bean.itemPrice)));
        // setFlags replaces every paint flag, so anti-aliasing has to be set again alongside the
        // strike-through.
        tv_yuan_prise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // For CODE_VPH the badge shows bean.discount and is hidden when discount is empty, the
        // string "0", or parses to exactly 10; for example "8.5" shows while "10" and "10.0" hide.
        // A non-numeric discount makes parseDouble throw NumberFormatException.
        if (bean.platform.equals(PlatformConstants.CODE_VPH)) {
            if (!StringUtils.isEmpty(bean.discount)&&!"0".equals(bean.discount)) {
                if (Double.parseDouble(bean.discount)!=10) {
                    tv_cop_price.setVisibility(View.VISIBLE);
                    tv_cop_price.setText(context.getString(R.string.goods_discount, PriceUtils.formatNumber(bean.discount)));
                } else {
                    tv_cop_price.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_cop_price.setVisibility(View.INVISIBLE);
            }
        } else {
            // Other platforms show couponMoney; only an empty value or the exact string "0" hides
            // it, so "0.00" stays visible. The text is still set when hidden, and INVISIBLE keeps
            // the badge's space in the layout.
            if (!TextUtils.isEmpty(bean.couponMoney)&&!"0".equals(bean.couponMoney)) {
                tv_cop_price.setVisibility(View.VISIBLE);
            } else {
                tv_cop_price.setVisibility(View.INVISIBLE);
            }
            tv_cop_price.setText(context.getString(R.string.yuan, PriceUtils.formatCoupon(bean.couponMoney)));
        }

        StringUtils3.setTitleWithShopTag(tv_title, shopIcon, bean);

        if (qrbitmap != null) {
            ima.setImageBitmap(qrbitmap);
        }
        return view1;
    }

    public static Uri getMediaUriForFile(Context ctx, File file) {

        String filePath = file.getAbsolutePath();
        Cursor cursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[] {filePath}, null);

        // The cursor is closed on both branches before anything is returned.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Encodes url into an 800 by 800 QR code with the session avatar as logo, using
     * UserSessionManager.headImageUrl as content when url is empty. Only when both are empty does
     * it show a message and return the avatar bitmap itself, or null without one, so a non-null
     * result is not always a QR code.
     */
    public static Bitmap createQrBitmap(Activity activity, String url) {

        Bitmap logoBitmap = UserSessionManager.getAvatarBitmap();
        if (TextUtils.isEmpty(url)&&TextUtils.isEmpty(UserSessionManager.headImageUrl)) {
            KeyboardUtils.showMessage(activity, "生成失败");
            if (logoBitmap!=null) {
                return logoBitmap;
            }
            return null;
        }

        return  QrCodeUtils.createQrCode(TextUtils.isEmpty(url)? UserSessionManager.headImageUrl : url, 800, 800, logoBitmap);
    }

    /**
     * Emits one bitmap and never completes. If createQrBitmap throws, the exception is logged
     * and passed to subscribers as an error.
     */
    public static Observable<Bitmap> createQrCodeObservable(Activity activity, String url) {
        // The work runs on whatever thread subscribes, as no scheduler is applied here.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap bm = createQrBitmap(activity, url);
                    // Only a null result becomes an error; when both urls are empty the avatar
                    // bitmap from createQrBitmap is emitted instead.
                    if (bm!=null) {
                        emitter.onNext(bm);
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

    /**
     * Measuring with UNSPECIFIED in both directions lets the view take its full content size, and
     * layout at (0,0) applies that size; an unattached inflated view has zero size and draws
     * nothing without both calls. The drawing cache can come back null, which the render methods
     * handle by retrying with the error layout.
     */
    public static Bitmap viewToBitmap(View view) {
        // 不限尺寸测量并布局后，从绘图缓存取得位图
        int width = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, width);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Sends all files in one ACTION_SEND_MULTIPLE of type image/png through a system chooser. On
     * API 24 and above each file goes through getMediaUriForFile because file Uris may not leave
     * the app there; a file that no longer exists yields a null entry in the list.
     */
    public static void shareImagesGeneric(Context context, ArrayList<File> files,int reqcode) {
        // 将图片的Uri添加到列表中
        Intent shareIntent = new Intent();
        ArrayList<Uri> imageUris = new ArrayList<>();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            for (final File imageFile : files) {
                imageUris.add(getMediaUriForFile(context,imageFile));
            }
        } else {
            for (final File imageFile : files) {
                imageUris.add(Uri.fromFile(imageFile));
            }
        }

        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/png");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
        // The loading dialog is dismissed as soon as the chooser is launched, whatever the user
        // then picks.
        NetLoadingHelper.dismissLoadingDialog();
    }

    /**
     * Writes the bitmap to downloadPath + name + ".jpg" and returns a file Uri. An existing file
     * at that path is returned without rewriting, so a different bitmap saved under a reused name
     * keeps the old contents. I/O failures are logged and give null; for PNG the quality value 90
     * has no effect.
     */
    public static Uri saveBitmapToUri(Context context,Bitmap bitmap,String name) {

        try {
            String filePath = StoragePaths.downloadPath + name + ".jpg";
            File file = new File(filePath);
            if (file.exists()) {
                return Uri.fromFile(file);
            }
            if (!file.exists()) {
                // mkdirs creates the download directory on first use, and createNewFile reserves
                // the file before the stream opens.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG,
                        90, outputStream);

                outputStream.flush();
            }

            Uri uri = Uri.fromFile(file);

            // The gallery is notified only after the stream is closed, so the scan sees complete
            // data.
            notifyMediaScanner(context, file, name+".jpg");


            return uri;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always notifies the media store; see saveBitmapToFileWithScan.
     */
    public static File saveBitmapToFile(Context context,Bitmap bitmap,String name) {
        return saveBitmapToFileWithScan(context,bitmap,name,true);
    }


    /**
     * Same name-based cache rule as saveBitmapToUri, returning the File rather than a Uri. A false
     * result from compress counts as a write failure, and scan only controls whether
     * notifyMediaScanner is called.
     */
    public static File saveBitmapToFileWithScan(Context context,Bitmap bitmap, String name, boolean scan) {

        String filePath = StoragePaths.downloadPath + name + ".jpg";
        try {

            File file = new File(filePath);
            if (file.exists()) {
                return file;
            }
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // A failed write is logged, the already created file is deleted, and null is
            // returned.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG,
                        90, outputStream)) {
                    throw new IOException("compress failed");
                }

               // notifyMediaScanner catches its own exceptions, so a failed scan does not reach
               // the delete below.
               if (scan){
                   notifyMediaScanner(context, file, name+".jpg");
               }


            }catch (Exception e){
                e.printStackTrace();
                file.delete();
                return null;
            }


            return file;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri insertBitmapToGallery(Context context,Bitmap bitmap,String name) {
        return insertBitmapIntoMediaStore(context,bitmap,name,true);
    }

    /**
     * Inserts through MediaStore.Images.Media.insertImage with name as both title and description
     * and returns the parsed Uri, or null when the insert returns null.
     */
    public static Uri insertBitmapIntoMediaStore(Context context,Bitmap bitmap,String name,boolean scan) {
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),  bitmap, name, name);
        return url == null ? null : Uri.parse(url);
    }

    /**
     * Renders the standard poster, retries once with the error layout when rasterizing throws or
     * yields null, and writes a JPEG at quality 100 to downloadPath + "goodqr_" + current millis +
     * ".jpg". No directory is created here, so a missing download directory makes the
     * FileOutputStream throw to the caller.
     */
    public static String renderPosterToFile(Activity activity, GoodsDetailBean bean, Bitmap imgBitmap, Bitmap qrBitmap, String url) throws Exception {
        View posterView = createPosterView(activity, bean, imgBitmap, qrBitmap);
        Bitmap finalBitmap = null;
        try {
            finalBitmap = viewToBitmap(posterView);
            if (finalBitmap==null){
                // The error layout is filled by the same inflatePosterView code, so it must expose
                // the same view ids.
                View temp = inflatePosterView(activity, bean, imgBitmap, qrBitmap, R.layout.view_make_goods_poster_error);
                finalBitmap= viewToBitmap(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            View temp = inflatePosterView(activity, bean, imgBitmap, qrBitmap, R.layout.view_make_goods_poster_error);
            finalBitmap= viewToBitmap(temp);
        }

        // The millisecond timestamp makes each render a new file, unlike the name-keyed save
        // helpers.
        String filePath = StoragePaths.downloadPath + "goodqr" + "_" + System.currentTimeMillis() + ".jpg";
        // 保存路径

        File sharePngFile = new File(filePath);
        // 将图片压缩存储成file
        try (FileOutputStream outputStream = new FileOutputStream(sharePngFile)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        }
        // The bitmap is recycled once written, so only the returned path stays usable.
        finalBitmap.recycle();//回收bitmap空间

        return filePath;
    }

    /**
     * Builds the QR bitmap from qrUrl first; when createQrBitmap falls back, the avatar or null
     * fills the QR slot.
     */
    public static String renderPosterFileWithQr(Activity activity, GoodsDetailBean bean, Bitmap imgBitmap, String url, String qrUrl) throws Exception {
        Bitmap qrBitmap = createQrBitmap(activity, qrUrl);
        return renderPosterToFile(activity, bean, imgBitmap, qrBitmap, url);
    }

    /**
     * Same rendering and fallback as renderPosterToFile, but the bitmap is inserted straight into
     * MediaStore under a millisecond timestamp title instead of a file and is not recycled.
     * Returns null when the insert fails.
     */
    public static Uri renderPosterToGallery(Activity activity, GoodsDetailBean bean, Bitmap imgBitmap, Bitmap qrBitmap, String url) throws Exception {
        View posterView = createPosterView(activity, bean, imgBitmap, qrBitmap);
        Bitmap finalBitmap = null;
        try {
            finalBitmap = viewToBitmap(posterView);
            if (finalBitmap==null){
                View temp = inflatePosterView(activity, bean, imgBitmap, qrBitmap, R.layout.view_make_goods_poster_error);
                finalBitmap= viewToBitmap(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            View temp = inflatePosterView(activity, bean, imgBitmap, qrBitmap, R.layout.view_make_goods_poster_error);
            finalBitmap= viewToBitmap(temp);
        }


        //添加到相册
        String title = String.valueOf(System.currentTimeMillis());
        String insertedUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), finalBitmap, title, title);
        return insertedUrl == null ? null : Uri.parse(insertedUrl);
    }

    public static Uri renderPosterToGalleryWithQr(Activity activity, GoodsDetailBean bean, Bitmap imgBitmap, String url, String qrUrl) throws Exception {
        Bitmap qrBitmap = createQrBitmap(activity, qrUrl);
        return renderPosterToGallery(activity, bean, imgBitmap, qrBitmap, url);
    }

    /**
     * Resolves an image to a local file and reports it through downloadListener, whose second
     * argument tells the source: the name-keyed cache file gives 0, an existing local path passed
     * as imgUrl gives 1, and a downloaded then saved bitmap gives 0. A failed download, or a save
     * that returns null, reports null with 0.
     */
    public static void loadImageFileAsync(Context context,String imgUrl,String miniName,ApiCallbacks.DownloadListener<File,Integer> downloadListener) {
        String path = StoragePaths.downloadPath + miniName + ".jpg";
        File file = new File(path);

        // A cached file is reported and the method returns without downloading.
        if (file.exists()) {
            if(downloadListener!=null){
                downloadListener.onResult(file,0);
            }
            return;
        }

        // Any imgUrl not starting with "http" is tried as a local path and registered in the
        // gallery under miniName; if that file is missing the value still goes to ImageLoader.
        // imgUrl must be non-null.
        if(!imgUrl.startsWith("http")){
            File file2 = new File(imgUrl);
            if (file2.exists()) {

                if (downloadListener!=null) {
                    downloadListener.onResult(file2,1);
                }

                PosterShare.notifyMediaScanner(context,file2,miniName+".jpg");
                return;
            }
        }

        ImageLoader.loadBitmap(context, imgUrl).subscribe(new BaseObserver<Bitmap>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Bitmap bitmap) {
                File file1 = null;
                // An empty miniName is prefixed with "img", for example "" saves as img.jpg and
                // null as imgnull.jpg, so such downloads share one cache file.
                if (TextUtils.isEmpty(miniName)) {
                    file1 = PosterShare.saveBitmapToFile(context, bitmap, "img"+miniName);
                } else {
                    file1=PosterShare.saveBitmapToFile(context, bitmap, miniName);
                }

                if(downloadListener!=null){
                    downloadListener.onResult(file1,0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(downloadListener!=null){
                    downloadListener.onResult(null,0);
                }
            }
        });
    }

    public static void shareImagesToWeChat(Context context, ArrayList<File> files,int reqcode) {
        // 将图片的Uri添加到列表中
        Intent shareIntent = new Intent();
        ArrayList<Uri> imageUris = new ArrayList<>();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            for (final File imageFile : files) {
                imageUris.add(getMediaUriForFile(context,imageFile));
            }
        } else {
            for (final File imageFile : files) {
                imageUris.add(Uri.fromFile(imageFile));
            }
        }

        shareIntent.setComponent(new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI"));
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
        NetLoadingHelper.dismissLoadingDialog();
    }

    /**
     * Targets the timeline share activity and adds text under the "Kdescription" extra, turning
     * null into an empty string.
     */
    public static void shareImagesToWeChatTimeline(Context context, ArrayList<File> files,int reqcode, String text) {
        // 将图片的Uri添加到列表中
        Intent shareIntent = new Intent();
        ArrayList<Uri> imageUris = new ArrayList<>();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            for (final File imageFile : files) {
                imageUris.add(getMediaUriForFile(context,imageFile));
            }
        } else {
            for (final File imageFile : files) {
                imageUris.add(Uri.fromFile(imageFile));
            }
        }
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, imageUris);
        shareIntent.putExtra("Kdescription", TextUtils.isEmpty(text) ? "" : text);
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
        NetLoadingHelper.dismissLoadingDialog();
    }

    /**
     * Takes ready-made Uris, so there is no file mapping or API-level branch; the caller must
     * supply Uris the target can read.
     */
    public static void shareUrisToWeChat(Context context, ArrayList<Uri> files, int reqcode) {
        Intent shareIntent = new Intent();

        shareIntent.setComponent(new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI"));

        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, files);
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
        NetLoadingHelper.dismissLoadingDialog();
    }


    /**
     * Uri counterpart of shareImagesToWeChatTimeline, with the same Kdescription extra.
     */
    public static void shareUrisToWeChatTimeline(Context context, ArrayList<Uri> files, int reqcode,String text) {
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, files);
        shareIntent.putExtra("Kdescription", TextUtils.isEmpty(text) ? "" : text);
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
        NetLoadingHelper.dismissLoadingDialog();
    }

    /**
     * Runs on the UI thread and shares the path list, or the Uri list when files is null, so files
     * wins when both are given. An empty path list fails without a message, while a list of only
     * empty strings or an empty Uri list shows a warning first. onSuccess fires once the chooser
     * is launched, not after the user shares. fileUris must be non-null whenever files is null.
     */
    public static void shareMediaOnUiThread(Activity activity,ArrayList<String> files, ArrayList<Uri> fileUris, int reqcode, ApiCallbacks.ShareCallback<String> shareCallback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ArrayList<File> xfiles = new ArrayList<>();

                if (files != null) {
                    if (files.size() == 0) {
                        if (shareCallback != null) {
                            shareCallback.onFailure();
                        }
                        return;
                    }
                    // Empty entries are skipped and paths are not checked for existence, so on API
                    // 24 and above a missing file becomes a null Uri entry.
                    for (int i = 0; i < files.size(); i++) {
                        if (!TextUtils.isEmpty(files.get(i))) {
                            xfiles.add(new File(files.get(i)));
                        }
                    }
                    if (xfiles.size() == 0) {
                        KeyboardUtils.showWarning(activity,"该商品已失效,请重新选择商品");
                        if (shareCallback != null) {
                            shareCallback.onFailure();
                        }
                        return;
                    }

                    try {
                        shareImagesToWeChat(activity, xfiles, reqcode);
                        if (shareCallback != null) {
                            shareCallback.onSuccess("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (shareCallback != null) {
                            shareCallback.onFailure();
                        }
                    }

                } else {

                    if (fileUris.size() == 0) {

                        KeyboardUtils.showWarning(activity,"该商品已失效,请重新选择商品");
                        if (shareCallback != null) {
                            shareCallback.onFailure();
                        }
                        return;
                    }

                    try {
                        shareUrisToWeChat(activity, fileUris, reqcode);
                        if (shareCallback != null) {
                            shareCallback.onSuccess("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (shareCallback != null) {
                            shareCallback.onFailure();
                        }
                    }

                }
            }
        });
    }

    /**
     * Applies the same checks as the path branch of shareMediaOnUiThread on the UI thread and
     * reports onSuccess when at least one non-empty path exists; no share intent is started here.
     * A null list reports onFailure without a warning.
     */
    public static void validateAndShareFiles(Activity activity, ArrayList<String> files, ApiCallbacks.ShareCallback<String> shareCallback) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ArrayList<File> xfiles = new ArrayList<>();

                    if (files != null) {
                        if (files.size() == 0) {
                            if (shareCallback != null) {
                                shareCallback.onFailure();
                            }
                            return;
                        }
                        for (int i = 0; i < files.size(); i++) {
                            if (!TextUtils.isEmpty(files.get(i))) {
                                xfiles.add(new File(files.get(i)));
                            }
                        }
                        if (xfiles.size() == 0) {
                            KeyboardUtils.showWarning(activity,"该商品已失效,请重新选择商品");
                            if (shareCallback != null) {
                                shareCallback.onFailure();
                            }
                            return;
                        }


                        try {
                            if (shareCallback != null) {
                                shareCallback.onSuccess("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (shareCallback != null) {
                                shareCallback.onFailure();
                            }
                        }

                    } else {
                        if (shareCallback != null) {
                            shareCallback.onFailure();
                        }
                    }
                }
            });


    }


    /**
     * 通知系统刷新媒体信息
     */
    public static void notifyMediaScanner(Context activity, final File file,final String title) {
        // Two best-effort steps, each catching its own exceptions: insertImage copies the file
        // into MediaStore with the given title, then an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast
        // asks for a scan. The first step needs an Activity because of the cast; with another
        // Context the ClassCastException is caught and only the broadcast is sent.
        try {
           ((Activity) activity).runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   String path = file.getPath();

                   if (TextUtils.isEmpty(path)) {

                   }
               }
           });
           // insertImage decodes the file and adds a new media row, so calling this twice for one
           // file yields two gallery entries.
           String insertedUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), title, null);
       }catch (Exception e){e.printStackTrace();}

        try {
            if(file.getPath().contains("file")){
                // 通知图库更新
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file));
                activity.sendBroadcast(scanIntent);
            }else{
                // 通知图库更新
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+file.getPath()));
                activity.sendBroadcast(scanIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
