// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): picks the plugins the "+" panel shows; an app may narrow it down.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionConfig {
    /** The plugins of every registered module for this conversation, in the order of registration. */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> plugins = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> some = module.getPluginModules(type);
            if (some != null) plugins.addAll(some);
        }
        return plugins;
    }
}
