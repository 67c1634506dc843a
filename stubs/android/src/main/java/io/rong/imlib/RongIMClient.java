// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): the IM client, with the server's part kept in-process.
package io.rong.imlib;

import io.rong.imkit.IMCenter;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One store for every user of this process. Each user has a box: the messages they sent and were
 * sent, their conversations, which of them are muted, and what arrived while they were away. A
 * private message goes to the target's box; a group message to the boxes of the group's members as the
 * app's backend keeps them when it is sent, or only to the users named; a chat room message to the
 * room's members. Callbacks run at once, on the caller's thread.
 */
public class RongIMClient {

    public enum ErrorCode { NOT_CONNECTED, MESSAGE_TYPE_NOT_REGISTERED, NOT_IN_CHATROOM, NOT_IN_GROUP }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT;

        public int getValue() {
            return ordinal();
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { UNCONNECTED, CONNECTING, CONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** Hears each message delivered to the current user; {@code left} counts those still to come. */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Told after every change of the store (the kit's screens reload on it). */
    public interface StoreObserver {
        void onStoreChanged();
    }

    /** Told of each message handed to the current user, with how many are still to come. */
    public interface Receiver {
        void onReceived(Message message, int left, boolean offline);
    }

    private static class Box {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Set<String> muted = new HashSet<>();
        final List<Message> pending = new ArrayList<>();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<Class<? extends MessageContent>, String> TYPE_NAMES = new HashMap<>();
    private static ConnectionStatusListener statusListener;

    static {
        registerMessageType(Arrays.asList(TextMessage.class, ImageMessage.class, FileMessage.class,
                GroupNotificationMessage.class, ContactNotificationMessage.class));
    }

    private final Map<String, Box> boxes = new HashMap<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<StoreObserver> observers = new CopyOnWriteArrayList<>();
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private String currentToken;
    private int lastMessageId;
    private long lastSentTime;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Makes these types sendable; each is filed under its {@link MessageTag} name. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        synchronized (TYPE_NAMES) {
            for (Class<? extends MessageContent> type : types) {
                MessageTag tag = type.getAnnotation(MessageTag.class);
                TYPE_NAMES.put(type, tag != null ? tag.value() : type.getSimpleName());
            }
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    // ---- connection

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        ConnectionStatusListener single = statusListener;
        if (single != null) {
            single.onChanged(newStatus);
        }
        for (ConnectionStatusListener listener : statusListeners) {
            listener.onChanged(newStatus);
        }
    }

    /**
     * The backend stand-in issues IM tokens as "im-&lt;user id&gt;-&lt;random&gt;"; the user id in it
     * becomes the current user. Any other token is refused.
     */
    public void connect(String token, ConnectCallback callback) {
        String userId = null;
        if (token != null && token.startsWith("im-") && token.indexOf('-', 3) > 3) {
            userId = token.substring(3, token.indexOf('-', 3));
        }
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = userId;
        currentToken = token;
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        List<Message> pending;
        synchronized (this) {
            Box box = box(userId);
            pending = new ArrayList<>(box.pending);
            box.pending.clear();
        }
        for (int i = 0; i < pending.size(); i++) { // a chat room's messages are heard as they come, never offline
            hand(pending.get(i), pending.size() - 1 - i, pending.get(i).getConversationType() != Conversation.ConversationType.CHATROOM);
        }
        changed();
    }

    /** Ends the session; the user's box stays for their next connect. */
    public void disconnect() {
        currentUserId = null;
        currentToken = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        changed();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** The token the current user connected with (the RTC stand-in tells the app's backend of room joins by it). */
    public String getCurrentToken() {
        return currentToken;
    }

    // ---- listeners of the kit and the core client

    public void addStoreObserver(StoreObserver observer) {
        observers.add(observer);
    }

    public void removeStoreObserver(StoreObserver observer) {
        observers.remove(observer);
    }

    public void addReceiver(Receiver receiver) {
        receivers.add(receiver);
    }

    public void removeReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }

    private void changed() {
        for (StoreObserver observer : observers) {
            observer.onStoreChanged();
        }
    }

    private void hand(Message message, int left, boolean offline) {
        for (Receiver receiver : receivers) {
            receiver.onReceived(message, left, offline);
        }
    }

    /** Wraps a receive listener of the IM client for {@link #addReceiver}. */
    public static Receiver receiverOf(OnReceiveMessageWrapperListener listener) {
        return (message, left, offline) -> listener.onReceived(message, left, false, offline);
    }

    /**
     * Wraps a receive listener of the core client for {@link #addReceiver}: added while a user is signed in, it is
     * that user's phone's and hears only what reaches them.
     */
    public static Receiver receiverOf(io.rong.imlib.listener.OnReceiveMessageWrapperListener listener) {
        String userId = INSTANCE.currentUserId;
        return (message, left, offline) -> {
            if (userId == null || userId.equals(INSTANCE.currentUserId)) listener.onReceivedMessage(message, new ReceivedProfile(left, offline));
        };
    }

    // ---- sending

    /**
     * Files a message the current user sends and delivers it; null on success. {@code onlyTo}, when
     * given, limits a group message to those users. A group message from a user who is not one of the group's
     * members is refused: the sender keeps it as failed, and it reaches nobody.
     */
    public ErrorCode send(Message message, String[] onlyTo) {
        String[] members = message.getConversationType() == Conversation.ConversationType.GROUP
                ? IMCenter.groupMembers(message.getTargetId(), currentToken) : null;
        String[] to = onlyTo == null ? members : onlyTo;
        ErrorCode error = null;
        List<Message> toCurrent = new ArrayList<>();
        synchronized (this) {
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                message.setSentStatus(Message.SentStatus.FAILED);
                return ErrorCode.NOT_CONNECTED;
            }
            String name;
            synchronized (TYPE_NAMES) {
                name = TYPE_NAMES.get(message.getContent().getClass());
            }
            if (name == null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                return ErrorCode.MESSAGE_TYPE_NOT_REGISTERED;
            }
            Conversation.ConversationType type = message.getConversationType();
            String targetId = message.getTargetId();
            if (type == Conversation.ConversationType.CHATROOM
                    && !RongChatRoomClient.getInstance().isMember(targetId, currentUserId)) {
                message.setSentStatus(Message.SentStatus.FAILED);
                return ErrorCode.NOT_IN_CHATROOM;
            }
            if (type == Conversation.ConversationType.GROUP && !Arrays.asList(members).contains(currentUserId)) {
                error = ErrorCode.NOT_IN_GROUP;
            }
            lastSentTime = Math.max(System.currentTimeMillis(), lastSentTime + 1);
            message.setObjectName(name);
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(lastSentTime);
            message.setUId(UUID.randomUUID().toString());
            message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            file(box(currentUserId), message);

            List<String> recipients = new ArrayList<>();
            if (type == Conversation.ConversationType.PRIVATE) {
                recipients.add(targetId);
            } else if (type == Conversation.ConversationType.GROUP && error == null) {
                recipients.addAll(Arrays.asList(to));
            } else if (type == Conversation.ConversationType.CHATROOM) {
                RongChatRoomClient.getInstance().record(targetId, message);
                recipients.addAll(RongChatRoomClient.getInstance().members(targetId));
            }
            for (String userId : recipients) {
                if (userId.equals(currentUserId)) continue;
                Message copy = copyOf(message, type == Conversation.ConversationType.PRIVATE ? currentUserId : targetId,
                        Message.MessageDirection.RECEIVE);
                Box box = box(userId);
                file(box, copy);
                box.pending.add(copy);
            }
        }
        changed();
        return error;
    }

    /**
     * A system message that the app's backend sent the current user through the IM service (a
     * contact notification): handed to the listeners, of the SYSTEM conversation with its sender.
     */
    public void receiveSystem(String fromUserId, String objectName, byte[] content) {
        Class<? extends MessageContent> type = null;
        synchronized (TYPE_NAMES) {
            for (Map.Entry<Class<? extends MessageContent>, String> each : TYPE_NAMES.entrySet()) {
                if (each.getValue().equals(objectName)) type = each.getKey();
            }
        }
        if (type == null || currentUserId == null) return;
        Message message;
        try {
            message = Message.obtain(fromUserId, Conversation.ConversationType.SYSTEM,
                    type.getConstructor(byte[].class).newInstance((Object) content));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a public constructor taking its encode() bytes", e);
        }
        message.setObjectName(objectName);
        message.setSenderUserId(fromUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        message.setSentStatus(Message.SentStatus.SENT);
        hand(message, 0, false);
    }

    /** Hands the current user the messages a chat room gives them as they join it: heard as they come, not offline. */
    public void receiveFromChatRoom(List<Message> messages) {
        for (int i = 0; i < messages.size(); i++) hand(messages.get(i), messages.size() - 1 - i, false);
    }

    /** A user's copy of a message sent, under the conversation it has for them; its body rebuilt from its encoding. */
    public static Message copyOf(Message sent, String targetId, Message.MessageDirection direction) {
        Message copy = Message.obtain(targetId, sent.getConversationType(), decode(sent.getContent()));
        copy.setObjectName(sent.getObjectName());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setMessageDirection(direction);
        copy.setSentTime(sent.getSentTime());
        copy.setUId(sent.getUId());
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setCanIncludeExpansion(sent.isCanIncludeExpansion());
        if (sent.getExpansion() != null) copy.setExpansion(new HashMap<>(sent.getExpansion()));
        return copy;
    }

    /** The store keeps a body as bytes, as a server would: the copy is rebuilt from its encoding. */
    private static MessageContent decode(MessageContent content) {
        try {
            MessageContent copy = content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
            copy.setUserInfo(content.getUserInfo());
            copy.setMentionedInfo(content.getMentionedInfo());
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(content.getClass().getName() + " needs a public constructor taking its encode() bytes", e);
        }
    }

    private Box box(String userId) {
        Box box = boxes.get(userId);
        if (box == null) {
            box = new Box();
            boxes.put(userId, box);
        }
        return box;
    }

    private Box currentBox() {
        return currentUserId == null ? new Box() : box(currentUserId);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private void file(Box box, Message message) {
        message.setMessageId(++lastMessageId);
        box.messages.add(message);
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = box.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            box.conversations.put(key, conversation);
        }
        conversation.setLatestMessage(message);
    }

    // ---- reading the current user's box

    private static boolean in(Message message, Conversation.ConversationType type, String targetId) {
        return message.getConversationType() == type && message.getTargetId().equals(targetId);
    }

    /** The conversation's messages, newest first. */
    public synchronized List<Message> history(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        for (Message message : currentBox().messages) {
            if (in(message, type, targetId)) result.add(message);
        }
        Collections.reverse(result);
        return result;
    }

    private int unread(Box box, Conversation conversation) {
        int count = 0;
        for (Message message : box.messages) {
            if (in(message, conversation.getConversationType(), conversation.getTargetId())
                    && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead()) {
                count++;
            }
        }
        return count;
    }

    /** The current user's conversations of these types (all when none are given): pinned first, then newest first. */
    public synchronized List<Conversation> conversations(Conversation.ConversationType... types) {
        Box box = currentBox();
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : box.conversations.values()) {
            if (types != null && types.length > 0 && !Arrays.asList(types).contains(conversation.getConversationType())) {
                continue;
            }
            conversation.setUnreadMessageCount(unread(box, conversation));
            conversation.setNotificationStatus(box.muted.contains(key(conversation.getConversationType(), conversation.getTargetId()))
                    ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY);
            result.add(conversation);
        }
        Collections.sort(result, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        callback.onSuccess(conversations(types));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation found = null;
        for (Conversation conversation : conversations(type)) {
            if (conversation.getTargetId().equals(targetId)) found = conversation;
        }
        callback.onSuccess(found);
    }

    // ---- changing the current user's box

    /** Deletes the conversation's messages sent at or before {@code recordTime} (0: all of them). */
    public void cleanHistory(Conversation.ConversationType type, String targetId, long recordTime) {
        synchronized (this) {
            Box box = currentBox();
            Message latest = null;
            for (Message message : new ArrayList<>(box.messages)) {
                if (!in(message, type, targetId)) continue;
                if (recordTime <= 0 || message.getSentTime() <= recordTime) {
                    box.messages.remove(message);
                } else {
                    latest = message;
                }
            }
            Conversation conversation = box.conversations.get(key(type, targetId));
            if (conversation != null) conversation.setLatestMessage(latest);
        }
        changed();
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        cleanHistory(type, targetId, recordTime);
        if (callback != null) callback.onSuccess();
    }

    /** Takes the conversation off the list; its messages stay, and a new one brings it back. */
    public void removeConversation(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            currentBox().conversations.remove(key(type, targetId));
        }
        changed();
    }

    /** Marks the received messages of the conversation, up to {@code timestamp} (0: all), as read. */
    public void markRead(Conversation.ConversationType type, String targetId, long timestamp) {
        boolean marked = false;
        synchronized (this) {
            for (Message message : currentBox().messages) {
                if (in(message, type, targetId) && (timestamp <= 0 || message.getSentTime() <= timestamp)
                        && message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
                    message.getReceivedStatus().setRead();
                    marked = true;
                }
            }
        }
        if (marked) changed();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        markRead(type, targetId, timestamp);
        if (callback != null) callback.onSuccess();
    }

    /** Tells the other side that what it sent up to {@code timestamp} was read: its copies become READ. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp, IRongCallback.ISendMessageCallback callback) {
        Message receipt = Message.obtain(targetId, type, null);
        synchronized (this) {
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                if (callback != null) callback.onError(receipt, ErrorCode.NOT_CONNECTED);
                return;
            }
            if (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.ENCRYPTED) {
                for (Message message : box(targetId).messages) {
                    if (in(message, type, currentUserId) && message.getMessageDirection() == Message.MessageDirection.SEND
                            && message.getSentTime() <= timestamp) {
                        message.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess(receipt);
    }

    /** Keeps this user's other devices in step; there is only this one, so it marks read here. */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        markRead(type, targetId, timestamp);
        if (callback != null) callback.onSuccess();
    }

    /** Sets the conversation's pin; without {@code create} an absent conversation is left absent. */
    public boolean setTop(Conversation.ConversationType type, String targetId, boolean top, boolean create) {
        synchronized (this) {
            Box box = currentBox();
            Conversation conversation = box.conversations.get(key(type, targetId));
            if (conversation == null && create) {
                conversation = new Conversation(type, targetId);
                box.conversations.put(key(type, targetId), conversation);
            }
            if (conversation == null) return false;
            conversation.setTop(top);
        }
        changed();
        return true;
    }

    public synchronized boolean isTop(Conversation.ConversationType type, String targetId) {
        Conversation conversation = currentBox().conversations.get(key(type, targetId));
        return conversation != null && conversation.isTop();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            if (notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                currentBox().muted.add(key(type, targetId));
            } else {
                currentBox().muted.remove(key(type, targetId));
            }
        }
        changed();
        if (callback != null) callback.onSuccess(notificationStatus);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        boolean muted;
        synchronized (this) {
            muted = currentBox().muted.contains(key(type, targetId));
        }
        callback.onSuccess(muted ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                : Conversation.ConversationNotificationStatus.NOTIFY);
    }

    /** Merges the keys into the expansion of every copy of the message, the sender's and the receivers'. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        synchronized (this) {
            for (Box box : boxes.values()) {
                for (Message message : box.messages) {
                    if (messageUId != null && messageUId.equals(message.getUId()) && message.isCanIncludeExpansion()) {
                        HashMap<String, String> merged = message.getExpansion() == null ? new HashMap<>() : new HashMap<>(message.getExpansion());
                        merged.putAll(expansion);
                        message.setExpansion(merged);
                    }
                }
            }
        }
        changed();
        if (callback != null) callback.onSuccess();
    }

    // ---- search

    private static String text(MessageContent content) {
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : null;
    }

    /** Conversations of these types holding messages of these type names whose text contains the keyword. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> results = new ArrayList<>();
        if (keyword != null && !keyword.isEmpty()) {
            synchronized (this) {
                for (Conversation conversation : conversations(types)) {
                    int count = 0;
                    for (Message message : history(conversation.getConversationType(), conversation.getTargetId())) {
                        String text = text(message.getContent());
                        if (Arrays.asList(objectNames).contains(message.getObjectName()) && text != null && text.contains(keyword)) {
                            count++;
                        }
                    }
                    if (count > 0) results.add(new SearchConversationResult(conversation, count));
                }
            }
        }
        callback.onSuccess(results);
    }

    /** Messages of the conversation whose text contains the keyword, newest first, sent before {@code beginTime} (0: now); {@code count} 0 means all. */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> results = new ArrayList<>();
        for (Message message : history(type, targetId)) {
            String text = text(message.getContent());
            if ((beginTime <= 0 || message.getSentTime() < beginTime) && text != null && keyword != null
                    && !keyword.isEmpty() && text.contains(keyword) && (count <= 0 || results.size() < count)) {
                results.add(message);
            }
        }
        callback.onSuccess(results);
    }

    /** Messages of the conversation sent by the user, newest first, as {@link #searchMessages}. */
    public void searchMessagesByUser(Conversation.ConversationType type, String targetId, String userId, int count, long beginTime,
                                     ResultCallback<List<Message>> callback) {
        List<Message> results = new ArrayList<>();
        for (Message message : history(type, targetId)) {
            if ((beginTime <= 0 || message.getSentTime() < beginTime) && userId.equals(message.getSenderUserId())
                    && (count <= 0 || results.size() < count)) {
                results.add(message);
            }
        }
        callback.onSuccess(results);
    }
}
