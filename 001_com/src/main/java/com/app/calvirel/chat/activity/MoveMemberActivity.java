/*
 * Lets a group manager pick members and remove them from a group. initData reads the group id and
 * caller role, sets up the list, and loads members through ChatDataRepository. setFriendData drops
 * members the role may not remove. The search box filters the loaded list by nickname, and onItem
 * keeps selectList and the confirm button label in step with adapter selections. Confirm with at
 * least one selection opens a dialog. Accepting it sends the selected user ids for removal, and on
 * success it posts GroupCreateEvent and finishes.
 */
package com.app.huataolife.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.MoveFriendAdapter;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.event.GroupCreateEvent;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupAddRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallbacks;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择并移除群成员
 */
public class MoveMemberActivity extends BaseActivity implements MoveFriendAdapter.FriendClickListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_list)
    FrameLayout rlList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    // 当前页码
    protected int page = 1;
    // 页大小
    protected int size = 500;
    private MoveFriendAdapter mFriendSendAdapter;
    /**
     * This list is replaced by whatever the repository returns, then pruned in place by
     * setFriendData, and it is the source for every search.
     */
    private List<GroupMemberInfo> friendsDataList = new ArrayList<>();
    private boolean isEditor = true;
    /**
     * Holds the members currently checked. Entries are added on select and removed by htUserId
     * match on deselect, so the count on the confirm button equals this list's size.
     */
    private ArrayList<GroupMemberInfo> selectList = new ArrayList<>();
    /**
     * One instance is reused for every query: it is cleared before each refill and handed to the
     * adapter as is.
     */
    private ArrayList<GroupMemberInfo> searchList = new ArrayList<>();
    private ArrayList<String> userIdList = new ArrayList<>();

    private String mTargetId;
    /**
     * Read from the intent. A value of 1 hides group leaders from the list, 2 hides leaders and
     * conservators, and any other value hides nobody.
     */
    private int isGroupOwner = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_move_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        isGroupOwner = getIntent().getIntExtra("isGroupOwner", 0);

        mFriendSendAdapter = new MoveFriendAdapter(this, isEditor);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);

        // Runs after the adapter is attached, because setFriendData pushes the result straight
        // into mFriendSendAdapter.
        getNewFriends();
        initListener();
    }

    /**
     * 添加输入框监听
     */
    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // An empty box restores the full member list and shows the list view again. Any
                // other text rebuilds searchList from friendsDataList, skipping members with no
                // nickname.
                if (!TextUtils.isEmpty(str)) {
                    searchList.clear();
                    if (null != friendsDataList && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String title = friendsDataList.get(i).getNickname();
                                // Input with a Latin letter matches case-insensitively. Other
                                // input must match exactly. For example, "a" and "an" both find
                                // "Anna".
                                if (str.matches(".*[a-zA-Z].*")) {
                                    if (title.toLowerCase().contains(str.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (title.contains(str)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }

                    // No match hides the list and shows the empty view, while the adapter keeps
                    // its previous contents underneath.
                    if (null != searchList && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mFriendSendAdapter.setFriendDate(friendsDataList);
                    rlList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        });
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
                .statusBarDarkFont(true, 0.2f).statusBarView(statusBar)
                .init();


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // With nothing selected, the tap does nothing: no dialog and no request.
                if (selectList.size() > 0) {
                    moveMemberDialog();
                }
                break;
        }
    }

    private void moveMemberDialog() {
        new CommonDialog().showAlertDialogWithConfirmText(this, "确认移除成员吗？", "确认", new CommonDialog.OnOptionSelectListener() {

            @Override
            public void onOptionSelected(int position) {
                // Only option 1 from the dialog starts the removal. Any other choice leaves the
                // selection unchanged.
                if (position == 1) {
                    toMoveGroupMember();
                }
            }
        });
    }

    private void toMoveGroupMember() {
        // The id list is rebuilt from selectList on every attempt, so a retry after a failure
        // sends the current selection.
        userIdList.clear();
        for (GroupMemberInfo friendInfo : selectList) {
            userIdList.add(String.valueOf(friendInfo.getHtUserId()));
        }
        GroupAddRequest request = new GroupAddRequest();
        // The group id must be numeric. Long.parseLong throws NumberFormatException for a null or
        // non-numeric targetId before any request is made.
        request.groupId = Long.parseLong(mTargetId);
        request.userIdList = userIdList;

        ApiManager.getInstance().getChatApi().removeGroupMember(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String message, String returnCode) {
                        LogUtils.e(TAG, "errorMsg=" + message + "; errCode=" + returnCode);
                    }

                    @Override
                    public void onData(Object data) {
                        // The guard stops the event and finish from running again if the activity
                        // is already closing.
                        if (!isFinishing()) {
                            EventBus.getDefault().post(new GroupCreateEvent());
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onItem(GroupMemberInfo friendInfo, int count) {
        if (friendInfo.isSelect) {
            selectList.add(friendInfo);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getHtUserId().equals(friendInfo.getHtUserId())) {
                    selectList.remove(i);
                    i--;
                }
            }
        }

        if (selectList.size() > 0) {
            tvConfirm.setText("完成(" + selectList.size() + ")");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_round_4dp_bg));
        } else {
            tvConfirm.setText("完成");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
        }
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

    /**
     * Replaces friendsDataList even when data is null or empty; in that case the adapter is not
     * updated and keeps what it showed before.
     */
    public void setFriendData(List<GroupMemberInfo> data) {
        friendsDataList = data;
        if (friendsDataList != null && friendsDataList.size() > 0) {
            // Removes members in place and steps i back after each removal so that the next
            // element is not skipped. For example, with isGroupOwner 2 and [leader, conservator,
            // member], index 0 is removed twice and only member remains.
            for (int i = 0; i < friendsDataList.size(); i++) {
                if (isGroupOwner == 1) {
                    if (friendsDataList.get(i).getGroupLeaderStatus().intValue() == 1) {
                        friendsDataList.remove(i);
                        i--;
                    }
                } else if (isGroupOwner == 2) {
                    if (friendsDataList.get(i).getGroupLeaderStatus().intValue() == 1 || friendsDataList.get(i).getConservatorStatus().intValue() == 1) {
                        friendsDataList.remove(i);
                        i--;
                    }
                }
            }
            mFriendSendAdapter.setFriendDate(friendsDataList);
        }
    }

}
