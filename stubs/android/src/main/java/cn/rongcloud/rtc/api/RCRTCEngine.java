// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the engine: set up, join and leave rooms (each join and leave, and each room made a live, told to the app's backend), and the device's default streams.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The default streams exist between init and unInit, on the device of the user who set the
 * engine up: another user's device joins once it has set the engine up as well. Joining needs an
 * IM connection, as a real join does. The RTC service's part is kept here: the room each user is
 * in (one process plays each signed-in user's device in turn), each join and leave told to the
 * app's backend with the user's IM token, as the RTC service tells a real backend who is in a
 * room, and so is a room whose default streams are published as a live. No other member is seen
 * in a room.
 */
public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final Map<String, Map<String, String>> roomAttributes = new HashMap<>();
    private RCRTCConfig config;
    /** The user whose device set the engine up. */
    private String setUpFor;
    private RCRTCAudioOutputStream audioStream;
    private RCRTCVideoOutputStream videoStream;
    private RCRTCScreenShareOutputStream screenShareStream;
    /** The room each user is in, by user id. */
    private final Map<String, RCRTCRoom> rooms = new HashMap<>();
    private String lastUser;
    /** Tells the backend of joins and leaves in the order they happen. */
    private static final ExecutorService BACKEND = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "rtc-room-events");
        thread.setDaemon(true);
        return thread;
    });
    private boolean speakerOn;
    private int remotePlaybackVolume = 100;

    static final long JOIN_DELAY_MS = 100;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        this.config = config;
        String userId = RongIMClient.getInstance().getCurrentUserId();
        setUpFor = userId;
        audioStream = new RCRTCAudioOutputStream(userId + "_audio", "RongCloudRTC");
        videoStream = new RCRTCVideoOutputStream(userId + "_video", "RongCloudRTC");
        screenShareStream = new RCRTCScreenShareOutputStream(userId + "_screen", "RongCloudScreenShare");
    }

    /** Leaves the room, as a real unInit does. */
    public void unInit() {
        RCRTCRoom left;
        synchronized (this) {
            config = null;
            audioStream = null;
            videoStream = null;
            screenShareStream = null;
            left = rooms.remove(user());
        }
        if (left != null) tell("leave", left);
    }

    /** The user whose device this engine acts as: the one signed in to IM, else the one signed in last. */
    private String user() {
        String id = RongIMClient.getInstance().getCurrentUserId();
        if (id != null) lastUser = id;
        return lastUser;
    }

    /** Tells the app's backend (-Dbackend.url or the app's setting, as the IM stand-in finds it) that the room's user joined or left it. */
    private static void tell(String event, RCRTCRoom room) {
        String base = IMCenter.backendUrl();
        if (base == null || room.token == null) return;
        BACKEND.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "rtc/" + event + "?roomId="
                        + URLEncoder.encode(room.roomId, "UTF-8") + "&token=" + URLEncoder.encode(room.token, "UTF-8")).openConnection();
                connection.setRequestMethod("POST");
                connection.getInputStream().close();
            } catch (IOException e) {
                Log.w("RCRTCEngine", "the backend was not told of a room " + event + ": " + e);
            }
        });
    }

    /** Tells the app's backend that the user's room is a live (its default streams published as the live's). */
    void tellLive(String roomId) {
        RCRTCRoom room;
        synchronized (this) {
            room = rooms.get(user());
        }
        if (room != null && room.roomId.equals(roomId)) tell("live", room);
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
        RCRTCRoom left = null;
        synchronized (this) {
            if (config == null || RongIMClient.getInstance().getCurrentUserId() == null || !RongIMClient.getInstance().getCurrentUserId().equals(setUpFor)) {
                joined = null;
            } else {
                Map<String, String> attributes = roomAttributes.get(roomId);
                if (attributes == null) {
                    attributes = new HashMap<>();
                    roomAttributes.put(roomId, attributes);
                }
                RCRTCLiveRole role = roomConfig.getLiveRole();
                joined = new RCRTCRoom(roomId, new RCRTCLocalUser(roomId, role), attributes, RongIMClient.getInstance().getCurrentToken());
                left = rooms.put(user(), joined);
            }
        }
        if (left != null) tell("leave", left);
        if (joined != null) tell("join", joined);
        // The answer comes back on the main thread after a media server's round trip (here
        // JOIN_DELAY_MS), as the screens expect: after their views are laid out.
        final RCRTCRoom result = joined;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (result == null) callback.onFailed(RTCErrorCode.ENGINE_NOT_READY);
            else callback.onSuccess(result);
        }, JOIN_DELAY_MS);
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        RCRTCRoom left;
        synchronized (this) {
            left = rooms.remove(user());
        }
        if (left != null) tell("leave", left);
        if (callback == null) return;
        if (left != null) callback.onSuccess();
        else callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
    }
}
