/*
 * Shares one group-buy deal through a share board: a web link to WeChat chat or Moments, a copied
 * link, or a generated poster image. showShareBoard opens the board from the fields of detail. The
 * poster path loads the item picture and a QR code of the group URL side by side, renders them
 * into an inflated layout, saves it as a JPEG and shows it in a dialog offering chat, Moments or
 * save. detail, shareThumb, savedPath and finishOnCancel are instance state that these steps read
 * and overwrite, so detail must be set before any entry point runs.
 */
package app.poster;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.PintuanDetailBean;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.app.huataolife.utils.ShareLinkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import app.calvirel.core.ChatDataRepository;
import app.poster2.FileNameUtils;
import app.ui.util.NetLoadingHelper;
import config.StoragePaths;
import android.annotation.SuppressLint;
import network.BaseObserver;
import callback.ApiCallbacks;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PintuanPosterShare extends
        ShareBoardBase<PintuanDetailBean> implements
        ShareBoardBase.ShareMediaListener, ShareBoardBase.CustomShareListener {
    /**
     * Deal being shared; every board action and the poster flow read it, and the poster flow later
     * swaps it for a bean holding only the saved poster path.
     */
    public PintuanDetailBean detail;
    /**
     * Image sent by onMediaSelected; it is set only in showShareBoard.
     */
    public UMImage shareThumb;
    /**
     * When true, the listener's start, error and cancel callbacks finish the host activity; it is
     * set by prepareWeChatShare.
     */
    public boolean finishOnCancel;
    /**
     * The Activity given to the constructor, kept so static helpers and callbacks can reach it
     * through getActivity.
     */
    public Activity activity2;

    /**
     * Registers this object as both the media and custom-share listener of the base board before
     * any share can be started.
     */
    public PintuanPosterShare(Activity act) {
        super(act);
        setMediaListener(this);
        setCustomListener(this);
        activity2 = act;
    }

    /**
     * The bean argument is not stored; the board opens only if detail was assigned beforehand.
     */
    @Override
    public void bindInfo(PintuanDetailBean bean) {
        if (detail != null) {
            showShareBoard();
        }
    }

    /**
     * Board clicks go to the callback below, which tells platforms apart by SHARE_MEDIA and custom
     * buttons by their label text, so a label changed in addButton must also change in the
     * matching equals check.
     */
    public void showShareBoard() {
        shareThumb = new UMImage(activity, detail.getItemImg());
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        // The thumb is a second image of the same URL, attached to shareThumb and compressed by
        // scaling.
        UMImage thumb = new UMImage(activity, detail.getItemImg());
        shareThumb.setThumb(thumb);
        shareThumb.compressStyle = UMImage.CompressStyle.SCALE;
        shareAction.addButton("生成海报", "生成海报", "icon_group_poster", "icon_group_poster").setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The link is built from the group id on every click, so it follows whatever
                // detail holds at that moment.
                String shareUrl = ShareLinkUtils.getGroupShareUrl(getActivity(PintuanPosterShare.this), detail.getGroupId() + "");
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    shareWebLink(0, shareUrl, detail.getItemTitle(), detail.getPintuanShareText(), detail.getItemImg(), detail.getPintuanShareText());
                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareWebLink(1, shareUrl, detail.getItemTitle(), detail.getPintuanShareText(), detail.getItemImg(), detail.getPintuanShareText());
                } else if (snsPlatform.mShowWord.equals("复制链接")) {
                    AppUtils2.copyToClipboard(getActivity(PintuanPosterShare.this), shareUrl);
                    ToastUtils.showToastShort(activity, "复制成功");
                } else if (snsPlatform.mShowWord.equals("生成海报")) {
                    showPosterWithPermission();
                }
            }
        }).open(config);
    }


    /**
     * The flag b set to true skips the loading dialog, for callers that already show one. Android
     * Q (API 29) and above take the Uri branch because scoped storage is in force there; older
     * releases write plain files.
     */
    public void saveImagesToAlbum(List<String> imgUrl, final int share_media, boolean
            b) {
        if (!b) {
            NetLoadingHelper.showLoadingWithMessage(activity, "");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImagesLegacy(imgUrl, share_media);
        } else {
            saveImagesScoped(imgUrl, share_media);
        }
    }

    /**
     * Codes 0 and 1 send the bitmap to WeChat chat and Moments. Any other code ignores the bitmap
     * and runs saveImage, which downloads detail's image; after the poster flow that is the saved
     * poster path.
     */
    public void shareImage(int share_media, Bitmap bitmap) {
        UMImage image = new UMImage(activity2, bitmap);
        ShareAction shareAction1 = new ShareAction(activity);
        if (share_media == 0) {
            shareAction1.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if (share_media == 1) {
            shareAction1.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else {
            saveImage();
        }
    }

    /**
     * Uses the same codes as shareImage: 0 chat, 1 Moments, anything else copies shareUrl to the
     * clipboard and shows a toast instead of sharing. An empty desc becomes an empty description,
     * and the thumbnail is attached only when itemImg is non-empty. The ShareBoardConfig built
     * here is not passed to either share call.
     */
    public void shareWebLink(int share_media, String shareUrl, String itemTitle, String desc, String itemImg, String shareText) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(itemTitle);
        if (!TextUtils.isEmpty(desc)) {
            web.setDescription(desc);
        } else {
            web.setDescription("");
        }
        if (!TextUtils.isEmpty(itemImg)) {
            UMImage thumb = new UMImage(activity, itemImg);
            web.setThumb(thumb);
        }
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        ShareAction shareAction1 = new ShareAction(activity);
        if (share_media == 0) {
            shareAction1.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if (share_media == 1) {
            shareAction1.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else {
            AppUtils2.copyToClipboard(activity2, shareUrl);
            ToastUtils.showToastShort(activity, "保存成功");
        }
    }

    /**
     * Sends shareThumb to the platform picked on the base board, so showShareBoard must have run
     * first.
     */
    @Override
    public void onMediaSelected(SHARE_MEDIA share_media) {
        shareAction.withMedia(shareThumb).setPlatform(share_media).setCallback(shareListener).share();
    }

    /**
     * Success only logs. With finishOnCancel set, the activity is finished as soon as sharing
     * starts, and again on error or cancel.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (finishOnCancel) {
                getActivity(PintuanPosterShare.this).finish();
            }
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (finishOnCancel) {
                getActivity(PintuanPosterShare.this).finish();
            }
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (finishOnCancel) {
                getActivity(PintuanPosterShare
                        .this).finish();
            }
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };


    @Override
    public void onCustomShare() {
    }

    /**
     * The observeOn(io) placed before map moves the downloads onto the IO scheduler. Each
     * non-empty URL is loaded with a blocking call and written out as a Uri. A URL that fails is
     * printed and left out of the map instead of ending the stream.
     */
    @SuppressLint("AutoDispose")
    public final void saveImagesScoped(final List<String> list, final int share_media) {
        Observable.just(list).
                observeOn(Schedulers.io()).
                map(new Function<List<String>, Map<String, Uri>>() {
                    @Override
                    public Map<String, Uri> apply(List<String> imgUrl) throws Exception {
                        // Keyed by URL so onNext can restore the caller's order. Example: for
                        // ["a", "", "b"] where "b" fails to load, the map holds only "a" and
                        // WeChat receives one Uri. A duplicated URL shares one entry but is added
                        // to the list once for each time it appears.
                        Map<String, Uri> uris = new HashMap<>();
                        for (int i = 0; i < imgUrl.size(); i++) {
                            String url = imgUrl.get(i);
                            if (!TextUtils.isEmpty(url)) {
                                Uri file = null;
                                Bitmap bitmap = null;
                                try {
                                    bitmap = ImageLoader.loadBitmap(activity, url).blockingFirst();
                                    String fileName = FileNameUtils.getFileName(url);
                                    file = app.poster2.PosterShare.saveBitmapToUri(activity,
                                            bitmap, fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (bitmap != null && file != null) {
                                    uris.put(url, file);
                                }
                            }
                        }
                        return uris;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                NetLoadingHelper.dismissLoadingDialog();
            }
        }).subscribe(new BaseObserver<Map<String, Uri>>() {
            @Override
            public void onNext(Map<String, Uri> uris) {
                ArrayList<Uri> realUris = new
                        ArrayList<>();
                for (String url : list) {
                    if (!TextUtils.isEmpty(url)) {
                        Uri file = uris.get(url);
                        if (file != null) {
                            realUris.add(file);
                        }
                    }
                }
                // When nothing was saved, nothing is shared; doFinally still closes the loading
                // dialog.
                if (realUris.size() == 0) {
                    return;
                }
                app.poster2.PosterShare.shareUrisToWeChat(activity, realUris, share_media);
                NetLoadingHelper.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Same pipeline as saveImagesScoped, but each bitmap is written to a File and the files go to
     * shareImagesToWeChat, for releases before Android Q.
     */
    @SuppressLint("AutoDispose")
    public final void saveImagesLegacy(final List<String> list, final int share_media) {
        Observable.just(list).observeOn(Schedulers.io()).
                map(new Function<List<String>, Map<String, File>>() {
                    @Override
                    public Map<String, File> apply(List<String> imgUrl) throws Exception {
                        Map<String, File> uris = new HashMap<>();
                        for (int i = 0; i < imgUrl.size(); i++) {
                            String url = imgUrl.get(i);
                            if (!TextUtils.isEmpty(url)) {
                                File file = null;
                                Bitmap bitmap = null;
                                try {
                                    bitmap = ImageLoader.loadBitmap(activity, url).blockingFirst();
                                    String fileName = FileNameUtils
                                            .getFileName(url);
                                    file = app.poster2.PosterShare.saveBitmapToFile(activity, bitmap, fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (bitmap != null && file != null) {
                                    uris.put(url, file);
                                }
                            }
                        }
                        return uris;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                NetLoadingHelper.dismissLoadingDialog();
            }
        }).subscribe(new BaseObserver<Map<String, File>>() {
            @Override
            public void onNext(Map<String, File> uris) {
                ArrayList<File> realUris = new ArrayList<>();
                for (String url : list) {
                    if (!TextUtils.isEmpty(url)) {
                        File file = uris.get(url);
                        if (file != null) {
                            realUris.add(file);
                        }
                    }
                }
                // An empty result returns without sharing; doFinally closes the loading dialog
                // either way.
                if (realUris.size() == 0) {
                    return;
                }
                app.poster2.PosterShare.shareImagesToWeChat(activity, realUris, share_media);
                NetLoadingHelper.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns early with a toast when the WeChat package is not installed. Otherwise it stores
     * flag into finishOnCancel, which the share listener reads.
     */
    @SuppressLint("AutoDispose")
    public void prepareWeChatShare(boolean flag, boolean flag1, Context
            context, String str, long l, int i, String str1) {
        if (!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils.showToastShort(activity, "请先下载微信再进行分享");
            return;
        }
        finishOnCancel = flag;
    }

    /**
     * Builds the same group share URL used by the board and turns it into a QR code stream.
     */
    public final Observable<Bitmap> createShareQrObservable(PintuanDetailBean
                                                               pintuanDetailBean) {
        String shareUrl = ShareLinkUtils.getGroupShareUrl(activity2, pintuanDetailBean.getGroupId() + "");
        return createQrObservable(activity2, shareUrl);
    }

    /**
     * Lays out the poster view and captures it. A null capture or a thrown exception triggers one
     * retry with a freshly inflated view. If that retry also yields null, compress throws and the
     * exception reaches the caller. The JPEG is written at quality 100 under the download path
     * with a millisecond timestamp in its name, and the stream is closed even if compression
     * fails.
     */
    public static String saveGoodPoster(Activity act, PintuanDetailBean detailBean,
                                        Bitmap goodsImgbitmat, Bitmap qrImgBitmap,
                                        String fileName) throws Exception {
        View view = createPosterView(act, detailBean, goodsImgbitmat,
                qrImgBitmap, R.layout.view_group_poster);
        Bitmap b = null;
        try {
            b = viewToBitmap(view);
            if (b == null) {
                view = createPosterView(act, detailBean,
                        goodsImgbitmat,
                        qrImgBitmap, R.layout.view_group_poster);
                b = viewToBitmap(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = createPosterView(act, detailBean,
                    goodsImgbitmat,
                    qrImgBitmap, R.layout.view_group_poster);
            b = viewToBitmap(view);
        }
        String path = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);// 将要保存图片的路径
        FileOutputStream out = new FileOutputStream(file);
        try {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        b.recycle();
        return path;
    }

    /**
     * Asks for storage write permission and opens app settings when it is refused. On success it
     * starts the poster pipeline.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void showPosterWithPermission() {
        CommonDialog.requestPermission(activity2, new ApiCallbacks.ShareCallback<String>() {
            @Override
            public void onFailure() {
                AppUtils2.openAppSettings(getActivity(PintuanPosterShare.this));
            }

            @Override
            public void onSuccess(String o) {
                String imgUrl = detail.getItemImg();
                Observable<Bitmap> bitmapObservable =
                        ImageLoader.loadBitmapObservable(getActivity(PintuanPosterShare.this), imgUrl);
                // zip waits for one item bitmap and one QR bitmap and pairs them. Save failures
                // are caught here, shown as a toast and turned into null. RxJava 2 rejects a null
                // from the zipper, so in those cases the stream ends in an error and onNext never
                // runs.
                Observable.zip(bitmapObservable, getQrObservable(PintuanPosterShare.this, detail), new BiFunction<Bitmap, Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap, Bitmap bitmap2) {
                        if (bitmap == null) {
                            return null;
                        }
                        try {
                            return saveGoodPoster(getActivity(PintuanPosterShare.this), detail, bitmap, bitmap2, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToastShort(activity, "生成图片失败" + e.getMessage());
                        }
                        return null;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                // From here detail holds only the poster path as its image, so the
                                // dialog's save option and later saveImage calls work on the
                                // poster file rather than on the item picture.
                                savedPath = s;
                                detail = new PintuanDetailBean();
                                detail.setItemImg(savedPath);
                                if (new File(savedPath).exists()) {
                                    Bitmap bm = BitmapFactory.decodeFile(savedPath);
                                    CommonDialogs dialogs1 = new CommonDialogs();
                                    dialogs1.showGroupPosterDialog(bm, getActivity(PintuanPosterShare.this), new CommonDialogs.OnOptionSelectListener() {
                                        @Override
                                        public void onOptionSelected(int position) {
                                            // Dialog positions 0 and 1 share the decoded poster to
                                            // chat and Moments; any other position saves it.
                                            if (position == 0) {
                                                shareImage(0, bm);
                                            } else if (position == 1) {
                                                shareImage(1, bm);
                                            } else {
                                                saveImage();
                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        }, false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns quietly when detail has no image URL. Otherwise it downloads that image under a name
     * derived from the URL, shows the loading dialog until the async callback fires, and toasts
     * only when a file came back.
     */
    public final void saveImage() {
        String url = detail.getItemImg();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String savePicName = FileNameUtils.getFileName(url);

        NetLoadingHelper.showLoadingWithMessage(activity, "");

        app.poster2.PosterShare.loadImageFileAsync(activity, url, savePicName, new ApiCallbacks.DownloadListener<File, Integer>() {
            @Override
            public void onFailure() {
                NetLoadingHelper.dismissLoadingDialog();
            }

            @Override
            public void onResult(File file, Integer integer) {
                NetLoadingHelper.dismissLoadingDialog();
                if (file == null) {
                    return;
                }

                ToastUtils.showToastShort(activity, R.string.img_save_to);
            }
        });

    }

    /**
     * 生成这个view转成bitmap
     *
     * @param layoutId 未使用，总是加载 view_group_poster
     */
    public static View createPosterView(Activity act, PintuanDetailBean bean,
                                        Bitmap goodsImgbitmat, Bitmap qrImgBitmap, int layoutId) {
        // Views that have no data keep their layout defaults: a null bean leaves every text as
        // inflated, and a null bitmap leaves its image unset.
        View view = LayoutInflater.from(act).inflate(R.layout.view_group_poster, null);
        RoundedImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
        ImageView goodsImg = view.findViewById(R.id.goods_img);
        TextView tvOriginal = view.findViewById(R.id.tv_original);
        TextView tvJoinNum = view.findViewById(R.id.tv_join_num);
        TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
        TextView tvTitle = view.findViewById(com.tb.mob.R.id.title);
        TextView tvAward = view.findViewById(R.id.tv_award);
        RoundedImageView ivCreatorHead = view.findViewById(R.id.iv_creator_head);
        RoundedImageView ivJoinHead = view.findViewById(R.id.iv_join_head);
        TextView tvManNum = view.findViewById(R.id.tv_need_man_num);
        // Builds the title as the group size in brackets followed by the item title, with the
        // bracket part colored. Example: getNumber() of 3 gives a 5-character prefix, so
        // characters 0 to 5 are red.
        if (bean != null) {
            tvJoinNum.setText("已拼" + bean.getFakeGroupNumber());
            if (!TextUtils.isEmpty(bean.getPintuanPrice())) {
                tvOriginal.setText(String.valueOf(bean.getPintuanPrice()));
            }
            if (!TextUtils.isEmpty(bean.getItemPrice())) {
                tvOldPrice.setText("市场价：¥" + bean.getItemPrice());
                // setFlags replaces every paint flag with strike-through plus anti-alias, so the
                // old price is drawn crossed out.
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            String number = "【" + bean.getNumber() + "人拼】";
            tvTitle.setText(redSpan(number + bean.getItemTitle(), 0, number.length()));
            tvAward.setText("未拼中奖励" + PriceUtils.formatPrice(bean.getPintuanAward()) + "元");
            AppDataResponse appData = ChatDataRepository.getAppData();
            // The headline line comes from cached app data, and it is skipped when that data is
            // absent.
            if (appData != null) {
                tvManNum.setText(appData.pintuanSharePosterText);
            }
        }
        if (goodsImgbitmat != null) {
            goodsImg.setImageBitmap(goodsImgbitmat);
        }
        if (qrImgBitmap != null) {
            ivQrCode.setImageBitmap(qrImgBitmap);
        }
        return view;
    }

    /**
     * Colors the half-open range from start to end. EXCLUSIVE_EXCLUSIVE keeps text later inserted
     * at either edge uncolored. An end beyond content's length makes setSpan throw.
     */
    public static SpannableStringBuilder redSpan(String content, int
            start, int end) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        style.setSpan(new ForegroundColorSpan(Color.rgb(226, 35, 21)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Follows the same render, retry and JPEG-save steps as saveGoodPoster, with the same file
     * naming and failure behavior.
     */
    public static String saveGroupPosterDialog(Activity act, PintuanDetailBean detail,
                                               Bitmap goodsImgbitmat, Bitmap qrImgBitmap, String fileName) throws Exception {
        View view = createPosterView(act, detail, goodsImgbitmat, qrImgBitmap,
                R.layout.dialog_group_poster);
        Bitmap b = null;
        try {
            b = viewToBitmap(view);
            if (b == null) {
                view = createPosterView(act, detail, goodsImgbitmat, qrImgBitmap,
                        R.layout.dialog_group_poster);
                b = viewToBitmap(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = createPosterView(act, detail, goodsImgbitmat, qrImgBitmap,
                    R.layout.dialog_group_poster);
            b = viewToBitmap(view);
        }
        String path = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);// 将要保存图片的路径
        FileOutputStream out = new FileOutputStream(file);
        try {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        b.recycle();
        return path;
    }

    public static Observable<Bitmap> createQrObservable(final Activity act, final String str) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Emits one bitmap and never completes. A null QR becomes onError. A thrown
                // exception is printed and passed on as an error.
                try {
                    Bitmap b = createQrBitmap(act, str);
                    if (b != null) {
                        emitter.onNext(b);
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
     * Encodes groupUrl, or the user's head image URL when groupUrl is empty, into a 500-pixel QR
     * code with the avatar as its logo. When both are empty it toasts and returns the avatar
     * itself, or null without one, so a caller can receive a plain avatar instead of a QR code.
     */
    public static Bitmap createQrBitmap(Activity act, String groupUrl) {
        Bitmap logoBmp = UserSessionManager.getAvatarBitmap();
        if (TextUtils.isEmpty(groupUrl) &&
                TextUtils.isEmpty(UserSessionManager.headImageUrl)) {
            KeyboardUtils.showToast(act, "生成失败");
            if (logoBmp != null) {
                return logoBmp;
            }
            return null;
        }
        return QrCodeUtils.createQrCode(TextUtils.isEmpty(groupUrl) ? UserSessionManager.headImageUrl : groupUrl, 500, logoBmp);
    }

    /**
     * Static accessor used by the anonymous callbacks to reach the constructor's Activity.
     */
    public static Activity getActivity(PintuanPosterShare posterShare) {
        return posterShare.activity2;
    }

    /**
     * Stores s as the poster path and returns it unchanged so it can be chained.
     */
    public static String setSavedPath(PintuanPosterShare posterShare, String s) {
        posterShare.savedPath = s;
        return s;
    }

    /**
     * A zero size with UNSPECIFIED lets the view take its own wanted size. The view is then laid
     * out at the origin and its drawing cache is returned. That cache can be null, which is the
     * case the save methods retry on.
     */
    public static Bitmap viewToBitmap(View addViewContent) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                .UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                .UNSPECIFIED);
        addViewContent.measure(width, height);
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }

    /**
     * Reads the last poster path; it stays null until a poster has been saved.
     */
    public static String getSavedPath(PintuanPosterShare posterShare) {
        return posterShare.savedPath;
    }

    public static void invokeSaveImage(PintuanPosterShare posterShare) {
        posterShare.saveImage();
    }

    public static Bitmap invokeCreateQrBitmap(Activity act, String str) {
        return createQrBitmap(act, str);
    }

    /**
     * Returns the raw Observable produced by createShareQrObservable, so zip in the poster flow
     * gets it unparameterized.
     */
    public static Observable getQrObservable
            (PintuanPosterShare
                     posterShare, PintuanDetailBean detail) {
        return posterShare.createShareQrObservable(detail);
    }

    /**
     * Path of the most recent saved poster, written by the poster flow's onNext.
     */
    public String savedPath;

}
