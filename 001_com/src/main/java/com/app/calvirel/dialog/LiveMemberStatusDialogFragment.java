/*
 * Shows one meeting member's name and portrait with three owner actions: stop that member's screen
 * share, hand the meeting over to them, or remove them. Each action writes the member's user id
 * into the meeting's chat room under its own key through the chat room client, and goes on only if
 * that write succeeds. After success, stopping shows a toast, transferring posts a LiveStatusEvent
 * of type 1, and removing posts one of type 2 after a delay; each then dismisses the dialog. All
 * three actions need the meeting id and the member given to the four-argument constructor.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.api.RCRTCRoom;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.event.LiveStatusEvent;
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;
import com.app.huataolife.utils.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.UserInfo;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.calvirel.core.MainThreadHandler;

import android.annotation.SuppressLint;

import app.rongyun.RongYunUtils;

public class LiveMemberStatusDialogFragment extends BaseDialogFragment {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_kicked)
    TextView tvKicked;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * The chat room id that every action writes to.
     */
    private String meetingId;
    /**
     * The member the actions apply to. It is null when the dialog is made through the empty
     * constructor.
     */
    private MeetingMemberInfo videoViewWrapper;

    private RCRTCRoom mRoom;

    private int type;

    /**
     * Fixed when the member list opened this dialog; while it is true, transfer is refused.
     */
    private boolean isDesktopSharing = false;

    public LiveMemberStatusDialogFragment(String meetingId, RCRTCRoom mRoom, MeetingMemberInfo videoViewWrapper,
                                          boolean isDesktopSharing) {
        this.meetingId = meetingId;
        this.mRoom = mRoom;
        this.videoViewWrapper = videoViewWrapper;
        this.isDesktopSharing = isDesktopSharing;
    }

    /**
     * Leaves every field unset, so a dialog made this way shows an empty header, and only its back
     * button responds.
     */
    public LiveMemberStatusDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_live_member_status, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = dialog.getWindow();
            // Full width with height fitted to the content, unlike the full-screen member list.
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        ivBack.setOnClickListener((view1 -> {
            dismiss();
        }));

        // The name and portrait come from RongYunUtils' user info, keyed by the member's id as
        // text. A missing record leaves the header empty, and a missing portrait leaves the image
        // view as laid out.
        if (videoViewWrapper != null){
            UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(String.valueOf(videoViewWrapper.getUserId()));
            if (userInfo != null){
                tvName.setText(userInfo.getName());
                if (userInfo.getPortraitUri() != null) {
                    ImageLoadUtils.loadImage(requireActivity(), userIcon, userInfo.getPortraitUri().toString());
                }
            }
            tvScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value written is the member's user id as text; the key ("live_screen",
                    // "live_transfer" or "live_kick") selects the action.
                    String userId = String.valueOf(videoViewWrapper.getUserId());
                    // On failure a message is shown and the dialog stays open.
                    RongChatRoomClient.getInstance().setChatRoomEntry(meetingId, "live_screen", userId, false, true,
                            "通知消息扩展", new IRongCoreCallback.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    // Toasts use the application instance, so they do not depend
                                    // on this dialog still being attached when the callback runs.
                                    ToastUtils.showToastShort(
                                            BaseApplication.Companion.getInstance(),
                                            "已停止该成员的共享");
                                    dismiss();
                                }

                                @Override
                                public void onError(IRongCoreEnum.CoreErrorCode e) {
                                    ToastUtils.showToastShort(
                                            BaseApplication.Companion.getInstance(),
                                            "停止共享失败");
                                }
                            });
                }
            });
            tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Transfer is refused while a desktop share is running, before anything is
                    // written to the room.
                    if (isDesktopSharing){
                        ToastUtils.showToastShort(
                                BaseApplication.Companion.getInstance(),
                                "请先关闭屏幕共享功能");
                        return;
                    }

                    String userId = String.valueOf(videoViewWrapper.getUserId());
                    RongChatRoomClient.getInstance().setChatRoomEntry(meetingId, "live_transfer", userId, false, true,
                            "通知消息扩展", new IRongCoreCallback.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    // Type 1 marks a transfer for event subscribers; the member
                                    // list does not act on this type.
                                    EventBus.getDefault().post(new LiveStatusEvent(videoViewWrapper,1));
                                    dismiss();
                                }

                                @Override
                                public void onError(IRongCoreEnum.CoreErrorCode e) {
                                    // On failure the dialog stays open, so the owner can try
                                    // again.
                                    ToastUtils.showToastShort(
                                            BaseApplication.Companion.getInstance(),
                                            "转让失败");
                                }
                            });
                }
            });
            tvKicked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = String.valueOf(videoViewWrapper.getUserId());
                    RongChatRoomClient.getInstance().setChatRoomEntry(meetingId, "live_kick", userId, false,
                            true,"通知消息扩展", new IRongCoreCallback.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    // The removal event, toast and dismissal wait 500 ms after the
                                    // write succeeds. The event has type 2, which makes the member
                                    // list drop this user.
                                    MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new LiveStatusEvent(videoViewWrapper,2));
                                            ToastUtils.showToastShort(
                                                    BaseApplication.Companion.getInstance(),
                                                    "移出成功");
                                            dismiss();
                                        }
                                    },500);

                                }

                                @Override
                                public void onError(IRongCoreEnum.CoreErrorCode e) {
                                    // On failure nothing is posted, and the member stays in the
                                    // list.
                                    ToastUtils.showToastShort(
                                            BaseApplication.Companion.getInstance(),
                                            "移出失败");
                                }
                            });
                }
            });
        }
    }
}
