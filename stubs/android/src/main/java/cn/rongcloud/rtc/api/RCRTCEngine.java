// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the engine: set up, join and leave rooms, and the device's default streams.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The default streams exist between init and unInit. Joining needs an IM connection, as a
 * real join does, and succeeds for this device alone.
 */
public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final Map<String, Map<String, String>> roomAttributes = new HashMap<>();
    private RCRTCConfig config;
    private RCRTCAudioOutputStream audioStream;
    private RCRTCVideoOutputStream videoStream;
    private RCRTCScreenShareOutputStream screenShareStream;
    private RCRTCRoom room;
    private boolean speakerOn;
    private int remotePlaybackVolume = 100;

    static final long JOIN_DELAY_MS = 100;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        this.config = config;
        String userId = RongIMClient.getInstance().getCurrentUserId();
        audioStream = new RCRTCAudioOutputStream(userId + "_audio", "RongCloudRTC");
        videoStream = new RCRTCVideoOutputStream(userId + "_video", "RongCloudRTC");
        screenShareStream = new RCRTCScreenShareOutputStream(userId + "_screen", "RongCloudScreenShare");
    }

    public synchronized void unInit() {
        config = null;
        audioStream = null;
        videoStream = null;
        screenShareStream = null;
        room = null;
    }

    public RCRTCAudioOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public RCRTCVideoOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public RCRTCScreenShareOutputStream getScreenShareVideoStream() {
        return screenShareStream;
    }

    public void enableSpeaker(boolean enable) {
        speakerOn = enable;
    }

    public void adjustRemotePlaybackVolume(int volume) {
        remotePlaybackVolume = volume;
    }

    public void joinRoom(String roomId, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        joinRoom(roomId, RCRTCRoomConfig.Builder.create().build(), callback);
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        RCRTCRoom joined;
        synchronized (this) {
            if (config == null || RongIMClient.getInstance().getCurrentUserId() == null) {
                joined = null;
            } else {
                Map<String, String> attributes = roomAttributes.get(roomId);
                if (attributes == null) {
                    attributes = new HashMap<>();
                    roomAttributes.put(roomId, attributes);
                }
                RCRTCLiveRole role = roomConfig.getLiveRole();
                room = joined = new RCRTCRoom(roomId, new RCRTCLocalUser(roomId, role), attributes);
            }
        }
        // The answer comes back on the main thread after a media server's round trip (here
        // JOIN_DELAY_MS), as the screens expect: after their views are laid out.
        final RCRTCRoom result = joined;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (result == null) callback.onFailed(RTCErrorCode.ENGINE_NOT_READY);
            else callback.onSuccess(result);
        }, JOIN_DELAY_MS);
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        boolean wasIn;
        synchronized (this) {
            wasIn = room != null;
            room = null;
        }
        if (callback == null) return;
        if (wasIn) callback.onSuccess();
        else callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
    }
}
