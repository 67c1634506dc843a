/*
 * Builds, renders and shares a goods or group-buy poster, and batch-saves image lists for sharing
 * to WeChat. bindInfo stores the goods info and opens the share board. Each board click first
 * rebuilds shareUrl, then shares a web link to a WeChat chat or moments, copies the link, or runs
 * the poster route. The poster route asks for storage permission, zips the cover bitmap with a QR
 * bitmap of shareUrl, renders the poster layout to a JPEG and offers a dialog to share or save it.
 * mInfo, shareUrl, posterPath and finishOnShare are shared across these steps, so
 * createCoverBitmap relies on a board click having set shareUrl first.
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
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.pojo.old.mall.MallGoodsInfo;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.DateUtils;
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
import app.poster2.FileNameUtils;
import app.poster2.PosterShare;
import app.ui.util.NetLoadingHelper;
import config.StoragePaths;
import android.annotation.SuppressLint;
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

/**
 * Share board for one MallGoodsInfo; the activity and shareAction fields used below are inherited
 * from ShareBoardBase.
 */
public class PosterShare2 extends ShareBoardBase<MallGoodsInfo> implements ShareBoardBase.ShareMediaListener, ShareBoardBase.CustomShareListener {
    /**
     * Built in showShareBoard from the cover URL and sent by onMediaSelected; it stays null until
     * showShareBoard has run.
     */
    public UMImage shareImage;
    /**
     * Set by bindInfo, then replaced after a poster is made by a fresh object whose only set value
     * is the poster path as cover.
     */
    public MallGoodsInfo mInfo;
    /**
     * The same activity that is handed to the base constructor, kept here so the static
     * getActivity helper can return it.
     */
    public Activity activity3;
    /**
     * Rebuilt on every share board click; the poster QR code encodes this value.
     */
    public String shareUrl;
    /**
     * Path of the most recently written poster JPEG, set through setPosterPath once the file has
     * been built.
     */
    public String posterPath;

    /**
     * Zero keeps the subsidy points on the poster; any other value switches to the point or
     * point-award fields.
     */
    public int pointMode;
    /**
     * Registers this object as both the media listener and the custom listener of the base board.
     */
    public PosterShare2(Activity activity) {
        super(activity);
        setMediaListener(this);
        setCustomListener(this);
        this.activity3 = activity;
    }

    /**
     * Downloads the current mInfo cover through PosterShare.loadImageFileAsync, naming the file
     * after the URL's file name. After a poster has been built, the cover is the poster path.
     */
    public final void saveCoverImage() {
        String url = mInfo.getCover();
        // An empty cover returns before the loading dialog is shown, so there is nothing to
        // dismiss.
        if (TextUtils.isEmpty(url)) return;
        String fileName = FileNameUtils.getFileNameFromUrl(url);
        NetLoadingHelper.showLoadingWithMessage(activity, "");
        PosterShare.loadImageFileAsync(activity, url, fileName, new ApiCallbacks.DownloadListener<File, Integer>() {
            @Override
            public void onStart() {
                // The dialog is dismissed as soon as the download starts, and again on the result,
                // so it only covers the start-up of the download.
                NetLoadingHelper.dismissLoadingDialog();
            }

            @Override
            public void onResult(File result, Integer errorMsg) {
                NetLoadingHelper.dismissLoadingDialog();
                // A null file means the download failed; it returns without a toast.
                if (result == null) {
                    return;
                }
                ToastUtils.showToastShort(activity, R.string.img_save_to);
            }
        });
    }

