// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the engine: set up, join and leave rooms (each join and leave, and each room made a live, told to the app's backend; what a meeting room's members do, told to the others), and each device's default streams.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * One process plays each signed-in user's device in turn: each device has its default streams
 * between its init and unInit (ids "&lt;user id&gt;_&lt;tag&gt;", audio and video of a tag under one
 * id, as RongCloud names them), and joins once it has set the engine up. Joining needs an IM
 * connection, as a real join does. The RTC service's part is kept here: the room each user is in,
 * each join and leave told to the app's backend with the user's IM token, as the RTC service tells
 * a real backend who is in a room, and so is a room whose default streams are published as a live.
 * In a meeting room (the default kind) the members see each other: each one's room lists the
 * others with the streams they publish, and its listener hears the others join, leave, publish,
 * unpublish, mute and send room messages, when its user is signed in. In a live room no other
 * member is seen.
 */
public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final Map<String, Map<String, String>> roomAttributes = new HashMap<>();
    /** Each user's device set up, by user id. */
    private final Map<String, Device> devices = new HashMap<>();
    /** The room each user is in, by user id. */
    private final Map<String, RCRTCRoom> rooms = new HashMap<>();
    /** What the other members of their room did, for each user, told to their room's listener when they are signed in. */
    private final Map<String, List<Runnable>> untold = new HashMap<>();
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

    /** A user's device: the engine's settings and default streams. */
    private static class Device {
        final RCRTCConfig config;
        final RCRTCAudioOutputStream audioStream;
        final RCRTCVideoOutputStream videoStream;
        final RCRTCScreenShareOutputStream screenShareStream;

        Device(RCRTCConfig config, String userId) {
            this.config = config;
            audioStream = new RCRTCAudioOutputStream(userId + "_RongCloudRTC", "RongCloudRTC");
            videoStream = new RCRTCVideoOutputStream(userId + "_RongCloudRTC", "RongCloudRTC");
            screenShareStream = new RCRTCScreenShareOutputStream(userId + "_RongCloudScreenShare", "RongCloudScreenShare");
        }
    }

    private RCRTCEngine() {
        RongIMClient.getInstance().addConnectionStatusListener(status -> {
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                new Handler(Looper.getMainLooper()).post(this::tellCurrentUser);
            }
        });
    }

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        String userId = user();
        devices.put(userId, new Device(config, userId));
    }

    /** Leaves the room, as a real unInit does. */
    public void unInit() {
        RCRTCRoom left;
        synchronized (this) {
            devices.remove(user());
            left = rooms.remove(user());
        }
        if (left != null) left(left);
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

    /** Tells the backend and the room's other members that its user left it. */
    private void left(RCRTCRoom room) {
        tell("leave", room);
        RCRTCRemoteUser user = room.asRemoteUser();
        tellMembers(room, listener -> listener.onUserLeft(user));
    }

    /** The other members of a meeting room, as the RTC service sees them: each other user in it (none in a live room). */
    synchronized List<RCRTCRoom> others(RCRTCRoom room) {
        List<RCRTCRoom> others = new ArrayList<>();
        for (RCRTCRoom other : rooms.values()) {
            if (room.meeting && other.meeting && other != room && other.roomId.equals(room.roomId)) others.add(other);
        }
        return others;
    }

    /** Whether the user is still in this room. */
    synchronized boolean isIn(RCRTCRoom room) {
        return rooms.get(room.userId) == room;
    }

    /** Keeps what the room's user did for the other members' listeners, each told when their user is signed in. */
    void tellMembers(RCRTCRoom from, Consumer<IRCRTCRoomEventsListener> event) {
        synchronized (this) {
            for (RCRTCRoom other : others(from)) {
                untold.computeIfAbsent(other.userId, user -> new ArrayList<>()).add(() -> {
                    IRCRTCRoomEventsListener listener = other.listener();
                    if (listener != null && isIn(other)) event.accept(listener);
                });
            }
        }
        new Handler(Looper.getMainLooper()).post(this::tellCurrentUser);
    }

    /** Tells the listeners of the user signed in what the other members did meanwhile, on the main thread. */
    private void tellCurrentUser() {
        List<Runnable> events;
        synchronized (this) {
            events = untold.remove(RongIMClient.getInstance().getCurrentUserId());
        }
        for (int i = 0; events != null && i < events.size(); i++) events.get(i).run();
    }

    /**
     * The stand-in's: a default stream muted or unmuted on its device, which the RTC service tells the
     * other members of the room where it is published.
     */
    public void muted(RCRTCOutputStream stream, boolean mute) {
        RCRTCRoom from = null;
        synchronized (this) {
            for (RCRTCRoom room : rooms.values()) {
                if (room.getLocalUser().getStreams().contains(stream)) from = room;
            }
        }
        if (from == null) return;
        RCRTCRoom room = from;
        tellMembers(room, listener -> {
            RCRTCRemoteUser user = room.asRemoteUser();
            RCRTCInputStream received = RCRTCInputStream.of(stream);
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) listener.onRemoteUserMuteVideo(user, received, mute);
            else listener.onRemoteUserMuteAudio(user, received, mute);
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

    public synchronized RCRTCAudioOutputStream getDefaultAudioStream() {
        Device device = devices.get(user());
        return device == null ? null : device.audioStream;
    }

    public synchronized RCRTCVideoOutputStream getDefaultVideoStream() {
        Device device = devices.get(user());
        return device == null ? null : device.videoStream;
    }

    public synchronized RCRTCScreenShareOutputStream getScreenShareVideoStream() {
        Device device = devices.get(user());
        return device == null ? null : device.screenShareStream;
    }

    public void enableSpeaker(boolean enable) {
        speakerOn = enable;
    }

    public void adjustRemotePlaybackVolume(int volume) {
        remotePlaybackVolume = volume;
    }

    /** The room the signed-in user's device is in, or null. */
    public synchronized RCRTCRoom getRoom() {
        return rooms.get(user());
    }

    public void joinRoom(String roomId, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        joinRoom(roomId, RCRTCRoomConfig.Builder.create().build(), callback);
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        RCRTCRoom joined;
        RCRTCRoom left = null;
        synchronized (this) {
            if (RongIMClient.getInstance().getCurrentUserId() == null || !devices.containsKey(RongIMClient.getInstance().getCurrentUserId())) {
                joined = null;
            } else {
                Map<String, String> attributes = roomAttributes.get(roomId);
                if (attributes == null) {
                    attributes = new HashMap<>();
                    roomAttributes.put(roomId, attributes);
                }
                RCRTCLiveRole role = roomConfig.getLiveRole();
                joined = new RCRTCRoom(roomId, user(), roomConfig.getRoomType() == RCRTCRoomType.MEETING, new RCRTCLocalUser(roomId, role),
                        attributes, RongIMClient.getInstance().getCurrentToken());
                left = rooms.put(user(), joined);
            }
        }
        if (left != null) left(left);
        if (joined != null) {
            tell("join", joined);
            RCRTCRoom room = joined;
            tellMembers(room, listener -> listener.onUserJoined(room.asRemoteUser()));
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
        RCRTCRoom left;
        synchronized (this) {
            left = rooms.remove(user());
        }
        if (left != null) left(left);
        if (callback == null) return;
        if (left != null) callback.onSuccess();
        else callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
    }
}
