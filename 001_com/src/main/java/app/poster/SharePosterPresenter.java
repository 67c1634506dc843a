/*
 * Opens a share board for a poster image file, then either sends the image to a chosen platform or
 * registers the file with the media scanner. bindInfo stores the PostersInfo and, when it has a
 * file, calls sharePoster, which checks that WeChat is installed, builds the UMImage kept in
 * posterImage and opens the board with an extra save button. onMediaSelected, registered as the
 * media listener, shares posterImage, so sharePoster must have run first. onCustomShare,
 * registered as the custom listener, scans the poster file and shows a success toast.
 */
package app.poster;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.pojo.old.PostersInfo;
import com.app.huataolife.utils.AppUtils2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.poster2.PosterShare;
import toast.ToastHelper;

public class SharePosterPresenter extends ShareBoardBase<PostersInfo>
        implements ShareBoardBase.ShareMediaListener, ShareBoardBase.CustomShareListener {

    public UMImage posterImage;
    public PostersInfo posterInfo;
    public Context context;

    public SharePosterPresenter(Activity context) {
        super(context);
        setMediaListener(this);
        setCustomListener(this);
        this.context = context;
    }

    @Override
    public void onMediaSelected(SHARE_MEDIA share_media) {
        // posterImage is only assigned in sharePoster; before that it is still null here.
        shareAction.withMedia(posterImage)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onCustomShare() {
        PosterShare.notifyMediaScanner(activity, posterInfo.getFile(), posterInfo.getFileName());
        ToastHelper.makeText(activity, "图片保存成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void bindInfo(PostersInfo posterBean) {
        this.posterInfo = posterBean;
        // With no file there is nothing to share, so the board is not opened.
        if (posterBean.getFile() != null) {
            sharePoster();
        }
    }

    /**
     * 分享海报
     */
    public void sharePoster() {
        // Without the WeChat package this toasts a prompt and returns before building any media or
        // opening the board.
        if (!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils.showToastShort(activity, "请先下载微信再进行分享");
            return;
        }
        posterImage = new UMImage(activity, posterInfo.getFile());
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        // The thumbnail is a second UMImage built from the same poster file.
        UMImage thumb = new UMImage(activity, posterInfo.getFile());
        posterImage.setThumb(thumb);
        posterImage.compressStyle = UMImage.CompressStyle.SCALE;
        // Adds a save-image button alongside the platform entries before opening the board.
        shareAction.setShareboardclickCallback(boardListener)
                .addButton("保存图片", "保存图片", "icon_share_download_pic", "icon_share_download_pic")
                .open(config);
    }


    /**
     * Only logs the outcome; onStart is ignored and the user gets no feedback here.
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
