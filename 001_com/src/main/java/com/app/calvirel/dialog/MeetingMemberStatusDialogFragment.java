/*
 * Builds a control panel for one meeting member from one StreamInfo, and uses the stream's tag as
 * the member's user id. onViewCreated fills in the name and portrait, shows the screen-share row
 * only for the current sharer, and picks the audio and video labels from the stream's mode and
 * size. Each click writes a room attribute through the RCRTCRoom, with a JSON payload and a
 * matching message, and acts only in the success callback. Mute and stop-video also change the
 * StreamInfo in place and post a MeetingStatusEvent with code 1, and removal posts code 2. The
 * unmute request and the video invitation change nothing locally.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.app.common.utils.JsonUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.message.MeetingKickedMessage;
import com.app.huataolife.chat.message.MeetingOnlyMuteMessage;
import com.app.huataolife.chat.message.MeetingOpenVideoMessage;
import com.app.huataolife.chat.message.MeetingScreenMessage;
import com.app.huataolife.event.MeetingStatusEvent;
import com.app.huataolife.pojo.ht.chat.MeetingKickUserInfo;
import com.app.huataolife.pojo.ht.chat.MeetingOnlyMuteInfo;
import com.app.huataolife.pojo.ht.chat.MeetingScreenUserInfo;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.calvirel.core.MainThreadHandler;

import io.rong.imlib.model.UserInfo;

import java.util.Objects;

import android.annotation.SuppressLint;

import app.media2.StreamInfo;

import org.greenrobot.eventbus.EventBus;

import app.rongyun.RongYunUtils;

/**
 * Shows one meeting member and lets the user stop that member's screen sharing, mute them or ask
 * them to unmute, stop their video or invite it, and remove them. Each action writes a room
 * attribute and closes the dialog only after the write succeeds; the user may have closed it while
 * the write was on its way, so the toasts take the application's context.
 */
