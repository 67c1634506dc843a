/*
 * Builds a share board for a TurnDtoInfo item and carries out the chosen share: a WeChat or
 * Moments web link, a generated poster image, or several images saved to files or to the gallery.
 * bindInfo stores the item and opens the board. Each tap rebuilds shareUrl from the item's ids
 * before any share starts. Poster generation asks for storage permission, zips the cover bitmap
 * with a QR bitmap that encodes shareUrl, and renders an inflated layout to a JPEG. It then swaps
 * turnInfo for a stub holding the file path and keeps the original item in posterSource. The
 * static helpers let the anonymous callbacks read and write the instance fields through the
 * controller.
 */
package app.poster;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.pojo.old.pt.TurnDtoInfo;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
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

import callback.ApiCallbacks;
import config.StoragePaths;
import android.annotation.SuppressLint;
import app.ui.util.NetLoadingHelper;
import app.poster2.FileNameUtils;
import app.poster2.PosterShare;
import network.BaseObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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

public class PosterShareController extends ShareBoardBase<TurnDtoInfo> implements ShareBoardBase.ShareMediaListener, ShareBoardBase.CustomShareListener {

    /**
     * The item whose cover and ids drive sharing. After a poster is generated it is replaced by a
     * stub whose cover was set to the poster file path.
     */
    public TurnDtoInfo turnInfo;
    /**
     * Activity used for dialogs, toasts, permission requests and finishing; the constructor sets
     * it to the same Activity the base class stores.
     */
    public Activity shareActivity;
    public UMImage shareImage;
    /**
     * Path of the most recently rendered poster file, set when the poster pipeline delivers its
     * result.
     */
    public String imagePath;
    /**
     * Rebuilt on every board tap and read by loadQrObservable, so the poster QR encodes the link
     * from the latest tap.
     */
    public String shareUrl;
    /**
     * When true, shareListener finishes the host activity on start, error or cancel, but not on
     * result.
     */
    public boolean closeOnShareEnd;
    public int shareMode;
    /**
     * The stub created by the last poster, kept so the board callback can tell by identity whether
     * turnInfo is that stub.
     */
    private TurnDtoInfo posterInfo;
    /**
     * The real item a stub replaced. It is only assigned while turnInfo is not already the stub,
     * so generating a second poster keeps the first real item and its ids.
     */
    private TurnDtoInfo posterSource;

    //分享回调
    public UMShareListener shareListener = new UMShareListener() {
        // onStart finishes the host when closeOnShareEnd is set, so with that flag the activity
        // closes as soon as sharing begins rather than after a result arrives.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (closeOnShareEnd) {
                getActivity(PosterShareController.this).finish();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (closeOnShareEnd) {
                getActivity(PosterShareController.this).finish();
            }
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (closeOnShareEnd) {
                getActivity(PosterShareController.this).finish();
            }
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };

    /**
     * Registers itself as both base-class listeners, so platform taps on the base board route to
     * onMediaSelected and custom taps to onCustomShare.
     */
    public PosterShareController(Activity activity) {
        super(activity);
        setMediaListener(this);
        setCustomListener(this);
        shareActivity = activity;
    }

    /**
     * A null item is stored but opens no board; a non-null item opens it at once.
     */
    @Override
    public void bindInfo(TurnDtoInfo turnDtoInfo) {
        this.turnInfo = turnDtoInfo;
        if (turnDtoInfo != null) {
            showShareBoard();
        }
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }


    /**
     * 弹出分享面板
     */
    public void showShareBoard() {

        // Board styling: white background, no item background shape, no indicator and no cancel
        // button.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setShareboardBackgroundColor(ContextCompat.getColor(activity, com.tb.mob.R.color.white));
        config.setMenuItemTextColor(ContextCompat.getColor(activity, R.color.color_303133));
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);

