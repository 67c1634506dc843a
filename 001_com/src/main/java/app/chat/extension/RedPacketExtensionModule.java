/*
 * Adds the red packet entry to the extension bars of private and group chats. For those types,
 * each getPluginModules call returns a new list with one RedPacketPlugin, and any other type gets
 * null. RedPacketPlugin picks the private or group screen from the conversation type when clicked.
 * All other lifecycle hooks are empty.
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

public class RedPacketExtensionModule  implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // These two types match the two branches in RedPacketPlugin.onClick, so every chat that
        // shows the entry has a screen to open.
        if (conversationType == Conversation.ConversationType.PRIVATE ||
                conversationType == Conversation.ConversationType.GROUP) {
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new RedPacketPlugin());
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
