/*
 * Shows a full-screen dialog listing the streams of a live meeting room. It lets the room owner
 * mute or unmute every remote member, open a status dialog for one member, and invite people by a
 * link share or by sending to friends. The stream list comes in through the constructor or
 * setMeetingMemberList and goes to MeetingMemberListAdapter. EventBus events then keep the list
 * current, replacing or removing entries matched by stream tag. The fragment is registered on the
 * bus from onCreate until onDestroy, so its two subscribers receive events only in that span.
 * Views are bound in onCreateView and wired in onViewCreated, which must run before any click
 * handler or the adapter is used.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.app.common.utils.JsonUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.adapter.MeetingMemberListAdapter;
import com.app.huataolife.chat.message.MeetingAllMuteMessage;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.event.MeetingConcatEvent;
import com.app.huataolife.event.MeetingStatusEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.chat.MeetingAllMuteInfo;
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.MeetingMemberRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ShareLinkUtils;
import com.app.huataolife.utils.EventBusUtils;
import com.app.huataolife.view.ClearEditText;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.annotation.SuppressLint;
import app.media2.StreamInfo;
import app.rongyun.RongYunUtils;
import app.calvirel.core.MainThreadHandler;
import network.ApiManager;
import network.RxSchedulers;
import http.ApiObserver;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The meeting state sits in plain fields. Because the constructor assigns the caller's list
 * reference, the set and remove calls in onEvent also change the list its creator holds.
 */
