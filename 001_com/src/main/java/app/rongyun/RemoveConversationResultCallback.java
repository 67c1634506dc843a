/*
 * Last step of the clear-history chain. It receives the removeConversation result, and both its
 * success and error handlers are empty, so the outcome reaches no caller.
 */
package app.rongyun;

import io.rong.imlib.RongIMClient;

public class RemoveConversationResultCallback extends RongIMClient.ResultCallback<Boolean> {

    public final RemoveConversationCallback removeCallback;

    public RemoveConversationResultCallback(RemoveConversationCallback removeConversationCallback) {
        this.removeCallback = removeConversationCallback;
    }

    @Override
    public void onSuccess(Boolean bool) {}

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {}
}