public class MeetingMemberStatusDialogFragment extends BaseDialogFragment {
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_kicked)
    TextView tvKicked;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    private String meetingId;
    private RCRTCRoom mRoom;
    private StreamInfo videoViewWrapper;
    private int type;
    private String screenShareUserId;

    /**
     * With this constructor every field stays null. onViewCreated then wires only the back icon,
     * and the panel keeps its layout defaults.
     */
    public MeetingMemberStatusDialogFragment() {
    }

    /**
     * The room must be non-null whenever the stream is, because every action listener below writes
     * through it.
     */
    public MeetingMemberStatusDialogFragment(String meetingId, RCRTCRoom room, StreamInfo videoViewWrapper,String screenShareUserId) {
        this.meetingId = meetingId;
        this.mRoom = room;
        this.videoViewWrapper = videoViewWrapper;
        this.screenShareUserId = screenShareUserId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style has to be in place before the fragment builds its
        // Dialog.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window's own background so only the inflated layout's background is drawn.
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_meeting_member_status, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Stretches the dialog to the full screen width while its height follows the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A back press and a tap outside both close the dialog, alongside the back icon.
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);
        ivBack.setOnClickListener(v -> dismiss());
        UserInfo userInfo;
        // Without a stream there is no member to act on, so no action listener is wired.
        if (videoViewWrapper!=null){
            // The stream's tag is used as the user id throughout: it is looked up here, compared
            // with the sharer id, and sent in every message.
            userInfo = RongYunUtils.getInstance().getUserInfo2(videoViewWrapper.getTag());
            // When no user info is found, the name and portrait keep whatever the layout shows.
            if (userInfo != null) {
                tvName.setText(userInfo.getName());
                ImageLoader.loadImage(requireActivity(),userIcon,userInfo.getPortraitUri());
            }
            // Example: with screenShareUserId "u1" the row shows for the stream tagged "u1" and
            // hides for "u2". An empty or null sharer id hides it for every member.
            if (!TextUtils.isEmpty(screenShareUserId)){
                if (String.valueOf(screenShareUserId).equals(videoViewWrapper.getTag())){
                    llScreen.setVisibility(View.VISIBLE);
                }else {
                    llScreen.setVisibility(View.GONE);
                }
            }else {
                llScreen.setVisibility(View.GONE);
            }
            // A size of 1 is read as video on, so the button offers to stop it; any other value
            // offers an invitation. The click handler checks the same value again at click time.
            if (videoViewWrapper.getSize() == 1){
                tvVideo.setText("停止视频");
            }else {
                tvVideo.setText("邀请开启视频");
            }
            // A mode of 1 is read as muted, so the button offers the unmute request; any other
            // value offers to mute.
            if (videoViewWrapper.getMode() == 1){
                tvAudio.setText("解除静音");
            }else {
                tvAudio.setText("静音");
            }
            tvScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sharer id, not the tag, goes into the message. The row is visible only
                    // when the two match.
                    if (!TextUtils.isEmpty(screenShareUserId)){

                        MeetingScreenMessage message = MeetingScreenMessage.obtain(screenShareUserId);
                        MeetingScreenUserInfo kickUserInfo = new MeetingScreenUserInfo(screenShareUserId);
                        // setRoomAttribute stores the JSON under this key and carries the message
                        // with the write. The outcome arrives only through the callback.
                        mRoom.setRoomAttribute("HT:meeting_screenSomebody", JsonUtils.toJson(kickUserInfo), message, new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.showToastShort(BaseApplication.Companion.getInstance(),"已停止该成员的共享");
                                dismiss();
                            }

                            // The failure handler is empty, so a failed write shows nothing and
                            // leaves the dialog open. The same holds for every action below.
                            @Override
                            public void onFailed(RTCErrorCode errorCode) {

                            }
                        });
                    }

                }
            });

            tvAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Muted member (mode 1): flag "1" is sent only as a request. The local mode
                    // stays 1 and no event is posted.
                    if (videoViewWrapper.getMode() == 1){
                        MeetingOnlyMuteMessage meetingOnlyMuteMessage = MeetingOnlyMuteMessage.obtain(videoViewWrapper.getTag(),"1");

                        MeetingOnlyMuteInfo meetingOnlyMuteInfo = new MeetingOnlyMuteInfo(videoViewWrapper.getTag(),"1");
                        mRoom.setRoomAttribute("HT:meeting_somebodyAudio", JsonUtils.toJson(meetingOnlyMuteInfo), meetingOnlyMuteMessage, new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.showToastShort(BaseApplication.Companion.getInstance(),"已邀请该成员解除静音");
                                dismiss();
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {

                            }
                        });
                    }else {
                        // Unmuted member: flag "0" mutes them. The local mode becomes 1 and the
                        // event goes out only after the write succeeds, so a failed write leaves
                        // the stream unchanged.
                        MeetingOnlyMuteMessage meetingOnlyMuteMessage = MeetingOnlyMuteMessage.obtain(videoViewWrapper.getTag(),"0");

                        MeetingOnlyMuteInfo meetingOnlyMuteInfo = new MeetingOnlyMuteInfo(videoViewWrapper.getTag(),"0");
                        mRoom.setRoomAttribute("HT:meeting_somebodyAudio", JsonUtils.toJson(meetingOnlyMuteInfo), meetingOnlyMuteMessage, new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                                videoViewWrapper.setMode(1);
                                EventBus.getDefault().post(new MeetingStatusEvent(videoViewWrapper,1));
                                ToastUtils.showToastShort(BaseApplication.Companion.getInstance(),"已将该成员静音");
                                dismiss();
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {

                            }
                        });
                    }

                }
            });
            tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video flag runs opposite to the size. Size 1 sends "0" to stop the
                    // video, and any other size sends "1" to invite it.
                    if (videoViewWrapper.getSize() == 1){
                        MeetingOpenVideoMessage meetingOpenVideoMessage = MeetingOpenVideoMessage.obtain(videoViewWrapper.getTag(),"0");

                        // The video write reuses MeetingOnlyMuteInfo as its payload, under the
                        // video attribute key instead of the audio one.
                        MeetingOnlyMuteInfo meetingOnlyMuteInfo = new MeetingOnlyMuteInfo(videoViewWrapper.getTag(),"0");
                        mRoom.setRoomAttribute("HT:meeting_somebodyVideo", JsonUtils.toJson(meetingOnlyMuteInfo), meetingOpenVideoMessage, new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                                // Setting size 0 makes the next opening of this dialog offer the
                                // invitation. Event code 1 is the same code the mute path posts.
                                videoViewWrapper.setSize(0);
                                EventBus.getDefault().post(new MeetingStatusEvent(videoViewWrapper,1));
                                ToastUtils.showToastShort(BaseApplication.Companion.getInstance(),"已将停止该成员视频");
                                dismiss();
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {

                            }
                        });
                    }else {
                        MeetingOpenVideoMessage meetingOpenVideoMessage = MeetingOpenVideoMessage.obtain(videoViewWrapper.getTag(),"1");

                        // An invitation only: the size stays as it was and no event is posted.
                        MeetingOnlyMuteInfo meetingOnlyMuteInfo = new MeetingOnlyMuteInfo(videoViewWrapper.getTag(),"1");
                        mRoom.setRoomAttribute("HT:meeting_somebodyVideo", JsonUtils.toJson(meetingOnlyMuteInfo), meetingOpenVideoMessage, new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {

                                ToastUtils.showToastShort(BaseApplication.Companion.getInstance(),"已邀请该成员开启视频");
                                dismiss();
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {

                            }
                        });
                    }

                }
            });
            tvKicked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal does not depend on the stream's state. The same tag goes into both
                    // the message and the MeetingKickUserInfo payload.
                    MeetingKickedMessage kickedMessage =  MeetingKickedMessage.obtain(videoViewWrapper.getTag());

                    MeetingKickUserInfo kickUserInfo = new MeetingKickUserInfo(videoViewWrapper.getTag());
                    mRoom.setRoomAttribute("HT:meeting_kickSomebody", JsonUtils.toJson(kickUserInfo), kickedMessage, new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            // Event code 2 marks removal. The event, toast and dismiss run from
                            // the main thread handler 100 ms after success, not inside the
                            // callback itself; the dialog may be closed by then, so the toast
                            // takes the application's context.
                            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {                                    EventBus.getDefault().post(new MeetingStatusEvent(videoViewWrapper,2));
                                    ToastUtils.showToastShort(BaseApplication.Companion.getInstance(),"移出成功");
                                    dismiss();
                                }
                            },100L);

                        }

                        @Override
                        public void onFailed(RTCErrorCode errorCode) {

                        }
                    });
                }
            });
        }

    }

}
