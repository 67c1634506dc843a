// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): the core client, reading and writing the in-process store of RongIMClient.
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final Map<OnReceiveMessageWrapperListener, RongIMClient.Receiver> RECEIVERS = new HashMap<>();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RongIMClient.Receiver receiver = RongIMClient.receiverOf(listener);
        synchronized (RECEIVERS) {
            RECEIVERS.put(listener, receiver);
        }
        RongIMClient.getInstance().addReceiver(receiver);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RongIMClient.Receiver receiver;
        synchronized (RECEIVERS) {
            receiver = RECEIVERS.remove(listener);
        }
        if (receiver != null) RongIMClient.getInstance().removeReceiver(receiver);
    }

    static IRongCoreEnum.CoreErrorCode core(RongIMClient.ErrorCode code) {
        return IRongCoreEnum.CoreErrorCode.valueOf(code.name());
    }

    /** Up to {@code count} messages older than {@code oldestMessageId} (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   IRongCoreCallback.ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().history(type, targetId)) {
            if ((oldestMessageId <= 0 || message.getMessageId() < oldestMessageId) && result.size() < count) {
                result.add(message);
            }
        }
        callback.onSuccess(result);
    }

    /**
     * pushContent and pushData are ignored here. In the SDK they set the remote push that
     * receivers who are offline get. When sending fails, only onError is called, never onAttached.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCoreCallback.ISendMessageCallback callback) {
        RongIMClient.ErrorCode error = RongIMClient.getInstance().send(message, null);
        if (callback == null) return;
        if (error != null) {
            callback.onError(message, core(error));
        } else {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, IRongCoreCallback.ResultCallback<Boolean> callback) {
        callback.onSuccess(RongIMClient.getInstance().isTop(type, targetId));
    }
}
