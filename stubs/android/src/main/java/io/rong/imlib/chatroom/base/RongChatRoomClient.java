// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): chat rooms (members, history, key-value entries) kept in-process.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * A room holds its members, every message sent to it and its key-value entries; a user who joins
 * it is handed its last messages, up to the count the join asks for. A change of the
 * entries is told to the other members' listeners (each listens for the user signed in when it was
 * added) when their user is signed in: one process plays each user's device in turn.
 */
public class RongChatRoomClient {
    public interface KVStatusListener {
        void onChatRoomKVSync(String roomId);

        void onChatRoomKVUpdate(String roomId, Map<String, String> chatRoomKvMap);

        void onChatRoomKVRemove(String roomId, Map<String, String> chatRoomKvMap);
    }

    public interface ChatRoomMemberActionListener {
        void onMemberChange(List<ChatRoomMemberAction> members, String roomId);
    }

    private static class Room {
        final Set<String> members = new HashSet<>();
        final List<Message> messages = new ArrayList<>();
        final Map<String, String> entries = new HashMap<>();
    }

    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static ChatRoomMemberActionListener memberListener;

    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<KVStatusListener, String> kvListeners = new ConcurrentHashMap<>();
    /** Entry changes for each user, handed to their listeners when they are signed in. */
    private final Map<String, List<Runnable>> untold = new HashMap<>();

    private RongChatRoomClient() {
        RongIMClient.getInstance().addConnectionStatusListener(status -> {
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) tellCurrentUser();
        });
    }

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public static void setChatRoomMemberListener(ChatRoomMemberActionListener listener) {
        memberListener = listener;
    }

    private synchronized Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            rooms.put(roomId, room);
        }
        return room;
    }

    public synchronized boolean isMember(String roomId, String userId) {
        return userId != null && room(roomId).members.contains(userId);
    }

    public synchronized List<String> members(String roomId) {
        return new ArrayList<>(room(roomId).members);
    }

    /** Keeps a message sent to the room for its history. */
    public synchronized void record(String roomId, Message message) {
        room(roomId).messages.add(message);
    }

    private String joined(String roomId, IRongCoreCallback.OperationCallback callback) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId == null || !isMember(roomId, userId)) {
            if (callback != null) callback.onError(userId == null ? IRongCoreEnum.CoreErrorCode.NOT_CONNECTED : IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
            return null;
        }
        return userId;
    }

    /**
     * Joins the room, which hands the user its last {@code defMessageCount} messages (none for -1 or 0)
     * as messages received, oldest first.
     */
    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.NOT_CONNECTED);
            return;
        }
        List<Message> last = new ArrayList<>();
        synchronized (this) {
            Room room = room(roomId);
            room.members.add(userId);
            for (Message message : room.messages.subList(Math.max(0, room.messages.size() - Math.max(0, defMessageCount)), room.messages.size())) {
                last.add(RongIMClient.copyOf(message, roomId, userId.equals(message.getSenderUserId())
                        ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE));
            }
        }
        RongIMClient.getInstance().receiveFromChatRoom(last);
        callback.onSuccess();
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        synchronized (this) {
            room(roomId).members.remove(userId);
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * Up to {@code count} messages of the room: ASC gives those after {@code recordTime}, oldest
     * first; DESC those before it (0: now), newest first. The sync time is the last one's time.
     */
    public void getChatroomHistoryMessages(String roomId, long recordTime, int count, IRongCoreEnum.TimestampOrder order,
                                           IRongCoreCallback.IChatRoomHistoryMessageCallback callback) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (!isMember(roomId, userId)) {
            callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
            return;
        }
        List<Message> all;
        synchronized (this) {
            all = new ArrayList<>(room(roomId).messages);
        }
        boolean ascending = order == IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_ASC;
        if (!ascending) Collections.reverse(all);
        List<Message> result = new ArrayList<>();
        for (Message message : all) {
            boolean inRange = ascending ? message.getSentTime() > recordTime
                    : recordTime <= 0 || message.getSentTime() < recordTime;
            if (inRange && result.size() < count) result.add(message);
        }
        callback.onSuccess(result, result.isEmpty() ? recordTime : result.get(result.size() - 1).getSentTime());
    }

    public void setChatRoomEntry(String roomId, String key, String value, boolean sendNotification, boolean autoDelete,
                                 String notificationExtra, IRongCoreCallback.OperationCallback callback) {
        if (joined(roomId, callback) == null) return;
        synchronized (this) {
            room(roomId).entries.put(key, value);
        }
        tellMembers(roomId, listener -> listener.onChatRoomKVUpdate(roomId, Collections.singletonMap(key, value)));
        callback.onSuccess();
    }

    public void removeChatRoomEntry(String roomId, String key, Boolean sendNotification, String notificationExtra,
                                    IRongCoreCallback.OperationCallback callback) {
        if (joined(roomId, callback) == null) return;
        String value;
        synchronized (this) {
            value = room(roomId).entries.remove(key);
        }
        tellMembers(roomId, listener -> listener.onChatRoomKVRemove(roomId, Collections.singletonMap(key, value)));
        callback.onSuccess();
    }

    /** Keeps the change for the listeners of the room's other members, and tells those of the user signed in. */
    private void tellMembers(String roomId, Consumer<KVStatusListener> change) {
        String from = RongIMClient.getInstance().getCurrentUserId();
        synchronized (this) {
            for (Map.Entry<KVStatusListener, String> each : kvListeners.entrySet()) {
                KVStatusListener listener = each.getKey();
                if (!each.getValue().equals(from) && room(roomId).members.contains(each.getValue())) {
                    untold.computeIfAbsent(each.getValue(), user -> new ArrayList<>()).add(() -> {
                        if (kvListeners.containsKey(listener)) change.accept(listener);
                    });
                }
            }
        }
        tellCurrentUser();
    }

    private void tellCurrentUser() {
        List<Runnable> changes;
        synchronized (this) {
            changes = untold.remove(RongIMClient.getInstance().getCurrentUserId());
        }
        for (int i = 0; changes != null && i < changes.size(); i++) changes.get(i).run();
    }

    public void addKVStatusListener(KVStatusListener listener) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId != null) kvListeners.put(listener, userId);
    }

    public void removeKVStatusListener(KVStatusListener listener) {
        kvListeners.remove(listener);
    }
}