    /**
     * Starts one asynchronous download per URL, each showing and dismissing the loading dialog
     * itself. An empty entry stops the loop with a failure toast, but downloads already started
     * for earlier entries keep running.
     */
    public static void saveImages(Context context, List<String> url) {
        for (int i=0 ; i<url.size(); i++) {
            String imageUrl = url.get(i);
            if (TextUtils.isEmpty(imageUrl)) {
                KeyboardUtils.showToast(context, context.getString(R.string.save_img_fail));
                return;
            }

            // The index suffix keeps names distinct when two iterations fall in the same
            // millisecond, for example img_<t>_0 and img_<t>_1.
            String fileName = "img_"+System.currentTimeMillis()+"_"+i;
            // A final copy of the index for the anonymous callback, which cannot capture the
            // changing loop variable.
            final int index = i;
            NetLoadingHelper.showLoadingWithMessage(context, "");
            PosterShare.loadImageFileAsync(context, url.get(i), fileName, new ApiCallbacks.DownloadListener<File, Integer>() {
                @Override
                public void onStart() {
                    NetLoadingHelper.dismissLoadingDialog();
                }

                @Override
                public void onResult(File result, Integer errorMsg) {
                    NetLoadingHelper.dismissLoadingDialog();
                    if (result == null) {
                        KeyboardUtils.showErrorToast(context, context.getString(R.string.save_img_fail));
                        return;
                    }
                    // The success toast comes only from the callback of the last list entry.
                    // Failures of other entries show their own error toast, so with three URLs
                    // only a success at index 2 shows it.
                    if (index==(url.size()-1)) {
                        KeyboardUtils.showToastRes(context, R.string.save_img_succeed);
                    }
                }
            });
        }
    }

    @Override
    public void bindInfo(MallGoodsInfo info) {
        this.mInfo = info;
        // A null info is stored as is and no board is shown.
        if (mInfo!=null) {
            showShareBoard();
        }
    }

    public void setPointMode(int pointMode){
        this.pointMode = pointMode;
    }


