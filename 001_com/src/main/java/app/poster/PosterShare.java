/*
 * Shares plain text to the platform picked on a share board, and only when WeChat is installed.
 * showShareBoard stores the text and opens the board. boardListener2 then records the chosen
 * platform and sends that text, and shareListener only logs outcomes apart from calling the empty
 * onShareStarted hook.
 */
package app.poster;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.pojo.old.PostersInfo;
import com.app.huataolife.utils.AppUtils2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class PosterShare extends
        ShareBoardBase<PostersInfo> {

    public PostersInfo poster;

    public String shareText;

    public PosterShare(Activity act) {
        super(act);
        // Keeps the Activity as context alongside the base class's own reference.
        context = act;
    }

    public PosterShare(Activity activity, String actName) {
        super(activity);
        context = activity;
    }

    @Override
    public void bindInfo(PostersInfo bean) {

    }

    public void shareText(String shareText) {
        showShareBoard(shareText);
    }

    /**
     * Returns with a toast before anything is stored when the WeChat package is absent. Otherwise
     * shareText is set before the board opens, so boardListener2 sends the latest text.
     */
    public final void showShareBoard(String str) {
        if (!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils.showToastShort(activity, "请先下载微信再进行分享");
            return;
        }
        shareText = str;
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        shareAction.setShareboardclickCallback(boardListener2).open(config);

    }

    public Context context;

    public final void onShareStarted() {
    }

    public static void notifyShareStarted(PosterShare posterShare) {
        posterShare.onShareStarted();
    }

    /**
     * Saves the clicked platform into selectedMedia, then shares shareText there through the base
     * shareAction with shareListener attached.
     */
    public ShareBoardlistener boardListener2 = (snsPlatform,
                                                platform) -> {
        this.selectedMedia = snsPlatform.mPlatform;
        shareAction.withText(shareText).setPlatform(selectedMedia)
                .setCallback(this.shareListener).share();
    };

    /**
     * Only onStart calls the onShareStarted hook; result, error and cancel just log.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            onShareStarted();

            //分享开始的回调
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
