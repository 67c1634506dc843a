/*
 * Base for share boards: the constructor builds one ShareAction limited to WeChat and Moments and
 * routes its board taps through boardListener. A tap carrying a platform goes to mediaListener. A
 * tap without one goes to customListener when its keyword matches the custom-button string.
 * Subclasses implement bindInfo to receive the item to share, and showPermissionDialog offers to
 * open the app's system settings page.
 */
package app.poster;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.app.huataolife.R;
import com.app.calvirel.view.messagebox.MessageBox;
import com.app.calvirel.view.messagebox.MessageDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public abstract class ShareBoardBase<T> {

    public Activity activity;
    public ShareAction shareAction;
    public ShareMediaListener mediaListener;
    public CustomShareListener customListener;
    public SHARE_MEDIA selectedMedia;
    public SHARE_MEDIA[] shareMediaList = {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE
    };


    //分享按钮点击监听
    public ShareBoardlistener boardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // selectedMedia comes from the tapped platform, while the share_media argument only
            // decides between the custom and normal paths.
            selectedMedia = snsPlatform.mPlatform;
            if (share_media == null) {
                // customListener is called without a null check, so it must be set before a custom
                // item can be tapped.
                if (snsPlatform.mKeyword.equals(activity.getString(R.string.umeng_sharebutton_custom))) {
                    customListener.onCustomShare();
                }
            } else {
                if (mediaListener != null) {
                    mediaListener.onMediaSelected(selectedMedia);
                }
            }
        }
    };


    /**
     * A subclass that replaces the click callback on shareAction, as
     * PosterShareController.showShareBoard does, bypasses boardListener.
     */
    public ShareBoardBase(Activity activity) {
        this.activity = activity;
        shareAction = new ShareAction(activity).setDisplayList(shareMediaList);
        shareAction.setShareboardclickCallback(boardListener);
    }

    public abstract void bindInfo(T info);

    public void setMediaListener(ShareMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setCustomListener(CustomShareListener customListener) {
        this.customListener = customListener;
    }

    /**
     * Cancel dismisses the dialog. Confirm opens this app's details page in system settings as a
     * new task, and a failure to start it is only printed.
     */
    public final void showPermissionDialog(String message) {
        MessageBox.Builder builder = new MessageBox.Builder(activity);
        builder.setMessage(message);
        builder.setNegativeButton(activity.getString(R.string.cancel), new MessageDialog.ButtonClickListener() {
            @Override
            public void onClick(MessageDialog dialog) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(activity.getString(R.string.confirm), new MessageDialog.ButtonClickListener() {
            @Override
            public void onClick(MessageDialog dialog) {
                try {
                    Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.build().show();
    }

    public interface ShareMediaListener {
        void onMediaSelected(SHARE_MEDIA platform);
    }

    public interface CustomShareListener {
        void onCustomShare();
    }
}
