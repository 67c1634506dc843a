/*
 * Shows and edits one group chat's settings for the signed-in user, and lets them leave or disband
 * it. initData reads the group id from the intent, fills the name and icon from the IM cache, asks
 * the IM SDK for the pin and notification states, and calls getGroupInfo. That callback sets the
 * role and permission fields, and initGroupSettingData then lays out controls by role, builds the
 * avatar adapter and checks membership. A successful membership check loads the first member page
 * into the grid. Clicks go through onViewClicked, a picked cover image is uploaded and then saved
 * as the group image, and EventBus events refresh the nickname, name or member grid, or close the
 * screen.
 */
package com.app.huataolife.chat.activity;

import engine.AndroidSchedulers2;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ApiCallbacks;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupAvatarListAdapter;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.ChatEvent;
import com.app.huataolife.event.GroupCreateEvent;
import com.app.huataolife.event.GroupManagerEvent;
import com.app.huataolife.event.NoticeEvent;
import com.app.huataolife.find.activity.ComplaintActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupExitRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupImageRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PermissionUtils;
import com.app.huataolife.view.XGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;


import http.ApiObserver;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.ChannelClient;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.model.GroupHolder;
import app.model.KeyHolder;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.calvirel.core.ChatDataRepository;

import app.rongyun.RongYunUtils;

/**
 * 群聊设置界面
 */
public class GroupSettingActivity extends BaseActivity {

    @BindView(R.id.groupIcon)
    RoundedImageView groupIcon;

    @BindView(R.id.group_name)
    TextView tvGroupName;

    @BindView(R.id.tv_group)
    TextView tvGroup;

    @BindView(R.id.tv_quit)
    TextView tvQuit;

    @BindView(R.id.line)
    View viewLine;

    @BindView(R.id.line1)
    View viewLine1;

