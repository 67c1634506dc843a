/*
 * Runs one video meeting screen on top of an RTC engine and a chat room. The flow starts in
 * initData, which reads the intent extras, configures the engine, builds the tile grid and asks
 * the server for meeting info. Only once that info arrives does it build the local tile and join
 * both the RTC room and the chat room under the meeting number. Every shown stream is a StreamInfo
 * held in two structures: mVideoViewList, which gives grid order, and mVideoViewWrapperMap, which
 * is keyed by stream id. Room callbacks update both and then push the list to the grid adapter.
 * Commands from the host arrive as room messages and are turned into mHandler codes so that their
 * UI effects run on the main thread. Full-screen and screen-share views replace the grid by
 * showing flContainer or flContainer2. onDestroy stops recording, leaves both rooms and clears
 * pending handler messages.
 */
package com.app.huataolife.chat.meeting;

import loading.LoadingDialogUtil;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.MessageHolder;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareAudioConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.core.RendererCommon;

import com.app.common.utils.DensityUtil;
import com.app.common.utils.JsonUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.MeetingVideoListAdapter;
import com.app.huataolife.chat.message.MeetingAllMuteMessage;
import com.app.huataolife.chat.message.MeetingKickedMessage;
import com.app.huataolife.chat.message.MeetingOnlyMuteMessage;
import com.app.huataolife.chat.message.MeetingOpenVideoMessage;
import com.app.huataolife.chat.message.MeetingScreenMessage;
import com.app.huataolife.chat.view.MeetingDanMuView;
import com.app.huataolife.chat.view.MeetingVideoView;
import com.app.huataolife.dialog.MeetingChatRoomDialogFragment;
import com.app.huataolife.dialog.MeetingMemberListDialogFragment;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.MeetingCreateEvent;
import com.app.huataolife.event.MeetingStatusEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingAllMuteInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.pojo.ht.chat.MeetingKickUserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingScreenUserInfo;
import com.github.jdsjlzx.ItemDecoration.SpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import floatwindow.FloatWindowManager;

import app.calvirel.core.MainThreadHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media2.StreamInfo;

import app.action.MeetingApi;

import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import callback.ApiCallbacks;

