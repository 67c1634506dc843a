/*
 * Runs one broadcaster session on the RongCloud RTC engine and reports each outcome to a single
 * LiveAnchorView through tell. initEngine sets up the engine and camera stream, and joinRoom
 * stores the room in its success callback. publishStreams only succeeds after that, because it
 * needs the stored room. The room field is the shared state: publishing, screen share, stream
 * collection and leaving all check it for null, and leaveRoom clears it. Engine callbacks and room
 * events both go through tell, so once release has dropped the view they are printed and discarded
 * instead of delivered.
 */
package com.app.huataolife.chat.live.presenter;

import android.content.Context;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.app.huataolife.chat.live.LiveConfig;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Host-side presenter for the meeting room: joins as broadcaster, publishes the camera and
 * microphone, and stops the camera for a screen share. File and USB camera streams are not
 * offered by this app's RTC engine, so asking for one reports the failure to the view. Like the
 * audience presenter, view callbacks after detach are dropped.
 */
public class LiveAnchorPresenter extends LiveBasePresenter {
    /**
     * Set by addRoomListener and cleared by release. While it is null, tell drops every event.
     */
    public LiveAnchorView view = null;
    /**
     * Set by a successful join and reset to null by leaveRoom.
     */
    public RCRTCRoom room = null;
    /** The mix layout the host picked for the live output, kept for the next publish. */
    public String mixLayoutMode;

    public LiveAnchorPresenter(Context context) {
        super(context);
    }

    /**
     * Only stores the view that tell forwards to. The engine's room listener is registered
     * separately, when the join succeeds.
     */
    public void addRoomListener(LiveAnchorView view) {
        this.view = view;
    }

