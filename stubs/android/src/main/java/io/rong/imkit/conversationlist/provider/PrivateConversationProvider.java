// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): draws the private conversations of the list.
package io.rong.imkit.conversationlist.provider;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

public class PrivateConversationProvider extends BaseConversationProvider {
    @Override
    public boolean isItemViewType(BaseUiConversation uiConversation) {
        return uiConversation.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }
}
