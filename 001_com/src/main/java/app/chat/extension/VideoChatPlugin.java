/*
 * Offers one-to-one calls from the private chat extension bar. When LoadingDialogUtil.isReady() is
 * true, a click shows a dialog on the top activity, and the chosen option starts a RongCallKit
 * single call to the conversation's target: video for option 0 and audio for option 1. When it is
 * false, the click does nothing.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.utils.AppHolder;

import android.annotation.SuppressLint;
import loading.LoadingDialogUtil;
import io.rong.callkit.RongCallKit;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class VideoChatPlugin implements IPluginModule {

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_video_chat_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_video_chat_title);
    }


    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int i) {
        String targetId = rongExtension.getTargetId();
        // When not ready, no dialog appears and the user gets no feedback from this click.
        if (LoadingDialogUtil.isReady()) {
            //  选择通话方式：0 视频，1 语音
            new CommonDialogs().showVideoChatDialog(AppHolder.getTopActivity(), new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int callType) {
                    // Option values other than 0 and 1 start no call. The call is started with the
                    // application context rather than the fragment's activity.
                    if (callType == 0) {
                        RongCallKit.startSingleCall(BaseApplication.Companion.getApplicationContext(), targetId,
                                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                    } else if (callType == 1) {
                        RongCallKit.startSingleCall(BaseApplication.Companion.getApplicationContext(), targetId,
                                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                    }
                }
            });
        }

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
