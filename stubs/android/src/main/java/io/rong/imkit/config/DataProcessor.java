// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): picks what the conversation list shows.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    /** Whether a type's conversations fold into one row (nothing is folded here). */
    boolean isGathered(Conversation.ConversationType type);

    List<T> filtered(List<T> list);
}