    /**
     * Builds the engine with hardware encoding and decoding and 32000 Hz audio. It then applies
     * the LiveConfig video settings to the default camera stream and turns the speaker on.
     */
    public void initEngine(Context context) {
        RCRTCConfig.Builder config = RCRTCConfig.Builder.create();
        config.enableHardwareDecoder(true);
        config.enableHardwareEncoder(true);
        config.setAudioSampleRate(32000);
        // Uninitialising first means a second call starts from a freshly built engine rather than
        // keeping the setup from an earlier call.
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().init(context, config.build());
        // Applied after init so the settings land on the default stream of the engine just
        // created.
        RCRTCVideoStreamConfig.Builder videoConfig = RCRTCVideoStreamConfig.Builder.create();
        videoConfig.setVideoResolution(LiveConfig.VIDEO_RESOLUTION);
        videoConfig.setVideoFps(LiveConfig.VIDEO_FPS);
        videoConfig.setMinRate(LiveConfig.MIN_BITRATE);
        videoConfig.setMaxRate(LiveConfig.MAX_BITRATE);
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoConfig.build());
        RCRTCEngine.getInstance().enableSpeaker(LiveConfig.ENABLE_SPEAKER);
    }

    /**
     * Throws IllegalStateException when no view is attached. tell relies on exactly this exception
     * to drop the event.
     */
    private LiveAnchorView view() {
        if (view == null) {
            throw new IllegalStateException("view is not attached");
        }
        return view;
    }

    /** Tells the view, unless it has been detached. */
    private void tell(java.util.function.Consumer<LiveAnchorView> event) {
        // An IllegalStateException thrown inside the view callback itself is caught and printed
        // here too, rather than propagated.
        try {
            event.accept(view());
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins a live audio-video room as BROADCASTER. On success the room is kept, the room listener
     * is attached and the view is told. On failure only the view hears the error code.
     */
    public void joinRoom(String roomId) {
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER).build();
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                // Stored before the view is told, so a view that calls publishStreams from
                // onJoinSuccess already finds the room.
                LiveAnchorPresenter.this.room = room;
                // Events from this room reach the view via roomListener until leaveRoom
                // unregisters it.
                room.registerRoomListener(roomListener);
                tell(v -> v.onJoinSuccess(room));
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                tell(v -> v.onJoinFailed(errorCode));
            }
        });
    }

    /** Starts the camera when the host opens video; with video off only the microphone goes out. */
    public void initVideo(int openVideo) {
        RCRTCVideoOutputStream camera = RCRTCEngine.getInstance().getDefaultVideoStream();
        // Only the value 1 opens the camera; 0 or any other value stops it. For example,
        // initVideo(1) starts the camera and sends onVideoFrameReady once it runs, while a failed
        // start passes its error code to onVideoError.
        if (openVideo == 1) {
            camera.startCamera(new IRCRTCResultDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean front) {
                    tell(LiveAnchorView::onVideoFrameReady);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    tell(v -> v.onVideoError(errorCode));
                }
            });
        } else {
            camera.stopCamera();
        }
    }

    /** Publishes the default camera and microphone streams. */
    public void publishStreams() {
        // Without a joined room the view gets onPublishFailed at once, the same callback a failed
        // publish uses.
        if (room == null) {
            tell(LiveAnchorView::onPublishFailed);
            return;
        }
        // Publishes the default streams prepared by initEngine and initVideo. onReady only follows
        // a successful publish.
        room.getLocalUser().publishDefaultStreams(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                tell(LiveAnchorView::onReady);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                tell(LiveAnchorView::onPublishFailed);
            }
        });
    }

    /** The share replaces the camera: the camera stops and its stream is taken off the room. */
    public void startScreenShare() {
        RCRTCVideoOutputStream camera = RCRTCEngine.getInstance().getDefaultVideoStream();
        // The camera stops even when no room is joined. Only the unpublish needs the room, and its
        // outcome is not reported to the view.
        camera.stopCamera();
        if (room != null) {
            room.getLocalUser().unpublishStream(camera, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * Reports ENGINE_NOT_READY to the view straight away; the url is not read.
     */
    public void startFileStream(String url) {
        tell(v -> v.onFileStreamError(RTCErrorCode.ENGINE_NOT_READY));
    }

    /**
     * Answers with ENGINE_NOT_READY through onFileStreamStopFailed without touching any stream.
     */
    public void stopFileStream() {
        tell(v -> v.onFileStreamStopFailed(RTCErrorCode.ENGINE_NOT_READY));
    }

    /**
     * Same pattern: onUsbStreamStartFailed receives ENGINE_NOT_READY and no camera is opened.
     */
    public void startUsbStream() {
        tell(v -> v.onUsbStreamStartFailed(RTCErrorCode.ENGINE_NOT_READY));
    }

    /**
     * Only notifies the view through stopUsbStreamStatus.
     */
    public void stopUsbStream() {
        tell(LiveAnchorView::stopUsbStreamStatus);
    }

    /**
     * Only stores the value; it is not sent to the engine here.
     */
    public void setMixLayout(String mixLayoutMode) {
        this.mixLayoutMode = mixLayoutMode;
    }

    /**
     * First unregisters the room listener so no more room events reach the view, then stops the
     * camera, then asks the engine to leave. The room is cleared at once, without waiting for the
     * leave callback, whose result is ignored.
     */
    public void leaveRoom() {
        if (room != null) {
            room.unregisterRoomListener();
        }
        // Guarded so leaving still works when the engine returns no default stream.
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
        }
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
            }
        });
        room = null;
    }

    /**
     * Does not leave the room or stop the camera; leaveRoom does that.
     */
    public void release() {
        view = null;
    }

    /** Remote video streams first, then my own, appended to the lists given. */
    public void collectVideoStreams(List<RCRTCVideoOutputStream> outputStream, List<RCRTCVideoInputStream> inputStream) {
        if (room == null) {
            return;
        }
        for (RCRTCRemoteUser remoteUser : room.getRemoteUsers()) {
            for (RCRTCInputStream stream : remoteUser.getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    inputStream.add((RCRTCVideoInputStream) stream);
                }
            }
        }
        for (RCRTCOutputStream stream : room.getLocalUser().getStreams()) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                outputStream.add((RCRTCVideoOutputStream) stream);
            }
        }
    }

    /**
     * Forwards each room event unchanged to the matching view callback. Publish and unpublish both
     * arrive as onRemoteStreamsChanged, so the view has to inspect the streams to tell additions
     * from removals.
     */
    public IRCRTCRoomEventsListener roomListener = new IRCRTCRoomEventsListener() {
        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
            tell(v -> v.onUserJoined(remoteUser));
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            tell(v -> v.onUserLeft(remoteUser));
        }

        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            tell(v -> v.onRemoteStreamsChanged(remoteUser, streams));
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            tell(v -> v.onRemoteStreamsChanged(remoteUser, streams));
        }

        @Override
        public void onReceiveMessage(Message message) {
            tell(v -> v.onMessageReceived(message));
        }
    };

    /**
     * Implemented by the host screen. Every call into it from this presenter goes through tell.
     */
    public interface LiveAnchorView {

        void onJoinSuccess(RCRTCRoom room);

        void onJoinFailed(RTCErrorCode errorCode);

        void onPublishFailed();

        void onReady();

        void onUserJoined(RCRTCRemoteUser remoteUser);

        void onUserLeft(RCRTCRemoteUser remoteUser);

        void onRemoteStreamsChanged(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

        void onMessageReceived(Message message);

        void onRoomKvChanged(String key);

        void onFileStreamStarted();

        void onFileStreamStopped(RCRTCVideoOutputStream outputStream);

        void onFileStreamError(RTCErrorCode errorCode);

        void onFileStreamStopFailed(RTCErrorCode errorCode);

        void onUsbStreamStarted();

        void onUsbStreamStopped(RCRTCVideoOutputStream outputStream);

        void onUsbStreamError(RTCErrorCode errorCode);

        void onUsbStreamStartFailed(RTCErrorCode errorCode);

        void stopUsbStreamStatus();

        void onVideoFrameReady();

        void onVideoError(RTCErrorCode errorCode);
    }
}
