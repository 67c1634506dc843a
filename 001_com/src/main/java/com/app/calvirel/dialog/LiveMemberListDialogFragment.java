/*
 * Shows the members of a running video meeting as a full-screen dialog, lets the room owner open
 * actions for one member, and lets anyone invite others. Once the view exists, initMeetingMemberRv
 * creates the adapter, and getUserMateList then fills mVideoViewList from the server. The same
 * list object is passed to the adapter every time it changes. Later changes come in through
 * setMeetingMemberList and through event-bus events: a LiveStatusEvent of type 2 removes a member,
 * and a MeetingConcatEvent sends invitations to the chosen friends. The invite button offers two
 * choices: share a join link through the share library, or pick a group inside the app.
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
import android.view.Window;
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

import com.app.common.utils.ToastUtils;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.adapter.LiveMemberListAdapter;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.event.LiveStatusEvent;
import com.app.huataolife.event.MeetingConcatEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.LiveMemberRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ShareLinkUtils;
import com.app.huataolife.utils.EventBusUtils;
import com.app.huataolife.view.ClearEditText;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import app.calvirel.core.MainThreadHandler;

import android.annotation.SuppressLint;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.rongyun.RongYunUtils;

public class LiveMemberListDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_mate)
    RecyclerView rvMate;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvInvite)
    TextView tvInvite;

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    private String searchStr;

    private ArrayList<MeetingMemberInfo> searchList = new ArrayList<>();
    /**
     * Replaced as a whole by each MeetingConcatEvent, so it holds the friends that the last
     * invitation went to.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();

    private LiveMemberListAdapter adapter;
   /**
    * Decides whether tapping a member opens the status dialog, and is also given to the adapter.
    */
   private boolean isRoomOwner = false;
    private String videoMeetingId;
    private String videoMeetingName;
    private OnMemberClickListener onClickListener;
    /**
     * Only handed to the adapter; this class never compares anything against it.
     */
    private Long roomOwnerId;
    /**
     * The one list instance shared with the adapter. Every path changes it in place and then
     * passes it to adapter.setData again.
     */
    private List<MeetingMemberInfo> mVideoViewList = new ArrayList<>();
    /**
     * Passed on unchanged to LiveMemberStatusDialogFragment when a member is tapped.
     */
    private RCRTCRoom mRoom;

    /**
     * Fixed when the dialog is built and passed to the status dialog, where it blocks the transfer
     * action. It does not follow later changes in sharing state.
     */
    private boolean isDesktopSharing = false;

    /**
     * Constructor used from the meeting screen. The other two constructors leave the meeting id,
     * name, room and owner id null and isRoomOwner false; a dialog the system makes again through
     * the empty constructor has no meeting and closes itself.
     */
    public LiveMemberListDialogFragment(String videoMeetingId,String videoMeetingName,RCRTCRoom mRoom,boolean isRoomOwner,Long roomOwnerId,boolean isDesktopSharing) {
        this.videoMeetingId = videoMeetingId;
        this.videoMeetingName = videoMeetingName;
        this.mRoom = mRoom;
        this.isRoomOwner = isRoomOwner;
        this.roomOwnerId = roomOwnerId;
        this.isDesktopSharing = isDesktopSharing;
    }

    public LiveMemberListDialogFragment(OnMemberClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public LiveMemberListDialogFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses no title bar and the framework's Holo light dialog theme; the window size is set
        // later, in onStart.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // Registering here is paired with unregistering in onDestroy, so event handlers stay
        // active for the fragment's whole life, not only while the view exists.
        EventBusUtils.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the inflated layout supply the whole visible
        // background instead of the theme's dialog frame.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_select_meeting_member_list2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unregister(this);
    }

    /**
     * Sends the fixed meeting-started invite text to the friends in the event, tagged with this
     * dialog's meeting id and name. An empty selection sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeetingConcatEvent event) {

        if (event != null) {

            selectList = event.selectList;

            if (selectList.size() > 0) {
                RongYunUtils.getInstance().sendMeetingInvite(selectList, videoMeetingId, videoMeetingName,
                        "会议已经开始，请尽快加入会议");
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = dialog.getWindow();
            // Stretches the dialog window to fill the screen in both directions.
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (videoMeetingId == null) {
            // Recreated by the system: the meeting, its room and the owner are gone.
            dismiss();
            return;
        }
        // Tapping outside the dialog or pressing back closes the list.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        // The adapter must be built before the request starts, because onData writes straight into
        // it.
        initListener();
        initMeetingMemberRv();

        getUserMateList();

    }

    /**
     * Asks the server for the members of the chat room named by videoMeetingId and replaces the
     * whole local list with the answer. AutoDispose ties the subscription to this fragment's
     * lifecycle, so a reply that arrives after the fragment is destroyed is dropped and never
     * reaches the views. A failed request leaves the list as it was.
     */
    @SuppressLint("AutoDispose")
    private void getUserMateList(){
        LiveMemberRequest request = new LiveMemberRequest();
        request.chatroomId = videoMeetingId;
        ApiManager.getInstance().getChatApi().listMeetingMembers(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        new ApiObserver<List<MeetingMemberInfo>>(false) {

                            @Override
                            public void onData(List<MeetingMemberInfo> list) {
                                mVideoViewList.clear();
                                mVideoViewList.addAll(list);
                                adapter.setData(mVideoViewList);
                            }

                            @Override
                            public void onFailure(String errorMsg, String errCode) {

                            }
                        });
    }


    /**
     * Back closes the dialog and the invite text opens the share choice. The search box only
     * records its latest text in searchStr.
     */
    private void initListener() {

        ivBack.setOnClickListener((view -> {
            dismiss();
        }));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                searchStr = s.toString();

            }
        });
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowShareDialog();
            }
        });
    }


    /**
     * Builds a vertical list whose adapter knows the owner id and whether the current user is the
     * owner. Without an attached activity it returns before the adapter is created.
     */
    private void initMeetingMemberRv() {
        if (getActivity() == null)
            return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMate.setLayoutManager(layoutManager);
        adapter = new LiveMemberListAdapter(getActivity(),roomOwnerId,isRoomOwner);
        ((SimpleItemAnimator) rvMate.getItemAnimator()).setSupportsChangeAnimations(false);

        // With no item animator, both whole-list setData refreshes and single removals redraw
        // without animation.
        rvMate.setItemAnimator(null);

        rvMate.setAdapter(adapter);
        // A tap only acts when the list holds members, the current user is the owner, and the
        // tapped member is not the current user. So the owner can never open the action dialog on
        // themselves.
        adapter.setOnAdapterClickListener(new LiveMemberListAdapter.OnLiveMemberClickListener() {
            @Override
            public void onMemberClick(MeetingMemberInfo info,int position) {
                if (mVideoViewList != null && mVideoViewList.size() > 0) {
                    if (isRoomOwner &&
                            !Objects.equals(UserSessionManager.getUserInfo(requireActivity()).getId(),info.getUserId())) {
                        setMemberStatus(info);
                    }
                }
            }
        });
        // Shows whatever the list already holds (empty on first display) until the server reply
        // arrives.
        adapter.setData(mVideoViewList);
    }

    /**
     * Opens the per-member action dialog as a child of this fragment, so it goes away when this
     * fragment is destroyed.
     */
    private void setMemberStatus(MeetingMemberInfo info){
        LiveMemberStatusDialogFragment memberStatusDialog =
                new LiveMemberStatusDialogFragment(videoMeetingId,mRoom,info,isDesktopSharing);
        memberStatusDialog.show(getChildFragmentManager(), "MeetingMemberStatusDialogFragment");
    }

    /**
     * Option 0 shares a join link. Option 1 opens ShareGroupActivity with an empty string, 3 and
     * an empty list. Any other option does nothing.
     */
    private void toShowShareDialog(){
     new DialogFactory().showShareDialog(requireActivity(), new CommonDialogs.OnOptionSelectListener() {
         @Override
         public void onOptionSelected(int optionNum) {
            if (optionNum == 0){
                // From Android 11 on, other installed packages are visible only with app-list
                // permission, so that permission is checked. On Android 10 and below the target
                // package is looked up directly, and if it is missing two toasts are shown.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!AppUtils2.hasAppListPermission(requireActivity())) {
                        ToastUtils.showToastShort(requireActivity(), getString(R.string.ht_open_applist1));
                        return;

                    }
                } else {
                    if (!AppUtils2.isAppInstalled(requireActivity(),"com.tencent.mm")) {
                        ToastUtils.showToastShort(requireActivity(), getString(R.string.ht_open_applist1));
                        ToastUtils.showToastLong(requireActivity(), getString(R.string.ht_open_applist));
                        return;
                    }
                }

                // The description argument is empty, so shareWx always falls back to its fixed
                // invite text here.
                shareWx(videoMeetingId,videoMeetingName,"");
            }else if (optionNum == 1){
                ShareGroupActivity.start(requireActivity(), "", 3, new ArrayList<>());
            }
         }
     });
    }

    /**
     * Applies one member change to the local list. Every entry with the same user id is removed,
     * then the member is added back at the end only when its type is 1. Walking from the end keeps
     * the indices of entries not yet visited valid while removing. For example, [A, B, A] with A
     * of type 1 becomes [B, A]; with A of any other type it becomes [B]. An empty list is left
     * untouched, so this can never add the first member. The adapter refresh is posted through
     * MainThreadHandler.
     */
    public void setMeetingMemberList(MeetingMemberInfo info) {
        if (mVideoViewList != null && mVideoViewList.size() != 0) {

            for (int i = mVideoViewList.size() - 1; i >= 0; i--) {
                if (mVideoViewList.get(i).getUserId().equals(info.getUserId())) {
                    mVideoViewList.remove(i);
                }
            }
            if (info.getType() == 1) {
                mVideoViewList.add(info);
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null){
                        adapter.setData(mVideoViewList);
                    }
                }
            });
        }
    }

    public void setOnClickListener(OnMemberClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnMemberClickListener {

        void onMemberClick(MeetingMemberInfo info);
    }

    /**
     * Only logs how a share ended; success, failure and cancel leave the dialog unchanged.
     */
    public UMShareListener umShareListener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享成功啦" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(">>>>>>>>>>>>>>>>>Share", "取消分享啦");
        }
    };

    /**
     * 分享
     *
     */
    public void shareWx(String meetingId,String meetingName,String desc) {

        String shareUrl = "https://h5.app-host.example/join-meeting.html";

        // ShareLinkUtils joins the page address with the meeting id to form the link that is
        // shared.
        String url = ShareLinkUtils.buildShareUrl(requireActivity(), shareUrl, meetingId);
        UMWeb web = new UMWeb(url);
        // An empty meeting name leaves the card title unset, and an empty desc is replaced by the
        // fixed invite text.
        if (!TextUtils.isEmpty(meetingName)) {
            web.setTitle(meetingName);
        }
        if (!TextUtils.isEmpty(desc)) {
            web.setDescription(desc);
        } else {
            web.setDescription("会议已经开始，请尽快加入会议");

        }
        // The thumbnail is the app logo, decoded from resources through the application instance.
        // Its SCALE compression style is set before share is called.
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.Companion.getInstance().getResources(),
                R.mipmap.icon_logo);
        UMImage shareImage = new UMImage(requireActivity(), bitmap);
        web.setThumb(shareImage);
        ShareAction shareAction = new ShareAction(requireActivity());
        shareImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // Shares to the WEIXIN platform only and reports the result through umShareListener.
        shareAction
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();

    }

    /**
     * Finds the position of the event's member by user id, keeping the last match if the id
     * repeats. For type 2 it removes that entry and tells the adapter about both the removal and
     * the new list. Other types, including the type 1 posted after a transfer, leave the list as
     * it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStatusEvent event) {

        if (event != null) {

            MeetingMemberInfo videoViewWrapper = event.videoViewWrapper;
            int exitKey = -1;
            for (int i = 0; i < mVideoViewList.size(); i++) {
                if (Objects.equals(videoViewWrapper.getUserId(),mVideoViewList.get(i).getUserId())) {
                    exitKey = i;
                }
            }
            if(event.type == 2){
                if (exitKey != -1) {
                    mVideoViewList.remove(exitKey);
                    adapter.notifyItemRemoved(exitKey);
                    adapter.setData(mVideoViewList);
                }
            }
        }
    }
}
