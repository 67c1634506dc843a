// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): names a conversation by type and target.
package io.rong.imlib.model;

public class ConversationIdentifier {
    private final Conversation.ConversationType type;
    private final String targetId;

    private ConversationIdentifier(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    /** Channels are not kept apart here, so the channel id is not stored. */
    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        return new ConversationIdentifier(type, targetId);
    }

    public static ConversationIdentifier obtain(Conversation conversation) {
        return new ConversationIdentifier(conversation.getConversationType(), conversation.getTargetId());
    }

    public static ConversationIdentifier obtainPrivate(String targetId) {
        return new ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId);
    }

    public static ConversationIdentifier obtainGroup(String targetId) {
        return new ConversationIdentifier(Conversation.ConversationType.GROUP, targetId);
    }

    public static ConversationIdentifier obtainCustomer(String targetId) {
        return new ConversationIdentifier(Conversation.ConversationType.CUSTOMER_SERVICE, targetId);
    }

    public Conversation.ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }
}
