// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a room this device joined: in a meeting room, the other members and what they publish (none is seen in a live room); its attributes stay for the next join.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCRTCRoom {
    final String roomId;
    /** The user who joined, and their IM token. */
    final String userId;
    final String token;
    /** Joined as a meeting room (the default kind), where the members see each other. */
    final boolean meeting;
    private final RCRTCLocalUser localUser;
    private final Map<String, String> attributes;
    private IRCRTCRoomEventsListener listener;
    private boolean remoteAudioMuted;

    RCRTCRoom(String roomId, String userId, boolean meeting, RCRTCLocalUser localUser, Map<String, String> attributes, String token) {
        this.roomId = roomId;
        this.userId = userId;
        this.meeting = meeting;
        this.token = token;
        this.localUser = localUser;
        this.attributes = attributes;
        localUser.room = this;
    }

    /** Streams another member sends, as this device receives them. */
    static List<RCRTCInputStream> received(List<? extends RCRTCOutputStream> streams) {
        List<RCRTCInputStream> received = new ArrayList<>();
        for (RCRTCOutputStream stream : streams) received.add(RCRTCInputStream.of(stream));
        return received;
    }

    /** This room's user as the other members see them, with the streams they publish. */
    RCRTCRemoteUser asRemoteUser() {
        return new RCRTCRemoteUser(userId, received(localUser.getStreams()));
    }

    IRCRTCRoomEventsListener listener() {
        return listener;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    /** The other members, while this user is in the room. */
    public List<RCRTCRemoteUser> getRemoteUsers() {
        List<RCRTCRemoteUser> users = new ArrayList<>();
        if (!RCRTCEngine.getInstance().isIn(this)) return users;
        for (RCRTCRoom other : RCRTCEngine.getInstance().others(this)) users.add(other.asRemoteUser());
        return users;
    }

    public List<RCRTCInputStream> getLiveStreams() {
        return new ArrayList<>();
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public void unregisterRoomListener() {
        listener = null;
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    /** Sets one attribute; the message, if any, reaches the other members' listeners as a room message from this user. */
    public void setRoomAttribute(String key, String value, MessageContent message, IRCRTCResultCallback callback) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
        if (message != null) {
            Message sent = Message.obtain(roomId, Conversation.ConversationType.RTC_ROOM, message);
            sent.setSenderUserId(userId);
            sent.setSentTime(System.currentTimeMillis());
            RCRTCEngine.getInstance().tellMembers(this, listener -> listener.onReceiveMessage(RongIMClient.copyOf(sent, roomId, Message.MessageDirection.RECEIVE)));
        }
        if (callback != null) callback.onSuccess();
    }

    /** The attributes of these keys, or all of them for null. */
    public void getRoomAttributes(List<String> keys, IRCRTCResultDataCallback<Map<String, String>> callback) {
        Map<String, String> result = new HashMap<>();
        synchronized (attributes) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                if (keys == null || keys.contains(entry.getKey())) result.put(entry.getKey(), entry.getValue());
            }
        }
        callback.onSuccess(result);
    }
}
