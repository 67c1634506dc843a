// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the kit's session (current user, logout) and the group-member provider.
package io.rong.imkit;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.RongIMClient;

public class RongIM {
    /** Answers a group's members, e.g. for picking whom to mention. */
    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, RongMentionManager.IGroupMemberCallback callback);
    }

    private static final RongIM INSTANCE = new RongIM();
    private IGroupMembersProvider groupMembersProvider;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }


    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /** Ends the session and tells the extension modules. */
    public void logout() {
        RongIMClient.getInstance().disconnect();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDisconnect();
        }
    }
}