/**
 * The state here is touched both by RTC and chat SDK callbacks and by the UI thread. For that
 * reason, UI work in the helpers goes through runOnUiThread or mHandler. The add and remove
 * helpers for the stream list lock on the activity itself.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MeetingActivity extends BaseActivity {

    private static final String TAG = "MeetingActivity";
    /**
     * Tiles in grid order, and the adapter receives this same list object. initLocalVideoView puts
     * the local camera tile at index 0. onShowVideoViewChange may then move the host's tile in
     * front of it for anyone who is not the host. Screen-share streams are never added here.
     */
    private final List<StreamInfo> mVideoViewList = new ArrayList<>();
    /**
     * Maps a stream id (the StreamInfo label) to its StreamInfo. Audio streams seen in
     * subscribeAVStream get an entry here only, with no list tile, so that audio mute events can
     * find them later.
     */
    private final Map<String, StreamInfo> mVideoViewWrapperMap = new HashMap<>();
    // Rong cloud
    public static final String INTERFACE_NAME_JOIN_ROOM = "INTERFACE_NAME_JOIN_ROOM";
    public static final String INTERFACE_NAME_LEAVE_ROOM = "INTERFACE_NAME_LEAVE_ROOM";
    public static final String INTERFACE_NAME_PUSH_STREAM = "INTERFACE_NAME_PUSH_STREAM";
    public static final String INTERFACE_NAME_SUBSCRIBE_STREAM = "INTERFACE_NAME_SUBSCRIBE_STREAM";
    public static final String INTERFACE_NAME_START_DESKTOP_STREAM = "INTERFACE_NAME_START_DESKTOP_STREAM";
    public static final String INTERFACE_NAME_STOP_DESKTOP_STREAM = "INTERFACE_NAME_STOP_DESKTOP_STREAM";
    /**
     * Set only in the joinRoom success callback. closeMeetingRequest, closeOtherScreenShare,
     * requestScreenCapture and the publish handler dereference it directly, so they need the join
     * to have completed. stopDesktopSharing checks it for null first.
     */
    private RCRTCRoom mRoom;
    /**
     * The local user's camera tile, created in initLocalVideoView after meeting info arrives. The
     * mute and camera controls change its mode and size and then redraw through
     * setFullVideoViewState.
     */
    private StreamInfo mVideoViewWrapper;
    private String mMeetingNumber = null;
    /**
     * The tile currently shown full screen. switchFullScreenModel sets it and switchNormal clears
     * it. setFullVideoViewState compares labels against it to decide whether currentVideoView
     * needs a refresh.
     */
    private StreamInfo currentFullVideoWrapper = null;
    private MeetingVideoView currentVideoView = null;
    private static final int MODEL_NORMAL = 0;
    private static final int MODEL_FULL_SCREEN = 1;
    /**
     * In MODEL_FULL_SCREEN, the three onShowVideoView* methods skip the adapter and the member
     * dialog entirely. The grid is only redrawn again when switchScreenModel returns to
     * MODEL_NORMAL.
     */
    private int currentModel = MODEL_NORMAL;
    /**
     * Declared volatile because SDK callbacks write these flags and click handlers read them.
     * unbindDesktopShare unbinds only while the bind flag is true, and then clears it.
     */
    private volatile boolean isBindDesktopShareService = false;
    /**
     * Set to true only after the screen-share stream publishes successfully. Both unpublish
     * callbacks in stopDesktopSharing clear it. While it is true, the camera button is ignored and
     * leaving or closing stops the share.
     */
    private volatile boolean isDesktopSharing = false;
    /**
     * Request code used when requestSettingCanDrawOverlays opens the overlay-permission settings
     * screen.
     */
    public static final int REQUEST_DIALOG_PERMISSION = 100;
    private static final int REQUEST_CODE = 10000;
    // 屏幕共享服务连接
    private ServiceConnection serviceConnection;

    /**
     * Intent extra key for the room number. The camera flag travels under the literal key
     * "openVideo" instead.
     */
    private static final String KEY_MEETING_NUMBER = "KEY_MEETING_NUMBER";
    //麦克静音
    @BindView(R.id.iv_mute)
    AppCompatImageView mIvMuteButton;
    //扬声器的切换
    @BindView(R.id.iv_ear_monitoring)
    AppCompatImageView mIvEarMonitoring;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_screen)
    AppCompatImageView ivScreen;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.iv_camera)
    AppCompatImageView ivCamera;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.fl_container2)
    FrameLayout flContainer2;
    @BindView(R.id.fl_screen)
    ImageView flScreen;
    @BindView(R.id.rv_meeting)
    RecyclerView rvMeeting;
    @BindView(R.id.iv_member)
    AppCompatImageView ivMember;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    @BindView(R.id.danMuView)
    MeetingDanMuView danMuView;
    @BindView(R.id.iv_recode)
    AppCompatImageView ivRecode;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.record_time)
    TextView recordTime;
    @BindView(R.id.ll_one_record)
    LinearLayout llOneRecord;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.status_bar)
    View statusBar;

    private MeetingVideoListAdapter meetingAdapter;  //与会人员Adapter
    /**
     * Taken from the intent. 0 means the camera starts off; any other value starts it. The value
     * is also passed as the third constructor argument of every remote StreamInfo built by
     * createVideoViewByStreamId.
     */
    private int openVideo = 0; //是否打开摄像
    private ReceivedMessageListener messageListener;//聊天室消息
    /**
     * getHistoryMessages replaces this list, in oldest-first order, and the chat dialog receives
     * it by reference when opened. Live messages go to the bullet-comment view instead and are not
     * added here.
     */
    private List<io.rong.imlib.model.Message> messageList = new ArrayList<>(); //聊天室历史消息
    private MeetingInfo meetingInfo; //会议详情
    /**
     * User id of whoever is sharing their screen right now. An empty string or null means nobody
     * is sharing. It is set when a remote screen-share stream appears or a local share publishes,
     * and reset to "" in unInitScreenShareVideoView. The share button logic and handler case 6
     * read it.
     */
    private String screenShareUserId; //屏幕共享的UserID
    private boolean isRoomOwner = false;  //是否为房主
    /**
     * Compared as String.valueOf(roomOwnerId) against SDK user-id strings. Until initRoomOwner
     * fills it, the value is 0, so no tile matches the host.
     */
    private Long roomOwnerId = 0L;  //房主的ID
    /**
     * The next three fields hold "1"/"0" flags taken from the all-mute room attribute or from host
     * messages. Handler cases 1 to 3 read them after the message that set them is posted.
     */
    private String allMute; //全员静音标志 1为是
    private String allowLift; //是否允许自行解除
    private String onlyMute; //个人静音
    private String onlyVideo;//关闭我的视频
    /**
     * Target user id of the latest host command. For a kick message, an empty value means the
     * whole meeting was closed; any other value names one user.
     */
    private String muteUser; //被操作对象,是否对自己
    private boolean isStartRecord = false;// 是否开始录制
    /**
     * Elapsed-realtime value at the moment recording started. Handler case 99 subtracts it from
     * the current time to show the running duration.
     */
    private long baseTimer; // 录制开始时间
    /**
     * A latch so that moveNearEdge schedules its screen-width read only once.
     */
    private boolean isNearEdge = false;
    private int mScreenWidth = 0;
    private int moveMarginHeight = 0;

    /**
     * 进入会议房间
     */
    public static void start(@NonNull Context context, @NonNull String roomNumber, int openVideo) {
        // Carries the room number and the camera flag. initValue reads them back under the same
        // two keys.
        Intent intent = new Intent(context, MeetingActivity.class);
        intent.putExtra(KEY_MEETING_NUMBER, roomNumber);
        intent.putExtra("openVideo", openVideo);
        context.startActivity(intent);
    }

    /**
     * 初始化音视频配置
     */
    private void initMediaConfig() {
        int audioSource;
        String manufacturer;
        // Chooses the microphone source by manufacturer. Two manufacturer names, matched
        // case-sensitively with contains, get the plain MIC source. Every other device gets
        // VOICE_COMMUNICATION, which Android tunes for voice calls.
        manufacturer = Build.MANUFACTURER.trim();
        if (manufacturer.contains("HUAWEI") || manufacturer.contains("vivo")) {
            audioSource = MediaRecorder.AudioSource.MIC;
        } else {
            audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }
        // The engine must be initialized before the default streams below are configured, because
        // those streams are obtained from the engine instance.
        RCRTCConfig rtcConfig = RCRTCConfig.Builder.create().enableHardwareDecoder(true).enableHardwareEncoder(true).setAudioSource(audioSource).build();
        RCRTCEngine.getInstance().init(getApplicationContext(), rtcConfig);
        // Camera stream settings: 720x1280 at 30 fps, with the bitrate bounded between 250 and
        // 2500. The default stream published after joining uses this config.
        RCRTCVideoStreamConfig config =
                RCRTCVideoStreamConfig.Builder.create()
                        .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280)
                        .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30)
                        .setMinRate(250)
                        .setMaxRate(2500).build();
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(config);
        //增加本地采集音频的音量
        RCRTCEngine.getInstance().getDefaultAudioStream().adjustRecordingVolume(150);
        //增加远端音频流的音量
        RCRTCEngine.getInstance().adjustRemotePlaybackVolume(150);
        //启用扬声器播放
        RCRTCEngine.getInstance().enableSpeaker(true);
        //设置耳返音量
        RCRTCEngine.getInstance().getDefaultAudioStream().setEarMonitoringVolume(100);
    }

    /**
     * 加入房间
     */
    private void joinRoom(@NonNull String room) {
        //显示加载布局
        LoadingDialogUtil.showLoading(this);
        // On success, mRoom is stored before afterJoinRoomSuccess runs, because that method reads
        // the room attributes through mRoom and not through its parameter.
        RCRTCEngine.getInstance().joinRoom(room, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom rcrtcRoom) {
                Log.e(TAG, "joinRoom:onSuccess: ");
                //隐藏加载布局
                LoadingDialogUtil.dismissLoading();
                mRoom = rcrtcRoom;
                afterJoinRoomSuccess(rcrtcRoom);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.e(TAG, "joinRoom:onFailed: " + rtcErrorCode.getReason());
                //隐藏加载布局
                LoadingDialogUtil.dismissLoading();
                // A join failure ends in handler code 90, which shows a toast and finishes the
                // activity.
                onFiledCallBack(INTERFACE_NAME_JOIN_ROOM, rtcErrorCode);
            }
        });
    }

    /**
     * 接口调用失败回调
     *
     * @param interfaceName 接口名称
     * @param rtcErrorCode  失败信息
     */
    private void onFiledCallBack(@NonNull String interfaceName, @NonNull RTCErrorCode rtcErrorCode) {
        // Failure callbacks can arrive off the main thread. The join case therefore goes through
        // mHandler instead of touching the UI directly.
        switch (interfaceName) {
            case INTERFACE_NAME_JOIN_ROOM:
                Log.d(TAG, "加入房间失败 : " + rtcErrorCode.getReason());
                mHandler.sendEmptyMessage(90);
                break;
            case INTERFACE_NAME_LEAVE_ROOM:
                Log.d(TAG, "离开房间失败 : " + rtcErrorCode.getReason());
                break;
            case INTERFACE_NAME_STOP_DESKTOP_STREAM:
                Log.d(TAG, "屏幕共享结束失败 : " + rtcErrorCode.getReason());
                // A failed stop is handled like a finished share: the service is unbound and the
                // "share ended" toast is shown.
                onDesktopShareStopSuccess();
                break;
            case INTERFACE_NAME_START_DESKTOP_STREAM:
                Log.d(TAG, "屏幕共享失败 : " + rtcErrorCode.getReason());
                // A failed start only unbinds the share service; the button state is left
                // unchanged.
                unbindDesktopShare();
                break;
            default:
                break;
        }
    }

    /**
     * 加入房间成功后 发布默认流
     */
    private void afterJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        // The listener is registered before publishing and subscribing, so room events that arrive
        // during those calls reach RoomEventsListener.
        rcrtcRoom.registerRoomListener(new RoomEventsListener());
        publishDefaultAVStream(rcrtcRoom);
        // This covers only users who were already in the room at join time. Streams published
        // later arrive through onRemoteUserPublishResource.
        subscribeAVStream(rcrtcRoom);

        /******获取房间属性*******/
        mRoom.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                if (map != null) {
                    String meetingContent = map.get("HT:meeting_allMute");//获取全员静音房间属性
                    if (!TextUtils.isEmpty(meetingContent)) {
                        MeetingAllMuteInfo meetingInfo = JsonUtils.parse(meetingContent, MeetingAllMuteInfo.class);
                        if (meetingInfo != null) {
                            // 1 代表全员静音   0 代表全员解除静音
                            allMute = meetingInfo.allMute;
                            // 是否允许自行解除  1 允许  0 不允许
                            allowLift = meetingInfo.allowLift;
                            // When everyone is muted, handler code 1 is posted 2000 ms later. That
                            // case forces a non-host's microphone off and shows a toast.
                            if (allMute.equals("1")) {
                                mHandler.sendEmptyMessageDelayed(1, 2000);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });
    }

    /**
     * 发布默认流
     */
    private void publishDefaultAVStream(RCRTCRoom room) {
        // Publishes the engine's default audio and video streams. Success needs no action. A
        // failure is only logged, because onFiledCallBack has no case for the push interface name.
        room.getLocalUser().publishDefaultStreams(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.e(TAG, "publishDefaultAVStream:publishDefaultStreams:onFailed: " + rtcErrorCode.getReason());
                onFiledCallBack(INTERFACE_NAME_PUSH_STREAM, rtcErrorCode);
            }
        });
    }

    /**
     * 订阅远端音视频流
     */
    private void subscribeAVStream(RCRTCRoom room) {
        // Returns without doing anything if there is no room or no remote-user list.
        if (room == null || room.getRemoteUsers() == null) {
            return;
        }
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        // Users with no streams are skipped. For every other user, each stream is sorted by media
        // type, and all of that user's streams are then added to a single batch subscription.
        for (RCRTCRemoteUser remoteUser : room.getRemoteUsers()) {
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                    // Looking the stream id up in the map first means a stream that has already
                    // been recorded keeps its existing StreamInfo instead of getting a second one.
                    StreamInfo streamInfo = mVideoViewWrapperMap.get(inputStream.getStreamId());
                    if (streamInfo == null) {
                        streamInfo = createVideoViewByStreamId(remoteUser.getUserId(), inputStream.getStreamId(), null);
                        mVideoViewWrapperMap.put(streamInfo.getLabel(), streamInfo);
                    }
                    // Mode 1 means the audio is muted (the resource is DISABLED) and 0 means it is
                    // live. The same convention is used for the local tile and in
                    // onRemoteUserMuteAudio.
                    if (inputStream.getResourceState() == RCRTCResourceState.DISABLED) {
                        streamInfo.setMode(1);
                    } else {
                        streamInfo.setMode(0);
                    }
                } else if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    StreamInfo streamInfo = mVideoViewWrapperMap.get(inputStream.getStreamId());
                    if (streamInfo == null) {
                        streamInfo = createVideoViewByStreamId(remoteUser.getUserId(), inputStream.getStreamId(), inputStream);
                        mVideoViewWrapperMap.put(streamInfo.getLabel(), streamInfo);
                    }
                    ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
                    streamInfo.setStream(((RCRTCVideoInputStream) inputStream));
                    // A stream tagged RongCloudScreenShare is drawn in flContainer over the grid
                    // and its owner becomes the sharer. It never enters mVideoViewList.
                    if (inputStream.getTag().equals("RongCloudScreenShare")) {
                        setFullScreenShare(streamInfo);
                        screenShareUserId = remoteUser.getUserId();
                    } else {
                        // Size 1 marks active video and 0 marks a paused resource. The tile views
                        // read this value through setVideoOrAudio.
                        if (inputStream.getResourceState() == RCRTCResourceState.NORMAL) {
                            streamInfo.setSize(1);
                        } else {
                            streamInfo.setSize(0);
                        }
                        // The list is refreshed after each video tile is added. With several
                        // users, the host's tile may therefore move to the front several times
                        // during one pass.
                        addVideoViewToList(streamInfo);
                        onShowVideoViewChange(mVideoViewList);
                    }
                }
            }
            // Every stream is subscribed, including audio and screen share, in one call after the
            // loop.
            inputStreams.addAll(remoteUser.getStreams());
        }
        if (inputStreams.size() > 0) {
            room.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultDataCallback<List<RCRTCInputStream>>() {
                @Override
                public void onSuccess(List<RCRTCInputStream> list) {
                    Log.d(TAG, "subscribeStreams:onSuccess: ");
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                }

                // A partial-failure report is logged and passed to onFiledCallBack. The subscribe
                // name has no case there, so no further action follows.
                @Override
                public void onFailed(List<RCRTCInputStream> list, RTCErrorCode rtcErrorCode) {
                    Log.d(TAG, "subscribeStreams:onFailed: " + rtcErrorCode.getReason());
                    onFiledCallBack(INTERFACE_NAME_SUBSCRIBE_STREAM, rtcErrorCode);
                }
            });
        }
    }

    /**
     * 创建对应用户的视频流展示画面
     */
    private StreamInfo createVideoViewByStreamId(String userId, String streamId, RCRTCInputStream inputStream) {
        // Remote tiles pass 0 as the last constructor argument. The local camera tile passes 1 and
        // the local screen-share tile passes 2.
        return new StreamInfo(userId, streamId, openVideo, inputStream, 0);
    }

    /**
     * 退出房间
     */
    private void leaveRoom() {
        // The camera stops right away. unInit runs only after the leave succeeds, so after a
        // failed leave the engine stays initialized.
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            //停止使用摄像头
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
        }
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                RCRTCEngine.getInstance().unInit();
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.e(TAG, "leaveRoom:onFailed: " + rtcErrorCode.getReason());
                onFiledCallBack(INTERFACE_NAME_LEAVE_ROOM, rtcErrorCode);
            }
        });
    }

    /**
     * 远端用户退出房间 移除其视频流信息
     */
    private void removeVideoByRemoteUser(RCRTCRemoteUser rcrtcRemoteUser) {
        if (rcrtcRemoteUser != null) {
            removeVideoVideoByUserId(rcrtcRemoteUser.getUserId());
        }
    }

    /**
     * 远端流取消发布 移除对应视频流信息
     */
    private void removeVideoByStreamId(String streamId) {
        // Before the stream is dropped, removeVideoView may schedule a return to grid mode. The
        // map entry and any list tile are then removed by id.
        StreamInfo streamInfo = mVideoViewWrapperMap.get(streamId);
        if (streamInfo != null) {
            removeVideoView(streamInfo);
        }
        removeVideoViewByStreamId(streamId);
    }


    /**
     * 根据用户 ID 移除该用户所有的流信息
     */
    private synchronized void removeVideoVideoByUserId(String userId) {
        // Matches are collected into a separate list first. Each removal edits mVideoViewList, and
        // doing that inside the for-each over the same list would throw
        // ConcurrentModificationException. Only tiles whose tag equals the user id are affected;
        // audio-only map entries are not touched here.
        if (!TextUtils.isEmpty(userId)) {
            List<StreamInfo> streamInfoList = new ArrayList<>();
            for (StreamInfo streamInfo : mVideoViewList) {
                if (userId.equals(streamInfo.getTag())) {
                    streamInfoList.add(streamInfo);
                }
            }
            for (StreamInfo wrapper : streamInfoList) {
                removeVideoView(wrapper);
                removeVideoByStreamId(wrapper.getLabel());
            }

        }
    }

    /**
     * 全屏显示的画面被移除时恢复列表模式
     */
    private void removeVideoView(@NonNull StreamInfo streamInfo) {
        // Any removal made while in full screen brings the grid back after 500 ms, even when the
        // removed stream is not the one shown. Posting through flContainer runs switchNormal on
        // the UI thread even when the caller is an SDK callback.
        if (currentModel == MODEL_FULL_SCREEN && currentFullVideoWrapper != null) {
            flContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchNormal();
                }
            }, 500);
        }
    }

    /**
     * 根据流ID 移除视频流信息
     */
    private synchronized void removeVideoViewByStreamId(String streamId) {
        // An empty id is ignored. The scan keeps the last index whose label matches, and only that
        // one row is removed from the list.
        if (!TextUtils.isEmpty(streamId)) {
            mVideoViewWrapperMap.remove(streamId);
            int removePosition = -1;
            for (int i = 0; i < mVideoViewList.size(); i++) {
                if (mVideoViewList.get(i).getLabel().equals(streamId)) {
                    removePosition = i;
                }
            }
            if (removePosition != -1) {
                mVideoViewList.remove(removePosition);
                // The removed index is passed on so the adapter can animate that row before it
                // receives the shortened list.
                onShowVideoViewReMove(mVideoViewList, removePosition);
            }
        }
    }

    /**
     * 将流显示画面加入到列表中
     *
     * @param streamInfo 一路流信息
     */
    private synchronized void addVideoViewToList(StreamInfo streamInfo) {
        // Uses the same monitor on the activity as the removal helpers and the block in
        // initLocalVideoView.
        mVideoViewList.add(streamInfo);
    }

    /**
     * 刷新视频列表，非本人的房主画面排在首位
     */
    private void onShowVideoViewChange(@NonNull List<StreamInfo> list) {
        // Only the grid is updated. In full-screen mode, neither the order nor the adapter
        // changes.
        if (currentModel == MODEL_NORMAL) {
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            int ownerPosition = -1;
            for (int i = 0; i < list.size(); i++) {
                String userId = list.get(i).getTag();
                // A row is the host's tile when its tag equals the host id and is not the current
                // user. For example, with roomOwnerId 42 and viewer 7, tags ["7","42"] become
                // ["42","7"]; the host sees no change to their own grid.
                if (String.valueOf(roomOwnerId).equals(userId) && !String.valueOf(userInfo.getId()).equals(userId)) {
                    ownerPosition = i;
                    break;
                }
            }
            if (ownerPosition != -1) {
                // This reorders mVideoViewList itself, not the parameter. Every caller passes that
                // same list, so the adapter receives the reordered contents.
                StreamInfo ownerInfo = mVideoViewList.remove(ownerPosition);
                mVideoViewList.add(0, ownerInfo);
            }
            // The adapter is updated on the UI thread because many callers are RTC callbacks. The
            // member dialog is then refreshed too, if it is open.
            runOnUiThread(() -> meetingAdapter.setData(list, roomOwnerId));
            refreshMeetingMemberListDialog();
        }
    }

    /**
     * 刷新指定位置的视频画面
     */
    private void onShowVideoViewChange(@NonNull List<StreamInfo> list, int position) {
        if (currentModel == MODEL_NORMAL) {
            runOnUiThread(() -> {
                // Item change with payload 0 for the affected row, followed by the full list, so
                // the adapter redraws that single tile.
                meetingAdapter.notifyItemChanged(position, 0);
                meetingAdapter.setData(list, roomOwnerId);
            });
            refreshMeetingMemberListDialog();
        }
    }

    /**
     * 移除指定位置的视频画面
     */
    private void onShowVideoViewReMove(@NonNull List<StreamInfo> list, int position) {
        if (currentModel == MODEL_NORMAL) {
            runOnUiThread(() -> {
                meetingAdapter.notifyItemRemoved(position);
                meetingAdapter.setData(list, roomOwnerId);
            });
            refreshMeetingMemberListDialog();
        }
    }

    /**
     * Engine config and the grid are set up at once. Building the local tile and joining the rooms
     * wait for initRoomOwner's callback, so host status is known before any tile is drawn.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initValue();
        initMediaConfig();
        initListener();
        //获取房主信息
        initRoomOwner();
    }

    private void initValue() {
        // Read back from the extras written by start().
        mMeetingNumber = getIntent().getStringExtra(KEY_MEETING_NUMBER);
        openVideo = getIntent().getIntExtra("openVideo", 0);
    }

    private void initView() {
        // Called only from initRoomOwner's callback. It is unrelated to initView(Bundle), which
        // returns the layout id to the base class.
        initLocalVideoView();
    }

    private void initListener() {
        meetingAdapter = new MeetingVideoListAdapter(this);
        // A six-column grid. Change animations are turned off, and then the item animator is
        // removed altogether, so tile updates do not animate.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        ((SimpleItemAnimator) rvMeeting.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMeeting.setItemAnimator(null);
        rvMeeting.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtil.dip2px(this, 1));
        rvMeeting.addItemDecoration(decoration);
        rvMeeting.setAdapter(meetingAdapter);
        // Tapping a tile switches between grid and full screen for that stream, unless the
        // activity is already finishing.
        meetingAdapter.setOnAdapterClickListener(new MeetingVideoListAdapter.VideoClickListener() {
            @Override
            public void onItemClick(StreamInfo streamInfo, int position) {
                if (!isFinishing()) {
                    switchScreenModel(streamInfo);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume, with light text and the statusBar
        // view used as the bar spacer.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2F).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // An active recording is stopped with close type 1. Its result callback checks
        // isFinishing, so the UI reset in that callback does not run from here.
        if (isStartRecord) {
            stopVideoMeetingRecord(1);
        }
        // The floating window is hidden and destroyed so it does not outlive the meeting.
        if (FloatWindowManager.get() != null) {
            FloatWindowManager.get().hide();
            FloatWindowManager.destroy();
        }
        leaveRoom();
        quitChatRoom();
        danMuView.release();
        // Clearing every message stops the 99 recording ticker and any delayed host command after
        // the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base activity. The private no-argument initView builds the local
        // tile instead.
        return R.layout.activity_meeting;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 关闭房间
     */
    private void closeMeetingRequest() {
        // Closing the meeting writes an empty target id to HT:meeting_kickSomebody and sends a
        // kick message with an empty id. Every receiver treats the empty id as handler code 4 and
        // leaves. After success, this user's share stops, and one second later the server is
        // called. Only then is MeetingCreateEvent posted and the screen finished.
        if (isFinishing()) return;
        MeetingKickedMessage kickedMessage = MeetingKickedMessage.obtain("");
        //发送踢人消息
        MeetingKickUserInfo kickUserInfo = new MeetingKickUserInfo("");
        mRoom.setRoomAttribute("HT:meeting_kickSomebody", JsonUtils.toJson(kickUserInfo), kickedMessage, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // Type 1 skips both teardown branches of stopDesktopSharing, because the screen is
                // about to finish anyway.
                if (isDesktopSharing) {
                    stopDesktopSharing(1);
                }
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MeetingApi.getInstance().requestMeetingId(mMeetingNumber, new ApiCallbacks.ResultCallback<String>() {
                            @Override
                            public void onResult(String meetingNumber) {
                                EventBus.getDefault().post(new MeetingCreateEvent());
                                finish();
                            }
                        });
                    }
                }, 1000);

            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                // A failed attribute write finishes the screen only for error value 50007. Any
                // other error leaves the user in the meeting.
                if (rtcErrorCode.getValue() == 50007) {
                    EventBus.getDefault().post(new MeetingCreateEvent());
                    finish();
                }
            }
        });
    }

    /**
     * 离开会议
     */
    private void leaveMeetingUserRequest() {
        // Tells the server that this user has left the meeting, then finishes once the server
        // replies.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        MeetingApi.getInstance().leaveMeetingUser(mMeetingNumber, String.valueOf(userInfo.getId()), new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object o) {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_ear_monitoring, R.id.iv_camera, R.id.tv_right, R.id.ll_mute, R.id.ll_video, R.id.ll_member, R.id.ll_one_record, R.id.rl_say, R.id.ll_screen})
    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            showLeaveRoomDialog(isRoomOwner);
        } else if (id == R.id.iv_ear_monitoring) {
            //打开或者关闭扬声器
            boolean isSelected = view.isSelected();
            view.setSelected(!isSelected);
            if (isSelected) {
                RCRTCEngine.getInstance().enableSpeaker(true);
                //启用或禁用默认音频流的耳返功能
                RCRTCEngine.getInstance().getDefaultAudioStream().enableEarMonitoring(false);
            } else {
                RCRTCEngine.getInstance().enableSpeaker(false);
                //启用或禁用默认音频流的耳返功能
                RCRTCEngine.getInstance().getDefaultAudioStream().enableEarMonitoring(true);
            }
        } else if (id == R.id.iv_camera) {
            //切换摄像头
            RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                }

                @Override
                public void onCameraSwitchError(String message) {
                }
            });
        } else if (id == R.id.ll_mute) {  //打开或者关闭麦克风
            // While the host has all-mute on without allowing self-unmute, a non-host cannot
            // change the microphone in either direction. The host is never blocked.
            if (!isRoomOwner && !TextUtils.isEmpty(allowLift) && allowLift.equals("0")) {
                showToast("主持人已将全体静音");
                return;
            }
            boolean isSelected = mIvMuteButton.isSelected();
            mIvMuteButton.setSelected(!isSelected);
            // Selected means muted. The microphone is disabled and the stream muted together, and
            // the local tile's mode is set to 1 so the tile shows the muted state.
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(mIvMuteButton.isSelected());
            if (mIvMuteButton.isSelected()) {
                RCRTCEngine.getInstance().getDefaultAudioStream().mute(true);
                mVideoViewWrapper.setMode(1);
            } else {
                RCRTCEngine.getInstance().getDefaultAudioStream().mute(false);
                mVideoViewWrapper.setMode(0);
            }
            setFullVideoViewState(mVideoViewWrapper);
        } else if (id == R.id.ll_video) {
            //打开或者关闭摄像头
            if (isDesktopSharing) return;
            boolean isSelected = ivVideo.isSelected();
            ivVideo.setSelected(!isSelected);
            if (ivVideo.isSelected()) {
                // Selected means the camera is on. The camera starts, the tile size becomes 1, the
                // switch-camera button appears and the video stream is unmuted.
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                mVideoViewWrapper.setSize(1);
                setFullVideoViewState(mVideoViewWrapper);
                ivCamera.setVisibility(View.VISIBLE);
                RCRTCEngine.getInstance().getDefaultVideoStream().mute(false);
                tvVideo.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            } else {
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                mVideoViewWrapper.setSize(0);
                setFullVideoViewState(mVideoViewWrapper);
                ivCamera.setVisibility(View.GONE);
                RCRTCEngine.getInstance().getDefaultVideoStream().mute(true);
                tvVideo.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            }
        } else if (id == R.id.ll_member) {
            showMeetingMemberListDialog();
        } else if (id == R.id.ll_one_record) {
            // The dialog text and its action depend on whether recording is currently marked as
            // on.
            showMeetingRecordDialog(ivRecode.isSelected());
        } else if (id == R.id.rl_say) {
            showMeetingChatListDialog();
        } else if (id == R.id.ll_screen) {
            //屏幕共享
            if (TextUtils.isEmpty(screenShareUserId)) {
                handlerDesktopSharing();
            } else {
                if (isRoomOwner) {
                    if (Objects.equals(screenShareUserId, String.valueOf(roomOwnerId))) {
                        handlerDesktopSharing();
                    } else {
                        closeOtherScreenShare();
                    }
                } else {
                    UserInfo userInfo = UserSessionManager.getUserInfo(this);
                    if (Objects.equals(screenShareUserId, String.valueOf(userInfo.getId()))) {
                        handlerDesktopSharing();
                    } else {
                        showToast("会议成员正在共享屏幕");
                    }
                }
            }

        }
    }


    /**
     * 显示会议成员列表弹窗
     */
    private void showMeetingMemberListDialog() {
        // Needs meetingInfo from initRoomOwner, so nothing opens before that arrives. The dialog
        // receives the live tile list, the room and the current sharer.
        if (meetingInfo != null) {
            MeetingMemberListDialogFragment powerDialog = new MeetingMemberListDialogFragment(mMeetingNumber, meetingInfo.getName(), mRoom, isRoomOwner, mVideoViewList, roomOwnerId, screenShareUserId);
            powerDialog.show(getSupportFragmentManager(), "MeetingMemberListDialogFragment");
        }
    }

    private void refreshMeetingMemberListDialog() {
        // Found by the same tag used in showMeetingMemberListDialog. If the dialog is not showing,
        // nothing happens.
        Fragment parent = getSupportFragmentManager().findFragmentByTag("MeetingMemberListDialogFragment");
        if (parent != null && parent instanceof MeetingMemberListDialogFragment) {
            MeetingMemberListDialogFragment memberListDialogFragment = (MeetingMemberListDialogFragment) parent;
            memberListDialogFragment.setMeetingMemberList(mVideoViewList);
        }
    }

    /**
     * 显示会议聊天室弹窗
     */
    private void showMeetingChatListDialog() {
        // The dialog is handed the history list, which holds whatever getHistoryMessages has
        // loaded so far.
        MeetingChatRoomDialogFragment powerDialog = new MeetingChatRoomDialogFragment(mMeetingNumber, messageList);
        powerDialog.show(getSupportFragmentManager(), "MeetingChatRoomDialogFragment");
    }

    /**
     * 显示录制操作弹窗
     */
    private void showMeetingRecordDialog(boolean isStartRecord) {
        String title, message, leftButtonName, rightButtonName;
        // The title, message and confirm text follow the current record state. Only option 1, the
        // right-hand button, acts.
        if (!isStartRecord) {
            title = "是否开启录制?";
            message = "开启后，所有参会成员将受到录制开始提醒。";
            rightButtonName = "开启录制";
        } else {
            title = "结束会议录制?";
            message = "会议录制结束后可通过“视频会议”-“我的录制”查看录制文件";
            rightButtonName = "结束录制";
        }
        leftButtonName = "取消";
        int color = ContextCompat.getColor(this, R.color.color_D43030);

        new CommonDialogs().showAlertDialogFull(
                this,
                title, message, leftButtonName, 0, rightButtonName, color,
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        if (option == 1) {
                            // The record button ends up as the inverse of the state passed in.
                            // Selected calls the start API; otherwise the stop API is called with
                            // close type 0.
                            if (!isStartRecord) {
                                ivRecode.setSelected(true);
                            } else {
                                ivRecode.setSelected(false);
                            }
                            if (ivRecode.isSelected()) {
                                startVideoMeetingRecord();
                                tvRecord.setText("结束录制");
                            } else {
                                stopVideoMeetingRecord(0);
                                tvRecord.setText("录制");
                            }
                        }
                    }
                });
    }


    private void initLocalVideoView() {
        //初始化显示窗口
        mVideoViewWrapper = new StreamInfo(RongYunUtils.getInstance().getCurrentUserId2(), RongIMClient.getInstance().getCurrentUserId(), openVideo, null, 1);
        // Uses the same monitor as the add and remove helpers, so the list and the map change
        // together.
        synchronized (this) {
            mVideoViewList.add(0, mVideoViewWrapper);
            mVideoViewWrapperMap.put(mVideoViewWrapper.getLabel(), mVideoViewWrapper);
        }
        // 本地可用视频窗口
        onShowVideoViewChange(mVideoViewList);
        // The camera, button and label are put in line with the entry flag. The default video
        // stream is null-checked before use.
        if (openVideo == 0) {
            ivVideo.setSelected(false);
            ivCamera.setVisibility(View.GONE);
            //打开或者关闭摄像头
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null)
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            tvVideo.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        } else {
            ivVideo.setSelected(true);
            ivCamera.setVisibility(View.VISIBLE);
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null)
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            tvVideo.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        }
    }


    // 房间监听
    public class RoomEventsListener extends IRCRTCRoomEventsListener {

        /**
         * Room events may arrive on an SDK thread. The UI helpers these handlers call post their
         * view changes to the main thread.
         */
        @Override
        public void onLeaveRoom(int reason) {
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser remoteUser) {
            // A user going offline is handled like a user leaving: all of that user's list tiles
            // are removed.
            removeVideoByRemoteUser(remoteUser);
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            Log.d(TAG, "onUserLeft: ");
            removeVideoByRemoteUser(remoteUser);
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> list) {
            Log.d(TAG, "onRemoteUserUnpublishResource: ");
            // When a screen-share stream is unpublished, the grid is restored and the sharer
            // cleared, and no removal by stream id takes place. Any other stream is removed by its
            // id.
            for (RCRTCStream inputStream : list) {
                if (inputStream.getTag().equals("RongCloudScreenShare")) {
                    moveFullScreenShare();
                    continue;
                }
                removeVideoByStreamId(inputStream.getStreamId());
            }
        }

        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> list) {
            // Only video streams create tiles here, and no existing entry is checked first. Audio
            // streams get no map entry on this path, so later audio mute events for them find
            // nothing.
            for (RCRTCInputStream inputStream : list) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
                    StreamInfo streamInfo = createVideoViewByStreamId(remoteUser.getUserId(), inputStream.getStreamId(), inputStream);
                    if (inputStream.getTag().equals("RongCloudScreenShare")) {
                        setFullScreenShare(streamInfo);
                        screenShareUserId = remoteUser.getUserId();
                    } else {
                        if (inputStream.getResourceState() == RCRTCResourceState.NORMAL) {
                            streamInfo.setSize(1);
                        } else {
                            streamInfo.setSize(0);
                        }
                        addVideoViewToList(streamInfo);
                        mVideoViewWrapperMap.put(streamInfo.getLabel(), streamInfo);
                        onShowVideoViewChange(mVideoViewList);
                    }
                }
            }
            // 订阅其他用户的流
            mRoom.getLocalUser().subscribeStreams(list, new IRCRTCResultDataCallback<List<RCRTCInputStream>>() {
                @Override
                public void onSuccess(List<RCRTCInputStream> list) {
                    Log.d(TAG, "subscribeStreams:onSuccess: ");
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                }

                @Override
                public void onFailed(List<RCRTCInputStream> list, RTCErrorCode rtcErrorCode) {
                    Log.d(TAG, "subscribeStreams:onFailed: " + rtcErrorCode.getReason());
                }
            });
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> list) {
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> list) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream inputStream, boolean mute) {
            // Size 0 on mute and 1 on unmute. The list row whose label matches is replaced, which
            // here is the same object, and only that position is refreshed.
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                StreamInfo streamInfo = mVideoViewWrapperMap.get(inputStream.getStreamId());
                if (streamInfo != null) {
                    if (mute) {
                        streamInfo.setSize(0);
                    } else {
                        streamInfo.setSize(1);
                    }
                    mVideoViewWrapperMap.put(inputStream.getStreamId(), streamInfo);
                    int replacePosition = -1;
                    for (int i = 0; i < mVideoViewList.size(); i++) {
                        if (mVideoViewList.get(i).getLabel().equals(streamInfo.getLabel())) {
                            replacePosition = i;
                        }
                    }
                    if (replacePosition != -1) {
                        mVideoViewList.set(replacePosition, streamInfo);
                        onShowVideoViewChange(mVideoViewList, replacePosition);
                    }
                }
            }
        }


        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream inputStream, boolean mute) {
            // The map lookup uses the audio stream id. A grid row is refreshed only when a listed
            // tile's label equals that id.
            if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                StreamInfo streamInfo = mVideoViewWrapperMap.get(inputStream.getStreamId());
                if (streamInfo != null) {
                    if (mute) {
                        streamInfo.setMode(1);
                    } else {
                        streamInfo.setMode(0);
                    }
                    mVideoViewWrapperMap.put(inputStream.getStreamId(), streamInfo);
                    int replacePosition = -1;
                    for (int i = 0; i < mVideoViewList.size(); i++) {
                        if (mVideoViewList.get(i).getLabel().equals(streamInfo.getLabel())) {
                            replacePosition = i;
                        }
                    }
                    if (replacePosition != -1) {
                        mVideoViewList.set(replacePosition, streamInfo);
                        onShowVideoViewChange(mVideoViewList, replacePosition);
                    }
                }
            }
        }

        @Override
        public void onKickedByServer() {
            super.onKickedByServer();
        }

        @Override
        public void onReceiveMessage(final io.rong.imlib.model.Message message) {
            super.onReceiveMessage(message);
            // Only messages sent by the host are acted on. Each kind stores its fields and posts a
            // handler code, so the UI changes happen on the main thread.
            if (!String.valueOf(roomOwnerId).equals(message.getSenderUserId())) {
                return;
            }
            MessageContent messageContent = message.getContent();
            if (messageContent instanceof MeetingAllMuteMessage) {
                MeetingAllMuteMessage mImMessage = (MeetingAllMuteMessage) messageContent;
                allMute = mImMessage.getAllMute();
                allowLift = mImMessage.getAllowLift();
                mHandler.sendEmptyMessage(1);
            } else if (messageContent instanceof MeetingOnlyMuteMessage) {
                MeetingOnlyMuteMessage mImMessage = (MeetingOnlyMuteMessage) messageContent;
                onlyMute = mImMessage.getIsOn();
                muteUser = mImMessage.getUserId();
                mHandler.sendEmptyMessage(2);
            } else if (messageContent instanceof MeetingOpenVideoMessage) {
                MeetingOpenVideoMessage mImMessage = (MeetingOpenVideoMessage) messageContent;
                onlyVideo = mImMessage.getIsOn();
                muteUser = mImMessage.getUserId();
                mHandler.sendEmptyMessage(3);
            } else if (messageContent instanceof MeetingKickedMessage) {
                MeetingKickedMessage mImMessage = (MeetingKickedMessage) messageContent;
                muteUser = mImMessage.getUserId();
                // An empty target id means the whole meeting was closed (code 4). Otherwise code 5
                // checks whether this user was the one removed.
                if (TextUtils.isEmpty(muteUser)) {
                    mHandler.sendEmptyMessage(4);
                } else {
                    mHandler.sendEmptyMessage(5);
                }
            } else if (messageContent instanceof MeetingScreenMessage) {
                MeetingScreenMessage mImMessage = (MeetingScreenMessage) messageContent;
                // Code 6 stops this user's share if they are the current sharer.
                mHandler.sendEmptyMessage(6);
            }
        }
    }


    /**
     * 设置本地麦克风状态
     */
    private void setMeetingAudioStatus() {
        // Applies the mute button's current selection without toggling it. Host commands set the
        // selection first and then call this method.
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(mIvMuteButton.isSelected());
        if (mIvMuteButton.isSelected()) {
            RCRTCEngine.getInstance().getDefaultAudioStream().mute(true);
            mVideoViewWrapper.setMode(1);
        } else {
            RCRTCEngine.getInstance().getDefaultAudioStream().mute(false);
            mVideoViewWrapper.setMode(0);
        }
        setFullVideoViewState(mVideoViewWrapper);
    }

    /**
     * 设置本地摄像头状态
     */
    private void setMeetingVideoStatus() {
        // Applies the camera button's current selection. Unlike the click handler, it does not
        // mute or unmute the video stream.
        if (ivVideo.isSelected()) {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            mVideoViewWrapper.setSize(1);
            setFullVideoViewState(mVideoViewWrapper);
            ivCamera.setVisibility(View.VISIBLE);
            tvVideo.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        } else {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            mVideoViewWrapper.setSize(0);
            setFullVideoViewState(mVideoViewWrapper);
            ivCamera.setVisibility(View.GONE);
            tvVideo.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        }
    }

    /**
     * 更新画面状态：全屏时更新当前全屏画面，否则按人数调整列表布局
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setFullVideoViewState(@NonNull StreamInfo streamInfo) {
        // In full screen, only the view for the displayed tile is refreshed, and only when the
        // changed tile is that one.
        if (currentModel == MODEL_FULL_SCREEN) {
            if (currentFullVideoWrapper != null && currentFullVideoWrapper.getLabel().equals(streamInfo.getLabel())) {
                if (currentVideoView != null) {
                    currentVideoView.setAudioView(streamInfo.getMode());
                    currentVideoView.setVideoOrAudio(streamInfo.getSize());
                }
            }
        } else {
            // The grid level follows the tile count: one tile gets level 1, two to four get level
            // 2, five or more get level 3. For example, three tiles all become level 2.
            if (mVideoViewList.size() == 1) {
                mVideoViewList.get(0).setLevel(1);
            } else if (mVideoViewList.size() <= 4) {
                for (StreamInfo info : mVideoViewList) {
                    info.setLevel(2);
                }
            } else {
                for (StreamInfo info : mVideoViewList) {
                    info.setLevel(3);
                }
            }
            runOnUiThread(() -> meetingAdapter.setData(mVideoViewList, roomOwnerId));
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The host ignores the all-mute command. Everyone else has the mute selection
                    // set from allMute and then applied.
                    if (!isRoomOwner) {
                        if (allMute.equals("1")) {
                            mIvMuteButton.setSelected(true);
                            showToast("主持人已将全体静音");
                        } else {
                            mIvMuteButton.setSelected(false);
                            showToast("主持人已解除静音");
                        }
                        setMeetingAudioStatus();
                    }
                    break;
                case 2:
                    showMeetingStatusDialog(1);
                    break;
                case 3:
                    showMeetingStatusDialog(2);
                    break;
                case 4:
                    showToast("主持人已关闭会议");
                    finish();
                    break;
                case 5:
                    UserInfo userInfo = UserSessionManager.getUserInfo(MeetingActivity.this);
                    // Only the named user leaves. Kick messages aimed at other users are ignored
                    // here.
                    if (muteUser.equals(String.valueOf(userInfo.getId()))) {
                        showToast("您已被主持人移出会议");
                        finish();
                    }
                    break;
                case 6:
                    UserInfo userInfo1 = UserSessionManager.getUserInfo(MeetingActivity.this);
                    // If this user is the sharer, sharing stops with type 2, which shows the
                    // "stopped by host" toast, and the button is reset.
                    if (screenShareUserId.equals(String.valueOf(userInfo1.getId()))) {
                        //停止屏幕分享
                        handlerDesktopSharing(2);
                        ivScreen.setSelected(false);
                        tvScreen.setText("共享屏幕");
                    }
                    break;
                //房间异常
                case 90:
                    showToast("加入房间失败，请重新加入");
                    finish();
                    break;
                //录制
                case 99:
                    // If no start time was recorded, timing starts now. For example, after 3725
                    // seconds the text shows 01:02:05: 3725/3600 is 1 hour, 3725%3600/60 is 2
                    // minutes and 3725%60 is 5 seconds.
                    if (0L == baseTimer) {
                        baseTimer = SystemClock.elapsedRealtime();
                    }
                    int seconds = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                    String hh = new DecimalFormat("00").format(seconds / 3600);
                    String mm = new DecimalFormat("00").format(seconds % 3600 / 60);
                    String ss = new DecimalFormat("00").format(seconds % 60);
                    if (recordTime != null)
                        recordTime.setText("录制" + hh + ":" + mm + ":" + ss);
                    // The message re-posts itself every second until stopVideoMeetingRecord or
                    // onDestroy removes code 99.
                    Message message = Message.obtain(this, 99);
                    this.sendMessageDelayed(message, 1000);
                    break;
                case 100:
                    // A live chat message posted by ReceivedMessageListener is shown as a bullet
                    // comment.
                    io.rong.imlib.model.Message updateMessage = (io.rong.imlib.model.Message) msg.obj;
                    setDanMuMessage(updateMessage);
                    break;
            }
        }
    };

    /**
     * 显示单人操作弹窗
     */
    private void showMeetingStatusDialog(int type) {
        // Runs only when this user is the target. If the flag is not "1", the host's off command
        // is applied at once with a toast. A "1" asks this user whether to accept.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (!muteUser.equals(String.valueOf(userInfo.getId()))) {
            return;
        }
        String title, message, leftButtonName;
        if (type == 1) {
            if (!onlyMute.equals("1")) {
                mIvMuteButton.setSelected(true);
                setMeetingAudioStatus();
                showToast("主持人对您发起静音");
                return;
            }
            title = "主持人请求解除静音";
            message = "解除静音";
            leftButtonName = "保持静音";
        } else if (type == 2) {
            if (!onlyVideo.equals("1")) {
                ivVideo.setSelected(false);
                setMeetingVideoStatus();
                showToast("主持人停止了您的视频");
                return;
            }
            title = "主持人邀请开启视频";
            message = "同意开启";
            leftButtonName = "保持关闭";
        } else {
            title = "";
            message = "";
            leftButtonName = "";
        }

        CommonDialogs commonDialogs = new CommonDialogs();
        commonDialogs.showAlertDialogWithTitle(this, title, message, leftButtonName, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                if (type == 1) {
                    // Only option 0 applies the host's request, and it is applied only if the flag
                    // is still "1" when the user answers.
                    if (onlyMute.equals("1") && option == 0) {
                        mIvMuteButton.setSelected(false);
                        setMeetingAudioStatus();
                    }
                } else {
                    if (onlyVideo.equals("1") && option == 0) {
                        ivVideo.setSelected(true);
                        setMeetingVideoStatus();
                    }
                }
            }
        });
    }

    /**
     * 共享屏幕
     */
    private void handlerDesktopSharing() {
        // Works as a toggle. When sharing, it shows loading, stops with type 0 and hides the
        // floating window. Otherwise it first switches the camera off and then requests screen
        // capture.
        if (isDesktopSharing) {
            LoadingDialogUtil.showLoading(this);
            stopDesktopSharing(0);
            if (FloatWindowManager.get() != null) {
                FloatWindowManager.get().hide();
            }
        } else {
            ivVideo.setSelected(false);
            setMeetingVideoStatus();
            requestScreenCapture();
        }
    }

    /**
     * 正在共享时停止共享
     */
    private void handlerDesktopSharing(int type) {
        // Stops only if a share is running. The given type chooses which teardown and toast
        // follow.
        if (isDesktopSharing) {
            LoadingDialogUtil.showLoading(this);
            stopDesktopSharing(type);
        }
    }

    /**
     * 请求悬浮窗权限
     */
    private void requestSettingCanDrawOverlays() {
        // Android O and later open the overlay settings screen without a package URI, while M
        // through N_MR1 add this app's package URI. Below M, sharing starts right away because the
        // overlay permission is not requested.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"), REQUEST_DIALOG_PERMISSION);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        } else {
            handlerDesktopSharing();
        }
    }

    /**
     * 显示悬浮按钮
     */
    @SuppressLint({"MissingInflatedId", "LocalSuppress"})
    private void floatScreenWindow() {
        // The floating window is built once and reused after that. Each call then shows it. A tap
        // on it only shows a toast.
        if (FloatWindowManager.get() == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_zb_float_btn, null);
            FloatWindowManager.with(BaseApplication.Companion.getApplicationContext())
                    .setView(view)
                    .setX(0, 0.01F)
                    .setY(1, 0.075F)
                    .setDesktopShow(true)
                    .setMoveType(3)
                    .setMoveStyle(500L, new AccelerateInterpolator())
                    .build();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("不做了");
                }
            });
        }
        if (FloatWindowManager.get() != null) {
            FloatWindowManager.get().show();
        }
    }

    private RelativeLayout.LayoutParams createLayoutParams(int left, int top, int right, int bottom) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        // Makes a 50 by 86 dp box converted to pixels, with pixel margins as given, aligned to the
        // parent's bottom edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(companion.getApplicationContext(), 50.0F), DensityUtil.dip2px(companion.getApplicationContext(), 86.0F));
        params.setMargins(left, top, right, bottom);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        return params;
    }

    private void moveNearEdge() {
        if (!isNearEdge) {
            isNearEdge = true;
            // Reads the screen width 200 ms later, and only the first time because of the
            // isNearEdge latch.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScreenWidth = DensityUtil.getPhoneWidth(MeetingActivity.this);
                }
            }, 200);
        }
    }

    /**
     * 请求共享
     */
    private void requestScreenCapture() {
        // Screen share uses 1080x1920 at 15 fps and is configured before capture starts.
        RCRTCVideoStreamConfig.Builder builder = RCRTCVideoStreamConfig.Builder.create();
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_1080_1920);
        RCRTCEngine.getInstance().getScreenShareVideoStream().setVideoConfig(builder.build());
        RCRTCEngine.getInstance().getScreenShareVideoStream().startCaptureScreen(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "capture screen onSuccess: []");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On Android Q and later, sound played by other apps with media, game or
                        // unknown usage is also captured, at volume 80. Audio capture results are
                        // ignored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 设置屏幕共享音频的采集音量
                            RCRTCEngine.getInstance().getScreenShareVideoStream().setCaptureAudioVolume(80);
                            RCRTCScreenShareAudioConfig audioConfig = RCRTCScreenShareAudioConfig.Builder.create()
                                    //设置分享屏幕时要捕获的音频用法
                                    .addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage.MEDIA)
                                    .addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage.GAME)
                                    .addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage.UNKNOWN).build();
                            RCRTCEngine.getInstance().getScreenShareVideoStream().startCaptureAudio(audioConfig, new IRCRTCResultCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailed(RTCErrorCode rtcErrorCode) {
                                }
                            });
                        }
                    }
                });
                // The capture is published as a separate stream. On success, the button and local
                // share view update and the sharing flag is set. If publishing fails, the capture
                // is stopped again.
                mRoom.getLocalUser().publishStream(RCRTCEngine.getInstance().getScreenShareVideoStream(), new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        onDesktopShareSuccess();
                        initScreenShareVideoView();
                        isDesktopSharing = true;
                        Log.d(TAG, "publish screen onSuccess: ");
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        Log.d(TAG, "publish onFailed: ");
                        RCRTCEngine.getInstance().getScreenShareVideoStream().stopCaptureScreen();
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.d(TAG, "onFailed: ");
            }
        });
    }


    /**
     * 停止共享
     */
    private void stopDesktopSharing(int type) {
        // Without a room or a screen-share stream there is nothing to stop.
        if (mRoom == null || RCRTCEngine.getInstance().getScreenShareVideoStream() == null) {
            return;
        }
        // Both unpublish results dismiss the loading dialog and clear the flag. Screen capture
        // stops right away without waiting for the unpublish to finish.
        mRoom.getLocalUser().unpublishStream(RCRTCEngine.getInstance().getScreenShareVideoStream(), new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                LoadingDialogUtil.dismissLoading();
                isDesktopSharing = false;
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                LoadingDialogUtil.dismissLoading();
                isDesktopSharing = false;
            }
        });

        RCRTCEngine.getInstance().getScreenShareVideoStream().stopCaptureScreen();

        // Flips the button instead of setting it, mirroring the flip in onDesktopShareSuccess.
        // Each successful start followed by a stop therefore returns the button to "share".
        runOnUiThread(() -> {
            boolean isSelected = ivScreen.isSelected();
            ivScreen.setSelected(!isSelected);
            if (ivScreen.isSelected()) {
                tvScreen.setText("停止共享");
            } else {
                tvScreen.setText("共享屏幕");
            }
        });
        // Type 0 is a user stop and type 2 is a stop ordered by the host; both restore the grid
        // and show their own toast. Type 1 is used when leaving or closing and skips the teardown.
        if (type == 0) {
            unInitScreenShareVideoView();
            onDesktopShareStopSuccess();
        } else if (type == 2) {
            unInitScreenShareVideoView();
            onDesktopShareStopSuccess2();
        }
    }

    /**
     * 屏幕共享结束
     */
    private void onDesktopShareStopSuccess() {
        runOnUiThread(() -> {
            unbindDesktopShare();
            showToast("屏幕共享结束");
        });
    }

    private void onDesktopShareStopSuccess2() {
        runOnUiThread(() -> {
            unbindDesktopShare();
            showToast("主持人已停止您的共享");
        });
    }

    /**
     * 关闭共享服务
     */
    private void unbindDesktopShare() {
        // Unbinds only if a connection exists and is marked as bound, then clears the mark so a
        // second call does nothing.
        if (serviceConnection != null && isBindDesktopShareService) {
            unbindService(serviceConnection);
            isBindDesktopShareService = false;
        }
    }

    /**
     * 发起共享
     */
    private void onDesktopShareSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("屏幕共享成功");
                boolean isSelected = ivScreen.isSelected();
                ivScreen.setSelected(!isSelected);
                if (ivScreen.isSelected()) {
                    tvScreen.setText("停止共享");
                } else {
                    tvScreen.setText("共享屏幕");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result toggles screen sharing, whatever its request or result code.
        handlerDesktopSharing();
    }


    /**
     * 处理共享屏幕
     */
    private void setFullScreenShare(StreamInfo streamInfo) {
        // Called from room callbacks, so the view work is moved onto the UI thread.
        runOnUiThread(() -> setFullScreenShareView(streamInfo, null));
    }

    /**
     * 设置共享视图
     */
    private void setFullScreenShareView(StreamInfo streamInfo, RCRTCVideoView rcVideoView) {
        // Leaves the window's full-screen flag, hides the rotated-view container and its rotate
        // button, and puts the share stream into flContainer. The grid becomes INVISIBLE, which
        // keeps its layout space.
        smallPlayerViewMode();
        flContainer2.removeAllViews();
        flContainer2.setVisibility(View.GONE);
        flScreen.setVisibility(View.GONE);
        flContainer.removeAllViews();
        llRoot.setVisibility(View.VISIBLE);
        RCRTCVideoView video = rcVideoView;
        if (video == null) {
            video = new RCRTCVideoView(this);
            video.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            if (streamInfo.getStream() != null)
                ((RCRTCVideoInputStream) streamInfo.getStream()).setVideoView(video);
        }
        flContainer.addView(video);
        flContainer.setVisibility(View.VISIBLE);
        rvMeeting.setVisibility(View.INVISIBLE);
        RCRTCVideoView clickView = video;
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserSessionManager.getUserInfo(MeetingActivity.this);
                // Only viewers can open the full-screen player. The sharer's own tap does nothing.
                if (!screenShareUserId.equals(String.valueOf(userInfo.getId()))) {
                    startFullPlay(streamInfo, clickView);
                }
            }
        });
        flContainer.setClickable(true);
    }

    /**
     * 停止其他成员的屏幕共享
     */
    private void closeOtherScreenShare() {
        // The host asks another member to stop by writing the sharer's id to
        // HT:meeting_screenSomebody and sending a screen message. That member's handler case 6
        // then stops the share.
        MeetingScreenMessage screenMessage = MeetingScreenMessage.obtain(screenShareUserId);
        MeetingScreenUserInfo screenUserInfo = new MeetingScreenUserInfo(screenShareUserId);
        mRoom.setRoomAttribute("HT:meeting_screenSomebody", JsonUtils.toJson(screenUserInfo), screenMessage, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToastShort(MeetingActivity.this, "已停止该成员的共享");
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });

    }

    /**
     * 移除共享界面
     */
    private void moveFullScreenShare() {
        runOnUiThread(() -> unInitScreenShareVideoView());
    }

    /**
     * 初始化共享界面
     */
    private void initScreenShareVideoView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The local share tile is tagged with this user's id and labelled with the
                // screen-share stream id. Setting screenShareUserId to this user routes the next
                // share-button tap back to handlerDesktopSharing.
                StreamInfo streamInfo = new StreamInfo(RongYunUtils.getInstance().getCurrentUserId2(), RCRTCEngine.getInstance().getScreenShareVideoStream().getStreamId(), 0, null, 2);
                screenShareUserId = streamInfo.getTag();
                setLocalFullScreenModel(streamInfo);
            }
        });
    }


    /**
     * 恢复原样式  移除共享界面
     */
    private void unInitScreenShareVideoView() {
        // Resetting the sharer to "" makes TextUtils.isEmpty true again for the share button. Both
        // overlay containers are cleared and the grid is shown and refreshed.
        screenShareUserId = "";
        flContainer.removeAllViews();
        flContainer.setVisibility(View.GONE);
        flContainer2.removeAllViews();
        flContainer2.setVisibility(View.GONE);
        rvMeeting.setVisibility(View.VISIBLE);
        onShowVideoViewChange(mVideoViewList);
    }

    /**
     * 设置全屏视图
     */
    private void setLocalFullScreenModel(StreamInfo streamInfo) {
        flContainer.removeAllViews();
        // Unlike switchFullScreenModel, no stream is bound to this view, so the sharer sees the
        // identity tile instead of their own screen. The container is made non-clickable.
        MeetingVideoView videoView = new MeetingVideoView(getApplicationContext(), 2);
        videoView.getRCRTCVideoView().setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        videoView.setUserId(streamInfo.getTag());
        videoView.setAudioView(streamInfo.getMode());
        videoView.setVideoOrAudio(streamInfo.getSize());
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        // Identity type 2 is the viewer's own tile, 1 is the host seen by someone else, and 3 is
        // any other member. switchFullScreenModel uses the same rule.
        if (String.valueOf(roomOwnerId).equals(streamInfo.getTag())) {
            if (String.valueOf(userInfo.getId()).equals(streamInfo.getTag())) {
                videoView.setIdentityType(2);
            } else {
                videoView.setIdentityType(1);
            }
        } else {
            if (String.valueOf(userInfo.getId()).equals(streamInfo.getTag())) {
                videoView.setIdentityType(2);
            } else {
                videoView.setIdentityType(3);
            }
        }
        flContainer.addView(videoView);
        flContainer.setVisibility(View.VISIBLE);
        flContainer.setClickable(false);
        rvMeeting.setVisibility(View.INVISIBLE);
    }

    /**
     * 切换为单个画面全屏显示
     */
    private void switchFullScreenModel(StreamInfo streamInfo) {
        // A remote tile binds its input stream to the new renderer. The local tile has no stream,
        // so the default camera stream is bound instead if it exists.
        currentFullVideoWrapper = streamInfo;
        flContainer.removeAllViews();
        currentVideoView = new MeetingVideoView(getApplicationContext(), 2);
        currentVideoView.getRCRTCVideoView().setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        if (streamInfo.getStream() != null) {
            ((RCRTCVideoInputStream) streamInfo.getStream()).setVideoView(currentVideoView.getRCRTCVideoView());
        } else if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(currentVideoView.getRCRTCVideoView());
        }
        currentVideoView.setUserId(streamInfo.getTag());
        currentVideoView.setAudioView(streamInfo.getMode());
        currentVideoView.setVideoOrAudio(streamInfo.getSize());
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (String.valueOf(roomOwnerId).equals(streamInfo.getTag())) {
            if (String.valueOf(userInfo.getId()).equals(streamInfo.getTag())) {
                currentVideoView.setIdentityType(2);
            } else {
                currentVideoView.setIdentityType(1);
            }
        } else {
            if (String.valueOf(userInfo.getId()).equals(streamInfo.getTag())) {
                currentVideoView.setIdentityType(2);
            } else {
                currentVideoView.setIdentityType(3);
            }
        }
        flContainer.addView(currentVideoView);
        flContainer.setVisibility(View.VISIBLE);
        rvMeeting.setVisibility(View.INVISIBLE);
        // The mode changes only after the view is in place. A tap on the container goes back to
        // the grid through switchScreenModel.
        currentModel = MODEL_FULL_SCREEN;
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    switchScreenModel(streamInfo);
                }
            }
        });
    }

    /**
     * 恢复列表模式
     */
    private void switchNormal() {
        // Clears the view state but does not redraw the grid. switchScreenModel redraws it
        // afterwards, while the delayed path from removeVideoView does not.
        currentModel = MODEL_NORMAL;
        flContainer.removeAllViews();
        flContainer.setVisibility(View.GONE);
        rvMeeting.setVisibility(View.VISIBLE);
        currentFullVideoWrapper = null;
    }

    /**
     * 在列表模式与全屏模式之间切换
     */
    @SuppressLint("NotifyDataSetChanged")
    private void switchScreenModel(StreamInfo streamInfo) {
        // With one tile or none there is nothing to enlarge, so taps are ignored.
        if (mVideoViewList.size() <= 1) {
            return;
        }
        if (currentModel == MODEL_NORMAL) {
            switchFullScreenModel(streamInfo);
        } else {
            switchNormal();
            onShowVideoViewChange(mVideoViewList);
        }
    }


    /**
     * 获取房主信息
     */
    private void initRoomOwner() {
        // Joining both rooms depends on this reply. If the data is null, or the activity is
        // finishing, the meeting is never joined.
        MeetingApi.getInstance().getMeetingInfo(mMeetingNumber, new ApiCallbacks.ResultCallback<MeetingInfo>() {
            @Override
            public void onResult(MeetingInfo data) {
                if (data != null && !isFinishing()) {
                    meetingInfo = data;
                    roomOwnerId = meetingInfo.getUserId();
                    UserInfo userInfo = UserSessionManager.getUserInfo(MeetingActivity.this);
                    // The current user is host when the ids are equal by Objects.equals. Only the
                    // host sees the record control.
                    if (Objects.equals(userInfo.getId(), roomOwnerId)) {
                        isRoomOwner = true;
                        llOneRecord.setVisibility(View.VISIBLE);
                    } else {
                        llOneRecord.setVisibility(View.GONE);
                        isRoomOwner = false;
                    }

                    initView();
                    initRoom();
                }
            }
        });
    }

    /**
     * 显示离开会议弹窗
     */
    private void showLeaveRoomDialog(boolean isRoomOwner) {
        CommonDialogs commonDialogs = new CommonDialogs();
        // Option 1 asks for confirmation to end the meeting for everyone. Option 0 leaves: the
        // floating window is removed, any share is stopped with type 1, and a non-host is sent to
        // VideoMeetingActivity before finishing.
        commonDialogs.showLeaveMeetingDialog(this, isRoomOwner, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                if (option == 1) {
                    showEndMeetingDialog();
                } else if (option == 0) {
                    if (FloatWindowManager.get() != null) {
                        FloatWindowManager.get().hide();
                        FloatWindowManager.destroy();
                    }
                    if (isDesktopSharing) {
                        stopDesktopSharing(1);

                    }
                    if (!isRoomOwner) {
                        //返回上一级界面
                        openActivity(VideoMeetingActivity.class, null);
                    }
                    finish();
                }
            }
        });
    }


    private void smallPlayerViewMode() {
        // Restores the normal window after the full-screen player.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 全屏
     */
    private void fullPlayerViewMode() {
        // Full-screen flag plus a match-parent window, used only by startFullPlay.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 共享屏幕全屏方式
     */
    private void startFullPlay(StreamInfo streamInfo, RCRTCVideoView video) {
        // Moves the share onto a new renderer in flContainer2, in a full-screen window. llRoot is
        // hidden and the rotate button is shown.
        flContainer.removeAllViews();
        flContainer2.removeAllViews();
        fullPlayerViewMode();
        if (video != null) {
            int height = video.getSize().height;
        }
        flContainer2.setVisibility(View.VISIBLE);
        flScreen.setVisibility(View.VISIBLE);
        llRoot.setVisibility(View.GONE);
        RCRTCVideoView video2 = new RCRTCVideoView(this);
        video2.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        if (streamInfo.getStream() != null)
            ((RCRTCVideoInputStream) streamInfo.getStream()).setVideoView(video2);
        flContainer2.addView(video2);
        flContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap returns to the embedded share view only in portrait. In landscape the
                // tap does nothing.
                if (isPortraitFull) {
                    setFullScreenShareView(streamInfo, null);
                }
            }
        });
        flScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the requested orientation, keeping isPortraitFull and the button icon in
                // step with it.
                if (isPortraitFull) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    isPortraitFull = false;
                    flScreen.setImageResource(R.mipmap.ic_meet_horizontal);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isPortraitFull = true;
                    flScreen.setImageResource(R.mipmap.ic_meet_vertical);
                }

            }
        });
    }

    /**
     * Starts as true, matching portrait. Only the rotate button in startFullPlay changes it.
     */
    private boolean isPortraitFull = true;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //*********************聊天室****************************

    /**
     * 初始化房间
     */
    private void initRoom() {
        // The RTC room and the chat room share the meeting number as their id.
        joinRoom(mMeetingNumber);
        joinChatRoom(mMeetingNumber);
    }

    /**
     * 加入聊天室
     */
    private void joinChatRoom(String meetingNumber) {
        RongChatRoomClient.getInstance().joinChatRoom(meetingNumber, 50, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e("jordan", "joinChatRoom onSuccess 聊天室房间名 ：" + meetingNumber);
                // History is loaded, and the live listener registered, only after the chat room
                // join succeeds.
                getHistoryMessages();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                Log.e("jordan", "joinChatRoom onError");
                Toast.makeText(MeetingActivity.this, "加入聊天室失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void getHistoryMessages() {
        // Registered globally with the client. quitChatRoom removes it on destroy.
        messageListener = new ReceivedMessageListener();
        RongCoreClient.addOnReceiveMessageListener(messageListener);
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        // Local history is fetched with -1, which starts from the newest message, and a limit of
        // 4. It arrives newest first, hence the reverse below. The server query asks for descending
        // order from the newest message and is reversed the same way.
        String targetId = mMeetingNumber;
        //客户端本地查询
        RongCoreClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 4, new IRongCoreCallback.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                Log.e("jordan", "getHistoryMessages onSuccess 聊天室历史消息 ：" + messages.size());
                // The server is asked only when local storage returns nothing.
                if (messages.isEmpty()) {
                    //服务器端查询
                    RongChatRoomClient.getInstance().getChatroomHistoryMessages(targetId, 0, 4, IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_DESC, new IRongCoreCallback.IChatRoomHistoryMessageCallback() {
                        @Override
                        public void onSuccess(List<io.rong.imlib.model.Message> messages, long syncTime) {
                            messageList = messages;
                            Collections.reverse(messageList);
                            // After reversing, the list runs oldest first, and the bullet view
                            // receives at most the newest four. For example, six messages give
                            // subList(2, 6).
                            if (messageList.size() > 0) {
                                if (messageList.size() > 4) {
                                    danMuView.setData(messageList.subList(messageList.size() - 4, messageList.size()));
                                } else {
                                    danMuView.setData(messageList);
                                }
                            }
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                            Log.e("jordan", "onError 聊天室云存储业务未开通");
                        }
                    });
                } else {
                    messageList = messages;
                    Collections.reverse(messageList);
                    if (messageList.size() > 4) {
                        danMuView.setData(messageList.subList(messageList.size() - 4, messageList.size()));
                    } else {
                        danMuView.setData(messageList);
                    }
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                Log.e("jordan", "getHistoryMessages onError " + e.getMessage());
            }
        });
    }


    /**
     * 更新弹幕
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder messageHolder) {
        // MessageHolder events from elsewhere in the app feed the same bullet-comment path as live
        // chat messages.
        if (messageHolder != null) {
            setDanMuMessage(messageHolder.message);
        }
    }

    /**
     * 会议状态变化后延时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingStatusEvent event) {
        // Only events of type 2 trigger anything: the grid is redrawn after a 2000 ms delay.
        if (event != null && event.type == 2) {
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    meetingAdapter.setData(mVideoViewList, roomOwnerId);
                }
            }, 2000);
        }
    }

    private void setDanMuMessage(io.rong.imlib.model.Message message) {
        if (message != null) {
            // The content is cast to TextMessage. The sender name comes from the user info
            // attached to the content, and the comment is added 100 ms later on the main thread.
            io.rong.imlib.model.UserInfo user = message.getContent().getUserInfo();
            String text = ((TextMessage) message.getContent()).getContent();
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    danMuView.addDanMu(user.getName(), text, 4);
                }
            }, 100);
        }
    }


    /**
     * 聊天室新消息监听
     */
    public class ReceivedMessageListener extends OnReceiveMessageWrapperListener {
        @Override
        public void onReceivedMessage(io.rong.imlib.model.Message message, ReceivedProfile profile) {
            // Only live text messages for this meeting's chat room pass the filter. They are
            // handed to mHandler as code 100, so the view is touched on the main thread.
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM && message.getTargetId().equals(mMeetingNumber)) {
                if (message.getContent() instanceof TextMessage)
                    if (!profile.isOffline()) {
                        Message msg = Message.obtain();
                        msg.obj = message;
                        msg.what = 100;
                        mHandler.sendMessage(msg);
                    }
            }
        }
    }


    /**
     * 退出聊天室
     */
    private void quitChatRoom() {
        // The listener is removed before leaving, so no late message reaches a destroyed screen.
        if (messageListener != null) {
            RongCoreClient.removeOnReceiveMessageListener(messageListener);
        }
        RongChatRoomClient.getInstance().quitChatRoom(mMeetingNumber, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                Log.e("jordan", "quitChatRoom onError" + e);
            }
        });
    }

    /**
     * 结束会议弹窗
     */
    private void showEndMeetingDialog() {
        CommonDialogs commonDialogs = new CommonDialogs();
        commonDialogs.showAlertDialog(this, "结束会议", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                if (option == 1) {
                    if (FloatWindowManager.get() != null) {
                        FloatWindowManager.get().hide();
                    }
                    closeMeetingRequest();
                }
            }
        });
    }

    /**
     * 开启视频会议录制
     */
    private void startVideoMeetingRecord() {
        // Calls MeetingApi endMeeting with the meeting number. Only when it replies, and if the
        // screen is still open, is recording marked on, the timer bar shown and the code 99 ticker
        // started at once.
        MeetingApi.getInstance().endMeeting(mMeetingNumber, new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object o) {
                if (!isFinishing()) {
                    isStartRecord = true;
                    showToast("已开启录制");
                    llRecord.setVisibility(View.VISIBLE);
                    baseTimer = SystemClock.elapsedRealtime();
                    mHandler.sendMessageDelayed(Message.obtain(mHandler, 99), 0);
                }
            }
        });
    }

    /**
     * 结束视频会议录制
     */
    private void stopVideoMeetingRecord(int closeType) {
        // Calls MeetingApi leaveMeeting with the close type. On reply, if the screen is still
        // open, the recording state, bar, timer text and ticker are all reset.
        MeetingApi.getInstance().leaveMeeting(closeType, mMeetingNumber, new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object o) {
                if (!isFinishing()) {
                    isStartRecord = false;
                    showToast("已结束录制");
                    llRecord.setVisibility(View.GONE);
                    recordTime.setText("录制00:00:00");
                    mHandler.removeMessages(99);
                }
            }
        });
    }
}
