/*
 * Shows a share board for an already saved poster file. bindInfo stores the PostersInfo and opens
 * the board only when it has a file; showShareBoard builds the image to share and styles the
 * board. When a platform is chosen, onMediaSelected checks that the required app is installed and
 * then shares shareImage; the custom entry registers the file with the media scanner instead.
 * shareListener only logs the share outcome.
 */
package app.poster;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.old.PostersInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.poster2.PosterShare;
import toast.ToastHelper;

public class PosterSharePresenter extends ShareBoardBase<PostersInfo> implements ShareBoardBase.ShareMediaListener, ShareBoardBase.CustomShareListener {
    public PostersInfo posters;
    public UMImage shareImage;
    public PosterSharePresenter(Activity activity){
        super(activity);
        // Registering itself as both listeners routes platform and custom selections from the base
        // back to this object.
        setMediaListener(this);
        setCustomListener(this);
    }

    @Override
    public void onMediaSelected(SHARE_MEDIA share_media) {
        // Above API 29 the check uses AppUtils2.isWeChatInstalled; on 29 and below it checks a
        // package name and shows a second, longer message. A failed check in either branch returns
        // without sharing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!AppUtils2.isWeChatInstalled(activity)) {
                ToastUtils.showToastShort(activity, activity.getString(R.string.ht_open_applist1));
                return;
            }
        } else {
            if (!AppUtils2.isAppInstalled(activity, "com.tencent.mm")) {
                ToastUtils.showToastShort(activity, activity.getString(R.string.ht_open_applist1));
                ToastUtils.showToastLong(activity, activity.getString(R.string.ht_open_applist));

                return;
            }
        }

        // shareImage is set only in showShareBoard, so bindInfo must have been called with a file
        // first.
        shareAction.withMedia(shareImage)
                .setPlatform(share_media)
                .setCallback(shareListener).share();
    }

    @Override
    public void onCustomShare() {
        // posters comes from bindInfo; the file is announced through the current top activity, not
        // the stored one.
        PosterShare.notifyMediaScanner(AppHolder.getTopActivity(), posters.getFile(), posters.getFileName());
        ToastHelper.makeText(BaseApplication.Companion.getApplicationContext(), "图片保存成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void bindInfo(PostersInfo posters) {
        this.posters = posters;
        // posters is replaced even when there is no file, but the board opens only when a file
        // exists.
        if (posters.getFile() != null) {
            showShareBoard();
        }
    }

    public void showShareBoard() {
        // The same file serves as both the shared image and its thumbnail, with SCALE as the
        // compression style.
        shareImage = new UMImage(activity, posters.getFile());

        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setShareboardBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
        config.setMenuItemTextColor(ContextCompat.getColor(activity, R.color.color_303133));

        // Title, indicator and cancel button are hidden; items get no background shape on a white
        // board with dark text.
        config.setTitleVisibility(false);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        UMImage thumb = new UMImage(activity, posters.getFile());
        shareImage.setThumb(thumb);
        shareImage.compressStyle = UMImage.CompressStyle.SCALE;

        shareAction.setShareboardclickCallback(boardListener)
                .open(config);
    }

    /**
     * Every callback only logs or does nothing, so the user gets no feedback on success, failure
     * or cancel.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };
}
