/*
 * Defines the red packet entry of the chat extension bar. Its icon and title come from app
 * resources. A click opens either the private or the group red packet screen for the current
 * conversation's target id, started from the top activity, and a click in any other conversation
 * type starts nothing.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.app.huataolife.R;
import com.app.huataolife.chat.activity.RedPacketGroupActivity;
import com.app.huataolife.chat.activity.RedPacketPrivateActivity;
import com.app.huataolife.utils.AppHolder;

import android.annotation.SuppressLint;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RedPacketPlugin  implements IPluginModule {

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_red_packet_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_red_packet_title);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int i) {
        // The same target id goes to both screens; only the conversation type below decides which
        // screen receives it.
        String targetId = rongExtension.getTargetId();
        Conversation.ConversationType type = rongExtension.getConversationType();
        if (type == Conversation.ConversationType.PRIVATE) {
            //  私聊红包
            RedPacketPrivateActivity.start(AppHolder.getTopActivity(), targetId);
        } else if (type == Conversation.ConversationType.GROUP) {
            //  群聊，跳转到红包
            RedPacketGroupActivity.start(AppHolder.getTopActivity(), targetId);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