    @BindView(R.id.line2)
    View viewLine2;

    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.member_more)
    TextView memberMore;

    @BindView(R.id.zd_switch)
    ImageView chatSwitch;

    @BindView(R.id.mdy_switch)
    ImageView mdySwitch;

    @BindView(R.id.disband_group)
    RelativeLayout disbandGroup;

    @BindView(R.id.quit_group)
    RelativeLayout quitGroup;

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    @BindView(R.id.ll_group_name)
    LinearLayout rlGroupName;

    @BindView(R.id.ll_group_qr)
    LinearLayout llGroupQr;

    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;

    @BindView(R.id.rl_manage)
    RelativeLayout rlManage;

    @BindView(R.id.ll_member)
    LinearLayout llMember;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Group id taken from the "targetId" extra; it is used as the IM conversation id and is also
     * parsed with Long.parseLong for the membership and image requests, so it must be numeric.
     */
    private String mTargetId;

    /**
     * Current group name, kept so the rename screen and refreshGroupCache get the latest value
     * after a GroupHolder event.
     */
    private String groupName;
    /**
     * The user's nickname in this group, read from the IM group user cache and replaced by
     * KeyHolder events; it is passed to the rename screen in mode 2.
     */
    private String nickName;

    private int isGroupOwner = 0;//是不是群主：0 不是，1 是群主 2是管理员

    private int groupType = 1;//群类型

    /**
     * Read from the server group info; when it is 0, an admin (isGroupOwner 2) cannot open the
     * rename screen and gets no invite/remove tiles.
     */
    private int conservatorStatus = 0;//管理员管理权限状态

    private int aiTeEveryoneState = 0;//成员@所有人权限状态

    private int shutUpState = 0;//群禁言状态

    /**
     * page and size go into the member request, so the grid is built from at most the first 5
     * members of page 1.
     */
    protected int page = 1;

    protected int size = 5;

    /**
     * Created in initListener, so it is null until getGroupInfo's callback has run
     * initGroupSettingData; getNewFriends and the KeyHolder handler use it.
     */
    private GroupAvatarListAdapter avatarAdapter;

    /**
     * Holds the tiles last given to the adapter, members plus any action tiles, so the KeyHolder
     * handler can rename the user's own tile in place.
     */
    private List<GroupMemberInfo> friendsDataList = new ArrayList<>();

    /**
     * Request code for the gallery picker; onActivityResult uses it to pick out the cover image
     * result.
     */
    public final static int CHOOSE_COVER_IMAGE_REQUEST = 101;// 选择封面图片


    /**
     * Asked for only when BaseApplication reports version status true, before the gallery opens.
     */
    private String[] locPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private List<LocalMedia> selectPhotoImageList = new ArrayList<>();

    /**
     * Opens the settings screen for one group, passing its id under "targetId", the key initData
     * reads back.
     */
    public static void start(Activity activity, String targetId) {
        Intent intent = new Intent(activity, GroupSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_manage_setting;
    }

    /**
     * Fills the header from locally cached group data right away, then starts the server fetch
     * that decides the rest of the layout. The two IM status queries run alongside it and only set
     * the switch states.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mTargetId = getIntent().getStringExtra("targetId");

        // Cached IM group data; if it is null the header stays empty until a GroupHolder event
        // arrives.
        Group groupInfo = RongYunUtils.getInstance().getGroupInfo2(mTargetId);
        if (groupInfo != null) {
            groupName = groupInfo.getName();
            tvGroup.setText(groupInfo.getName());
            tvGroupName.setText(groupInfo.getName());
            // getPortraitUri may be null, so the portrait is loaded only when it is set.
            if (groupInfo.getPortraitUri() != null) {
                ImageLoader.loadImage(this, groupIcon, groupInfo.getPortraitUri().toString());
            }
        }

        // 异步请求组信息
        getGroupInfo(mTargetId);

        //查询置顶
        RongCoreClient.getInstance().getConversationTopStatus(mTargetId, Conversation.ConversationType.GROUP, new IRongCoreCallback.ResultCallback<Boolean>() {
            // The selected state of the pin switch stands for "pinned"; on error the switch keeps
            // its default state.
            @Override
            public void onSuccess(Boolean aBoolean) {
                chatSwitch.setSelected(aBoolean);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {

            }
        });

        //查询免打扰状态
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, mTargetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        // Only DO_NOT_DISTURB selects the switch; any other status leaves it
                        // unselected.
                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                            mdySwitch.setSelected(true);
                        } else {
                            mdySwitch.setSelected(false);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });


    }

    /*
     * 初始化布局
     * */
    private void initGroupSettingData() {

        // Loads the user's group nickname, then shows or hides controls by role. It must run after
        // getGroupInfo has set isGroupOwner, groupType and conservatorStatus, because the adapter
        // built here captures those values.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            GroupUserInfo groupUserInfo = RongYunUtils.getInstance().getGroupUserInfo2(mTargetId, String.valueOf(userInfo.getId()));
            if (groupUserInfo != null) {
                nickName = groupUserInfo.getNickname();
                tvName.setText(groupUserInfo.getNickname());
            }

        }
        // Owner: name row, QR code and manage row are shown; disband is shown unless groupType is
        // 0.
        if (isGroupOwner == 1) {
            rlGroupName.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            ivQrcode.setVisibility(View.VISIBLE);
            llGroupQr.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            rlManage.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            if (groupType == 0) {
                disbandGroup.setVisibility(View.GONE);
            } else {
                disbandGroup.setVisibility(View.VISIBLE);
            }

        } else if (isGroupOwner == 2) {

            rlGroupName.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            // An admin without the management permission keeps the name row visible, but its
            // drawables are cleared and the click handler ignores the tap.
            if (conservatorStatus == 0) {
                tvGroup.setCompoundDrawables(null, null, null, null);
            }
            rlManage.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            ivQrcode.setVisibility(View.VISIBLE);
            llGroupQr.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            disbandGroup.setVisibility(View.GONE);
        } else {
            rlGroupName.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            rlManage.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            ivQrcode.setVisibility(View.GONE);
            llGroupQr.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            disbandGroup.setVisibility(View.GONE);
        }

        // Group type 0 hides the quit row for every role, so no quit or delete action is offered.
        if (groupType == 0) {
            quitGroup.setVisibility(View.GONE);
        } else {
            quitGroup.setVisibility(View.VISIBLE);
        }

        // Order matters: the adapter must exist before isExistChatGroup, because its success path
        // ends in getNewFriends, which calls avatarAdapter.setData.
        initListener();
        isExistChatGroup();
    }

    /**
     * Five columns in the grid match the five tiles getNewFriends builds: up to 3 members plus 2
     * action tiles, or up to 5 members.
     */
    private void initListener() {
        XGridLayoutManager manager = new XGridLayoutManager(this, 5);
        rvMember.setLayoutManager(manager);
        avatarAdapter = new GroupAvatarListAdapter(this, isGroupOwner, mTargetId, conservatorStatus);
        rvMember.setAdapter(avatarAdapter);
    }

    @SuppressLint("AutoDispose")
    private void isExistChatGroup() {

        // Sends the group id and user id to the exitGroupUser endpoint. On success the member grid
        // is loaded; on failure the member section is hidden and the quit row is relabelled "删除",
        // which makes a later tap only clear local history and close.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        GroupExitRequest request = new GroupExitRequest();
        request.setId(Long.parseLong(mTargetId));
        request.setUserId(userInfo.getId());

        // AutoDispose ties the subscription to this activity's lifecycle, so callbacks stop once
        // it is torn down.
        ApiManager.getInstance().getChatService().exitGroupUser(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        if (!isFinishing()) {
                            llMember.setVisibility(View.GONE);
                            tvQuit.setText("删除");
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        getNewFriends(true);
                    }
                });

    }

    /**
     * One handler for every clickable row. The text of the quit row decides between the quit call
     * and local cleanup.
     */
    @OnClick({R.id.clear_msg, R.id.disband_group, R.id.groupIcon, R.id.iv_back, R.id.iv_qrcode, R.id.ll_group_name, R.id.mdy_switch, R.id.member_more, R.id.nick_name, R.id.quit_group, R.id.rl_manage, R.id.rl_notice, R.id.search_msg, R.id.zd_switch, R.id.ll_group_qr, R.id.rl_complaint})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int viewId = view.getId();


        // Repeated taps on the same view within the anti-shake window are dropped, which stops
        // double dialogs or double toggles.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }

        if (viewId == R.id.iv_back) {
            finish();

        } else if (viewId == R.id.clear_msg) {
            RongYunUtils.getInstance().cleanHistoryMessages2(mTargetId, Conversation.ConversationType.GROUP);

        } else if (viewId == R.id.rl_notice) {
            GroupNoticeListActivity.start(this, mTargetId);

        } else if (viewId == R.id.rl_manage) {
            // Admins and owners can open the manager screen; the four role and permission values
            // go with it.
            if (isGroupOwner != 0) {
                GroupManageActivity.start(this, mTargetId, isGroupOwner, conservatorStatus, aiTeEveryoneState, shutUpState);
            }

        } else if (viewId == R.id.ll_group_name) {

            // An admin without permission (conservatorStatus 0) cannot rename; owners and admins
            // with permission open the rename screen in mode 1 with the current name. Members
            // never see this row, because initGroupSettingData hides it.
            if (isGroupOwner == 2 && conservatorStatus == 0) {
                return;
            }
            ModifyGroupNameActivity.start(this, 1, mTargetId, groupName);

        } else if (viewId == R.id.nick_name) {
            ModifyGroupNameActivity.start(this, 2, mTargetId, nickName);

        } else if (viewId == R.id.groupIcon) {
            // Only the owner may change the group icon; other roles' taps do nothing.
            if (isGroupOwner == 1) {
                toShowPermissionDialog();
            }
        } else if (viewId == R.id.member_more) {
            // 查看全部群成员
            Bundle bundle = new Bundle();
            bundle.putString("targetId", mTargetId);
            bundle.putInt("isGroupOwner", isGroupOwner);
            bundle.putInt("conservatorStatus", conservatorStatus);
            openActivity(GroupMemberActivity.class, bundle);

        } else if (viewId == R.id.iv_qrcode || viewId == R.id.ll_group_qr) {
            GroupQrCodeActivity.start(this, mTargetId);
        } else if (viewId == R.id.zd_switch) {
            // The switch flips first, and its new state is what gets sent. A failed call flips
            // it back.
            chatSwitch.setSelected(!chatSwitch.isSelected());
            final boolean top = chatSwitch.isSelected();

            IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, mTargetId, top, true, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    chatSwitch.setSelected(!top);
                }
            });

        } else if (viewId == R.id.mdy_switch) {
            // Flips the switch, then sets both the push notification level and the conversation
            // notification status to match. Example: turning it on sends BLOCKED and
            // DO_NOT_DISTURB; if either call fails, the switch is set to unselected again.
            mdySwitch.setSelected(!mdySwitch.isSelected());
            IRongCoreEnum.PushNotificationLevel level;
            final Conversation.ConversationNotificationStatus status;
            if (mdySwitch.isSelected()) {
                level = IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED;
                status = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
            } else {
                level = IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT;
                status = Conversation.ConversationNotificationStatus.NOTIFY;
            }
            ChannelClient.getInstance().setConversationNotificationLevel(Conversation.ConversationType.GROUP, mTargetId, level, new IRongCoreCallback.OperationCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {
                    // status != DO_NOT_DISTURB gives the state from before the tap, so the switch
                    // is restored.
                    mdySwitch.setSelected(status != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }
            });

            RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, mTargetId, status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    mdySwitch.setSelected(status != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }
            });


        } else if (viewId == R.id.disband_group) {
            // Code 2 makes quitOrDisband ask about disbanding and then call dismissGroup.
            quitOrDisband(2);

        } else if (viewId == R.id.quit_group) {
            // "删除" is set when the membership check fails or no members come back. In that case
            // the tap skips the server and only clears local history and closes.
            if (tvQuit.getText().toString().equals("删除")) {
                finishManageActivity();
            } else {
                quitOrDisband(1);
            }

        } else if (viewId == R.id.search_msg) {
            SearchMessageMoreActivity.start(this, 2, mTargetId);

        } else if (viewId == R.id.rl_complaint) {
            ComplaintActivity.start(this, 1, mTargetId, "");
        }
    }


    /**
     * Fetches server group info and works out the user's role: 1 when the leader id matches the
     * current IM user id, 2 when an admin list entry matches, and 0 when there is no group info or
     * the admin list is empty. It also copies the permission flags and the group type, then lays
     * out the screen.
     */
    public void getGroupInfo(String targetId) {
        ChatDataRepository.fetchGroupInfo(targetId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(GroupInfo groupInfo) {
                if (groupInfo != null) {

                    // 判断当前用户是否是群主
                    if (String.valueOf(groupInfo.getLeaderUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                        isGroupOwner = 1;
                    } else {
                        // 遍历管理员列表，判断当前用户是否是群管理员
                        List<GroupMemberInfo> list = groupInfo.getConservatorList();
                        // Ids are compared as strings, since leader and admin ids are numeric
                        // while the IM user id is a string.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (String.valueOf(list.get(i).getHtUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                                    isGroupOwner = 2;
                                }
                            }
                        } else {
                            isGroupOwner = 0;
                        }

                    }

                    // These flags are stored here and later handed to GroupManageActivity and the
                    // avatar adapter.
                    conservatorStatus = groupInfo.getConservatorAdministrationStatus();
                    aiTeEveryoneState = groupInfo.getAiTeEveryoneState();
                    shutUpState = groupInfo.getShutUpState();
                    groupType = groupInfo.getType();
                } else {
                    isGroupOwner = 0;
                }

                // Layout only runs if the activity is still alive, because the callback can arrive
                // after finish().
                if (!isFinishing()) {
                    initGroupSettingData();
                }


            }
        });

    }

    /**
     * Loads the first member page and builds the avatar tiles. With isShow true it also shows the
     * member section and labels the quit row "退出群聊". Empty or null data hides the member section
     * and switches the row to "删除".
     */
    @SuppressLint("AutoDispose")
    public void getNewFriends(boolean isShow) {
        GroupRequest request = new GroupRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setChatGroupId(mTargetId);
        ChatDataRepository.fetchGroupMembers(request, mTargetId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> data) {
                if (data != null && data.size() > 0) {
                    friendsDataList = data;
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        // Owners, and admins with permission, get 3 members plus invite (id -1)
                        // and remove (id -2) tiles. Example: 8 members gives 3 member tiles plus 2
                        // action tiles, 5 in all. Other users see up to 5 members.
                        if (isGroupOwner == 1 || (isGroupOwner == 2 && conservatorStatus == 1)) {
                            if (friendsDataList.size() > 3) {
                                friendsDataList = friendsDataList.subList(0, 3);
                            }
                            GroupMemberInfo tag1 = new GroupMemberInfo();
                            tag1.setNickname("邀请");
                            tag1.setHtUserId(-1L);
                            friendsDataList.add(tag1);

                            GroupMemberInfo tag2 = new GroupMemberInfo();
                            tag2.setNickname("请出");
                            tag2.setHtUserId(-2L);
                            friendsDataList.add(tag2);
                        } else {
                            if (friendsDataList.size() > 5) {
                                friendsDataList = friendsDataList.subList(0, 5);
                            }
                        }

                        for (GroupMemberInfo member : friendsDataList) {
                            // The two action tiles pass through this loop too, so ids -1 and -2
                            // are skipped and not sent to the group user cache.
                            String memberId = member.getHtUserId() + "";
                            if ("-1".equals(memberId) || "-2".equals(memberId)) {
                                continue;
                            }
                            RongYunUtils.getInstance().refreshGroupUserInfo(mTargetId, memberId, member.getChatGroupUserNickname());
                        }
                    }

                    // Each member's group nickname has been pushed into the IM cache above, so
                    // other screens can read it.
                    avatarAdapter.setData(friendsDataList);

                    if (isShow) {
                        if (!isFinishing()) {
                            llMember.setVisibility(View.VISIBLE);
                            tvQuit.setText("退出群聊");
                        }
                    }

                } else {
                    if (!isFinishing()) {
                        llMember.setVisibility(View.GONE);
                        tvQuit.setText("删除");
                    }
                }

            }
        });
    }

    /**
     * num 1 asks about quitting and num 2 about disbanding. The server call is only made when the
     * dialog returns button 1, the confirm button.
     */
    private void quitOrDisband(final int num) {
        String ret;
        if (num == 1) {
            ret = "确认退出群聊吗？";
        } else {
            ret = "确认解散群聊吗？";
        }

        CommonDialog dialog = new CommonDialog();
        dialog.showConfirmDialog(this, ret, "确认", new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int whichButton) {
                if (whichButton == 1) {
                    if (num == 1) {
                        quitGroup();
                    } else {
                        disbandGroup();
                    }

                }
            }
        });
    }

    /**
     * Leaves the group on the server; on success it clears local history and closes the screen. A
     * failure is only logged and the screen stays open.
     */
    @SuppressLint("AutoDispose")
    private void quitGroup() {

        GroupIdRequest groupIdRequest = new GroupIdRequest();
        groupIdRequest.setId(mTargetId);

        ApiManager.getInstance().getChatService().quitGroup(groupIdRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data) {
                        if (!isFinishing()) {
                            finishManageActivity();
                        }
                    }
                });
    }

    /**
     * Dissolves the group on the server; success runs the same local cleanup as quitting.
     */
    @SuppressLint("AutoDispose")
    private void disbandGroup() {

        GroupIdRequest groupIdRequest = new GroupIdRequest();
        groupIdRequest.setId(mTargetId);

        ApiManager.getInstance().getChatService().dismissGroup(groupIdRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data) {
                        if (!isFinishing()) {
                            finishManageActivity();
                        }
                    }
                });
    }


    /**
     * Clears this group's local message history, posts a ChatEvent so other screens can react,
     * then finishes.
     */
    private void finishManageActivity() {
        RongYunUtils.getInstance().clearConversationHistory(mTargetId, Conversation.ConversationType.GROUP);
        EventBus.getDefault().post(new ChatEvent());
        finish();
    }


    //点击图片
    private void toShowPermissionDialog() {
        // The storage permission request runs only when BaseApplication reports version status
        // true; otherwise the gallery opens directly. A denial, or "never ask again", shows an
        // explanation dialog.
        if (BaseApplication.Companion.isVersionStatus()) {
            PermissionUtils.requestPermissions(this, locPermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    selectCoverImage();
                }

                @Override
                public void onDenied(String... denied_permission) {
                    requestPermissionDialog();
                }

                @Override
                public void onNeverAskAgain(String... denied_permission) {
                    requestPermissionDialog();
                }
            });

        } else {
            selectCoverImage();
        }

    }


    /**
     * Choosing "同意" (button 1) opens the gallery without asking for the permission again.
     */
    private void requestPermissionDialog() {
        CommonDialog messageDialog = new CommonDialog();
        messageDialog.showTipsDialogFull(this, "权限申请说明", "是否同意开启存储权限，使用该功能进行访问相册", "取消", "同意", Gravity.CENTER, new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int whichButton) {
                if (whichButton == 1) {
                    selectCoverImage();
                }
            }
        });
    }


    /**
     * Opens the gallery for a single compressed image with no camera, cropping or rotation.
     * maxSelectNum(1) with isSingleDirectReturn returns at once after one pick. The result arrives
     * in onActivityResult under CHOOSE_COVER_IMAGE_REQUEST.
     */
    private void selectCoverImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(AndroidSchedulers2.create())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .circleDimmedLayer(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isPreviewImage(true)
                .imageFormat(".png")
                .isEnableCrop(false)
                .isChangeStatusBarFontColor(true)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .isCompress(true)
                .forResult(CHOOSE_COVER_IMAGE_REQUEST);//结果回调onActivityResult code

    }


    /**
     * Cancelled results and other request codes are ignored. Each selected item's compressed path
     * is uploaded; with maxSelectNum(1) there is at most one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == CHOOSE_COVER_IMAGE_REQUEST) {

                selectPhotoImageList = PictureSelector.obtainMultipleResult(data);

                for (int i = 0; i < selectPhotoImageList.size(); i++) {
                    String path = selectPhotoImageList.get(i).getCompressPath();
                    uploadImg(path, i);
                }
            }
        }
    }

    //上传图片更新
    private void uploadImg(String filePath, int index) {
        // An empty compress path skips the upload without any message.
        if (!TextUtils.isEmpty(filePath)) {
            RequestBody requestFile = null;
            MultipartBody.Part body = null;
            File file = new File(filePath);

            //调用MediaType解析"image/*"创建RequestBody对象
            requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            //创建表单上传类型对象，"file"为表单字段名称，第二个参数是文件名称
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            ApiManager.getInstance().getUploadService().uploadUserPart(body)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ApiObserver<Object>(false) {
                        @Override
                        public void onFailure(String errorMsg, String errCode) {
                            LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                            showToast(errorMsg);
                        }

                        @Override
                        public void onData(Object data) {
                            if (data != null) {
                                String fileUrl = data.toString();
                                // The upload result's string form is trimmed of its first
                                // character and everything from the last "]" onward. Example:
                                // "[abc.png]" becomes "abc.png". It throws if there is no "]".
                                fileUrl = fileUrl.substring(1, fileUrl.lastIndexOf("]"));
                                // 更新群组信息
                                updateGroupInfo(fileUrl);
                            }
                        }
                    });


        }
    }

    /**
     * Saves the uploaded URL as the group image on the server. Only after success are the icon
     * view and the IM group cache updated, using the current groupName.
     */
    @SuppressLint("AutoDispose")
    private void updateGroupInfo(final String fileUrl) {
        GroupImageRequest request = new GroupImageRequest();
        request.setImage(fileUrl);
        // getUserInfo is dereferenced without a null check here, so a signed-in session is
        // assumed.
        request.setUserId(UserSessionManager.getUserInfo(this).getId());
        request.setId(Long.parseLong(mTargetId));

        ApiManager.getInstance().getChatService().updateGroupImage(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);

                    }

                    @Override
                    public void onData(Object data) {
                        ImageLoader.loadImage(GroupSettingActivity.this, groupIcon, fileUrl);
                        RongYunUtils.getInstance().refreshGroupCache(mTargetId, groupName, Uri.parse(fileUrl));

                    }
                });

    }

    /**
     * A GroupCreateEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupCreateEvent event) {
        if (event != null) {
            finish();
        }
    }


    /**
     * A NoticeEvent also closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event) {
        if (event != null) {
            finish();
        }
    }


    /**
     * Sent after a nickname change: updates the label and the user's own tile in the grid. Tiles
     * are matched by comparing htUserId with the session user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyHolder holder) {
        if (holder == null) {
            return;
        }
        nickName = holder.key;
        tvName.setText(nickName);
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (friendsDataList != null && friendsDataList.size() > 0) {
            for (int i = 0; i < friendsDataList.size(); i++) {
                if (Objects.equals(friendsDataList.get(i).getHtUserId(), userInfo.getId())) {
                    friendsDataList.get(i).setNickname(nickName);
                }
            }
            avatarAdapter.setData(friendsDataList);
        }

    }

    /**
     * Sent after a rename: updates both name labels and groupName, which later rename and icon
     * updates reuse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupHolder holder) {
        if (holder == null) {
            return;
        }
        GroupInfo key = holder.group;
        if (key != null) {
            groupName = key.getName();
            tvGroup.setText(key.getName());
            tvGroupName.setText(key.getName());
        }
    }

    /**
     * Member changes from the manager screens reload the grid and show the member section again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupManagerEvent event) {
        if (event != null) {
            getNewFriends(true);
        }
    }

    /**
     * Analytics session tracking; onPause and onResume must stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The status bar is restyled on every resume, with dark icons and the statusBar view as its
     * spacer.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
    }
}
