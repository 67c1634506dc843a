/*
 * Adds the poke plugin to the extension bar of private and group conversations. For those two
 * types, getPluginModules builds a new one-element list with a PokePlugin, and for any other type
 * it returns null. The cooldown that limits pokes lives in PokePlugin's static map, so creating a
 * fresh plugin on each call does not reset it. The other callbacks are empty.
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

//  戳一戳加插件
public class PokeExtensionModule  implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        if (conversationType == Conversation.ConversationType.PRIVATE ||
                conversationType == Conversation.ConversationType.GROUP) {
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new PokePlugin());
            return pluginModules;
        }
        // Null here means this module adds nothing for that conversation type.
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
