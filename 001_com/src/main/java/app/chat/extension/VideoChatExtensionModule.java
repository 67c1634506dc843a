/*
 * Adds the call plugin to private conversations only. getPluginModules returns a new one-element
 * list holding a VideoChatPlugin for PRIVATE and null for every other type. The remaining
 * lifecycle callbacks are empty, and no state is kept.
 */
package app.chat.extension;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class VideoChatExtensionModule  implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Group chats get no call entry from this module, since the plugin only starts single
        // calls to the target id.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new VideoChatPlugin());
            return pluginModules;
        }
        return null;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return null;
    }

    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onDisconnect() {

    }
}