public class MeetingMemberListDialogFragment extends BaseDialogFragment {
    @BindView(R.id.rv_mate)
    RecyclerView rvMate;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvAllNoTalk)
    TextView tvAllNoTalk;
    @BindView(R.id.tvAllTalk)
    TextView tvAllTalk;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    private String searchStr;
    /**
     * Filled by getUserMateList when it is called with no nickname; searchList receives the
     * results of a nickname query instead.
     */
    private List<MeetingMemberInfo> infoList = new ArrayList<>();
    private ArrayList<MeetingMemberInfo> searchList = new ArrayList<>();
    /**
     * Replaced wholesale by each MeetingConcatEvent rather than appended to.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    private OnMemberClickListener onClickListener;
    /**
     * Decides whether the mute and unmute buttons show and whether tapping a member opens the
     * status dialog.
     */
    private boolean isRoomOwner = false;
    private MeetingMemberListAdapter adapter;
    private String videoMeetingId;
    private String videoMeetingName;
    private RCRTCRoom mRoom;
    /**
     * Each entry's tag is compared with the current user's id as a string in the click handler,
     * and with event tags in onEvent.
     */
    private List<StreamInfo> mVideoViewList = new ArrayList<>();
    private Long roomOwnerId;
    //共享屏的UserId
    private String screenShareUserId;

    public MeetingMemberListDialogFragment() {
    }

    /**
     * These values live only in fields, not in arguments. A fragment built through the no-argument
     * constructor has them null, and isRoomOwner false; one the system makes again that way has no
     * meeting and closes itself.
     */
    public MeetingMemberListDialogFragment(String videoMeetingId, String videoMeetingName, RCRTCRoom mRoom, boolean isRoomOwner, List<StreamInfo> mVideoViewList, Long roomOwnerId, String screenShareUserId) {
        this.videoMeetingId = videoMeetingId;
        this.videoMeetingName = videoMeetingName;
        this.mRoom = mRoom;
        this.isRoomOwner = isRoomOwner;
        this.mVideoViewList = mVideoViewList;
        this.roomOwnerId = roomOwnerId;
        this.screenShareUserId = screenShareUserId;
    }

    public MeetingMemberListDialogFragment(OnMemberClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("AutoDispose")
    private void getUserMateList(String nickName) {
        // The nickname is set only when it is non-empty, so a blank search sends a request for the
        // whole member list.
        MeetingMemberRequest request = new MeetingMemberRequest();
        if (!TextUtils.isEmpty(nickName))
            request.nickName = nickName;
        request.videoMeetingId = videoMeetingId;
        ApiManager.getInstance().getChatApi().listMeetingUsers(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MeetingMemberInfo>>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(List<MeetingMemberInfo> data) {
                        // The same nickName captured from the call decides where the results go:
                        // the search list for a query, or the full list otherwise. Each branch
                        // clears its list first, so results replace the old ones rather than
                        // adding to them.
                        if (!TextUtils.isEmpty(nickName)) {
                            searchList.clear();
                            searchList.addAll(data);
                        } else {
                            infoList.clear();
                            infoList.addAll(data);
                        }
                    }

                });
    }

    private void initListener() {
        // The back icon closes the dialog.
        ivBack.setOnClickListener(v -> dismiss());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps only the latest full text of the search field.
                searchStr = s.toString();
            }
        });
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowShareDialog();
            }
        });
        tvAllNoTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonMeetingTipDialog();
            }
        });
        tvAllTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unmute-all first unmutes remote audio locally, then writes the shared room
                // attribute with "0" in the first field. The dialog closes only on success; on
                // failure nothing is undone, so local audio stays unmuted.
                if (mRoom != null) {
                    mRoom.muteAllRemoteAudio(false);
                    MeetingAllMuteMessage message = MeetingAllMuteMessage.obtain("0", "1");
                    MeetingAllMuteInfo meetingAllMuteInfo = new MeetingAllMuteInfo("0", "1");
                    // Uses the same attribute key as mute-all, so whichever write happens last
                    // sets the room's state.
                    mRoom.setRoomAttribute("HT:meeting_allMute", JsonUtils.toJson(meetingAllMuteInfo), message, new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showToastShort(requireActivity(), "已请求全部成员开麦");
                            dismiss();
                        }

                        @Override
                        public void onFailed(RTCErrorCode code) {

                        }
                    });
                }
            }
        });
    }

    private void initMeetingMemberRv() {
        // While detached, nothing is set up and the adapter stays null, so the main-thread update
        // posted by setMeetingMemberList skips it.
        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvMate.setLayoutManager(layoutManager);
            adapter = new MeetingMemberListAdapter(getActivity(), roomOwnerId, screenShareUserId);
            ((SimpleItemAnimator) rvMate.getItemAnimator()).setSupportsChangeAnimations(false);
            rvMate.setItemAnimator(null);
            rvMate.setAdapter(adapter);
            adapter.setOnAdapterClickListener(new MeetingMemberListAdapter.MemberClickListener() {
                @Override
                public void onMemberClick(StreamInfo streamInfo, int position) {
                    if (mVideoViewList != null && mVideoViewList.size() > 0) {
                        // Only the owner can act, and only on someone else's row. A user id of 42
                        // becomes "42" and is compared with the stream tag, so the owner tapping
                        // their own row does nothing.
                        if (isRoomOwner && !(String.valueOf(UserSessionManager.getUserInfo(requireActivity()).getId())).equals(streamInfo.getTag()))
                            setMemberStatus(streamInfo);
                    }
                }
            });
            // The adapter starts from whatever list the constructor or an earlier
            // setMeetingMemberList call stored.
            adapter.setData(mVideoViewList);
        }
    }

    private void initView() {
        if (isRoomOwner) {
            tvAllNoTalk.setVisibility(View.VISIBLE);
            tvAllTalk.setVisibility(View.VISIBLE);
        } else {
            tvAllNoTalk.setVisibility(View.GONE);
            tvAllTalk.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here in onCreate, before the dialog is built, for the no-title style
        // to apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        EventBusUtils.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so the layout's own background shows.
        // requireNonNull throws if there is no dialog or window yet.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_select_meeting_member_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingConcatEvent event) {
        if (event != null) {
            this.selectList = event.selectList;
            if (selectList.size() > 0) {
                //推送一个透传消息给所有要加入会议的人
                RongYunUtils.getInstance().sendMeetingInvite(selectList, videoMeetingId, videoMeetingName, "会议已经开始，请尽快加入会议");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Stretches the dialog window to fill the screen in both directions each time the
            // fragment starts.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (videoMeetingId == null) {
            // Recreated by the system: the meeting, its room and its streams are gone.
            dismiss();
            return;
        }
        // Tapping outside or pressing back closes the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // The three setup calls rely on the views ButterKnife bound in onCreateView.
        initView();
        initListener();
        initMeetingMemberRv();
    }

    /**
     * Stores the list at once and posts the adapter update to the main thread, so any thread can
     * call it. Before the views exist the adapter is null, and initMeetingMemberRv later picks up
     * the stored list.
     */
    public void setMeetingMemberList(List<StreamInfo> list) {
        this.mVideoViewList = list;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.setData(list);
                }
            }
        });
    }

    public void setOnClickListener(OnMemberClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void setMemberStatus(StreamInfo streamInfo) {
        //会议管理员变更成员状态
        MeetingMemberStatusDialogFragment memberStatusDialogFragment = new MeetingMemberStatusDialogFragment(videoMeetingId, mRoom, streamInfo, screenShareUserId);
        memberStatusDialogFragment.show(getChildFragmentManager(), "MeetingMemberStatusDialogFragment");
    }

    /**
     * 设置所有成员闭麦弹窗
     */
    private void showCommonMeetingTipDialog() {
        CommonDialog commonDialog = new CommonDialog();
        // Mute-all mutes remote audio locally, then stores the attribute. The check state from the
        // dialog is sent as text in the second field, e.g. 1 becomes "1".
        commonDialog.showMeetingMuteDialog(requireActivity(), "", "", "", new CommonDialog.OnActionStateListener() {
            @Override
            public void onActionState(int type, int state) {
                if (mRoom != null) {
                    // Remote audio is muted locally before the attribute write, and onFailed
                    // reverses it. The dialog closes only after the write succeeds.
                    mRoom.muteAllRemoteAudio(true);
                    MeetingAllMuteMessage message = MeetingAllMuteMessage.obtain("1", String.valueOf(state));
                    MeetingAllMuteInfo meetingAllMuteInfo = new MeetingAllMuteInfo("1", String.valueOf(state));
                    Message.obtain(videoMeetingId, Conversation.ConversationType.RTC_ROOM, message);
                    mRoom.setRoomAttribute("HT:meeting_allMute", JsonUtils.toJson(meetingAllMuteInfo), message, new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showToastShort(requireActivity(), "已将全部成员静音");
                            dismiss();
                        }

                        @Override
                        public void onFailed(RTCErrorCode code) {
                            mRoom.muteAllRemoteAudio(false);
                            ToastUtils.showToastShort(requireActivity(), "全部成员静音失败");
                        }
                    });
                }
            }

        });
    }

    /**
     * 显示分享弹窗
     */
    private void toShowShareDialog() {
        DialogFactory dialogFactory = new DialogFactory();
        dialogFactory.showShareDialog(requireActivity(), new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int type) {
                // 0 微信  1 发送给好友
                if (type == 0) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (!AppUtils2.isWxInstalled(requireActivity())) {
                            ToastUtils.showToastShort(requireActivity(), getString(R.string.ht_open_applist1));
                            return;
                        }
                    } else {
                        if (!AppUtils2.isAppInstalled(requireActivity(), "com.tencent.mm")) {
                            ToastUtils.showToastShort(requireActivity(), getString(R.string.ht_open_applist1));
                            ToastUtils.showToastLong(requireActivity(), getString(R.string.ht_open_applist));
                            return;
                        }
                    }
                    // Content is passed empty, so shareWx falls back to its default description.
                    shareWx(videoMeetingId, videoMeetingName, "");
                } else if (type == 1) {
                    // Any type value other than 0 or 1 does nothing.
                    ShareGroupActivity.start(requireActivity(), "", 3, new ArrayList<FriendsBean>());
                }
            }
        });
    }

    public void shareWx(final String id, String title, String content) {
        // The share link is built from a fixed page address plus the meeting id.
        String shareUrl = ShareLinkUtils.buildShareUrl(requireActivity(), "https://h5.app.example/join-meeting.html", id);
        UMWeb web = new UMWeb(shareUrl);
        // A blank title is left unset; a blank description is replaced by the default text.
        if (!TextUtils.isEmpty(title))
            web.setTitle(title);
        if (!TextUtils.isEmpty(content))
            web.setDescription(content);
        else web.setDescription("会议已经开始，请尽快加入会议");
        // The thumbnail is decoded from the app logo through the application's resources, not the
        // activity's.
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.Companion.getInstance().getResources(), R.mipmap.icon_logo);
        UMImage thumb = new UMImage(requireActivity(), bitmap);
        web.setThumb(thumb);
        ShareAction shareAction = new ShareAction(requireActivity());
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        shareAction.withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Each callback only logs or does nothing; a share result never changes the dialog's state.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + share_media);
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable   错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };

    /**
     * The listener type taken by one constructor and by setOnClickListener.
     */
    public interface OnMemberClickListener {
        void onMemberClick(MeetingMemberInfo info);
    }

    /**
     * 成员状态变化：type 为 1 时更新列表中的该成员，否则将其移除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingStatusEvent event) {
        if (event != null) {
            StreamInfo videoViewWrapper = event.videoViewWrapper;
            // The loop scans the whole list, so position ends on the last matching tag. For
            // example, tags "1","2","2" with an event tag "2" give 2. When no tag matches,
            // position stays -1 and the event is ignored.
            int position = -1;
            for (int i = 0; i < mVideoViewList.size(); i++) {
                Object user2 = videoViewWrapper.getTag();
                Object user1 = mVideoViewList.get(i).getTag();
                if (Objects.equals(user2, user1)) {
                    position = i;
                }
            }
            if (event.type == 1) {
                if (position != -1) {
                    mVideoViewList.set(position, videoViewWrapper);
                    // Payload 0 asks for a partial rebind of that row; setData then hands the
                    // adapter the same updated list.
                    adapter.notifyItemChanged(position, 0);
                    adapter.setData(mVideoViewList);
                }
            } else {
                if (position != -1) {
                    // Removing by index shifts later entries down, so the row is removed from the
                    // list before the adapter is told to remove it.
                    mVideoViewList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.setData(mVideoViewList);
                }
            }

        }
    }
}
