// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): this device in a room: what it publishes and subscribes to.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Publishing puts a stream on the list this user sends (an audience member sends nothing), and
 * unpublishing takes it off; the room's other members are told of both. Subscribing takes what it
 * is given: the streams come from the other members, and no frame is drawn.
 */
public class RCRTCLocalUser {
    private final String roomId;
    private final RCRTCLiveRole role;
    private final List<RCRTCOutputStream> streams = new ArrayList<>();
    /** The room this user joined. */
    RCRTCRoom room;

    RCRTCLocalUser(String roomId, RCRTCLiveRole role) {
        this.roomId = roomId;
        this.role = role;
    }

    public synchronized List<RCRTCOutputStream> getStreams() {
        return new ArrayList<>(streams);
    }

    private boolean publish(RCRTCOutputStream... published) {
        if (role == RCRTCLiveRole.AUDIENCE) return false;
        List<RCRTCOutputStream> told = new ArrayList<>();
        synchronized (this) {
            if (Arrays.asList(published).contains(null)) return false;
            for (RCRTCOutputStream stream : published) {
                if (!streams.contains(stream)) {
                    streams.add(stream);
                    told.add(stream);
                }
            }
        }
        if (!told.isEmpty()) {
            RCRTCEngine.getInstance().tellMembers(room, listener -> listener.onRemoteUserPublishResource(room.asRemoteUser(), RCRTCRoom.received(told)));
        }
        return true;
    }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        RCRTCEngine engine = RCRTCEngine.getInstance();
        if (engine.getDefaultAudioStream() == null) {
            callback.onFailed(RTCErrorCode.ENGINE_NOT_READY);
        } else if (publish(engine.getDefaultAudioStream(), engine.getDefaultVideoStream())) {
            callback.onSuccess();
        } else {
            callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
        }
    }

    /** The default streams published as the room's live: the RTC service tells the app's backend that the room is a live. */
    public void publishDefaultLiveStreams(IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        publishDefaultStreams(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                RCRTCEngine.getInstance().tellLive(roomId);
                callback.onSuccess(new RCRTCLiveInfo(roomId, RCRTCEngine.getInstance().getDefaultVideoStream().getStreamId()));
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                callback.onFailed(errorCode);
            }
        });
    }

    public void publishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        if (publish(stream)) callback.onSuccess();
        else callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
    }

    public void unpublishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        boolean removed;
        synchronized (this) {
            removed = streams.remove(stream);
        }
        if (removed) {
            List<RCRTCOutputStream> told = Collections.singletonList(stream);
            RCRTCEngine.getInstance().tellMembers(room, listener -> listener.onRemoteUserUnpublishResource(room.asRemoteUser(), RCRTCRoom.received(told)));
        }
        if (callback != null) callback.onSuccess();
    }

    public void publishLiveStream(RCRTCOutputStream stream, IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        if (publish(stream)) callback.onSuccess(new RCRTCLiveInfo(roomId, stream.getStreamId()));
        else callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
    }

    public void unpublishLiveStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        unpublishStream(stream, callback);
    }

    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        callback.onSuccess();
    }

    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultDataCallback<List<RCRTCInputStream>> callback) {
        callback.onSuccess(streams);
    }
}
