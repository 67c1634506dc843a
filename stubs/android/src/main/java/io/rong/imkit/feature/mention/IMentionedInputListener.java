// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): told when "@" is typed in a group's input bar.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    /** True: the app picks the member itself (and calls mentionMember). */
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
