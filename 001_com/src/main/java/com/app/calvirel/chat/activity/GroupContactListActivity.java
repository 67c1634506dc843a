/*
 * Lets the user pick members of a group chat, either to make them group admins or to mute them, as
 * chosen by the groupType extra. One fetch of up to 500 members goes through filledData, a sort by
 * letter and disposeList, which adds letter header rows before the adapter shows them. onItem
 * keeps selectList in step with each row's isSelect flag and refreshes the counters and the
 * horizontal avatar strip. Confirm turns the selection into user ids and either posts the admin
 * request or first asks for a mute duration; success posts an event and closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupHeadImgListAdapter;
import com.app.huataolife.chat.adapter.ShareFriendAdapter;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.GroupManagerEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupManagerRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupShutUpRequest;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import pinyin.PinyinHelper;
import pinyin.SortLetterComparator;

import network.ApiManager;
import network.RxSchedulers;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：群聊成员添加页面</p>
 */
public class GroupContactListActivity extends BaseActivity implements ShareFriendAdapter.OnAdapterClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.rl_list)
    FrameLayout rlList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.recycler)
    FixRecyclerView recycler;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private GroupHeadImgListAdapter mAdapter;
    /**
     * Only page 1 is ever requested, so a group with more than size members shows just the first
     * 500.
     */
    protected int page = 1;
    protected int size = 500;
    /**
     * Members without header rows, sorted by letter; the search box filters this list, so search
     * results have no headers.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    /**
     * What the adapter shows when the search box is empty: the sorted members with a header row
     * before each new letter.
     */
    private List<FriendsBean> totalList = new ArrayList<>();
    private ShareFriendAdapter mFriendSendAdapter;
    /**
     * Handed once to the adapter's constructor; nothing here changes it afterwards.
     */
    private boolean isEditor = true;//是否在编辑条目
    /**
     * Members ticked so far, in tap order; feeds both the avatar strip and the ids sent on
     * confirm.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    private ArrayList<FriendsBean> searchList = new ArrayList<>();
    private int groupType;//1：添加管理员；2：添加禁言成员
    /**
     * Rebuilt from selectList on each confirm, so a second confirm never sends ids twice.
     */
    private ArrayList<Long> userIdList = new ArrayList<>();
    private String mTargetId;
    /**
     * Set by the mute dialog just before gagSpecifyGroupMembers reads it; it stays 0 until an
     * option is picked.
     */
    private long duration;

    public static void start(Context context, String targetId, int type) {
        // The cast means the caller must pass an Activity context; any other Context throws
        // ClassCastException here.
        Intent intent = new Intent((Activity) context, GroupContactListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("groupType", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_contact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which leaves the default title and makes confirm send nothing.
        groupType = getIntent().getIntExtra("groupType", 0);
        mTargetId = getIntent().getStringExtra("targetId");
        if (groupType == 1) {
            tvTitle.setText("添加群管理员");
        }
        if (groupType == 2) {
            tvTitle.setText("添加禁言成员");
        }
        mFriendSendAdapter = new ShareFriendAdapter(this, isEditor, groupType);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the animator means notifyItemChanged after a tap redraws the row in place with
        // no animation.
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        initListener();
        // The list stays empty until the fetch returns; transferFriendData then fills it or shows
        // the empty view.
        getNewFriends();
    }

    private void initListener() {
        //初始化RecyclerView适配器和布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new GroupHeadImgListAdapter(this);
        recycler.setAdapter(mAdapter);

        sideBar.setPosition(0);
        sideBar.setOnSelectIndexItemListener(index -> {
            if (friendsDataList == null || friendsDataList.size() <= 0) {
                return;
            }
            // The adapter maps the side-bar letter to the row index of that letter's header, or -1
            // when no member has that letter.
            int position = mFriendSendAdapter.getLetterPosition(index);
            if (position != -1) {
                rvMyFriend.scrollToPosition(position);
                LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) rvMyFriend.getLayoutManager();
                // Offset 0 puts the header row at the very top, which scrollToPosition alone does
                // not promise.
                linearLayoutManager1.scrollToPositionWithOffset(position, 0);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-runs the whole filter over friendsDataList; with no debounce, the
                // cost grows with group size.
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String nickName = friendsDataList.get(i).getNickname();
                                // Input with a Latin letter matches case-insensitively; other
                                // input, such as Chinese text, is a plain substring match.
                                // For example, "a" and "an" both match "Anna".
                                if ((input.matches(".*[a-zA-Z].*"))) {
                                    if (nickName.toLowerCase().contains(input.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (nickName.contains(input)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }
                    if (searchList != null && searchList.size() > 0) {
                        // The adapter gets the filtered list, so selection flags stay on the
                        // shared FriendsBean objects and survive clearing the search.
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);

                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty box restores the full list with headers rather than the filtered
                    // one.
                    mFriendSendAdapter.setFriendDate(totalList);
                    rlList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItem(FriendsBean itemBean, int position) {
        if (groupType == 1) {
            // Admin mode caps the choice at 10: with 10 picked, an 11th tap sets the flag back,
            // redraws the row and leaves selectList as it is.
            if (itemBean.isSelect && selectList.size() >= 10) {
                itemBean.isSelect = false;
                mFriendSendAdapter.notifyItemChanged(position);
                showToast("管理员最多添加10个");
                return;
            }
        }
        if (itemBean.isSelect) {//原来是未选择变为了选择
            selectList.add(itemBean);
        } else {
            // Matches by user id, not by object, and steps i back after each removal so adjacent
            // duplicates are all removed.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getContactsHtUserId().equals(itemBean.getContactsHtUserId())) {
                    selectList.remove(i);
                    i--;
                }
            }
        }
        // With something chosen the counters show the count, for example "确认(3)" for three
        // members, and the button turns to the solid background.
        if (selectList.size() > 0) {
            tvSelect.setText("已选择(" + selectList.size() + ")");
            tvConfirm.setText("确认(" + selectList.size() + ")");
            tvConfirm.setBackground(ContextCompat.getDrawable(GroupContactListActivity.this, R.drawable.bg_ff8c1a_round_4dp));

        } else {
            tvSelect.setText("已选择");
            tvConfirm.setText("确认");
            tvConfirm.setBackground(ContextCompat.getDrawable(GroupContactListActivity.this, R.drawable.bg_ffcc99_round_4dp));
        }
        // The avatar strip gets the same list object, so it always matches the current selection.
        mAdapter.setData(selectList);
    }

    /**
     * Expects a list already sorted by sort letter. Sorted rows with letters A, A, B become header
     * A, A, A, header B, B. A header is a blank FriendsBean with view type 1 carrying only the
     * letter.
     */
    public List<FriendsBean> disposeList(List<FriendsBean> list) {
        List<FriendsBean> viewList = new ArrayList<>();
        List<FriendsBean> friendsBeans = new ArrayList();
        friendsBeans.addAll(list);
        for (int i = 0; i < friendsBeans.size(); i++) {
            // The first row always gets a header, even when its letter is null.
            if (i == 0) {
                FriendsBean itemBean = new FriendsBean();
                itemBean.setViewType(1);
                itemBean.setSortLetters(friendsBeans.get(0).getSortLetters());
                viewList.add(itemBean);
                viewList.add(friendsBeans.get(i));
            } else {
                String category = friendsBeans.get(i).getSortLetters();
                // A row with a null letter gets no header of its own and stays under the previous
                // group.
                if (category != null) {
                    String categoryPre = friendsBeans.get(i - 1).getSortLetters();
                    if (!category.equals(categoryPre)) {
                        FriendsBean itemBean1 = new FriendsBean();
                        itemBean1.setViewType(1);
                        itemBean1.setSortLetters(category);
                        viewList.add(itemBean1);
                    }
                }
                viewList.add(friendsBeans.get(i));
            }
        }
        return viewList;
    }

    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        GroupRequest request = new GroupRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setChatGroupId(mTargetId);
        // fetchGroupMembers takes both the request and the group id; its result goes straight to
        // transferFriendData.
        ChatDataRepository.fetchGroupMembers(request, mTargetId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> list) {
                transferFriendData(list);
            }
        });
    }

    /**
     * Builds one FriendsBean per member, preferring the in-group nickname over the account
     * nickname. Type-1 service accounts sort under "↑". Other members sort by the uppercased first
     * pinyin letter, for example "Z" when the pinyin starts with "z". Empty names and non-letters
     * fall under "#".
     */
    private List<FriendsBean> filledData(List<GroupMemberInfo> list) {
        List<FriendsBean> dateList = new ArrayList<>();
        // Collects each distinct letter once, in first-seen order; the list is not returned.
        List<String> indexList = new ArrayList<>();// 用来存放字母扩展区
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FriendsBean friendsBean = new FriendsBean();
                GroupMemberInfo dataBean = list.get(i);
                if (!TextUtils.isEmpty(dataBean.getChatGroupUserNickname())) {
                    friendsBean.setNickname(dataBean.getChatGroupUserNickname());
                } else {
                    friendsBean.setNickname(dataBean.getNickname());
                }
                friendsBean.setHeadImage(dataBean.getHeadImage());
                friendsBean.setContactsCustomerServiceType(dataBean.getContactsCustomerServiceType());
                // The numeric user id is kept as text; onItem compares it as a string and confirm
                // parses it back with Long.parseLong.
                friendsBean.setContactsHtUserId(String.valueOf(dataBean.getHtUserId()));
                friendsBean.setConservatorStatus(dataBean.getConservatorStatus());
                friendsBean.setShutUpState(dataBean.getShutUpState());
                if (!TextUtils.isEmpty(friendsBean.getNickname())) {
                    if (friendsBean.getContactsCustomerServiceType() == 1) {
                        if (!indexList.contains("↑")) {
                            indexList.add("↑");
                        }
                        friendsBean.setSortLetters("↑");
                        friendsBean.setIndex("↑");
                    } else {
                        String name = PinyinHelper.getPinyin(friendsBean.getNickname()).substring(0, 1).toUpperCase();
                        if (name.matches("[A-Z]")) {
                            friendsBean.setSortLetters(name.toUpperCase());
                            if (!indexList.contains(name)) {
                                indexList.add(name);
                            }
                            friendsBean.setIndex(name);
                        } else {
                            if (!indexList.contains("#")) {
                                indexList.add("#");
                            }
                            friendsBean.setSortLetters("#");
                            friendsBean.setIndex("#");
                        }
                    }
                } else {
                    if (!indexList.contains("#")) {
                        indexList.add("#");
                    }
                    friendsBean.setSortLetters("#");
                    friendsBean.setIndex("#");
                }
                dateList.add(friendsBean);
            }
        }
        return dateList;
    }

    /**
     * Drops the logged-in user so nobody can pick themselves, then fills, sorts and adds headers.
     * A null or empty result shows the empty view.
     */
    public void transferFriendData(List<GroupMemberInfo> list) {
        if (list != null && list.size() > 0) {
            UserInfo info = UserSessionManager.getUserInfo(this);
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (Objects.equals(list.get(i).getHtUserId(), info.getId())) {
                        list.remove(i);
                    }
                }
            }
            totalList = filledData(list);
            // Taken before sorting and before headers are added; the sort works in place on this
            // same list, so friendsDataList ends up sorted and without headers.
            friendsDataList = totalList;
            Collections.sort(totalList, new SortLetterComparator());
            totalList = disposeList(totalList);
            mFriendSendAdapter.setFriendDate(totalList);
            rlList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // A fast repeat click on the same view id is dropped before any handling.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // With nothing selected, confirm does nothing.
                if (selectList.size() > 0) {
                    userIdList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        FriendsBean bean = selectList.get(i);
                        userIdList.add(Long.parseLong(bean.getContactsHtUserId()));
                    }
                    // Admins are added at once; muting first needs a duration, so it goes through
                    // the dialog.
                    if (groupType == 1) {
                        insertConservator();
                    } else if (groupType == 2) {
                        showGroupShutUpDialog();
                    }
                }
                break;
        }
    }

    private void showGroupShutUpDialog() {
        new CommonDialogs().showShutUpDialog(this, new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Dialog options 0 to 4 map to durations 5, 60, 1440, 10080 and 43200; any other
                // option keeps the previous duration, 0 at first.
                if (option == 0) {
                    duration = 5;
                } else if (option == 1) {
                    duration = 60;
                } else if (option == 2) {
                    duration = 1440;
                } else if (option == 3) {
                    duration = 10080;
                } else if (option == 4) {
                    duration = 43200;
                }
                gagSpecifyGroupMembers();
            }
        });
    }

    // 群指定用户禁言接口
    private void gagSpecifyGroupMembers() {
        GroupShutUpRequest request = new GroupShutUpRequest();
        // Sends the ids from the last confirm, the group id parsed from the target id, and the
        // current user's id.
        request.gagUserIds = userIdList;
        request.groupId = Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(GroupContactListActivity.this).getId();
        request.duration = duration;
        ApiManager.getInstance().getChatApi().gagGroupMembers(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failed mute is only logged, and the screen stays open.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(Object data) {
                        // The event lets other listeners refresh group state before this screen
                        // closes.
                        EventBus.getDefault().post(new GroupManagerEvent());
                        finish();
                    }
                });
    }

    private void insertConservator() {
        GroupManagerRequest request = new GroupManagerRequest();
        request.userIds = userIdList;
        request.chatId = Long.parseLong(mTargetId);
        request.userId = UserSessionManager.getUserInfo(GroupContactListActivity.this).getId();
        ApiManager.getInstance().getChatApi().addGroupManager(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // Unlike muting, a failed admin request also shows the server message to
                        // the user.
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        EventBus.getDefault().post(new GroupManagerEvent());
                        finish();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume calls to the analytics agent come in pairs, so each visible period
        // counts as one session.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-applied on each resume so the dark status-bar text and the spacer view hold after
        // returning from another screen.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }
}
