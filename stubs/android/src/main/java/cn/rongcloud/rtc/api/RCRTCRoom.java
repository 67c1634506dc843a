// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a room this device joined; no other member is seen in it, and its attributes stay for the next join.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCRTCRoom {
    final String roomId;
    /** The IM token of the user who joined. */
    final String token;
    private final RCRTCLocalUser localUser;
    private final Map<String, String> attributes;
    private IRCRTCRoomEventsListener listener;
    private boolean remoteAudioMuted;

    RCRTCRoom(String roomId, RCRTCLocalUser localUser, Map<String, String> attributes, String token) {
        this.roomId = roomId;
        this.token = token;
        this.localUser = localUser;
        this.attributes = attributes;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        return new ArrayList<>();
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

    /** Sets one attribute; the message would tell the other members, and there are none. */
    public void setRoomAttribute(String key, String value, MessageContent message, IRCRTCResultCallback callback) {
        synchronized (attributes) {
            attributes.put(key, value);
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
