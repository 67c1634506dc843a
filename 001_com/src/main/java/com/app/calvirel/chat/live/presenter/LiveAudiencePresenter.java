/*
 * Runs an audience-role viewer in a RongCloud live audio-video room and passes room events to an
 * attached LiveAudienceView. initEngine resets and configures the shared RCRTCEngine, and
 * joinRoom2 joins as audience and stores the room. subscribeStreams2 and collectVideoStreams then
 * read that stored room, so they assume a join has succeeded first. Every call to the view goes
 * through getView, which throws when no view is attached; each call site catches and prints that
 * exception, so events that arrive after detachView are dropped instead of crashing.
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

public class LiveAudiencePresenter extends LiveBasePresenter {
    /**
     * Set by setView and cleared by detachView; while it is null, every room callback is printed
     * and discarded.
     */
    public LiveAudienceView view = null;
    /**
     * Assigned only in the join success callback, so it is null until a join succeeds; leaveRoom2
     * leaves the reference in place.
     */
    public RCRTCRoom room = null;

    public LiveAudiencePresenter(Context context) {
        super(context);
    }

    public void setView(LiveAudienceView view) {
        this.view = view;
    }


    /**
     * unInit runs before init, so each call rebuilds the engine with this config. The default
     * video and audio stream settings below apply to that new instance, so they must come after
     * init.
     */
    public void initEngine(Context context) {
        RCRTCConfig.Builder config = RCRTCConfig.Builder.create();
        config.enableHardwareDecoder(true); //启用硬件编解码;
        config.enableHardwareEncoder(true);
        config.setAudioSampleRate(32000);
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().init(context, config.build());
        // 初始化默认视频流配置
        RCRTCVideoStreamConfig.Builder tinyConfig = RCRTCVideoStreamConfig.Builder.create();
        tinyConfig.setVideoResolution(LiveConfig.VIDEO_RESOLUTION);//设置视频流大小
        tinyConfig.setVideoFps(LiveConfig.VIDEO_FPS);//设置帧率
        tinyConfig.setMinRate(LiveConfig.MIN_BITRATE);//设置码率 设置最小码率
        tinyConfig.setMaxRate(LiveConfig.MAX_BITRATE);//设置最大码率
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(tinyConfig.build());

        //开启扬声器
        RCRTCEngine.getInstance().enableSpeaker(LiveConfig.ENABLE_SPEAKER);
        //音量调节
        if (RCRTCEngine.getInstance().getDefaultAudioStream() != null) {
            RCRTCEngine.getInstance().getDefaultAudioStream().adjustRecordingVolume(150);
        }
    }


    public void detachView() {
        view = null;
    }

    /**
     * 获取远端和本地的视频流列表
     */
    public void collectVideoStreams(List<RCRTCVideoOutputStream> outputStream, List<RCRTCVideoInputStream> inputStream) {
        // Appends and never clears, so any existing list contents are kept. Video streams of every
        // remote user go into inputStream and the local user's video streams go into outputStream.
        // It reads room directly, so it must run after a successful join.
        List<RCRTCRemoteUser> remoteUsers = room.getRemoteUsers();
        for (RCRTCRemoteUser remoteUser : remoteUsers) {
            // Users who have published nothing are skipped.
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> remoteStreams = remoteUser.getStreams();
            for (RCRTCInputStream stream : remoteStreams) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    // Only streams whose media type is VIDEO are cast to the video subtype; audio
                    // streams are left out of both lists.
                    inputStream.add((RCRTCVideoInputStream) stream);
                }
            }
        }
        List<RCRTCOutputStream> localStreams = room.getLocalUser().getStreams();
        for (RCRTCOutputStream stream : localStreams) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                outputStream.add((RCRTCVideoOutputStream) stream);
            }
        }
    }

    /**
     * Shared guard for every view callback: it returns the attached view or throws
     * IllegalStateException, which each caller catches and prints.
     */
    public LiveAudienceView getView() {
        if (view != null) {
            return view;
        } else {
            throw new IllegalStateException("view is not attached");
        }
    }

    /**
     * 加入房间
     */
    public void joinRoom2(String roomId) {
        // The room is joined as a live audio-video room in the audience role.
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.AUDIENCE).build();
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                // The room is stored and the listener registered before the view is told. View
                // code that reacts to onJoinSuccess can therefore already call subscribeStreams2
                // or collectVideoStreams.
                LiveAudiencePresenter.this.room = room;
                room.registerRoomListener(roomListener);
                try {
                    getView().onJoinSuccess(room);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    getView().onJoinFailed(errorCode);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes seven kinds of event to the view: user joined, user left, resource published,
     * resource unpublished, remote video mute, message received and live streams published.
     * Offline, audio mute, leave-room and live-unpublish events get empty handlers. It is
     * registered only in the join success callback.
     */
    public IRCRTCRoomEventsListener roomListener = new IRCRTCRoomEventsListener() {

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
            try {
                getView().onUserJoined2(remoteUser);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser remoteUser) {

        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            try {
                getView().onUserLeft2(remoteUser);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * 用户资源发布
         * @param remoteUser 远端用户
         * @param resources 发布的资源
         */
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> resources) {
            try {
                getView().onRemoteUserPublished(remoteUser, resources);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> resources) {
            try {
                getView().onRemoteUserUnpublished(remoteUser, resources);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream mediaInputStream, boolean mute) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream mediaInputStream, boolean mute) {
            try {
                getView().onRemoteUserMuteVideo2(remoteUser, mediaInputStream, mute);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onLeaveRoom(int i) {

        }

        @Override
        public void onReceiveMessage(Message message) {
            try {
                getView().onMessageReceived(message);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
            try {
                getView().onPublishLiveStreams2(streams);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {

        }

    };

    /**
     * 离开房间
     */
    public void leaveRoom2() {
        if (room != null) {
            // The room listener is removed first, so room events stop reaching the view; the
            // result of leaveRoom is not passed on.
            room.unregisterRoomListener();
        }
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
            }
        });
    }

    public void release() {

    }

    /**
     * 订阅流
     * @param subscribeAll 是否订阅第一个远端用户的全部流，否则订阅直播流
     */
    public void subscribeStreams2(boolean subscribeAll) {
        // Returns without calling either view callback when no room is joined or no remote user is
        // present.
        if (room == null || room.getRemoteUsers() == null || room.getRemoteUsers().size() == 0) {
            return;
        }
        final List<RCRTCInputStream> liveStreams = room.getLiveStreams();
        // Only the first remote user is used: with users A then B, subscribeAll true subscribes
        // A's streams only.
        final RCRTCRemoteUser user = room.getRemoteUsers().get(0);
        final List<RCRTCInputStream> allStreams = user.getStreams();
        // Both lists are captured once and reused in onSuccess, so the view gets exactly the list
        // that was requested.
        room.getLocalUser().subscribeStreams(subscribeAll ? allStreams : liveStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    getView().onSubscribeSuccess(user, subscribeAll ? allStreams : liveStreams);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    getView().onSubscribeFailed();
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * None of these calls is posted through mainHandler, so each runs on whatever thread delivered
     * the SDK callback.
     */
    public interface LiveAudienceView {

        void onJoinSuccess(RCRTCRoom room);

        void onJoinFailed(RTCErrorCode errorCode);

        void onUserJoined2(RCRTCRemoteUser remoteUser);

        void onUserLeft2(RCRTCRemoteUser remoteUser);

        void onRemoteUserPublished(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> publishedStream);

        void onRemoteUserUnpublished(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> publishedStream);

        void onPublishLiveStreams2(List<RCRTCInputStream> streams);

        void onRemoteUserMuteVideo2(RCRTCRemoteUser remoteUser, RCRTCInputStream mediaInputStream, boolean mute);

        void onMessageReceived(Message message);

        void onSubscribeSuccess(RCRTCRemoteUser user, List<RCRTCInputStream> result);

        void onSubscribeFailed();
    }

}
