/*
 * Runs a live room on RongCloud RTC and chat rooms, where one member broadcasts and the others
 * watch. start opens it with a room id, a role and a camera flag. initData then fetches meeting
 * info to learn the owner, which leads to joining the chat room for history, barrage, member and
 * key-value updates; it also attaches the anchor or audience state, whose presenter joins the RTC
 * room and reports back through view callbacks. A role switch detaches the old LiveStatus, parks
 * it in BakStatus and passes through idle until a join callback installs the new state or restores
 * the old one. Chat-room key-value entries drive room end, kicks and host handover through
 * mHandler, and the host can replace the camera with a published screen-share stream that audience
 * members see in the share containers.
 */
package com.app.huataolife.chat.live;

import loading.LoadingDialogUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.MessageHolder;

import android.annotation.SuppressLint;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCScreenShareAudioConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.core.RendererCommon;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.live.presenter.LiveAnchorPresenter;
import com.app.huataolife.chat.live.presenter.LiveAudiencePresenter;
import com.app.huataolife.chat.meeting.VideoMeetingActivity;
import com.app.huataolife.chat.message.MeetingKickedMessage;
import com.app.huataolife.chat.view.LiveVideoView;
import com.app.huataolife.chat.view.MeetingDanMuView;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.LiveMemberListDialogFragment;
import com.app.huataolife.dialog.MeetingChatRoomDialogFragment;
import com.app.huataolife.event.LiveStatusEvent;
import com.app.huataolife.event.MeetingCreateEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.log.ViseLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.calvirel.core.MainThreadHandler;

import app.action.MeetingApi;

import app.media2.StreamInfo;

import app.rongyun.RongYunUtils;

import callback.ApiCallbacks;

import filter.DefaultVideoFilter;
import filter.VideoFilter;

import status.LiveStatus;

import video.VideoViewManager;

/**
 * Live room screen built on RongCloud RTC
 */
public class LiveActivity extends BaseActivity {
    /**
     * Optional menu items for the file and USB streams; both handle methods return at once while
     * the matching item is null.
     */
    private MenuItem mMenuFileStreamItem;
    private MenuItem mMenuUsbStreamItem;
    /**
     * Both items start in Push, meaning the next action on that item starts its stream rather than
     * stopping it.
     */
    private PushFileStreamStatus mMenuFileStreamStatus = PushFileStreamStatus.Push;
    private PushFileStreamStatus mMenuUsbStreamStatus = PushFileStreamStatus.Push;
    /**
     * Checked together with mBeautyStatus and the caller's needDialog flag before the beauty
     * dialog is requested.
     */
    private static final boolean FACE_BEAUTY_ENABLE = true;
    private static final String DEFAULT_FILE_STREAM_NAME = "file:///android_asset/video_1.mp4";
    /**
     * what codes understood by VideoFilterHandler: 0 builds a beauty filter from FilterParams, 1
     * releases the filter and clears the handler's queue.
     */
    private static final int EVENT_MESSAGE_CREATE_BEAUTY_FILTER = 0;
    private static final int EVENT_MESSAGE_DESTROY_FILTER = 1;
    /**
     * Read by the camera frame listener set in onVideoFrameReady; volatile so a change written on
     * another thread is seen there.
     */
    private volatile boolean mBeautyStatus = true; // beauty parameters hint;
    /**
     * Stays null unless something assigns it; onDestroy sends it the destroy message only when it
     * is set.
     */
    private VideoFilterHandler mVideoFilterHandler = null; // video data frame send handler to filter handle
    /**
     * The three LiveStatus objects; curStatus points at the one in use and BakStatus at the one
     * before the last switch.
     */
    LiveStatus mIdleStatus = new IdleState();
    LiveStatus mAnchorStatus = new AnchorState();
    LiveStatus mAudienceStatus = new AudienceState();
    public static final String KEY_ROOM_NUMBER = "room_number";
    public static final String KEY_ROLE = "role_type";
    VideoViewManager videoViewManager;
    private static final String TAG = "LiveActivity";
    /**
     * Set true only after the share stream is published and false in the unpublish callbacks;
     * while true the mic and camera buttons are blocked and leaving first stops the share.
     */
    private volatile boolean isDesktopSharing = false;

    /**
     * Tag that tells a remote screen-share video stream apart from camera video in the publish,
     * unpublish and subscribe callbacks.
     */
    private final static String VIDEO_TAG_SCREEN_SHARE = "RongCloudScreenShare";

