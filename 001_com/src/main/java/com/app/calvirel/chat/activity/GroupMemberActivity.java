/*
 * Shows a group's members as a five-column avatar grid and, for permitted viewers, appends invite
 * and remove entries. initData reads the group id, owner flag and manager-permission status from
 * the intent, builds the adapter with them, then calls getNewFriends. getNewFriends fetches one
 * page through ChatDataRepository, and setFriendData refreshes each member's group nickname in
 * RongYunUtils before handing the list to the adapter. A GroupCreateEvent closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupAvatarListAdapter;
import com.app.huataolife.event.GroupCreateEvent;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.view.XGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallbacks;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.rongyun.RongYunUtils;

/**
 * 群成员列表
 */
public class GroupMemberActivity extends BaseActivity {

    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.status_bar)
    View statusBar;
    //接收数据
    private String mTargetId;
    private GroupAvatarListAdapter avatarAdapter;

    protected int page = 1;
    /**
     * A single request asks for page 1 with this page size.
     */
    protected int size = 500;
    private List<GroupMemberInfo> friendsDataList = new ArrayList<>();

    private List<GroupMemberInfo> totalList = new ArrayList<>();
    private int isGroupOwner = 0;

    /**
     * Read from the intent; when isGroupOwner is 2, a value of 1 grants the invite and remove
     * entries.
     */
    private int conservatorStatus = 0;


    @Override
    public boolean useEventBus() {
        return true;
    }


    private void initListener() {
        XGridLayoutManager layoutManager = new XGridLayoutManager(this, 5);
        rvMyFriend.setLayoutManager(layoutManager);
        // All three flags are fixed into the adapter here, so they must be read from the intent
        // first.
        avatarAdapter = new GroupAvatarListAdapter(this, isGroupOwner, mTargetId, conservatorStatus);
        rvMyFriend.setAdapter(avatarAdapter);
    }

    private void setFriendData(List<GroupMemberInfo> middle) {
        // Keeps the repository's list itself; the extra entries below are appended to that same
        // list.
        this.friendsDataList = middle;
        if (friendsDataList != null && friendsDataList.size() > 0) {
            for (GroupMemberInfo groupInfo : friendsDataList) {
                // The refresh runs before the extra entries are appended, so only real members
                // reach RongYunUtils; the user id is sent as a string.
                RongYunUtils.getInstance().refreshGroupUserInfo(mTargetId, "" + groupInfo.getHtUserId(),
                        groupInfo.getChatGroupUserNickname());
            }

            // owners, and admins with permission, get the invite and remove entries
            if (this.isGroupOwner == 1 || (this.isGroupOwner == 2 && conservatorStatus == 1)) {
                GroupMemberInfo inviteItem = new GroupMemberInfo();
                inviteItem.setNickname("邀请");
                inviteItem.setHtUserId(-1L);
                friendsDataList.add(inviteItem);
                GroupMemberInfo removeItem = new GroupMemberInfo();
                removeItem.setNickname("请出");
                removeItem.setHtUserId(-2L);
                friendsDataList.add(removeItem);
            }
        }
        // Runs even for a null or empty result, so the adapter then gets that list with no added
        // entries.
        avatarAdapter.setData(friendsDataList);
    }

    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        GroupRequest request = new GroupRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setChatGroupId(mTargetId);
        ChatDataRepository.fetchGroupMembers(request, mTargetId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> data) {
                setFriendData(data);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        isGroupOwner = getIntent().getIntExtra("isGroupOwner", 0);
        conservatorStatus = getIntent().getIntExtra("conservatorStatus", 0);
        initListener();
        getNewFriends();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupCreateEvent event) {
        if (event != null) {
            // The event's contents are not checked, so any non-null GroupCreateEvent closes this
            // screen.
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Repeat clicks flagged by antiShakeUtil are dropped before the id switch.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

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
