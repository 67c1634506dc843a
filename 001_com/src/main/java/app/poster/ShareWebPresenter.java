/*
 * Opens a share board for an activity link and sends it to a chosen platform as a web card, with
 * an extra button that copies the link. bindInfo stores the ShareActvityBean and immediately calls
 * shareToWeChat. That method checks WeChat is installed, builds the UMWeb card in webMedia from
 * the bean's url, title and copy plus the app logo, and opens the board. onMediaSelected,
 * registered as the media listener, shares webMedia, so it depends on shareToWeChat having built
 * it. onCustomShare, registered as the custom listener, copies the url and toasts.
 */
package app.poster;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.old.ShareActvityBean;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.ShareLinkUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareWebPresenter extends ShareBoardBase<ShareActvityBean>
        implements ShareBoardBase.ShareMediaListener, ShareBoardBase.CustomShareListener {

    public UMWeb webMedia;
    public ShareActvityBean shareBean;

    public ShareWebPresenter(Activity context) {
        super(context);
        setMediaListener(this);
        setCustomListener(this);
    }

    @Override
    public void onMediaSelected(SHARE_MEDIA share_media) {
        shareAction.withMedia(webMedia)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onCustomShare() {
        String url = shareBean.getShareUrl();
        // The copied link gets the isShare marker without going through
        // ShareLinkUtils.buildShareUrl; for example, a url ending in ?id=5 is copied as
        // ?id=5&isShare=1, while an empty url is copied as is.
        if (!TextUtils.isEmpty(url)) {
            url += "&isShare=1";
        }
        AppUtils2.copyToClipboard(activity, url);
        KeyboardUtils.showToast(activity, R.string.coayTextSucceed);
    }

    @Override
    public void bindInfo(ShareActvityBean shareBean) {
        this.shareBean = shareBean;
        shareToWeChat();
    }

    /**
     * 检查微信后弹出分享面板分享活动链接
     */
    public void shareToWeChat() {
        // Without the WeChat package this toasts a prompt and returns, leaving webMedia unset.
        if (!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils.showToastShort(activity, "请先下载微信再进行分享");
            return;
        }
        String url = shareBean.getShareUrl();
        // A non-empty url is first rewritten by buildShareUrl and then gets &isShare=1 appended;
        // an empty or null url reaches UMWeb unchanged.
        if (!TextUtils.isEmpty(url)) {
            url = ShareLinkUtils.buildShareUrl(activity, url) + "&isShare=1";
        }
        webMedia = new UMWeb(url);
        // The title is set only when non-empty, whereas the description below is set even if the
        // copy is null.
        if (!TextUtils.isEmpty(shareBean.getShareTitle())) {
            webMedia.setTitle(shareBean.getShareTitle());//标题
        }
        // The thumbnail is decoded from the logo resource through the application's resources each
        // time the board opens.
        Resources res = BaseApplication.Companion.getInstance().getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.icon_logo);
        UMImage image = new UMImage(activity, bmp);
        webMedia.setThumb(image);  //缩略图
        webMedia.setDescription(shareBean.getShareCopy());//描述
        //分享面板
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        // Adds a copy-link button beside the platform entries before opening the board.
        shareAction.addButton("复制链接", "复制链接", "icon_share_link2", "icon_share_link2")
                .setShareboardclickCallback(boardListener)
                .open(config);
    }

    /**
     * Only logs share outcomes; onStart is ignored and the user sees no feedback from here.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦");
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