        // Replaces the base class's boardListener on the shared ShareAction, so from here on taps
        // are handled below and no longer reach onMediaSelected.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
                // The share link is rebuilt on every tap from roundId and id, so turnInfo must be
                // non-null here. After a poster has been generated, turnInfo is a fresh object
                // holding just the poster path, and the ids come from the item it replaced.
                TurnDtoInfo linkInfo = (turnInfo == posterInfo && posterSource != null) ? posterSource : turnInfo;
                // shareUrl is set before branching, so the web-link shares and the poster QR both
                // use the link built on this tap.
                setShareUrl(PosterShareController.this, ShareLinkUtils.createShareLink(getActivity(PosterShareController.this), linkInfo.getRoundId() + "", linkInfo.getId() + ""));
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // Empty title, content and cover make shareWebLink fall back to its fixed text
                    // and the app logo thumbnail.
                    shareWebLink(0, getShareUrl(PosterShareController.this), "", "", "");
                } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareWebLink(1, getShareUrl(PosterShareController.this), "", "", "");
                } else {
                    // Other entries are matched by their display word; only the poster label
                    // starts sharePoster, and any other word does nothing.
                    String showword = snsPlatform.mShowWord;
                    if (showword.equals("生成海报")) {
                        sharePoster();
                    }
                }
            }
        }).open(config);
    }

    /**
     * Picks storage by API level: below Android 10 (Q) images are written to files, from Q on they
     * are inserted into the gallery as content Uris. Either pipeline hides the loading dialog in
     * doFinally.
     */
    public void shareImages(List<String> imageUrls, int shareType, boolean showProgress) {
        if (!showProgress) {
            NetLoadingHelper.showLoadingWithMessage(activity, "");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImagesToFile(imageUrls, shareType);
        } else {
            saveImagesToGallery(imageUrls, shareType);
        }
    }

    /**
     * Uses the bitmap both as the image and as its own thumbnail with SCALE compression, and sends
     * it through a fresh ShareAction, leaving the board's action untouched. Type 0 goes to WeChat,
     * 1 to Moments, and any other type falls to saveCoverImage, which downloads turnInfo's cover.
     */
    public void shareBitmap(int shareType, Bitmap bitmap) {
        UMImage mShareImage = new UMImage(shareActivity, bitmap);
        ShareAction shareAction = new ShareAction(activity);
        UMImage thumb = new UMImage(activity, bitmap);
        mShareImage.setThumb(thumb);
        mShareImage.compressStyle = UMImage.CompressStyle.SCALE;
        if (shareType == 0) {
            shareAction.withMedia(mShareImage).
                    setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if (shareType == 1) {
            shareAction.withMedia(mShareImage).
                    setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else {
            saveCoverImage();
        }
    }


    /**
     * @param shareType 0 微信 1 朋友圈 2保存到相册
     */
    public void shareWebLink(int shareType, String url, String title, String content, String coverImg) {
        //分享之前首先判断是否安装微信
        if (!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
            // The return comes before the type check, so without the WeChat package even type 2
            // (save) does nothing beyond the toast.
            ToastUtils.showToastShort(shareActivity, "请先安装微信客户端再进行分享");
            return;
        }
        // An empty title, description or cover is replaced by fixed text and the app logo, so
        // callers may pass empty strings.
        com.umeng.socialize.media.UMWeb web = new UMWeb(url);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        } else {
            web.setTitle("一起来参加【光速秒团】吧！");
        }
        if (!TextUtils.isEmpty(content)) {
            web.setDescription(content);
        } else {
            web.setDescription("我在明天日记发现了一个好东西，赶紧来和我一起参加吧！");
        }

        if (TextUtils.isEmpty(coverImg)) {
            web.setThumb(new UMImage(activity, R.mipmap.icon_logo));
        } else {
            web.setThumb(new UMImage(activity, coverImg));
        }

        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);

        // A new ShareAction per call keeps the base ShareAction and its board click callback
        // unchanged.
        ShareAction shareAction = new ShareAction(activity);
        if (shareType == 0) {
            shareAction.withMedia(web).
                    setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if (shareType == 1) {
            shareAction.withMedia(web).
                    setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else {
            // Type 2 passes url straight to the gallery saver and shows the saved toast right
            // after the call.
            AppUtils2.saveFileToGallery(shareActivity, url);
            ToastUtils.showToastShort(shareActivity, "保存成功");
        }

    }

    /**
     * Called from the base boardListener with the tapped platform; shares shareImage through the
     * base ShareAction and reports to shareListener.
     */
    @Override
    public void onMediaSelected(SHARE_MEDIA share_media) {
        shareAction.withMedia(shareImage)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onCustomShare() {
    }

    /**
     * Requires a non-null turnInfo and a shareUrl already set, which the board tap does before
     * calling this. On grant, the cover and the QR bitmap load together and are zipped into a
     * rendered poster file; a denial or a request error shows the storage permission dialog.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void sharePoster() {
        RxPermissions rxPermissions = new RxPermissions(shareActivity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // After an earlier poster, turnInfo is the stub, so this is the file
                            // path of that earlier poster.
                            String cover = turnInfo.getCover();
                            final Observable<Bitmap> bitmapObservable = ImageLoader.loadBitmapObservable(getActivity(PosterShareController.this), cover);
                            // zip pairs the first cover with the first QR bitmap. An error from
                            // either source, such as a null QR bitmap, ends the stream with an
                            // error instead of a pair.
                            final Observable<String> posterObservable = Observable.zip(bitmapObservable, buildQrObservable(PosterShareController.this, turnInfo), new BiFunction<Bitmap, Bitmap, String>() {
                                @Override
                                public String apply(Bitmap cover, Bitmap qrBitmap) {
                                    // RxJava 2 rejects a null from a zipper with an error, so a
                                    // null cover or a failed render never reaches onNext.
                                    if (cover == null) {
                                        return null;
                                    }
                                    try {
                                        return renderPosterFile(getActivity(PosterShareController.this), turnInfo, cover, qrBitmap, "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showToastShort(getActivity(PosterShareController.this), "生成图片失败" + e.getMessage());
                                        return null;
                                    }
                                }
                            });
                            // Results come back on the main thread because the dialog and toasts
                            // below touch views.
                            posterObservable.observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new BaseObserver<String>() {
                                        @Override
                                        public void onNext(String coupon) {
                                            setImagePath(PosterShareController.this, coupon);
                                            // Saves the real item only once; if turnInfo is
                                            // already the stub, posterSource still holds the ids
                                            // the board tap needs.
                                            if (turnInfo != posterInfo) {
                                                posterSource = turnInfo;
                                            }
                                            // From now on turnInfo is a stub whose cover is the
                                            // poster file, so a later save or poster uses the
                                            // poster, while the board callback takes ids from
                                            // posterSource.
                                            turnInfo = new TurnDtoInfo();
                                            posterInfo = turnInfo;
                                            turnInfo.setCover(getImagePath(PosterShareController.this));
                                            final File f = new File(getImagePath(PosterShareController.this));
                                            // A missing file ends here, before the dialog; the
                                            // stub swap above has already happened.
                                            if (!f.exists()) {
                                                return;
                                            }
                                            Bitmap bitmap = BitmapFactory.decodeFile(getImagePath(PosterShareController.this));
                                            CommonDialogs commonDialogs = new CommonDialogs();
                                            // Dialog positions: 0 shares to WeChat, 1 to Moments,
                                            // and anything else goes to saveCoverImage, whose
                                            // cover is now the poster path.
                                            commonDialogs.showGroupPosterDialog(bitmap, getActivity(PosterShareController.this), new CommonDialogs.OnOptionSelectListener() {
                                                @Override
                                                public void onOptionSelected(int position) {
                                                    if (position == 0) {
                                                        shareBitmap(0, bitmap);
                                                    } else if (position == 1) {
                                                        shareBitmap(1, bitmap);
                                                    } else {
                                                        dispatchSaveCover(PosterShareController.this);
                                                    }
                                                }
                                            });
                                        }
                                    });
                        } else {
                            AppUtils2.showStoragePermissionDialog(getActivity(PosterShareController.this));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils2.showStoragePermissionDialog(getActivity(PosterShareController.this));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Runs on the io scheduler: each non-empty url is loaded with a blocking call, inserted into
     * the gallery under a name derived from the url, and stored as url to Uri. A failure is
     * printed and that url is left out. On the main thread the Uris are collected again in input
     * order, because the HashMap keeps none.
     */
    @SuppressLint("AutoDispose")
    public final void saveImagesToGallery(List<String> urls, final int shareMode) {
        // just emits right away to observeOn, so the map step below still runs on an io thread
        // even though subscribeOn is not used.
        Observable.just(urls)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, Map<String, Uri>>() {
                    @Override
                    public Map<String, Uri> apply(List<String> list) throws Exception {
                        Map<String, Uri> map = new HashMap<String, Uri>();
                        for (int i = 0; i < list.size(); i++) {
                            String url = list.get(i);
                            if (!TextUtils.isEmpty(url)) {
                                Uri uri = null;
                                Bitmap bitmap = null;
                                try {
                                    bitmap = ImageLoader.loadBitmap(activity, url).blockingFirst();
                                    String fileName = FileNameUtils.getFileName(url);
                                    uri = PosterShare.insertBitmapToGallery(activity, bitmap, fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (bitmap != null && uri != null) {
                                    map.put(url, uri);
                                }
                            }
                        }
                        return map;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after completion or error, so the dialog is hidden even when onNext
                    // returns early on an empty result.
                    @Override
                    public void run() throws Exception {
                        NetLoadingHelper.dismissLoadingDialog();
                    }
                })
                .subscribe(new BaseObserver<Map<String, Uri>>() {
                    @Override
                    public void onNext(Map<String, Uri> map) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        // Walks the original list, not the map, to keep order. For urls [a, a, b]
                        // the map holds {a, b} and the list becomes [Ua, Ua, Ub], so a duplicate
                        // url is shared twice.
                        for (String url : urls) {
                            if (!TextUtils.isEmpty(url)) {
                                Uri uri = map.get(url);
                                if (uri != null) {
                                    uris.add(uri);
                                }
                            }
                        }
                        // Nothing saved means nothing is shared; doFinally still hides the dialog.
                        if (uris.size() == 0) {
                            return;
                        }
                        PosterShare.shareUrisToWeChat(activity, uris, shareMode);
                        NetLoadingHelper.dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Pre-Q version of saveImagesToGallery: same flow and same ordering and duplicate rules, but
     * each bitmap is written to a File and the files go to PosterShare.shareImagesToWeChat.
     */
    @SuppressLint("AutoDispose")
    public final void saveImagesToFile(List<String> urls, final int shareMode) {
        Observable.just(urls)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, Map<String, File>>() {
                    @Override
                    public Map<String, File> apply(List<String> list) throws Exception {
                        Map<String, File> map = new HashMap<String, File>();
                        for (int i = 0; i < list.size(); i++) {
                            String url = list.get(i);
                            if (!TextUtils.isEmpty(url)) {
                                File file = null;
                                Bitmap bitmap = null;
                                try {
                                    bitmap = ImageLoader.loadBitmap(activity, url).blockingFirst();
                                    String fileName = FileNameUtils.getFileName(url);
                                    file = PosterShare.saveBitmapToFile(activity, bitmap, fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (bitmap != null && file != null) {
                                    map.put(url, file);
                                }
                            }
                        }
                        return map;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        NetLoadingHelper.dismissLoadingDialog();
                    }
                })
                .subscribe(new BaseObserver<Map<String, File>>() {
                    @Override
                    public void onNext(Map<String, File> map) {
                        ArrayList<File> files = new ArrayList<>();
                        for (String url : urls) {
                            if (!TextUtils.isEmpty(url)) {
                                File file = map.get(url);
                                if (file != null) {
                                    files.add(file);
                                }
                            }
                        }
                        // With no files there is no share; doFinally still hides the dialog.
                        if (files.size() == 0) {
                            return;
                        }
                        PosterShare.shareImagesToWeChat(activity, files, shareMode);
                        NetLoadingHelper.dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Colours characters from start (inclusive) to end (exclusive) with a fixed colour.
     * EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge uncoloured. For example
     * highlightText("¥99", 1, 3) colours "99", and a range outside the text makes setSpan throw
     * IndexOutOfBoundsException.
     */
    public static SpannableStringBuilder highlightText(String text, int start, int end) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0xFE, 0x39, 0x5E)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Fills only the goods image and the QR code view, and a null bitmap leaves what the layout
     * itself defines. The view is inflated with no parent, so its size comes from viewToBitmap's
     * measure pass.
     */
    public View inflatePosterView(Activity activity, TurnDtoInfo item, Bitmap goods_img, Bitmap bitmap, int layoutId) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_mall_poster, null);
        RoundedImageView qrCodeImage = view.findViewById(R.id.iv_qr_code);
        ImageView goodsImag = view.findViewById(R.id.goods_img);
        TextView mTvOriginal = view.findViewById(R.id.tv_original);
        TextView mTvPriceType = view.findViewById(R.id.tv_price_type);
        TextView mTvStock = view.findViewById(R.id.tv_stock);
        TextView mTvOldPrice = view.findViewById(R.id.tv_old_price);
        TextView mTvShopMoney = view.findViewById(R.id.tv_shop_money);
        TextView mTvPoint = view.findViewById(R.id.tv_point);
        TextView mTitleTv = view.findViewById(com.tb.mob.R.id.title);
        TextView mTvGroupType = view.findViewById(R.id.tv_type);
        LinearLayout mLlHead = view.findViewById(R.id.ll_head);
        RoundedImageView mIvCreatorHead = view.findViewById(R.id.iv_creator_head);
        RoundedImageView mIvJoinHead = view.findViewById(R.id.iv_join_head);
        TextView mTvNeedManNum = view.findViewById(R.id.tv_need_man_num);
        if (goods_img != null) {
            goodsImag.setImageBitmap(goods_img);
        }
        if (bitmap != null) {
            qrCodeImage.setImageBitmap(bitmap);
        }
        return view;
    }

    /**
     * Renders the poster view to a bitmap and retries once with a fresh inflation if the drawing
     * cache is null or rendering throws. It writes the bitmap as a quality-100 JPEG and returns
     * its path.
     */
    public String renderPosterFile(Activity context, TurnDtoInfo item, Bitmap imageBitmap, Bitmap qrCode, String tips) throws Exception {
        View view = inflatePosterView(context, item, imageBitmap, qrCode, R.layout.view_mall_poster);
        Bitmap bitmap = null;
        try {
            bitmap = viewToBitmap(view);
            if (null == bitmap) {
                view = inflatePosterView(context, item, imageBitmap, qrCode, R.layout.view_mall_poster);
                bitmap = viewToBitmap(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = inflatePosterView(context, item, imageBitmap, qrCode, R.layout.view_mall_poster);
            bitmap = viewToBitmap(view);
        }

        // Names follow goodqr_<millis>.jpg under StoragePaths.downloadPath, so repeated posters
        // get separate files unless two are made in the same millisecond.
        String saveImagePath = StoragePaths.downloadPath + "goodqr_" + System.currentTimeMillis() + ".jpg";
        File file = new File(saveImagePath);
        // finally closes the stream even if compress throws, and the exception then reaches the
        // zip function's catch.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        // The bitmap is recycled after writing; only the file path leaves this method.
        bitmap.recycle();
        return saveImagePath;
    }

    /**
     * The QR content is the current shareUrl, so it reflects the link set by the last board tap.
     */
    public final Observable<Bitmap> loadQrObservable(TurnDtoInfo goodsEntity) {
        return createQrObservable(shareActivity, shareUrl);
    }

    /**
     * An empty cover returns with no dialog and no toast. Otherwise the dialog shows, the file
     * downloads under a name from the url, and a toast appears only for a non-null file; onFinish
     * and onResult both hide the dialog.
     */
    public final void saveCoverImage() {
        String downloadUrl = turnInfo.getCover();
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        String fileName = FileNameUtils.getFileName(downloadUrl);
        NetLoadingHelper.showLoadingWithMessage(activity, "");
        PosterShare.loadImageFileAsync(activity, downloadUrl, fileName, new ApiCallbacks.DownloadListener<File, Integer>() {
            @Override
            public void onFinish() {
                NetLoadingHelper.dismissLoadingDialog();
            }

            @Override
            public void onResult(File file, Integer errorCode) {
                NetLoadingHelper.dismissLoadingDialog();
                if (file == null) {
                    return;
                }
                ToastUtils.showToastShort(getActivity(PosterShareController.this), R.string.img_save_to);
            }
        });
    }

    /**
     * Static accessors give the anonymous inner classes access to controller fields; each setter
     * returns the value it stored.
     */
    public static String getShareUrl(PosterShareController controller) {
        return controller.shareUrl;
    }

    public static String setShareUrl(PosterShareController controller, String url) {
        controller.shareUrl = url;
        return url;
    }

    public static Activity getActivity(PosterShareController controller) {
        return controller.shareActivity;
    }

    /**
     * Returns a raw Observable, which the zip in sharePoster treats as a source of Bitmap.
     */
    public static Observable buildQrObservable(PosterShareController controller, TurnDtoInfo info) {
        return controller.loadQrObservable(info);
    }

    public static String getImagePath(PosterShareController controller) {
        return controller.imagePath;
    }

    public static String setImagePath(PosterShareController controller, String path) {
        controller.imagePath = path;
        return path;
    }

    public static void dispatchSaveCover(PosterShareController controller) {
        controller.saveCoverImage();
    }

    public static Bitmap generateQrBitmap(Activity activity, String content) {
        return createQrBitmap(activity, content);
    }

    /**
     * Empty content falls back to the user's avatar URL. If both are empty it shows a failure
     * toast and returns the avatar bitmap itself, or null, instead of a QR code, and a null return
     * becomes an error in createQrObservable. Otherwise the avatar bitmap, possibly null, goes to
     * createQrCode along with the content.
     */
    public static Bitmap createQrBitmap(Activity activity, String content) {
        Bitmap userIcon = UserSessionManager.getAvatarBitmap();
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(UserSessionManager.headImageUrl)) {
            KeyboardUtils.showToast(activity, "生成失败");
            if (userIcon != null) {
                return userIcon;
            } else {
                return null;
            }
        }

        if (TextUtils.isEmpty(content)) {
            content = UserSessionManager.headImageUrl;
        }

        return QrCodeUtils.createQrCode(content, 500, userIcon);
    }

    /**
     * Runs on the subscribing thread. It emits one bitmap and never completes. A null result
     * becomes onError, and a thrown exception is printed and passed on as an error.
     */
    public static Observable<Bitmap> createQrObservable(Activity activity, String content) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap bitmap = generateQrBitmap(activity, content);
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

    /**
     * Measures with UNSPECIFIED in both directions so the view takes its content size, lays it out
     * at the origin and reads the drawing cache. getDrawingCache can return null, for example for
     * a zero-size view, and renderPosterFile checks for that.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Starts one async download per url, named img_<millis>_<index>. An empty url stops the loop
     * with a failure toast, but downloads already started still finish.
     */
    public static void saveImages(final Context appContext, final List<String> imageUrls) {

        for (int i = 0; i < imageUrls.size(); i++) {
            String url = imageUrls.get(i);
            if (TextUtils.isEmpty(url)) {
                KeyboardUtils.showToast(
                        appContext, appContext.getString(R.string.save_img_fail));
                return;
            }
            String fileName = "img_" + System.currentTimeMillis() + "_" + i;
            final int index = i;
            // The loading dialog is shown once per url and dismissed from each url's callbacks.
            NetLoadingHelper.showLoadingWithMessage(appContext, "");
            PosterShare.loadImageFileAsync(appContext, url, fileName,
                    new ApiCallbacks.DownloadListener<File, Integer>() {
                        @Override
                        public void onFinish() {
                            NetLoadingHelper.dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(File file, Integer integer) {
                            NetLoadingHelper.dismissLoadingDialog();
                            if (file == null) {
                                KeyboardUtils.showErrorToast(
                                        appContext, appContext.getString(R.string.save_img_fail));
                                return;
                            }
                            // The success toast is tied to the last index, not to completion
                            // order. With 3 urls it appears when index 2 gets a file, even if
                            // index 0 failed earlier.
                            if (index == imageUrls.size() - 1) {
                                KeyboardUtils.showToastResId(appContext, R.string.save_img_succeed);
                            }
                        }
                    });
        }
    }

}