    /**
     * Static, so it holds the room id of the most recently started LiveActivity and is shared by
     * every instance.
     */
    private static String mRoomId = "";
    @BindView(R.id.full_container)
    FrameLayout flScreenContainer2;
    @BindView(R.id.screen_container)
    FrameLayout flScreenContainer;
    @BindView(R.id.live_container)
    FrameLayout flSurfaceContainer;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_member)
    AppCompatImageView ivMember;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    @BindView(R.id.record_time)
    TextView recordTime;
    @BindView(R.id.ll_record_time)
    LinearLayout llRecordTime;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_screen)
    AppCompatImageView ivScreen;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_recode)
    AppCompatImageView ivRecode;
    @BindView(R.id.iv_camera)
    AppCompatImageView ivCamera;
    @BindView(R.id.full_screen)
    ImageView ivFull;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;
    @BindView(R.id.danMuView)
    MeetingDanMuView danMuView;
    @BindView(R.id.ll_mute)
    LinearLayout llMute;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.ll_one_record)
    LinearLayout llOneRecord;
    @BindView(R.id.iv_ear_monitoring)
    AppCompatImageView mIvEarMonitoring;
    @BindView(R.id.iv_mute)
    AppCompatImageView mIvMuteButton;
    /**
     * Kept so quitChatRoom can remove exactly the listener instance that getHistoryMessages
     * registered.
     */
    private ChatMessageListener messageListener;
    @BindView(R.id.status_bar)
    View statusBar;
    LiveAnchorPresenter mAnchorPresenter;
    LiveAudiencePresenter mAudiencePresenter;
    /**
     * elapsedRealtime at the moment recording started; the record clock measures from it, and 0
     * means not set yet.
     */
    private long baseTimer;
    /**
     * An RCRTCLiveRole type value. BROADCASTER selects the anchor presenter and its room; any
     * other value selects the audience presenter.
     */
    private int roomType;
    private MeetingInfo meetingInfo;
    /**
     * State that was current before the last role switch; onJoinFailed of either role restores it
     * and shows its controls.
     */
    LiveStatus BakStatus;
    LiveStatus curStatus;
    private final List<StreamInfo> mVideoViewList = new ArrayList<>();

    /**
     * Read by onDestroy to detach whatever state is current; initData sets it to the idle state
     * before any role is attached.
     */
    public LiveStatus getCurStatus() {
        return curStatus;
    }

    /**
     * Hides the mic, camera, screen and audio panels and points curStatus at the no-op idle state.
     * The real state is only installed later by a join callback, so host controls stay hidden
     * until the room is joined.
     */
    public void setIdleStatus() {
        llMute.setVisibility(View.GONE);
        llVideo.setVisibility(View.GONE);
        llScreen.setVisibility(View.GONE);
        llAudio.setVisibility(View.GONE);
        this.curStatus = mIdleStatus;
    }

    /**
     * Switches to the broadcaster role. The old state is detached, which leaves its RTC room, and
     * saved in BakStatus so a failed join can restore it; curStatus then goes idle and attach
     * starts the anchor join. Example: from initData the current state is idle, so detach does
     * nothing and BakStatus becomes idle.
     */
    public void setAnchorStatus() {
        if (this.curStatus != null) {
            this.curStatus.detach();
            this.BakStatus = this.curStatus;
            setIdleStatus();
        }
        this.mAnchorStatus.attach();
    }

    /**
     * Same switch as setAnchorStatus for the audience role; onEvent uses it when this host hands
     * the role away, so the anchor state is detached and its room left first.
     */
    public void setAudienceStatus() {
        if (this.curStatus != null) {
            this.curStatus.detach();
            this.BakStatus = this.curStatus;
            setIdleStatus();
        }
        this.mAudienceStatus.attach();
    }

    /**
     * Shows the host's avatar and name when no video is shown
     */
    private void changeNoOpenVideoUi() {
        // Shown whenever no camera picture should appear: the avatar panel replaces the video
        // surface, with the name and round portrait of the room owner looked up by roomOwnerId as
        // a string. While meeting info is still loading roomOwnerId is 0; if no user info is found
        // the old name and avatar stay.
        llAudio.setVisibility(View.VISIBLE);
        flSurfaceContainer.setVisibility(View.GONE);
        io.rong.imlib.model.UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(String.valueOf(roomOwnerId));
        if (userInfo != null) {
            tvName.setText(userInfo.getName());
            ImageLoader.loadRoundImage(this, userIcon, userInfo.getPortraitUri());
        }
    }

    /**
     * Listens for the room end, kick and host transfer entries of the chat room
     */
    RongChatRoomClient.KVStatusListener kVStatusListener= new RongChatRoomClient.KVStatusListener() {
        @Override
        public void onChatRoomKVSync(String s) {

        }

        @Override
        public void onChatRoomKVUpdate(String s, Map<String, String> map) {
            if (map!=null){
                // Each key is forwarded to mHandler, which was created on the main thread, so
                // finishing and view changes happen there. Several keys in one update each post
                // their own message, in the order end, kick, transfer.
                if (map.containsKey("live_end")){
                    mHandler.sendEmptyMessage(4);
                }
                // The value is the id of the member being removed; case 5 compares it with the
                // logged-in user's id and only that member leaves.
                if (map.containsKey("live_kick")){
                    Message msg = Message.obtain();
                    msg.obj = map.get("live_kick");
                    msg.what = 5;
                    mHandler.sendMessage(msg);
                }
                // The value is the new host's user id; case 6 makes each member record it as
                // owner, and only the member with that id becomes the broadcaster.
                if (map.containsKey("live_transfer")){
                    Message msg = Message.obtain();
                    msg.obj = map.get("live_transfer");
                    msg.what = 6;
                    mHandler.sendMessage(msg);
                }
            }
        }

        @Override
        public void onChatRoomKVRemove(String s, Map<String, String> map) {

        }
    };

    /**
     * History messages are obtained when entering a chat room
     */
    private void getHistoryMessages() {
        // The live message listener is registered before history is fetched, so text messages
        // arriving during the fetch still reach the barrage through message 100.
        RongCoreClient.addOnReceiveMessageListener(messageListener = new ChatMessageListener()); //Listening to regular messages
        // Current conversation type: chat room
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        String roomId = mRoomId;
        //latest message
        RongCoreClient.getInstance().getHistoryMessages(conversationType, roomId, -1, 4,
                new IRongCoreCallback.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> list) {
                        // The barrage shows at most the four newest messages, oldest on top; an
                        // empty local result falls back to the server history below, and any error
                        // is only logged.
                        Log.e("jdoe", "getHistoryMessages onSuccess 聊天室历史消息 ：" + list.size());
                        // Nothing stored locally, so the room's server-side history is asked for
                        // instead, newest first from the latest message, four messages.
                        if (list.isEmpty()) {
                            RongChatRoomClient.getInstance().getChatroomHistoryMessages(roomId, 0L, 4, IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_DESC, new IRongCoreCallback.IChatRoomHistoryMessageCallback() {
                                @Override
                                public void onSuccess(final List<io.rong.imlib.model.Message> messages, final long l) {
                                    // The server history is requested newest first, so reversing
                                    // puts the newest last. messageList is replaced rather than
                                    // appended to, and the chat dialog later receives this same
                                    // list. Example: with 6 messages, subList(2, 6) shows items 2
                                    // to 5.
                                    messageList = messages;
                                    Collections.reverse(messageList);
                                    if (messages.size()>0){
                                        if (messageList.size()>4){
                                            danMuView.setData(messageList.subList(messageList.size()-4,messageList.size()));
                                        }else {
                                            danMuView.setData(messageList);
                                        }
                                    }
                                }

                                @Override
                                public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                                    Log.e("jdoe", "onError 聊天室云存储业务未开通");
                                }
                            });
                        } else {
                            // Local history takes the same path: reversed, then only the last four
                            // shown. An empty server result leaves messageList as it was and the
                            // barrage untouched.
                            messageList = list;
                            Collections.reverse(messageList); // Resort the messages
                            if (messageList.size()>4){
                                danMuView.setData(messageList.subList(messageList.size()-4,messageList.size()));
                            }else {
                                danMuView.setData(messageList);
                            }
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                        Log.e("jdoe", "getHistoryMessages onError " + errorCode.getMessage());
                    }

                });

    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @OnClick({R.id.tv_right, R.id.iv_ear_monitoring, R.id.iv_camera, R.id.ll_mute, R.id.ll_video,
            R.id.ll_member, R.id.ll_one_record, R.id.rl_say, R.id.ll_screen})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            // Live broadcast, end a live broadcast, and audience, leave a live room
            showLeaveRoomDialog(isRoomOwner);
        } else if (id == R.id.iv_ear_monitoring) {
            // Ear monitoring and the speaker switch as a pair: turning monitoring on turns the
            // speaker off, turning it off turns the speaker back on. The button's selected flag is
            // the only record of the state, and nothing happens without a default audio stream.
            if (RCRTCEngine.getInstance().getDefaultAudioStream() != null) {
                boolean selected = view.isSelected();
                view.setSelected(!selected);
                if (selected) {
                    RCRTCEngine.getInstance().enableSpeaker(true);
                    RCRTCEngine.getInstance().getDefaultAudioStream().enableEarMonitoring(false);
                } else {
                    RCRTCEngine.getInstance().enableSpeaker(false);
                    RCRTCEngine.getInstance().getDefaultAudioStream().enableEarMonitoring(true);
                }
            }
        }
        else if (id == R.id.iv_camera) {
            // Switch camera
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
                // Both switch callbacks do nothing; each tap asks the stream to switch cameras, so
                // the button needs no state of its own.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                    @Override
                    public void onCameraSwitchDone(boolean b) {

                    }

                    @Override
                    public void onCameraSwitchError(String s) {

                    }
                });
            }
        } else if (id == R.id.ll_mute) {
            // Microphone
            if (RCRTCEngine.getInstance().getDefaultAudioStream() != null && !isDesktopSharing) {
                // Retrieve and set the microphone status
                boolean selected = mIvMuteButton.isSelected();
                // Selected means muted: the flag is flipped first and then drives
                // setMicrophoneDisable and mute with the same value. Taps are ignored while a
                // screen share is live or when there is no default audio stream.
                mIvMuteButton.setSelected(!selected);
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(mIvMuteButton.isSelected());
                boolean disable = mIvMuteButton.isSelected();
                if (disable) {
                    RCRTCEngine.getInstance().getDefaultAudioStream().mute(true);
                } else {
                    RCRTCEngine.getInstance().getDefaultAudioStream().mute(false);
                }
            }
        } else if (id == R.id.ll_video) {
            // video
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
                // Selected means the camera is on. During a screen share only a toast appears,
                // since handlerDesktopSharing stopped the camera for the share and puts it back
                // when the share ends, if the room was entered with video.
                if (!isDesktopSharing) {
                    boolean selected = ivVideo.isSelected();
                    ivVideo.setSelected(!selected);
                    if (ivVideo.isSelected()){
                        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                        ivCamera.setVisibility(View.VISIBLE);
                        tvVideo.setTextColor(ContextCompat.getColor(this,R.color.main_color));
                        //live broadcast or audience start video
                        llAudio.setVisibility(View.GONE);
                        flSurfaceContainer.setVisibility(View.VISIBLE);
                    }else {
                        RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                        ivCamera.setVisibility(View.GONE);
                        tvVideo.setTextColor(ContextCompat.getColor(this,R.color.color_white));
                        //live mode stop video or audience stop video
                        changeNoOpenVideoUi();
                    }
                } else {
                    showToast("正在共享屏幕...");
                }
            }
        } else if (id == R.id.ll_member) {
            // Members list
            showMeetingMemberListDialog();
        } else if (id == R.id.ll_one_record) {
            // Recording
            showMeetingRecordDialog(ivRecode.isSelected());
        } else if (id == R.id.rl_say) {
            // Chat messages
            showMeetingChatListDialog();
        } else if (id == R.id.ll_screen) {
            // Only the room owner may share the screen; for others the tap does nothing, and
            // AudienceState hides the button anyway.
            if (isRoomOwner) {
                handlerDesktopSharing();
            }
        }
    }

    /**
     * Operation after screen sharing is cancelled
     */
    private void onDesktopShareStopSuccess() {
        // stopDesktopSharing can be reached from SDK result callbacks, so the toast is posted to
        // the UI thread.
        runOnUiThread(() -> showToast("屏幕共享结束"));
    }

    /**
     * Operations after screen sharing
     */
    private void onDesktopShareSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("屏幕共享成功");
                // The share button is flipped, not set; stopDesktopSharing flips it back, so each
                // success must be matched by one stop to keep the label in step with
                // isDesktopSharing.
                boolean selected = ivScreen.isSelected();
                ivScreen.setSelected(!selected);
                if (ivScreen.isSelected()){
                    tvScreen.setText("停止共享");
                }else {
                    tvScreen.setText("共享屏幕");
                }
            }
        });
    }

    /**
     * Refresh the member list
     */
    private void refreshMeetingMemberListDialog(MeetingMemberInfo memberInfo) {
        // Looks the dialog up by the tag showMeetingMemberListDialog uses; if it is not open, or
        // is some other fragment, the change is dropped.
        Fragment meetingMemberListDialogFragment = getSupportFragmentManager().findFragmentByTag("MeetingMemberListDialogFragment");
        if (meetingMemberListDialogFragment != null && meetingMemberListDialogFragment instanceof LiveMemberListDialogFragment) {
            // Refresh the members list
            ((LiveMemberListDialogFragment) meetingMemberListDialogFragment).setMeetingMemberList(memberInfo);
        }
    }

    /**
     * Request to start recording
     */
    private void startVideoMeetingRecord() {
        // The screen only enters recording mode once MeetingApi answers: isStartRecord is set, the
        // clock row shown, baseTimer set to now and message 99 posted at once, which starts the
        // once-per-second tick in mHandler. isFinishing keeps a late answer from touching a
        // closing screen.
        MeetingApi.getInstance().endMeeting(mRoomId, new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object data) {
                if (!isFinishing()) {
                    isStartRecord = true;
                    showToast("已开启录制");
                    llRecordTime.setVisibility(View.VISIBLE);
                    baseTimer = SystemClock.elapsedRealtime();
                    mHandler.sendMessageDelayed(Message.obtain(mHandler, 99), 0);
                }
            }
        });
    }

    /**
     * True from a confirmed recording start until the stop answer; onDestroy uses it to send the
     * stop request with type 1.
     */
    private boolean isStartRecord = false;

    /**
     * Camera flag from the start intent: 1 means enter with the camera on, 0 with it off. It also
     * decides what is restored when a screen share ends.
     */
    private int openVideo = 0;
    /**
     * History shown in the barrage and handed to the chat dialog; each history load replaces it.
     */
    private List<io.rong.imlib.model.Message> messageList = new ArrayList<>();
    /**
     * Set from meeting info and changed by a host handover; gates screen sharing and picks the
     * leave dialog's variant.
     */
    private boolean isRoomOwner = false;
    /**
     * Owner's user id, 0 until meeting info arrives. It is compared with RTC and chat user ids in
     * string form, for example 1024 matches the id string 1024.
     */
    private Long roomOwnerId = 0L;


    /**
     * Live broadcast detail information
     */
    private void initRoomOwner() {
        // The chat room is joined only after meeting info arrives, because the owner id it yields
        // feeds the avatar, the host toasts and the member dialog. A null result or a closing
        // screen stops here, and then the chat room is never joined; the RTC room is joined
        // separately by the state attached in initData.
        MeetingApi.getInstance().getMeetingInfo(mRoomId, new ApiCallbacks.ResultCallback<MeetingInfo>() {
            @Override
            public void onResult(MeetingInfo meetingInfo) {
                if (meetingInfo != null && !isFinishing()) {
                    LiveActivity.this.meetingInfo = meetingInfo;
                    roomOwnerId = meetingInfo.getUserId();
                    // Objects.equals is used, so a null on one side counts as not the owner
                    // instead of throwing.
                    if (Objects.equals(UserSessionManager.getUserInfo(LiveActivity.this).getId(), roomOwnerId)) {
                        isRoomOwner = true;
                    } else {
                        isRoomOwner = false;
                    }
                    // Set the local Surface View and join the meeting
                    initLocalView();

                    // initRoom only joins the chat room; RTC joining is driven by the LiveStatus
                    // objects.
                    initRoom();
                }
            }
        });
    }

    /**
     * Default avatar display upon entry
     */
    private void initLocalView() {
        // Only sets the video button and the camera-switch icon to match openVideo; the camera
        // itself is set up by initVideo in AnchorState.onJoinSuccess.
        if (openVideo == 0) {
            ivVideo.setSelected(false);
            ivCamera.setVisibility(View.GONE);
            tvVideo.setTextColor(ContextCompat.getColor(this,R.color.color_white));
        } else {
            ivVideo.setSelected(true);
            ivCamera.setVisibility(View.VISIBLE);
            tvVideo.setTextColor(ContextCompat.getColor(this,R.color.main_color));
        }

    }

    /**
     * Set when a member leaves through the dialog; it silences the host-left toast that the room
     * exit may still trigger.
     */
    private boolean isEndLive = false;

    private void initRoom() {
        joinChatRoom(mRoomId);
    }


    /**
     * join the chat room
     */
    private void joinChatRoom(final String roomName) {
        // On success three things are set up in order: history plus the live message listener,
        // member join and quit tracking, and the key-value listener for end, kick and transfer. A
        // failure only shows a toast, so the screen stays without chat, barrage or those signals.
        RongChatRoomClient.getInstance().joinChatRoom(roomName, 50, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                ViseLog.i("joinChatRoom onSuccess 聊天室房间名 ：" + roomName);
                Log.e("jdoe", "joinChatRoom onSuccess 聊天室房间名 ：" + roomName);
                getHistoryMessages();//join successful message invoke
                getChatRoomMembers();//Listen for other members to enter the live room
                getChatRoomKVChangeListener();//Listen for lens transfer
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                Toast.makeText(LiveActivity.this, "加入聊天室失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * KV listener for lens transfer
     */
    private void getChatRoomKVChangeListener() {
        // Registers the shared kVStatusListener field; quitChatRoom removes the same instance.
        RongChatRoomClient.getInstance().addKVStatusListener(kVStatusListener);
    }

    /**
     * listen for and collect chat room members
     */
    private void getChatRoomMembers() {
        // Each join is sent to the open member dialog as a type 1 entry and each quit as a type 2
        // entry; other action types are ignored.
        RongChatRoomClient.setChatRoomMemberListener(new RongChatRoomClient.ChatRoomMemberActionListener() {
            @Override
            public void onMemberChange(List<ChatRoomMemberAction> members, String chatRoomId) {
                // Handle chat room member changes here
                for (ChatRoomMemberAction action : members) {
                    String userId = action.getUserId();
                    ChatRoomMemberAction.ChatRoomMemberActionType actionType = action.getChatRoomMemberAction();
                    if (actionType == ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_JOIN) {
                        System.out.println("Action Type: Join" + userId); // Members who have just joined the live room
                        MeetingMemberInfo memberInfo = new MeetingMemberInfo();
                        // User ids go through Long.parseLong, so chat-room ids must be numeric
                        // strings for this listener.
                        memberInfo.setUserId(Long.parseLong(userId));
                        memberInfo.setType(1);
                        refreshMeetingMemberListDialog(memberInfo);
                    } else if (actionType == ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_QUIT) {
                        System.out.println("Action Type: Leave");// Members who have just left the live room
                        MeetingMemberInfo memberInfo = new MeetingMemberInfo();
                        memberInfo.setUserId(Long.parseLong(userId));
                        memberInfo.setType(2);
                        refreshMeetingMemberListDialog(memberInfo);
                    }
                }
            }
        });
    }

    /**
     * barrage
     */
    private void setDanMuMessage(io.rong.imlib.model.Message message) {
        // The content is cast to TextMessage, so only text messages may come here;
        // ChatMessageListener filters for that before handing messages over. The sender name comes
        // from the user info carried in the content, and the barrage entry is added on the main
        // thread 100 ms later.
        if (message != null) {
            io.rong.imlib.model.UserInfo userInfo = message.getContent().getUserInfo();
            String text = ((TextMessage) message.getContent()).getContent();
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    danMuView.addDanMu(userInfo.getName(), text, 4);
                }
            }, 100);

        }
    }

    private void setMixLayout(String mixLayoutMode) {
        // Delegates to the current state; only AnchorState passes the mode on to its presenter,
        // the other states ignore it.
        curStatus.setMixLayout(mixLayoutMode);
    }


    /**
     * Listening for chat room messages
     */
    public class ChatMessageListener extends OnReceiveMessageWrapperListener {
        @Override
        public void onReceivedMessage(final io.rong.imlib.model.Message message, ReceivedProfile receivedProfile) {
            // Handle received messages here
            Conversation.ConversationType conversationType = message.getConversationType();
            // Only live text messages for this room reach the barrage: other conversation types,
            // other rooms, non-text content and offline deliveries are dropped. The message
            // travels as what 100 so the barrage is updated on mHandler's thread.
            if (conversationType == Conversation.ConversationType.CHATROOM && message.getTargetId().equals(mRoomId) && message.getContent() instanceof TextMessage && !receivedProfile.isOffline()) {
                Message msg = Message.obtain();
                msg.obj = message; // chat window barrage
                msg.what = 100;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Handles room end, kick and host transfer, the record timer and barrage messages
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            // Codes: 4 ends the room for this member, 5 removes a member by id, 6 moves the host
            // role, 90 reports a failed join, 99 ticks the record clock and 100 adds a barrage
            // message. The handler belongs to the main thread, so each case may touch views.
            switch (msg.what) {
                case 4:
                    showToast("主持人已关闭会议");
                    finish();
                    break;
                case 5:
                    // Listen for kicking action
                    UserInfo userInfo = UserSessionManager.getUserInfo(LiveActivity.this);
                    // Only the member whose id equals msg.obj leaves; every other member ignores
                    // the entry.
                    if (msg.obj.toString().equals(String.valueOf(userInfo.getId()))) {
                        showToast("您已被主持人移出会议");
                        finish();
                    }
                    break;
                case 6:
                    //lens transfer monitor
                    roomOwnerId = Long.parseLong(msg.obj.toString());
                    isRoomOwner = false;
                    roomType = RCRTCLiveRole.AUDIENCE.getType();
                    UserInfo userInfo1 = UserSessionManager.getUserInfo(LiveActivity.this);
                    if (msg.obj.toString().equals(String.valueOf(userInfo1.getId()))) {
                        roomOwnerId = userInfo1.getId();
                        isRoomOwner = true;
                        roomType = RCRTCLiveRole.BROADCASTER.getType();
                        mIvMuteButton.setSelected(false);
                        RCRTCEngine.getInstance().getDefaultAudioStream().mute(false);
                        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
                        ivVideo.setSelected(false);
                        RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                        ivCamera.setVisibility(View.GONE);
                        tvVideo.setTextColor(ContextCompat.getColor(LiveActivity.this,R.color.color_white));
                        //switch to no open camera
                        changeNoOpenVideoUi();
                        setAnchorStatus();
                    }
                    break;
                case 90:
                    showToast("加入房间失败，请重新加入");
                    finish();
                    break;
                case 99:
                    if (0 == baseTimer) {
                        baseTimer = SystemClock.elapsedRealtime();
                    }

                    // Elapsed seconds since baseTimer split into hours, minutes and seconds.
                    // Example: 3725 s gives 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, shown
                    // as 01:02:05. A baseTimer of 0 is first set to now.
                    int seconds = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                    String hh = new DecimalFormat("00").format(seconds / 3600);
                    String mm = new DecimalFormat("00").format(seconds % 3600 / 60);
                    String ss = new DecimalFormat("00").format(seconds % 60);
                    if (recordTime != null) {
                        recordTime.setText("录制" + hh + ":" + mm + ":" + ss);
                    }
                    // Each tick posts the next one a second later; the chain ends only when
                    // stopVideoMeetingRecord removes what 99 or onDestroy clears the handler.
                    sendMessageDelayed(Message.obtain(this, 99), 1000);
                    break;
                case 100:
                    io.rong.imlib.model.Message massage = (io.rong.imlib.model.Message) msg.obj;
                    setDanMuMessage(massage);
                    break;
            }
        }
    };

    /**
     * Opens the live room
     */
    public static void start(Context context, String roomNumber, int roleType, int openVideo) {
        // The three extras are read back in initData; a roleType equal to the BROADCASTER type
        // enters as host and any other value as audience, and openVideo 1 enters with the camera
        // on.
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(KEY_ROOM_NUMBER, roomNumber);
        intent.putExtra(KEY_ROLE, roleType);
        intent.putExtra("openVideo", openVideo);
        context.startActivity(intent);
    }

    /**
     * The back key is consumed without calling super, so the only exit is the leave button and its
     * dialog, which also stop a share or end the meeting.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Close the meeting
     */
    private void closeMeetingRequest() {
        if (!isFinishing()) {
            // The owner writes the live_end entry into the chat room's key-value store; each
            // member's kVStatusListener turns it into message 4 and leaves. On success a running
            // share is stopped, and a second later requestMeetingId is sent, whose answer posts
            // MeetingCreateEvent and closes the screen.
            RongChatRoomClient.getInstance().setChatRoomEntry(mRoomId, "live_end", "房间销毁", false, true, "通知消息扩展", new IRongCoreCallback.OperationCallback() {
                @Override
                public void onSuccess() {
                    if (isDesktopSharing) {
                        stopDesktopSharing(1);
                    }
                    MainThreadHandler.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MeetingApi.getInstance().requestMeetingId(mRoomId, new ApiCallbacks.ResultCallback<String>() {
                                @Override
                                public void onResult(String data) {
                                    EventBus.getDefault().post(new MeetingCreateEvent());
                                    LiveActivity.this.finish();
                                }
                            });
                        }
                    }, 1 * 1000);
                }

                // Even when the entry cannot be written, the error text is shown,
                // MeetingCreateEvent posted and the screen closed.
                @Override
                public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                    Toast.makeText(LiveActivity.this, errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new MeetingCreateEvent());
                    LiveActivity.this.finish();
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: the current state is detached, which leaves the RTC room; a filter
        // handler, if set, gets its destroy message; an active recording is stopped with type 1;
        // the camera is stopped; the chat room is left; then the barrage is released and all
        // pending mHandler messages, including the record tick, are dropped.
        getCurStatus().detach();
        if (mVideoFilterHandler != null) {
            mVideoFilterHandler.sendEmptyMessage(EVENT_MESSAGE_DESTROY_FILTER);
        }
        if (isStartRecord) {
            stopVideoMeetingRecord(1);
        }
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
        }

        quitChatRoom();
        if (danMuView != null) {
            danMuView.release();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Leaves the chat room and removes its listeners
     */
    private void quitChatRoom() {
        // Listeners are removed before quitting so no message or key-value callback arrives for a
        // room this screen has left; the quit result is only logged.
        if (messageListener != null) {
            //Cancel the listening of regular information
            RongCoreClient.removeOnReceiveMessageListener(messageListener);
        }
        if (kVStatusListener!=null){
            // When exiting the live room, cancel monitoring of the dynamic information of the chat room
            RongChatRoomClient.getInstance().removeKVStatusListener(kVStatusListener);
        }
        // Quit the chat room
        RongChatRoomClient.getInstance().quitChatRoom(mRoomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                Log.e("jdoe", "quitChatRoom onError" + errorCode);
            }
        });

    }

    /**
     * turn on full screen
     */
    private boolean isPortraitFull = true;

    private void fullPlayerViewMode() {
        // FLAG_FULLSCREEN hides the status bar and the window is stretched to match its parent;
        // smallPlayerViewMode clears only that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * exit full screen
     */
    private void smallPlayerViewMode() {
        // Clear flags to return to minimum status
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base class builds this screen from; the @BindView fields refer to
        // views inside it.
        return R.layout.activity_live_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // VideoViewManager needs the container's real width and height, which are only known after
        // layout, so it is built in a post to the container.
        flSurfaceContainer.post(new Runnable() {
            @Override
            public void run() {
                videoViewManager = new VideoViewManager(flSurfaceContainer, flSurfaceContainer.getWidth(), flSurfaceContainer.getHeight());
            }
        });
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra(KEY_ROOM_NUMBER);
        // A missing role extra defaults to broadcaster, a missing openVideo extra to 0, camera
        // off.
        roomType = intent.getIntExtra(KEY_ROLE, RCRTCLiveRole.BROADCASTER.getType());
        openVideo = getIntent().getIntExtra("openVideo", 0);
        // Meeting info and the chat room load asynchronously, while setIdleStatus must run before
        // the role is attached so there is a state to detach and save in BakStatus. Both
        // presenters are created before attaching, since attach calls into them.
        initRoomOwner();
        setIdleStatus();
        mAnchorPresenter=new LiveAnchorPresenter(this);
        mAudiencePresenter=new LiveAudiencePresenter(this);
        if (roomType == RCRTCLiveRole.BROADCASTER.getType()) {
            setAnchorStatus();
        } else {
            setAudienceStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStatusEvent statusEvent) {
        // Host role handed over to another member
        if (statusEvent != null && statusEvent.type == 1) {
            // Handles the host handing its role to another member: the chosen member becomes
            // owner, this user drops to audience, MeetingApi is told through quitMeetingMember,
            // the audience state is attached and the live_transfer entry is removed.
            roomOwnerId = statusEvent.videoViewWrapper.getUserId();
            isRoomOwner = false;
            roomType = RCRTCLiveRole.AUDIENCE.getType();
            MeetingApi.getInstance().quitMeetingMember(mRoomId, String.valueOf(roomOwnerId));
            setAudienceStatus();
            // Remove the transfer KV entry
            removeChatRoomEntry("live_transfer");
        }
    }

    /**
     * Removes a KV entry of the chat room
     */
    private void removeChatRoomEntry(String key) {
        // Deletes one key from this room's key-value store; success and failure are both ignored.
        RongChatRoomClient.getInstance().removeChatRoomEntry(mRoomId, key, Boolean.TRUE, "通知消息扩展", new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder messageHolder) {
        // MessageHolder events come through EventBus on the main thread; their message goes
        // straight to the barrage, which casts the content to TextMessage.
        if (messageHolder != null) {
            //chat room messages
            setDanMuMessage(messageHolder.message);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into EventBus; the two @Subscribe methods depend on it.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is reapplied on each resume, with light icons and statusBar as the
        // bar's view; the analytics calls are paired across onPause and onResume.
        ImmersionBar.with(LiveActivity.this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    /**
     * Chat messages of the room
     */
    private void showMeetingChatListDialog() {
        // Read the messages in the chat room
        MeetingChatRoomDialogFragment fragment = new MeetingChatRoomDialogFragment(mRoomId, messageList);
        // The dialog receives the same messageList instance that the history load filled.
        fragment.show(getSupportFragmentManager(), "MeetingChatRoomDialogFragment");
    }

    /**
     * Members list
     */
    private void showMeetingMemberListDialog() {
        // The dialog needs meetingInfo for the room name, so it does not open before meeting info
        // has loaded.
        if (isFinishing() || meetingInfo==null) {
            return;
        }
        // The RTC room comes from the presenter that matches roomType; the tag used below is the
        // one refreshMeetingMemberListDialog looks up.
        RCRTCRoom room = roomType == RCRTCLiveRole.BROADCASTER.getType()? mAnchorPresenter.room:mAudiencePresenter.room;
        LiveMemberListDialogFragment fragment = new LiveMemberListDialogFragment(mRoomId, meetingInfo.getName(), room, isRoomOwner, roomOwnerId, isDesktopSharing);
        fragment.show(getSupportFragmentManager(), "MeetingMemberListDialogFragment");
    }

    /**
     * recording operation
     */
    private void showMeetingRecordDialog(boolean isRecoding) {
        String title = "";
        String message = "";
        String confirmStr = "";
        // isRecoding is the record button's selected state: false offers to start recording, true
        // offers to stop it.
        if (!isRecoding) {
            title = "";
            message = "是否开启录制?";
            confirmStr = "开启录制";
        } else {
            title = "结束会议录制?";
            message = "会议录制结束后可通过“视频会议”-“我的录制”查看录制文件";
            confirmStr = "结束录制";
        }
        int confirmColor = ContextCompat.getColor(this, R.color.color_D43030);
        new CommonDialog().showAlertDialogFull(this, title, message, "取消", 0, confirmStr, confirmColor, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Option 1 is the confirm button. The record button state is set first and then
                // decides which request goes out, stop using type 0; the label changes at once,
                // before the request answers.
                if (option == 1) {
                    if (!isRecoding) {
                        // Start recorded
                        ivRecode.setSelected(true);
                    } else {
                        // Stop recording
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

    /**
     * Stop recording
     */
    private void stopVideoMeetingRecord(int type) {
        // type is passed through to MeetingApi.leaveMeeting: 0 from the record dialog, 1 from
        // onDestroy.
        MeetingApi.getInstance().leaveMeeting(type, mRoomId, new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object data) {
                // On the answer the clock row is hidden, its text reset to zero and pending ticks
                // removed; when the screen is already finishing, as after onDestroy, none of this
                // runs.
                if (!isFinishing()) {
                    isStartRecord = false;
                    showToast("已结束录制");
                    llRecordTime.setVisibility(View.GONE);
                    recordTime.setText("录制00:00:00");
                    mHandler.removeMessages(99);
                }
            }
        });
    }

    /**
     * Exit the confirmation box when exiting the meeting
     */
    private void showLeaveRoomDialog(boolean isLive) {
        // isLive is isRoomOwner, so owners get the end-live variant. Whatever option the dialog
        // reports, a running share is stopped first; a member then opens VideoMeetingActivity and
        // closes, while the owner runs closeMeetingRequest, which ends the room for each member.
        new CommonDialog().showEndMeetingDialog(this, isLive, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {

                if (isDesktopSharing) {//Screen sharing stop
                    stopDesktopSharing(1);
                }

                if (!isLive) {//jump page
                    isEndLive = true;
                    openActivity(VideoMeetingActivity.class, null);
                    finish();
                } else {
                    closeMeetingRequest();
                }

            }
        });
    }

    /**
     * Three-state menu machine. Push means the next action starts the file stream, Unpush that it
     * stops it, and BackDoing that a start or stop is in flight. A BackDoing target from Push or
     * Unpush runs the action and locks the item; the stream callbacks pass Push or Unpush to leave
     * BackDoing. BackDoing while busy, and every other pairing, changes nothing.
     */
    private void handleMenuFileStreamStatus(PushFileStreamStatus targetStatus) {
        if (mMenuFileStreamItem == null) {
            return;
        }
        if (mMenuFileStreamStatus == PushFileStreamStatus.BackDoing) {
            if (targetStatus == PushFileStreamStatus.BackDoing) {
                return;
            }
            if (targetStatus == PushFileStreamStatus.Push) {
                mMenuFileStreamStatus = PushFileStreamStatus.Push;
                mMenuFileStreamItem.setTitle("发送视频流");
            } else if (targetStatus == PushFileStreamStatus.Unpush) {
                mMenuFileStreamStatus = PushFileStreamStatus.Unpush;
                mMenuFileStreamItem.setTitle("取消发送视频流");
            }
        } else if (mMenuFileStreamStatus == PushFileStreamStatus.Push) {
            if (targetStatus == PushFileStreamStatus.BackDoing) {//开始推流
                curStatus.startFileStream(DEFAULT_FILE_STREAM_NAME);
                mMenuFileStreamStatus = PushFileStreamStatus.BackDoing;
                mMenuFileStreamItem.setTitle("进行中");
            } else if (targetStatus == PushFileStreamStatus.Push) {

            } else if (targetStatus == PushFileStreamStatus.Unpush) {

            }
        } else if (mMenuFileStreamStatus == PushFileStreamStatus.Unpush) {
            if (targetStatus == PushFileStreamStatus.BackDoing) {
                //停止推流
                curStatus.stopFileStream();
                mMenuFileStreamStatus = PushFileStreamStatus.BackDoing;
                mMenuFileStreamItem.setTitle("进行中");
            } else if (targetStatus == PushFileStreamStatus.Push) {

            } else if (targetStatus == PushFileStreamStatus.Unpush) {

            }
        }
    }

    /**
     * Same machine as handleMenuFileStreamStatus for the USB camera stream and its item; stops and
     * stream errors move it to Unpush, while start and failed-start callbacks move it to Push.
     */
    private void handleMenuUsbStreamStatus(PushFileStreamStatus targetStatus) {
        if (mMenuUsbStreamItem == null) {
            return;
        }
        if (mMenuUsbStreamStatus == PushFileStreamStatus.BackDoing) {
            if (targetStatus == PushFileStreamStatus.BackDoing) {
                return;
            }
            if (targetStatus == PushFileStreamStatus.Push) {
                mMenuUsbStreamStatus = PushFileStreamStatus.Push;
                mMenuUsbStreamItem.setTitle("打开usb摄像头");
            } else if (targetStatus == PushFileStreamStatus.Unpush) {
                mMenuUsbStreamStatus = PushFileStreamStatus.Unpush;
                mMenuUsbStreamItem.setTitle("关闭usb摄像头");
            }
        } else if (mMenuUsbStreamStatus == PushFileStreamStatus.Push) {
            if (targetStatus == PushFileStreamStatus.BackDoing) {//开始推流
                curStatus.startUsbStream();
                mMenuUsbStreamStatus = PushFileStreamStatus.BackDoing;
                mMenuUsbStreamItem.setTitle("进行中");
            } else if (targetStatus == PushFileStreamStatus.Push) {

            } else if (targetStatus == PushFileStreamStatus.Unpush) {

            }
        } else if (mMenuUsbStreamStatus == PushFileStreamStatus.Unpush) {
            if (targetStatus == PushFileStreamStatus.BackDoing) {
                //停止推流
                curStatus.stopUsbStream();
                mMenuUsbStreamStatus = PushFileStreamStatus.BackDoing;
                mMenuUsbStreamItem.setTitle("进行中");
            } else if (targetStatus == PushFileStreamStatus.Push) {

            } else if (targetStatus == PushFileStreamStatus.Unpush) {

            }
        }
    }

    /**
     * Builds a fresh RCRTCVideoView for each stream, local output streams first and then remote
     * input streams, binds each stream to its view and hands the ordered list to videoViewManager
     * for layout. Either list may be null. videoViewManager is created in the post from initData,
     * so this relies on layout having run.
     */
    public void updateVideoView(List<RCRTCVideoOutputStream> outputStreamList,
                                List<RCRTCVideoInputStream> inputStreamList){
        List<RCRTCVideoView> videoViewList=new ArrayList<>();
        if (outputStreamList!=null){
            for(RCRTCVideoOutputStream stream:outputStreamList){
                RCRTCVideoView videoView=new RCRTCVideoView(this);
                stream.setVideoView(videoView);
                videoViewList.add(videoView);
            }
        }
        if (inputStreamList!=null){
            for(RCRTCVideoInputStream stream:inputStreamList){
                RCRTCVideoView videoView=new RCRTCVideoView(this);
                stream.setVideoView(videoView);
                videoViewList.add(videoView);
            }
        }
        videoViewManager.update(videoViewList);
    }

    /**
     * Enters the full-screen share: both share containers are cleared, the window goes full
     * screen, the main UI is hidden and a new aspect-fill view is bound to the stream inside
     * flScreenContainer2. The stream is cast to RCRTCVideoInputStream, so only remote share
     * streams are expected here.
     */
    private void startFullPlay(StreamInfo streamInfo, RCRTCVideoView voiceParentView) {
        flScreenContainer.removeAllViews();
        flScreenContainer2.removeAllViews();
        fullPlayerViewMode();

        flScreenContainer2.setVisibility(View.VISIBLE);
        ivFull.setVisibility(View.VISIBLE);
        llRoot.setVisibility(View.GONE);

        RCRTCVideoView videoView = new RCRTCVideoView(this);
        videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        if (streamInfo.getStream() != null) {
            ((RCRTCVideoInputStream) streamInfo.getStream()).setVideoView(videoView);
        }

        flScreenContainer2.addView(videoView);

        // A tap in portrait goes back to the embedded share view; in landscape it is ignored until
        // ivFull returns to portrait.
        flScreenContainer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (isPortraitFull){
                    setFullScreenShareView(streamInfo, null);
                }
            }
        });
        // Flips between landscape and portrait, keeping isPortraitFull and the icon in step with
        // the requested orientation.
        ivFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPortraitFull){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    isPortraitFull=false;
                    ivFull.setImageResource(R.mipmap.ic_meet_horizontal);
                }else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isPortraitFull=true;
                    ivFull.setImageResource(R.mipmap.ic_meet_vertical);
                }

            }
        });
    }

    /**
     * Full screen share view information
     */
    private void setFullScreenShareView(StreamInfo streamInfo, RCRTCVideoView voiceParentView) {
        // Leaves full screen and shows the share inside flScreenContainer, hiding the camera
        // surface and the avatar panel. A null view is replaced by a new aspect-fill one, and only
        // an RCRTCVideoInputStream is bound to it.
        smallPlayerViewMode();
        flScreenContainer2.removeAllViews();
        flScreenContainer2.setVisibility(View.GONE);
        ivFull.setVisibility(View.GONE);
        llRoot.setVisibility(View.VISIBLE);

        flScreenContainer.removeAllViews();
        if (voiceParentView == null) {
            voiceParentView = new RCRTCVideoView(this);
            voiceParentView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        }
        if (streamInfo.getStream() != null && streamInfo.getStream() instanceof RCRTCVideoInputStream) {
            ((RCRTCVideoInputStream) streamInfo.getStream()).setVideoView(voiceParentView);
        }
        flScreenContainer.addView(voiceParentView);
        flScreenContainer.setVisibility(View.VISIBLE);
        flSurfaceContainer.setVisibility(View.GONE);
        llAudio.setVisibility(View.GONE);

        RCRTCVideoView finalVoiceParentView = voiceParentView;
        // Tapping the embedded share opens startFullPlay for the same stream, so the two methods
        // alternate between embedded and full-screen views.
        flScreenContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullPlay(streamInfo, finalVoiceParentView);
            }
        });

    }

    /**
     * Request desktop recorded
     */
    private void requestScreenCapture() {
        // Runs only when the engine offers a screen-share stream. The share is set to 15 fps and
        // 1080x1920 before capture starts; capture success leads to publishing it through the
        // anchor room.
        if (RCRTCEngine.getInstance().getScreenShareVideoStream() == null) {
            return;
        }
        RCRTCVideoStreamConfig.Builder builder = RCRTCVideoStreamConfig.Builder.create();
        // Setting up frame rate
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        // Set resolution
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_1080_1920);

        RCRTCEngine.getInstance().getScreenShareVideoStream().setVideoConfig(builder.build());
        RCRTCEngine.getInstance().getScreenShareVideoStream().startCaptureScreen(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                LiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Capturing other apps' audio needs Android 10, API 29, or newer, so older
                        // devices share picture only. Audio is taken at volume 80 from media, game
                        // and unknown usages, and its result callbacks do nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            RCRTCEngine.getInstance().getScreenShareVideoStream().setCaptureAudioVolume(80);
                            RCRTCScreenShareAudioConfig config = RCRTCScreenShareAudioConfig.Builder.create()
                                    .addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage.MEDIA)
                                    .addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage.GAME)
                                    .addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage.UNKNOWN)
                                    .build();
                            RCRTCEngine.getInstance().getScreenShareVideoStream().startCaptureAudio(config,
                                    new IRCRTCResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onFailed(RTCErrorCode errorCode) {
                                        }
                                    });
                        }
                    }
                });

                // Publishing runs on the capture callback's thread; onDesktopShareSuccess posts
                // its own UI work. isDesktopSharing turns true only after the publish succeeds.
                if (null!=mAnchorPresenter && null!=mAnchorPresenter.room){
                    mAnchorPresenter.room.getLocalUser().publishLiveStream(RCRTCEngine.getInstance().getScreenShareVideoStream(), new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
                        @Override
                        public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                            Log.d(TAG, "publish screen onSuccess: ");
                            onDesktopShareSuccess();
                            isDesktopSharing = true;
                        }

                        @Override
                        public void onFailed(RTCErrorCode errorCode) {
                            Log.d(TAG, "publish onFailed: ");
                            // A failed publish stops the capture; the share button and
                            // isDesktopSharing are left as they were.
                            RCRTCEngine.getInstance().getScreenShareVideoStream().stopCaptureScreen();
                        }
                    });
                }

            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                Log.d(TAG, "onFailed: ");
            }
        });
    }

    /**
     * Applies ivVideo's selected flag to the camera and to the two camera controls; callers set
     * the flag first.
     */
    private void setMeetingVideoStatus() {
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            if (ivVideo.isSelected()) {
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                ivCamera.setVisibility(View.VISIBLE);
                tvVideo.setTextColor(ContextCompat.getColor(this,R.color.main_color));
            } else {
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                ivCamera.setVisibility(View.GONE);
                tvVideo.setTextColor(ContextCompat.getColor(this,R.color.color_white));
            }
        }
    }

    /**
     * Stopping shows a loading dialog, dismissed by the unpublish callbacks, restores the camera
     * view when openVideo is 1 or the avatar otherwise, then calls stopDesktopSharing(0). Starting
     * turns the camera off, lets the presenter prepare the share, shows the avatar and requests
     * capture.
     */
    private void handlerDesktopSharing() {
        if (isDesktopSharing) {
            // Stop sharing
            LoadingDialogUtil.show(this);
            if (openVideo == 1) {
                ivVideo.setSelected(true);
                setMeetingVideoStatus();
                //live mode start video
                llAudio.setVisibility(View.GONE);
                flSurfaceContainer.setVisibility(View.VISIBLE);
            } else {
                //live mode no start video
                changeNoOpenVideoUi();
            }
            stopDesktopSharing(0);
        } else {
            ivVideo.setSelected(false);
            setMeetingVideoStatus();
            mAnchorPresenter.startScreenShare();
            changeNoOpenVideoUi();
            requestScreenCapture();
        }
    }

    /**
     * type is 0 when the host stops the share, which republishes the camera streams; 1 when leaving,
     * which skips that.
     */
    private void stopDesktopSharing(int type) {
        // Acts only when the anchor room and the share stream exist. Unpublishing is asynchronous:
        // the loading dialog and isDesktopSharing are cleared in its callbacks whatever the
        // result, while capture stop, the button flip, view teardown and the toast follow at once.
        if(null!=mAnchorPresenter && null!=mAnchorPresenter.room && null!=RCRTCEngine.getInstance().getScreenShareVideoStream()){
            mAnchorPresenter.room.getLocalUser().unpublishLiveStream(RCRTCEngine.getInstance().getScreenShareVideoStream(), new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    LoadingDialogUtil.dismiss();
                    isDesktopSharing = false;
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    LoadingDialogUtil.dismiss();
                    isDesktopSharing = false;
                }
            });

            RCRTCEngine.getInstance().getScreenShareVideoStream().stopCaptureScreen();
            runOnUiThread(() -> {
                boolean selected = ivScreen.isSelected();
                ivScreen.setSelected(!selected);
                if (ivScreen.isSelected()){
                    tvScreen.setText("停止共享");
                }else {
                    tvScreen.setText("共享屏幕");
                }
            });
            unInitScreenShareVideoView();
            onDesktopShareStopSuccess();
            // With type 0 the presenter rebuilds video from openVideo and publishes its streams
            // again so viewers get the camera back.
            if (type==0){
                mAnchorPresenter.initVideo(openVideo);
                mAnchorPresenter.publishStreams();
            }
        }

    }

    private void setFullScreenShare(StreamInfo streamInfo) {
        // Called from RTC callbacks, so the view change is posted to the UI thread;
        // moveFullScreenShare does the same for teardown.
        runOnUiThread(() -> setFullScreenShareView(streamInfo, null));
    }

    private void moveFullScreenShare() {
        runOnUiThread(() -> {
            unInitScreenShareVideoView();
        });
    }

    private void initScreenShareVideoView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Describes the local share by the current user id and the share stream's id, then
                // shows the local share view, all on the UI thread.
                StreamInfo streamInfo = new StreamInfo(RongYunUtils.getInstance().getCurrentUserId2(), RCRTCEngine.getInstance().getScreenShareVideoStream().getStreamId(), null);
                setLocalFullScreenModel(streamInfo);
            }
        });
    }

    /**
     * Resets the layout after a share ends: both share containers emptied and hidden, the
     * full-screen icon hidden, and the main UI and camera surface shown again.
     */
    private void unInitScreenShareVideoView() {
        flScreenContainer.removeAllViews();
        flScreenContainer.setVisibility(View.GONE);
        flScreenContainer2.removeAllViews();
        flScreenContainer2.setVisibility(View.GONE);
        ivFull.setVisibility(View.GONE);
        llRoot.setVisibility(View.VISIBLE);
        flSurfaceContainer.setVisibility(View.VISIBLE);

        // Audience members then check the first remote video stream: a NORMAL resource state
        // rebuilds the views from all collected streams and hides the avatar, any other state
        // shows the owner's avatar. With no remote input stream nothing more changes.
        if(roomType != RCRTCLiveRole.BROADCASTER.getType()){
            List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
            List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
            mAudiencePresenter.collectVideoStreams(outputStreamList,inputStreamList);
            if (inputStreamList.size()>0){
                RCRTCVideoInputStream inputStream=inputStreamList.get(0);
                if (inputStream.getMediaType()==RCRTCMediaType.VIDEO){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (inputStream.getResourceState() == RCRTCResourceState.NORMAL) {
                                List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                                List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                                mAudiencePresenter.collectVideoStreams(outputStreamList,inputStreamList);
                                updateVideoView(outputStreamList,inputStreamList);
                                llAudio.setVisibility(View.GONE);
                                flSurfaceContainer.setVisibility(View.VISIBLE);
                            } else {
                                changeNoOpenVideoUi();
                            }
                        }
                    });
                }
            }
        }
    }

    private void setLocalFullScreenModel(StreamInfo streamInfo) {
        Log.d(TAG, "设置本地屏幕共享 ");
        flScreenContainer.removeAllViews();
        LiveVideoView liveVideoView = new LiveVideoView(getApplicationContext());
        liveVideoView.getRCRTCVideoView().setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        flScreenContainer.addView(liveVideoView);
        flScreenContainer.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the camera surface's place in the layout while the
        // share view covers the screen.
        flSurfaceContainer.setVisibility(View.INVISIBLE);

    }


    /**
     * Width, height and frame rate handed to VideoFilterHandler in the obj of a create message.
     */
    public static class FilterParams {
        public FilterParams(int width, int height, int frameRate) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
        }

        public int width;
        public int height;
        public int frameRate;
    }

    /**
     * Runs filter work on the looper it is given. A create message replaces any current filter
     * with a DefaultVideoFilter set up from the FilterParams in msg.obj; a destroy message
     * releases the filter and drops every queued message and callback.
     */
    public static class VideoFilterHandler extends Handler {
        public VideoFilter filter = null;

        public VideoFilterHandler(@NonNull Looper looper) {
            super(looper);
        }

        public final void releaseFilter() {
            if (filter != null) {
                // The field is cleared before release, so after this returns getFilter gives null
                // rather than the released filter.
                VideoFilter old = filter;
                filter = null;
                old.release();
            }
        }

        @Nullable
        public VideoFilter getFilter() {
            return filter;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case EVENT_MESSAGE_CREATE_BEAUTY_FILTER:
                    releaseFilter();
                    FilterParams p = (FilterParams) (msg.obj);
                    DefaultVideoFilter filter = new DefaultVideoFilter();
                    filter.init(p.width, p.height, p.frameRate);
                    this.filter = filter;
                    break;
                case EVENT_MESSAGE_DESTROY_FILTER:
                    releaseFilter();
                    removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * States of the file and USB stream menu items; handleMenuFileStreamStatus describes the
     * transitions.
     */
    public enum PushFileStreamStatus {
        Push,
        BackDoing,
        Unpush;
    }

    private void showBeautyDialog() {

    }

    /**
     * Stores the flag the frame listener reads; the beauty dialog is requested only when the
     * feature constant, the new status and needDialog are all true.
     */
    private void handleBeautyStatusChange(boolean newStatus, boolean needDialog) {
        mBeautyStatus = newStatus;
        if (FACE_BEAUTY_ENABLE && mBeautyStatus && needDialog) {
            showBeautyDialog();
        }
    }

    /**
     * Audience role: LiveStatus calls go to mAudiencePresenter and the presenter reports back
     * through the view methods below, which post their view work to the UI thread. Recording,
     * file, USB and share operations do nothing in this role.
     */
    public class AudienceState implements LiveStatus, LiveAudiencePresenter.LiveAudienceView {

        @Override
        public void startUsbStream() {

        }

        @Override
        public void stopUsbStream() {

        }

        @Override
        public void setMixLayout(String mixLayoutMode) {

        }

        @Override
        public void startFileStream(String url) {

        }

        @Override
        public void stopFileStream() {

        }

        @Override
        public void resumeStreams() {
            // Subscribes with false; the screen-share publish callback subscribes with true
            // instead.
            mAudiencePresenter.subscribeStreams2(false);

        }

        @Override
        public void joinRoom(String roomId) {
            mAudiencePresenter.joinRoom2(roomId);
        }

        @Override
        public void leaveRoom() {
            mAudiencePresenter.leaveRoom2();
        }

        @Override
        public void startScreenShare() {

        }

        @Override
        public void initVideo(int openVideo) {

        }

        @Override
        public void showControls() {
            llMute.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
            llScreen.setVisibility(View.GONE);
        }

        /**
         * This state is registered as the presenter's view before joining so the join result
         * reaches it; curStatus only changes when onJoinSuccess or onJoinFailed arrives.
         */
        @Override
        public void attach() {
            mAudiencePresenter.setView(this);
            mAudiencePresenter.initEngine(LiveActivity.this);
            mAudiencePresenter.joinRoom2(mRoomId);
        }


        @Override
        public void config() {
            mAudiencePresenter.initEngine(LiveActivity.this);
        }

        /**
         * Leaves the RTC room, then unhooks this state from the presenter; role switches and
         * onDestroy use it.
         */
        @Override
        public void detach() {
            mAudiencePresenter.leaveRoom2();
            mAudiencePresenter.detachView();
        }

        @Override
        public void onStop() {

        }

        /**
         * Makes the audience state current, hides the host controls and subscribes to the streams
         * already published.
         */
        @Override
        public void onJoinSuccess(RCRTCRoom room) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    curStatus = mAudienceStatus;
                    curStatus.showControls();
                    resumeStreams();
                }
            });

        }

        /**
         * Restores the state saved in BakStatus and shows its controls; when entering from
         * initData that is the idle state, which shows nothing. The nested post is harmless, since
         * runOnUiThread on the UI thread runs at once.
         */
        @Override
        public void onJoinFailed(RTCErrorCode errorCode) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LiveActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           curStatus = BakStatus;
                           curStatus.showControls();
                        }
                    });
                }
            });
        }

        @Override
        public void onUserJoined2(RCRTCRemoteUser remoteUser) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the room owner is announced, matched by roomOwnerId in string form.
                    if (remoteUser.getUserId().equals(String.valueOf(roomOwnerId))) {
                        Toast.makeText(LiveActivity.this, "主持人进入房间", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }

        @Override
        public void onUserLeft2(RCRTCRemoteUser remoteUser) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // No host-left toast once this member has chosen to leave through the dialog,
                    // since isEndLive is set then.
                    if (!isEndLive && remoteUser.getUserId().equals(String.valueOf(roomOwnerId))) {
                        Toast.makeText(LiveActivity.this, "主持人离开房间...", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onRemoteUserPublished(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streamList) {
            for (RCRTCInputStream stream : streamList) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    // Only screen-share video is handled here: it is subscribed with true and
                    // shown in the embedded share view. Camera streams are picked up through
                    // onPublishLiveStreams2 and the subscribe callbacks.
                    if (stream.getTag().equals(VIDEO_TAG_SCREEN_SHARE)) {
                        //屏幕共享视频流
                        ViseLog.i("屏幕共享视频流");
                        mAudiencePresenter.subscribeStreams2(true);
                        StreamInfo streamInfo = new StreamInfo(remoteUser.getUserId(), stream.getStreamId(), stream);
                        setFullScreenShare(streamInfo);
                    }
                }
            }
        }

        @Override
        public void onRemoteUserUnpublished(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streamList) {
            for (RCRTCInputStream stream : streamList) {
                // Any unpublished stream carrying the share tag tears the share view down; other
                // streams are ignored here.
                if (stream.getTag().equals(VIDEO_TAG_SCREEN_SHARE)) {
                    moveFullScreenShare();
                }
            }

        }

        @Override
        public void onPublishLiveStreams2(List<RCRTCInputStream> inputStreamList) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each live-stream publish by the host triggers a fresh subscription through
                    // resumeStreams.
                    resumeStreams();
                }
            });

        }

        @Override
        public void onSubscribeFailed() {

        }

        @Override
        public void onSubscribeSuccess(RCRTCRemoteUser remoteUser, final List<RCRTCInputStream> streamList) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoInputStream> streams = new ArrayList<>();

                    // A share stream takes the full view and ends the handling; otherwise the
                    // first camera stream, if any, decides between video and avatar.
                    boolean isShareScreen = false;
                    for (RCRTCInputStream stream : streamList) {
                        if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                            StreamInfo streamInfo = new StreamInfo(remoteUser.getUserId(), stream.getStreamId(), stream);
                            if (stream.getTag().equals(VIDEO_TAG_SCREEN_SHARE)) {
                                isShareScreen = true;
                                setFullScreenShare(streamInfo);
                            } else {
                                streams.add((RCRTCVideoInputStream) stream);
                            }
                        }
                    }
                    RCRTCVideoInputStream inputStream = null;
                    // Either a share stream was handed to the share view, or no camera stream
                    // arrived; both cases end here and leave the camera views unchanged.
                    if (!isShareScreen && !streams.isEmpty()) {
                        inputStream = streams.get(0);
                    } else {
                        return;
                    }

                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        // A non-NORMAL resource state is treated as camera off, so the owner's
                        // avatar replaces the video; with NORMAL the views show just the camera
                        // streams from this callback.
                        if (inputStream.getResourceState() == RCRTCResourceState.NORMAL) {
                            updateVideoView(null,streams);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showNoOpenVideoUi();
                                }
                            });
                        }
                    }
                }

                private void showNoOpenVideoUi() {
                    changeNoOpenVideoUi();
                }
            });


        }

        @Override
        public void onRemoteUserMuteVideo2(RCRTCRemoteUser remoteUser, RCRTCInputStream inputStream, boolean mute) {
            // Only video mute changes matter: a NORMAL state rebuilds the views from all streams
            // the presenter has collected, any other state shows the avatar.
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                LiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (inputStream.getResourceState() == RCRTCResourceState.NORMAL) {
                            List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                            List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                            mAudiencePresenter.collectVideoStreams(outputStreamList,inputStreamList);
                            updateVideoView(outputStreamList,inputStreamList);
                            llAudio.setVisibility(View.GONE);
                            flSurfaceContainer.setVisibility(View.VISIBLE);
                        } else {
                            changeNoOpenVideoUi();
                        }
                    }
                });
            }
        }

        @Override
        public void onMessageReceived(io.rong.imlib.model.Message message) {
            MessageContent content = message.getContent();
            // A MeetingKickedMessage ends the room for this member through message 4, the same
            // path the live_end entry takes.
            if (content instanceof MeetingKickedMessage) {
                MeetingKickedMessage kickedMessage = (MeetingKickedMessage) content;
                mHandler.sendEmptyMessage(4);
            }
        }
    }

    /**
     * Broadcaster role: each LiveStatus call is passed to mAnchorPresenter, and the presenter
     * callbacks below rebuild the video views after each stream change.
     */
    public class AnchorState implements LiveStatus, LiveAnchorPresenter.LiveAnchorView {

        @Override
        public void startFileStream(String url) {
            mAnchorPresenter.startFileStream(url);
        }

        @Override
        public void stopFileStream() {
            mAnchorPresenter.stopFileStream();
        }

        @Override
        public void setMixLayout(String mixLayoutMode) {
            mAnchorPresenter.setMixLayout(mixLayoutMode);
        }

        @Override
        public void startUsbStream() {
            mAnchorPresenter.startUsbStream();
        }

        @Override
        public void stopUsbStream() {
            mAnchorPresenter.stopUsbStream();
        }

        @Override
        public void resumeStreams() {
            mAnchorPresenter.publishStreams();
        }

        @Override
        public void joinRoom(String roomId) {
            mAnchorPresenter.joinRoom(roomId);
        }

        @Override
        public void leaveRoom() {
            mAnchorPresenter.leaveRoom();
        }

        @Override
        public void startScreenShare() {
            mAnchorPresenter.startScreenShare();
        }

        @Override
        public void initVideo(int openVideo) {
            mAnchorPresenter.initVideo(openVideo);
        }

        /**
         * Shows the mic, camera and share controls; the camera surface or the owner's avatar then
         * follows openVideo.
         */
        @Override
        public void showControls() {
            llMute.setVisibility(View.VISIBLE);
            llVideo.setVisibility(View.VISIBLE);
            llScreen.setVisibility(View.VISIBLE);
            if (openVideo == 1) {
                //live mode start video
                llAudio.setVisibility(View.GONE);
                flSurfaceContainer.setVisibility(View.VISIBLE);
            } else {
                //live mode no start video
                changeNoOpenVideoUi();
            }
        }

        @Override
        public void attach() {
            // This state is registered as room listener before the engine is prepared and the join
            // starts; curStatus only becomes this state in onJoinSuccess.
            mAnchorPresenter.addRoomListener(this);
            mAnchorPresenter.initEngine(LiveActivity.this);
            mAnchorPresenter.joinRoom(mRoomId);
        }

        @Override
        public void config() {
            mAnchorPresenter.initEngine(LiveActivity.this);
        }

        @Override
        public void detach() {
            // Leaves the room and releases the presenter; role switches and onDestroy both come
            // through here.
            mAnchorPresenter.leaveRoom();
            mAnchorPresenter.release();
        }

        @Override
        public void onStop() {

        }

        @Override
        public void onJoinSuccess(RCRTCRoom room) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Order: become current, show host controls, apply the entry camera setting,
                    // then publish the local streams.
                    curStatus = mAnchorStatus;
                    curStatus.showControls();
                    initVideo(openVideo);
                    resumeStreams();
                }
            });
        }

        @Override
        public void onJoinFailed(RTCErrorCode errorCode) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Restores the state saved in BakStatus and shows its controls; from initData
                    // that is idle, so no host controls appear.
                    curStatus = BakStatus;
                    curStatus.showControls();
                }
            });
        }

        @Override
        public void onPublishFailed() {

        }

        @Override
        public void onReady() {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Called when the presenter's streams are ready; the view list is rebuilt from
                    // local output and remote input streams on the UI thread.
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                }
            });
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {

        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A leaving user's video disappears because the views are rebuilt from the
                    // streams the presenter still holds.
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);

                }
            });
        }

        @Override
        public void onRemoteStreamsChanged(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);

                }
            });
        }

        @Override
        public void onMessageReceived(io.rong.imlib.model.Message message) {
            //收到新的聊天室消息
        }

        @Override
        public void onRoomKvChanged(String key) {

        }

        @Override
        public void onFileStreamStarted() {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    // Started stream: the views are rebuilt and the file item is released from
                    // BackDoing to Push.
                    handleMenuFileStreamStatus(PushFileStreamStatus.Push);
                }
            });
        }

        @Override
        public void onFileStreamStopped(RCRTCVideoOutputStream outputStream) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    // Stopped stream: the views are rebuilt and the file item moves from BackDoing
                    // to Unpush.
                    handleMenuFileStreamStatus(PushFileStreamStatus.Unpush);
                }
            });
        }

        @Override
        public void onUsbStreamStarted() {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    // The USB camera started: views rebuilt and the USB item released from
                    // BackDoing to Push.
                    handleMenuUsbStreamStatus(PushFileStreamStatus.Push);
                }
            });
        }

        @Override
        public void onUsbStreamStopped(RCRTCVideoOutputStream outputStream) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    handleMenuUsbStreamStatus(PushFileStreamStatus.Unpush);
                }
            });
        }

        @Override
        public void onUsbStreamError(RTCErrorCode errorCode) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    // A USB stream error is handled like a stop: views rebuilt and the item moved
                    // to Unpush.
                    handleMenuUsbStreamStatus(PushFileStreamStatus.Unpush);
                }
            });
        }

        @Override
        public void onUsbStreamStartFailed(RTCErrorCode errorCode) {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    handleMenuUsbStreamStatus(PushFileStreamStatus.Push);
                }
            });
        }

        @Override
        public void stopUsbStreamStatus() {

        }

        @Override
        public void onVideoFrameReady() {
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
                    List<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
                    mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
                    updateVideoView(outputStreamList,inputStreamList);
                    // Installed once the local camera delivers frames; the listener returns each
                    // frame as it came in, whatever mBeautyStatus holds.
                    RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
                        @Override
                        public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame frame) {
                            if (mBeautyStatus) {

                            }
                            return frame;
                        }
                    });
                }
            });
        }

        @Override
        public void onVideoError(RTCErrorCode errorCode) {

        }

        @Override
        public void onFileStreamError(RTCErrorCode errorCode) {
            ArrayList<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
            ArrayList<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
            mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
            updateVideoView(outputStreamList,inputStreamList);
            // A file stream error returns the file item to Push, after rebuilding the views, so a
            // start can be tried again.
            handleMenuFileStreamStatus(PushFileStreamStatus.Push);
        }

        @Override
        public void onFileStreamStopFailed(RTCErrorCode errorCode) {
            ArrayList<RCRTCVideoOutputStream> outputStreamList=new ArrayList<>();
            ArrayList<RCRTCVideoInputStream> inputStreamList=new ArrayList<>();
            mAnchorPresenter.collectVideoStreams(outputStreamList,inputStreamList);
            updateVideoView(outputStreamList,inputStreamList);
            // A failed stop moves the file item to Unpush, after rebuilding the views, so stopping
            // can be tried again.
            handleMenuFileStreamStatus(PushFileStreamStatus.Unpush);
        }
    }

    /**
     * State used between a detach and the next join result: every operation is a no-op, so calls
     * through curStatus during a switch do nothing.
     */
    public class IdleState implements LiveStatus {

        @Override
        public void attach() {

        }

        @Override
        public void config() {

        }

        @Override
        public void detach() {

        }

        @Override
        public void startFileStream(String url) {

        }

        @Override
        public void stopFileStream() {

        }

        @Override
        public void setMixLayout(String mixLayoutMode) {

        }

        @Override
        public void startUsbStream() {

        }

        @Override
        public void stopUsbStream() {

        }

        @Override
        public void resumeStreams() {

        }

        @Override
        public void joinRoom(String roomId) {

        }

        @Override
        public void leaveRoom() {

        }

        @Override
        public void startScreenShare() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void initVideo(int openVideo) {

        }

        @Override
        public void showControls() {

        }


    }
}
