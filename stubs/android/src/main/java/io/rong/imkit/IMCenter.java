// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the kit's entry, in front of the in-process store of RongIMClient; on connect it fetches what the app's backend sent the user through the IM service, and it asks the backend for a group's members.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends through the interceptor, and hands each received message to the interceptor, the
 * receive listeners and the extension modules, in that order.
 */
public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String appKey;
    private MessageInterceptor interceptor;

    private IMCenter() {
        RongIMClient.getInstance().addReceiver((message, left, offline) -> {
            MessageInterceptor current = interceptor;
            if (current != null && current.interceptReceivedMessage(message, left, false, offline)) return;
            for (RongIMClient.OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceived(message, left, false, offline);
            }
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                module.onReceivedMessage(message);
            }
        });
    }

    /** The app key stays the app's own; no server is asked about it here. */
    public static void init(Context context, String appKey, InitOption option) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.appKey = appKey;
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            new Thread(() -> fetchSystemMessages(token), "im-system-messages").start();
        }
    }

    /**
     * The messages the app's backend sent this user through the IM service while they were away:
     * the backend stand-in keeps them (GET im/systemMessages, by IM token); each is handed over on
     * the main thread.
     */
    private void fetchSystemMessages(String token) {
        String base = backendUrl();
        if (base == null) return;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base
                    + "im/systemMessages?token=" + URLEncoder.encode(token, "UTF-8")).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(readAll(in), StandardCharsets.UTF_8);
            }
            JSONArray messages = new JSONObject(body).optJSONArray("data");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject each = messages.getJSONObject(i);
                new Handler(Looper.getMainLooper()).post(() -> RongIMClient.getInstance().receiveSystem(each.optString("fromUserId"),
                        each.optString("objectName"), each.optString("content").getBytes(StandardCharsets.UTF_8)));
            }
        } catch (IOException | JSONException e) {
            Log.w("IMCenter", "no system messages: " + e);
        }
    }

    /**
     * The members of a group as the app's backend keeps them now (GET im/groupMembers, by the sender's IM token): a group
     * message reaches them. None without a backend, for a group it doesn't keep, or when the token's user is not one of them.
     */
    public static String[] groupMembers(String groupId, String token) {
        String base = backendUrl();
        if (base == null || token == null) return new String[0];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "im/groupMembers?token=" + URLEncoder.encode(token, "UTF-8")
                    + "&groupId=" + URLEncoder.encode(groupId, "UTF-8")).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(readAll(in), StandardCharsets.UTF_8);
            }
            JSONArray members = new JSONObject(body).optJSONArray("data");
            String[] ids = new String[members == null ? 0 : members.length()];
            for (int i = 0; i < ids.length; i++) ids[i] = members.getString(i);
            return ids;
        } catch (IOException | JSONException e) {
            Log.w("IMCenter", "no members of group " + groupId + ": " + e);
            return new String[0];
        }
    }

    /** The app's backend, ending in "/": -Dbackend.url, else the app's setting backend_base_url; null without either. */
    public static String backendUrl() {
        String base = System.getProperty("backend.url");
        Context context = INSTANCE.context;
        if ((base == null || base.isEmpty()) && context != null) {
            int id = context.getResources().getIdentifier("backend_base_url", "string", context.getPackageName());
            base = id == 0 ? "" : context.getString(id);
        }
        return base == null || base.isEmpty() ? null : base.endsWith("/") ? base : base + "/";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void addAsyncOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    private boolean send(Message message, String[] onlyTo, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor current = interceptor;
        if (current != null && current.interceptOnSendMessage(message)) return false;
        RongIMClient.ErrorCode error = RongIMClient.getInstance().send(message, onlyTo);
        if (error != null) {
            if (callback != null) callback.onError(message, error);
            return false;
        }
        if (callback != null) callback.onAttached(message);
        return true;
    }

    private void sent(Message message, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) callback.onSuccess(message);
        MessageInterceptor current = interceptor;
        if (current != null) current.interceptOnSentMessage(message);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (send(message, null, callback)) sent(message, callback);
    }

    /** A group message that only the named users receive. */
    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content, String[] userIds,
                                       String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        if (send(message, userIds, callback)) sent(message, callback);
    }

    /** The media stays where it is (there is no file server); the upload is done at once. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (!send(message, null, callback)) return;
        if (callback != null) callback.onProgress(message, 100);
        sent(message, callback);
    }

    public void cleanHistoryMessages(ConversationIdentifier identifier, long recordTime, boolean cleanRemote,
                                     RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().cleanHistory(identifier.getType(), identifier.getTargetId(), recordTime);
        if (callback != null) callback.onSuccess();
    }

    public void clearMessagesUnreadStatus(ConversationIdentifier identifier, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().markRead(identifier.getType(), identifier.getTargetId(), 0);
        if (callback != null) callback.onSuccess(true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = RongIMClient.getInstance().setTop(type, targetId, top, needCreate);
        if (callback != null) callback.onSuccess(done);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }
}
