/*
 * Supplies the icon, title and click behaviour of one extension-bar entry. A click in a group
 * conversation opens GroupJieLongActivity for that group from the top activity, and a click in any
 * other conversation type does nothing. The drawable and title are loaded from app resources on
 * each call.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.app.huataolife.R;
import com.app.huataolife.chat.activity.GroupJieLongActivity;
import com.app.huataolife.utils.AppHolder;

import android.annotation.SuppressLint;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class JieLongPlugin implements IPluginModule {

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_jie_long_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_jie_long_title);
    }


    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int i) {
        // The target id is read from the extension on every click, so it always belongs to the
        // conversation this bar is attached to.
        String targetId = rongExtension.getTargetId();
        Conversation.ConversationType type = rongExtension.getConversationType();
        if (type == Conversation.ConversationType.GROUP) {
            //  群接龙
            GroupJieLongActivity.start(AppHolder.getTopActivity(), targetId, "");
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