    /**
     * Needs mInfo to be non-null: it builds the board look, adds the poster entry and installs the
     * click handler before opening.
     */
    public void showShareBoard() {
        // The image and its thumb both come from the cover, with SCALE compression; this is what
        // onMediaSelected shares.
        shareImage = new UMImage(activity, mInfo.getCover());
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        //shareboard背景色
        config.setShareboardBackgroundColor(ContextCompat.getColor(activity, com.tb.mob.R.color.white));
        //shareboard的平台字体颜色
        config.setMenuItemTextColor(ContextCompat.getColor(activity, R.color.color_303133));
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        UMImage thumb = new UMImage(activity, mInfo.getCover());
        shareImage.setThumb(thumb);
        shareImage.compressStyle = UMImage.CompressStyle.SCALE;
        // Adds the custom poster entry; its display text is the label the click handler below
        // matches on.
        shareAction.addButton("生成海报","生成海报","icon_group_poster","icon_group_poster");
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A goods share (flag 1) builds a link from sku and goods id; anything else builds
                // a group link that also carries the group id.
                if(mInfo.getIsGoodsShare() == 1){
                    shareUrl = ShareLinkUtils.buildGoodsShareLink(getActivity(PosterShare2.this), ""+mInfo.getSkuId(), mInfo.getGoodsId());

                }else {
                    shareUrl = ShareLinkUtils.buildGroupShareLink(getActivity(PosterShare2.this), ""+mInfo.getSkuId() ,mInfo.getGoodsId() ,""+mInfo.getGroupId());
                }

                // Type 0 and 1 pick the chat or moments target in shareWebLink; the empty content
                // there falls back to the default description.
                if (share_media==SHARE_MEDIA.WEIXIN) {
                    shareWebLink(0, shareUrl, mInfo.getCustomName(),"", mInfo.getCover());
                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareWebLink(1, shareUrl, mInfo.getCustomName(),"", mInfo.getCover());
                } else if (snsPlatform.mShowWord.equals("复制链接")){
                    AppUtils2.copyToClipboard(getActivity(PosterShare2.this), shareUrl);
                    ToastUtils.showToastShort(activity, "复制成功");
                } else if (snsPlatform.mShowWord.equals("生成海报")){
                    // The poster route; shareUrl is already set above, which the QR code needs.
                    requestStorageAndShare();
                }
            }
        }).open(config);
    }

    /**
     * 保存所有
     */
    public void saveImagesByVersion(List<String> mediaIds, int videoCover, boolean isLoad) {
        // isLoad true means the caller already shows a loading dialog. Both save paths dismiss it
        // in doFinally either way.
        if (!isLoad) {
            NetLoadingHelper.showLoadingWithMessage(activity, "");
        }
        // Below Android 10 the images are written as files; from Android 10 on they are inserted
        // through MediaStore and shared as content Uris.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImagesToFiles(mediaIds, videoCover);
        } else {
            saveImagesToMediaStore(mediaIds, videoCover);
        }
    }



    /**
     * Shared callback for every share in this class. Start, error and cancel finish the activity
     * when finishOnShare is set, while success only logs.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Finishing already at start closes the activity as soon as the share begins, before
            // any result is known.
            if (finishOnShare) {
                getActivity(PosterShare2.this).finish();
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦"+platform);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (finishOnShare) {
                getActivity(PosterShare2.this).finish();
            }
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (finishOnShare) {
                getActivity(PosterShare2.this).finish();
            }
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");

        }
    };

    /**
     * Colors the characters from start up to end (exclusive) in rgb(254,57,94), the same color as
     * the poster quota HTML. For example, the tag 【3人拼】 has length 5, so the range 0..5 colors
     * only the tag. Exclusive edges keep inserted text uncolored, and a range outside the string
     * makes setSpan throw.
     */
    public static SpannableStringBuilder highlightText(String inputString, int start, int end) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(inputString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(254, 57, 94));
        spannableBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableBuilder;
    }

    /**
     * 单图片分享
     * @param type 0微信，1微信朋友圈，其他保存封面图
     */
    public void shareBitmap(int type, Bitmap bitmap) {
        // Shares the given bitmap as an image to a WeChat chat (0) or moments (1). Any other type
        // saves the current cover instead.
        UMImage image = new UMImage(activity3, bitmap);

        // A new ShareAction for this share only, so the board's shareAction and its custom entries
        // are not involved.
        ShareAction shareAction = new ShareAction(activity);
        UMImage thumb = new UMImage(activity, bitmap);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        if (type==0) {
            shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if (type==1) {
            shareAction.withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else {
            // After poster creation mInfo's cover is the poster path, so this saves the poster
            // rather than the goods cover.
            saveCoverImage();
        }
    }

    /**
     * 链接分享
     * @param type 0微信，1微信朋友圈，其他复制链接
     */
    public void shareWebLink(int type, String webUrl, String title, String content, String imgUrl) {
        // Wraps the URL as a web card: the title is used as given, and the description and thumb
        // are optional.
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        // Empty content falls back to the fixed promotional description, which is what the share
        // board always passes.
        if (!TextUtils.isEmpty(content)) {
            web.setDescription(content);
        } else {
            web.setDescription("我在明天日记发现了一个好东西，赶紧来和我一起买买买");
        }
        // With no image URL the card is sent without a thumb.
        if (!TextUtils.isEmpty(imgUrl)) {
            UMImage image = new UMImage(activity, imgUrl);
            web.setThumb(image);
        }

        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        ShareAction shareAction = new ShareAction(activity);
        if (type==0) {
            shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if (type==1) {
            shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else {
            // Any type other than 0 or 1 copies the link and shows a toast instead of sharing.
            AppUtils2.copyToClipboard(activity3, webUrl);
            ToastUtils.showToastShort(activity, "保存成功");
        }
    }

    /**
     * Inflates view_mall_poster and fills price, stock, title, points and the group-buy row from
     * the info, then sets the two bitmaps. With null info, only the bitmaps are set and the layout
     * defaults stay.
     */
    public View createPosterView(Activity activity, MallGoodsInfo mallGoodsInfo, Bitmap headerBitmap, Bitmap qrCodeBitmap, int resId) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_mall_poster, null);
        RoundedImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
        ImageView goodsImg = view.findViewById(R.id.goods_img);
        TextView tvOriginal = view.findViewById(R.id.tv_original);
        TextView tvPriceType = view.findViewById(R.id.tv_price_type);
        TextView tvStock = view.findViewById(R.id.tv_stock);
        TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
        TextView tvShopMoney = view.findViewById(R.id.tv_shop_money);
        TextView tvPoint = view.findViewById(R.id.tv_point);
        TextView tvTitle = view.findViewById(com.tb.mob.R.id.title);
        TextView tvType = view.findViewById(R.id.tv_type);
        LinearLayout llHead = view.findViewById(R.id.ll_head);
        RoundedImageView ivCreatorHead = view.findViewById(R.id.iv_creator_head);
        RoundedImageView ivJoinHead = view.findViewById(R.id.iv_join_head);
        TextView tvNeedManNum = view.findViewById(R.id.tv_need_man_num);
        if(mallGoodsInfo !=null ) {
            // Goods with ifMall 0 show group-buy stock with the mallSale field; others show total
            // stock with getSale.
            if (mallGoodsInfo.getIfMall() == 0) {
                tvStock.setText("库存" + mallGoodsInfo.getPintuanStock() + " 已售" + mallGoodsInfo.mallSale);
            } else {
                tvStock.setText("库存" + mallGoodsInfo.getTotalStock() + " 已售" + mallGoodsInfo.getSale());
            }

            // 1 means single purchase, 2 means group buy, and 0 leaves price, title and points
            // untouched. Types 1 and 3 map to 2 and type 2 maps to 1. Type 4 decides by ext: "1"
            // or "3" gives 2, "2" gives 1, anything else gives 0. Type 4 also rewrites the stock
            // text without the sales count.
            int buySeparately=0;
            if (mallGoodsInfo.getType() == 1 || mallGoodsInfo.getType() == 3) {
                buySeparately = 2;
            } else if (mallGoodsInfo.getType() == 2) {
                buySeparately = 1;
            }else if(mallGoodsInfo.getType()==4){
                tvStock.setText("库存" + mallGoodsInfo.getPintuanStock());
                if("1".equals(mallGoodsInfo.getExt())){
                    buySeparately = 2;
                }else if("2".equals(mallGoodsInfo.getExt())){
                    buySeparately = 1;
                }else if("3".equals(mallGoodsInfo.getExt())){
                    buySeparately = 2;
                }
            }

            if (buySeparately==1) {
                //单独购买
                if (!TextUtils.isEmpty(mallGoodsInfo.getBuySeparatelyPrice())) {
                    // Without a separate price, the layout's own text for the original price is
                    // kept.
                    tvOriginal.setText( mallGoodsInfo.getBuySeparatelyPrice());
                }

                tvTitle.setText(mallGoodsInfo.getCustomName());
                tvShopMoney.setText("¥" + mallGoodsInfo.getBuySeparatelySubsidy());
                // The points text is hidden only when the string is exactly "0"; a value like
                // "0.0" stays visible.
                String point = "" + mallGoodsInfo.getBuySeparatelySubsidyPoint();
                if(this.pointMode!=0){
                    point =   ""+mallGoodsInfo.point;
                }
                tvPoint.setText("预估积分 " + point);
                if(point.equals("0")){
                    tvPoint.setVisibility(View.GONE);
                }else {
                    tvPoint.setVisibility(View.VISIBLE);
                }
                tvPriceType.setText("到手价 ¥");
            } else if (buySeparately==2) {
                //拼团
                if (!TextUtils.isEmpty(mallGoodsInfo.getPintuanPrice())) {
                    tvOriginal.setText( mallGoodsInfo.getPintuanPrice());
                }
                // The tag is placed before the name and highlighted by its own length. For
                // example, "【5人拼】" colors the first 5 characters.
                String tag = "【" + mallGoodsInfo.getPintuanNumberPeople() + "人拼】";
                tvTitle.setText(highlightText(tag + mallGoodsInfo.getCustomName(), 0, tag.length()));
                tvShopMoney.setText("¥" + mallGoodsInfo.getPintuanImproperSubsidy());
                // A nonzero pointMode replaces the subsidy points with getPointAward.
                String point = "" + mallGoodsInfo.getPintuanImproperSubsidyPoint();
                if(this.pointMode!=0){
                    point =   mallGoodsInfo.getPointAward();
                }
                tvPoint.setText("预估积分 " + point);
                if(point.equals("0")){
                    tvPoint.setVisibility(View.GONE);
                }else {
                    tvPoint.setVisibility(View.VISIBLE);
                }
                tvPriceType.setText("拼单价 ¥");
            }

            //市场价
            if (mallGoodsInfo.getIfMall() == 0) {
                if (!TextUtils.isEmpty(mallGoodsInfo.getThirdMarketPrice()) && !mallGoodsInfo.getThirdMarketPrice().equals("0")) {
                    tvOldPrice.setText("¥" + mallGoodsInfo.getThirdMarketPrice());
                    tvOldPrice.setVisibility(View.VISIBLE);
                } else {
                    tvOldPrice.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(mallGoodsInfo.getMarketPrice()) && !mallGoodsInfo.getMarketPrice().equals("0")) {
                    tvOldPrice.setText("¥" + mallGoodsInfo.getMarketPrice());
                    tvOldPrice.setVisibility(View.VISIBLE);
                } else {
                    tvOldPrice.setVisibility(View.GONE);
                }
            }
            // INVISIBLE rather than GONE keeps the space of the avatar row and the quota line, so
            // the poster height does not change.
            if(mallGoodsInfo.getIsGoodsShare() == 1){
                llHead.setVisibility(View.INVISIBLE);
                tvNeedManNum.setVisibility(View.INVISIBLE);
                tvType.setText("下单返：");
            }else {
                tvType.setText("拼中返积分 拼不中返购物金：");
                llHead.setVisibility(View.VISIBLE);
                tvNeedManNum.setVisibility(View.VISIBLE);
                ImageLoader.loadAvatar(activity, ivCreatorHead, mallGoodsInfo.getShareCreator());
                // The share time is parsed with the pattern yyyy-MM-dd HH:mm:ss into a millis
                // string, then into a long. The gap to now drives the countdown; for example, a
                // share time two hours ahead gives 7,200,000 ms.
                long targetTimestamp = Long.valueOf( DateUtils.parseDateToMillisString(mallGoodsInfo.getShareTime(),"yyyy-MM-dd HH:mm:ss"));
                long currentTimestamp = System.currentTimeMillis(); // 当前时间戳
                long differenceInMillis = targetTimestamp - currentTimestamp;

                // 使用DateUtils中的formatDurationDhms方法
                if(differenceInMillis>0){
                    String formattedDuration = DateUtils.formatDurationDhms(differenceInMillis);
                    tvNeedManNum.setText(Html.fromHtml("仅剩<font color=\"#FE395E\"  weight=\"bold\">" + mallGoodsInfo.getLackGroupNumber() + "</font>个名额，" + formattedDuration + "后结束"));
                }else {
                    tvNeedManNum.setText(Html.fromHtml("仅剩<font color=\"#FE395E\"  weight=\"bold\">" + mallGoodsInfo.getLackGroupNumber() + "</font>个名额"));
                }
                // A full group hides the row again after its text was set, which overrides the
                // VISIBLE state set above.
                if(mallGoodsInfo.getLackGroupNumber()==0){
                    llHead.setVisibility(View.INVISIBLE);
                    tvNeedManNum.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Null bitmaps leave the layout's placeholder images in place.
        if (headerBitmap!=null) {
            goodsImg.setImageBitmap(headerBitmap);
        }
        if (qrCodeBitmap!=null) {
            ivQrCode.setImageBitmap(qrCodeBitmap);
        }
        return view;
    }

    /**
     * Read by shareListener to decide whether the activity is finished after a share starts, fails
     * or is cancelled.
     */
    public boolean finishOnShare = false;
    @SuppressLint("AutoDispose")
    public void checkWeChatAndSetFlag(boolean autojump, boolean sendData, Context context, String text, long id, int type, String extra) {
        if(!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils.showToastShort(activity, "请先下载微信再进行分享");
            return;
        }
        finishOnShare = autojump;
    }

    /**
     * Returns the QR observable for the current shareUrl, so it gives the right code only after a
     * board click has set that field.
     */
    public final Observable<Bitmap> createCoverBitmap(MallGoodsInfo mallGoodsInfo) {
        return createQrObservable(activity3, shareUrl);
    }

    /**
     * Requests storage permission, then builds the poster from the cover and the QR code and shows
     * the poster dialog.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void requestStorageAndShare() {
        // Emits true once the permission is granted and false when it is denied; errors and
        // denials both open the permission settings.
        RxPermissions rxPermissions2 = new RxPermissions(activity3);
        rxPermissions2.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                AppUtils2.showPermissionSettings(getActivity(PosterShare2.this));
            }

            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    String url = mInfo.getCover();
                    Observable<Bitmap> bitmapObservable = ImageLoader.loadBitmapObservable(getActivity(PosterShare2.this), url);
                    // zip waits for one cover bitmap and one QR bitmap and pairs them. The QR
                    // source never completes, but zip still emits once both have produced an item.
                    Observable.zip(bitmapObservable, createCoverBitmap(mInfo), new BiFunction<Bitmap, Bitmap, String>() {
                        @Override
                        public String apply(Bitmap headerBitmap, Bitmap qrBitmap) {
                            // A null result is rejected by RxJava 2 as a NullPointerException and
                            // reaches the observer as an error, so no dialog appears.
                            if (headerBitmap == null) {
                                return null;
                            } else {
                                try {
                                    return buildPosterFile(getActivity(PosterShare2.this), mInfo, headerBitmap, qrBitmap, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(activity,"生成图片失败"+e.getMessage());
                                    return null;
                                }
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<String>(){
                        @Override
                        public void onNext(String filePath) {
                            // Runs on the main thread. It records the path and swaps mInfo for an
                            // object whose cover is the poster, so the save option below acts on
                            // the poster.
                            setPosterPath(PosterShare2.this, filePath);
                            mInfo = new MallGoodsInfo();
                            mInfo.setCover(getPosterPath(PosterShare2.this));
                            File file = new File(getPosterPath(PosterShare2.this));
                            // The dialog appears only when the poster file exists; its bitmap is
                            // decoded once and used both for display and for sharing.
                            if (file.exists()) {
                                //图片保存成功
                                Bitmap posterBitmap = BitmapFactory.decodeFile(getPosterPath(PosterShare2.this));
                                CommonDialog commonDialog = new CommonDialog();
                                commonDialog.showGroupPosterDialog(posterBitmap,getActivity(PosterShare2.this), new CommonDialog.MessageDialogListener() {
                                    @Override
                                    public void onOptionSelected(int action) {
                                        // 0 shares the poster to a chat, 1 to moments, and any
                                        // other action saves it through saveCoverImage.
                                        if (action == 0) { //分享好友
                                            shareBitmap(0, posterBitmap);
                                        } else if (action == 1) {//朋友圈
                                            shareBitmap(1, posterBitmap);
                                        } else {
                                            //保存
                                            saveCoverImage();
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else {
                    AppUtils2.showPermissionSettings(getActivity(PosterShare2.this));
                }
            }
        });
    }

    /**
     * Renders the poster view to a bitmap and writes it as a JPEG, returning its path. A null
     * render or an exception leads to one retry with a freshly inflated view. If the retry is also
     * null, compress throws, and the caller's catch shows the failure toast.
     */
    public String buildPosterFile(Activity activity, MallGoodsInfo mallGoodsInfo, Bitmap headerBitmap, Bitmap qrCodeBitmap, String qrCode) throws Exception {
        View posterView = createPosterView(activity, mallGoodsInfo, headerBitmap, qrCodeBitmap, R.layout.view_mall_poster);
        Bitmap posterBitmap;
        try {
            posterBitmap = viewToBitmap(posterView);
            if (posterBitmap==null) {
                posterBitmap = viewToBitmap(createPosterView(activity,mallGoodsInfo, headerBitmap, qrCodeBitmap, R.layout.view_mall_poster));
            }
        } catch (Exception e) {
            e.printStackTrace();
            posterBitmap = viewToBitmap(createPosterView(activity,mallGoodsInfo, headerBitmap, qrCodeBitmap, R.layout.view_mall_poster));
        }
        // The download path is joined directly to the name, so it has to end with a separator. The
        // name is goodqr_<millis>.jpg, written at quality 100.
        String fileName = StoragePaths.downloadPath+"goodqr_" + System.currentTimeMillis() + ".jpg";
        File photoFile = new File(fileName);
        FileOutputStream outputStream = new FileOutputStream(photoFile);
        try {
            posterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } finally {
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            outputStream.close();
        }
        // The rendered bitmap is freed after writing; callers get the path and decode the file
        // again when they need pixels.
        posterBitmap.recycle();
        return fileName;
    }

    /**
     * Static accessors for the instance fields; each setter returns the value it stored.
     */
    public static String setPosterPath(PosterShare2 share, String posterPath) {
        share.posterPath = posterPath;
        return posterPath;
    }

    public static String getPosterPath(PosterShare2 share) {
        return share.posterPath;
    }

    public static String setShareUrl(PosterShare2 share, String shareUrl) {
        share.shareUrl = shareUrl;
        return shareUrl;
    }

    public static String getShareUrl(PosterShare2 share) {
        return share.shareUrl;
    }

    public static Activity getActivity(PosterShare2 share) {
        return share.activity3;
    }

    /**
     * Sends the cover image built in showShareBoard to the chosen platform through the base
     * shareAction.
     */
    @Override
    public void onMediaSelected(SHARE_MEDIA media) {
        shareAction.withMedia(shareImage).setPlatform(media).setCallback(shareListener).share();
    }

    /**
     * No action; the custom poster entry is handled in the click handler set in showShareBoard.
     */
    @Override
    public void onCustomShare() {

    }

    /**
     * Loads each URL on the IO thread, inserts it into the gallery through MediaStore, then shares
     * the collected Uris to WeChat on the main thread.
     */
    @SuppressLint({"AutoDispose"})
    public final void saveImagesToMediaStore(final List<String> listUrl, final int videoCover) {
        // observeOn moves the mapping onto the IO thread, where blockingFirst can wait for each
        // bitmap without blocking the UI.
        Observable.just(listUrl).observeOn(Schedulers.io()).map(new Function<List<String>, Map<String, Uri>>() {
            @Override
            public Map<String, Uri> apply(List<String> pictureUrls) throws Exception {
                Map<String, Uri> mapUrl = new HashMap<String, Uri>();
                for (int i=0 ; i<pictureUrls.size(); i++) {
                    String imageUrl = pictureUrls.get(i);
                    // Empty URLs are skipped, and each failure is caught per item, so one bad
                    // image does not stop the rest.
                    if (TextUtils.isEmpty(imageUrl)) continue;
                    Uri uri = null;
                    Bitmap bitmap = null;
                    try {
                        bitmap = ImageLoader.loadBitmap(activity, imageUrl).blockingFirst();
                        String fileName = FileNameUtils.getFileNameFromUrl(imageUrl);
                        uri = PosterShare.insertBitmapToGallery(activity, bitmap, fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap!=null && uri!=null) {
                        // Keyed by URL, so a repeated URL gives one map entry, but the loop in
                        // onNext adds its Uri once for every occurrence.
                        mapUrl.put(imageUrl, uri);
                    }
                }
                return mapUrl;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                NetLoadingHelper.dismissLoadingDialog();
            }
        }).subscribe(new BaseObserver<Map<String, Uri>>() {
            @Override
            public void onNext(Map<String, Uri> mapUrl) {
                ArrayList<Uri> uris = new ArrayList<Uri>();
                // The Uris are rebuilt in the order of the original list, because the HashMap
                // keeps no order.
                for (String url : listUrl) {
                    if (TextUtils.isEmpty(url)) continue;

                    if (mapUrl.get(url)!=null) {
                        uris.add(mapUrl.get(url));
                    }
                }
                // When every image failed, nothing is shared and only doFinally closes the dialog.
                if (uris.size() != 0) {
                    PosterShare.shareUrisToWeChat(activity, uris, videoCover);
                    NetLoadingHelper.dismissLoadingDialog();
                }
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The pre-Android-10 twin of saveImagesToMediaStore: it writes bitmaps as files through
     * PosterShare.saveBitmapToFile and shares the files in list order.
     */
    @SuppressLint({"AutoDispose"})
    public final void saveImagesToFiles(final List<String> listUrl, final int videoCover) {
        Observable.just(listUrl).observeOn(Schedulers.io()).map(new Function<List<String>, Map<String, File>>() {
            @Override
            public Map<String, File> apply(List<String> pictureUrls) throws Exception {
                Map<String, File> mapUrl = new HashMap<String, File>();
                for (int i=0 ; i<pictureUrls.size(); i++) {
                    String imageUrl = pictureUrls.get(i);
                    // Empty entries are skipped, and an image counts only when both its bitmap and
                    // its file were produced.
                    if (TextUtils.isEmpty(imageUrl)) continue;
                    File imageFile = null;
                    Bitmap bitmap = null;
                    try {
                        bitmap = ImageLoader.loadBitmap(activity, imageUrl).blockingFirst();
                        String fileName = FileNameUtils.getFileNameFromUrl(imageUrl);
                        imageFile = PosterShare.saveBitmapToFile(activity, bitmap, fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap!=null && imageFile!=null) {
                        mapUrl.put(imageUrl, imageFile);
                    }
                }
                return mapUrl;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                NetLoadingHelper.dismissLoadingDialog();
            }
        }).subscribe(new BaseObserver<Map<String, File>>() {
            @Override
            public void onNext(Map<String, File> mapUrl) {
                ArrayList<File> files = new ArrayList<File>();
                // The list order is restored from the URL-keyed map, and empty URLs are skipped
                // again to match the loading loop.
                for (String url : listUrl) {
                    if (TextUtils.isEmpty(url)) continue;

                    if (mapUrl.get(url)!=null) {
                        files.add(mapUrl.get(url));
                    }
                }
                // An empty result shares nothing; the dialog is still closed in doFinally.
                if (files.size() != 0) {
                    PosterShare.shareImagesToWeChat(activity, files, videoCover);
                    NetLoadingHelper.dismissLoadingDialog();
                }
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    // 测量并布局视图后取其绘制缓存
    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED with size 0 lets the view take its own desired size, so the poster size
        // comes from the layout's own dimensions.
        int specMode = View.MeasureSpec.UNSPECIFIED;
        int spec = View.MeasureSpec.makeMeasureSpec(0, specMode);
        // 进行测量
        view.measure(spec, spec);
        // 进行布局
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The drawing cache can be null, which buildPosterFile answers with one fresh retry.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Emits one bitmap and never completes. A null QR bitmap becomes an error. A thrown exception
     * is printed and passed on as an error. The QR is built on whatever thread subscribes.
     */
    public static Observable<Bitmap> createQrObservable(Activity activity, String qrCode) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap qrCodeBitmap = buildQrCodeBitmap(activity, qrCode);
                    if (qrCodeBitmap !=null) {
                        emitter.onNext(qrCodeBitmap);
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
     * Builds a 500-pixel QR code with the session avatar as its center icon. An empty code falls
     * back to the session head-image URL as content. When both are empty, it shows a toast and
     * returns the avatar bitmap itself, or null without one.
     */
    public static Bitmap buildQrCode(Activity activity, String qrCode) {
        //二维码图标
        Bitmap headerBitmap = UserSessionManager.getAvatarBitmap();
        if (TextUtils.isEmpty(qrCode) && TextUtils.isEmpty(UserSessionManager.headImageUrl)) {
            KeyboardUtils.showToast(activity, "生成失败");
            if(headerBitmap != null){
                return headerBitmap;
            }
            return null;
        }
        // The content falls back to headImageUrl only here; the check above guarantees at least
        // one of the two is non-empty.
        if (TextUtils.isEmpty(qrCode)) {
            qrCode = UserSessionManager.headImageUrl;
        }
        //生产二维码图片
        return QrCodeUtils.createQrCode(qrCode, 500, headerBitmap);
    }

    /**
     * Delegates directly to buildQrCode; createQrObservable calls this name.
     */
    public static Bitmap buildQrCodeBitmap(Activity activity, String qrCode) {
        return buildQrCode(activity, qrCode);
    }
}
