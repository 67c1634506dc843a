/*
 * Adds the transfer plugin to private conversations only. When the type is PRIVATE,
 * getPluginModules returns a new list holding one TransferPlugin, and it returns null otherwise,
 * so group chats show no transfer entry. No state is kept, and the other callbacks are empty.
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

public class TransferExtensionModule implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Every type other than PRIVATE, groups included, falls through to the null return, so
        // TransferPlugin.onClick is only reached from one-to-one chats.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new TransferPlugin());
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
