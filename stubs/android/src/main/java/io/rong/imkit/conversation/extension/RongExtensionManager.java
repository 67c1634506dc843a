// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): holds the extension modules the conversation screen asks for plugins.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.IMCenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        this.config = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return config;
    }

    /** A module of a class registered before is kept once; it is set up with the kit's context and app key. */
    public void registerExtensionModule(IExtensionModule module) {
        if (module == null) return;
        for (IExtensionModule registered : modules) {
            if (registered.getClass() == module.getClass()) return;
        }
        modules.add(module);
        module.onInit(IMCenter.getInstance().getContext(), IMCenter.getInstance().getAppKey());
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}
