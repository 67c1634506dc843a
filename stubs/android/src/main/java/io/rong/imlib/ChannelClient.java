// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): per-channel settings, kept in the in-process store of RongIMClient.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /** BLOCKED mutes the conversation, DEFAULT lets it notify again. */
    public void setConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreEnum.PushNotificationLevel level,
                                                 IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId,
                level == IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED
                        ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                        : Conversation.ConversationNotificationStatus.NOTIFY, null);
        if (callback != null) callback.onSuccess();
    }
}
