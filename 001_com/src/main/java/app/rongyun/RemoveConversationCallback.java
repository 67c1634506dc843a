/*
 * Second step of the clear-history chain. After local messages are cleared, onSuccess removes the
 * conversation from the list using the type and id held by the earlier
 * ConversationHistoryCallback, and then ends in RemoveConversationResultCallback. An error stops
 * the chain without any report.
 */
package app.rongyun;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

public class RemoveConversationCallback extends RongIMClient.OperationCallback {

    public final ConversationHistoryCallback historyCallback;

    public RemoveConversationCallback(ConversationHistoryCallback conversationHistoryCallback) {
        this.historyCallback = conversationHistoryCallback;
    }

    @Override
    public void onSuccess() {
        IMCenter imCenter = IMCenter.getInstance();
        ConversationHistoryCallback conversationHistoryCallback = this.historyCallback;
        imCenter.removeConversation(
                conversationHistoryCallback.conversationType,
                conversationHistoryCallback.targetId,
                new RemoveConversationResultCallback(this));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {}
}
