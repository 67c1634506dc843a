/*
 * Pairs a RongCloud IM conversation type with its target id.
 */
package app.media2;

import io.rong.imlib.model.Conversation;

public class ConversationInfo {

    public Conversation.ConversationType conversationType;

    public String targetId;
}
