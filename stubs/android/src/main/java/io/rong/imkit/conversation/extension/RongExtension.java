// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the input bar of one conversation, as its plugins see it.
package io.rong.imkit.conversation.extension;

import io.rong.imlib.model.Conversation;

public class RongExtension {
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    public RongExtension(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
