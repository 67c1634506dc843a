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
import java.util.List;

/**
 * Publishing puts a stream on the list this user sends (an audience member sends nothing);
 * subscribing takes what it is given, since every stream to take would come from another member.
 */
public class RCRTCLocalUser {
    private final String roomId;
    private final RCRTCLiveRole role;
    private final List<RCRTCOutputStream> streams = new ArrayList<>();

    RCRTCLocalUser(String roomId, RCRTCLiveRole role) {
        this.roomId = roomId;
        this.role = role;
    }

    public synchronized List<RCRTCOutputStream> getStreams() {
        return new ArrayList<>(streams);
    }

    private boolean publish(RCRTCOutputStream stream) {
        if (role == RCRTCLiveRole.AUDIENCE || stream == null) return false;
        synchronized (this) {
            if (!streams.contains(stream)) streams.add(stream);
        }
        return true;
    }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        RCRTCEngine engine = RCRTCEngine.getInstance();
        if (engine.getDefaultAudioStream() == null) {
            callback.onFailed(RTCErrorCode.ENGINE_NOT_READY);
        } else if (publish(engine.getDefaultAudioStream()) && publish(engine.getDefaultVideoStream())) {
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
        synchronized (this) {
            streams.remove(stream);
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
