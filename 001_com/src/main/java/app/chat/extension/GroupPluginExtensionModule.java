/*
 * Adds one group-only entry to the Rong IM extension bar. For a GROUP conversation,
 * getPluginModules returns a new list holding one JieLongPlugin, and for every other type it
 * returns null. The other lifecycle callbacks are empty, and the module keeps no state.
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

public class GroupPluginExtensionModule implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        if (conversationType == Conversation.ConversationType.GROUP) {
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new JieLongPlugin());
            return pluginModules;
        }
        // Null rather than an empty list is returned for private and other conversation types, so
        // this module adds no entry to their extension bar.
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
