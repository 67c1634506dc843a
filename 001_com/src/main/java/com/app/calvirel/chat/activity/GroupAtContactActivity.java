/*
 * Shows the members of a group chat so the user can pick one to @mention, or everyone when
 * allowed. Starting from the group id in the intent, initData requests the group info first. Its
 * callback records whether the current user is leader or manager and reads the group's
 * everyone-mention setting. It then requests up to 500 members, and transferFriendData turns them
 * into a letter-sorted list with section headers and an optional everyone row at the top. The
 * search box filters the sorted members, the side bar scrolls to a letter, and tapping an entry
 * passes the chosen user to RongMentionManager and closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.ShareAtFriendAdapter;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.calvirel.core.ChatDataRepository;
import app.rongyun.RongYunUtils;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import pinyin.PinyinHelper;
import pinyin.SortLetterComparator;

import callback.ApiCallbacks;

/**
 * 群组@用户页面
 */
public class GroupAtContactActivity extends BaseActivity implements ShareAtFriendAdapter.OnAdapterClickListener {
    /**
     * getNewFriends sends a single request for page 1 with a page size of 500, and neither value
     * changes in this class.
     */
    protected int page = 1;
    protected int size = 500;
    /**
     * Sorted member entries with no header or everyone rows; search and the side bar's emptiness
     * check read this list.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    /**
     * What the adapter shows while the search box is empty: the sorted members with a header row
     * before each letter group, plus the everyone row at index 0 when it is allowed.
     */
    private List<FriendsBean> totalList = new ArrayList<>();
    private boolean isEditor =false;
    /**
     * 已选好友集合
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    /**
     * Reused for every search and cleared before each non-empty keyword is matched.
     */
    private ArrayList<FriendsBean> searchList = new ArrayList<>();
    private ShareAtFriendAdapter mFriendSendAdapter;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 1 when the current user leads the group, 2 when the user is a manager, 0 otherwise;
     * getGroupInfo sets it before members are loaded.
     */
    private int isGroupOwner = 0;
    /**
     * Copied from the group info; a value of 1 also shows the everyone row to ordinary members.
     */
    private int aiTeEveryoneState = 0;
    private String mTargetId;

    /**
     * Maps each member to a FriendsBean whose index letter drives sorting, headers and the side
     * bar. The group nickname wins over the account nickname. Customer-service members (type 1)
     * get "↑". Others get the upper-cased first letter of the name's pinyin, or "#" when that
     * letter is not A–Z or the name is empty. For example, "Zhang" gives "Z" and "3D" gives "#".
     * Null or empty input returns an empty list.
     */
    private List<FriendsBean> filledData(List<GroupMemberInfo> date) {
        List<FriendsBean> mSortList = new ArrayList<>();
        List<String> alphaIndex = new ArrayList<>();
        if (date != null && date.size() > 0) {
            for (int i = 0; i < date.size(); i++) {
                FriendsBean sortModel = new FriendsBean();
                GroupMemberInfo groupMemberInfo = date.get(i);
                if (!TextUtils.isEmpty(groupMemberInfo.getChatGroupUserNickname())) {
                    sortModel.setNickname(groupMemberInfo.getChatGroupUserNickname());
                } else {
                    sortModel.setNickname(groupMemberInfo.getNickname());
                }
                sortModel.setHeadImage(groupMemberInfo.getHeadImage());
                sortModel.setContactsCustomerServiceType(groupMemberInfo.getContactsCustomerServiceType());
                // Kept as a string because it later becomes the user id of the mention target.
                sortModel.setContactsHtUserId(String.valueOf(groupMemberInfo.getHtUserId()));
                if (!TextUtils.isEmpty(sortModel.getNickname())) {
                    if (sortModel.getContactsCustomerServiceType() == 1) {
                        if (!alphaIndex.contains("↑")) {
                            alphaIndex.add("↑");
                        }
                        sortModel.setSortLetters("↑");
                        sortModel.setIndex("↑");
                    } else {
                        String sortString = PinyinHelper.getPinyin(sortModel.getNickname()).substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                            if (!alphaIndex.contains(sortString)) {
                                alphaIndex.add(sortString);
                            }
                            sortModel.setIndex(sortString);
                        } else {
                            if (!alphaIndex.contains("#")) {
                                alphaIndex.add("#");
                            }
                            sortModel.setSortLetters("#");
                            sortModel.setIndex("#");
                        }
                    }
                } else {
                    if (!alphaIndex.contains("#")) {
                        alphaIndex.add("#");
                    }
                    sortModel.setSortLetters("#");
                    sortModel.setIndex("#");
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }

    /**
     * Sets up the list and adapter, then starts loading with getGroupInfo. Members are fetched
     * only from that call's callback, so the role that decides the everyone row is known before
     * the list is built.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTargetId = getIntent().getStringExtra("targetId");
        mFriendSendAdapter = new ShareAtFriendAdapter(this, isEditor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMyFriend.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the animator entirely also stops the change animations that the previous line
        // switched off.
        rvMyFriend.setItemAnimator(null);
        //设置选项监听
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        getGroupInfo(mTargetId);
        initListener();
    }

    private void initListener() {
        sideBar.setPosition(0);
        // The adapter gives the row index for the letter from whatever list it currently shows. A
        // result of -1 means there is no such row, so nothing scrolls. An offset of 0 puts the row
        // at the very top instead of just bringing it into view.
        sideBar.setOnSelectIndexItemListener(letter -> {
            if (friendsDataList != null && friendsDataList.size() > 0) {
                int position = mFriendSendAdapter.getLetterPosition(letter);
                if (position != -1) {
                    rvMyFriend.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvMyFriend.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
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
                // Matching is a substring test on the nickname. A keyword containing any Latin
                // letter is compared case-insensitively, so "ab" finds "Abby"; any other keyword
                // must match exactly. Results carry no header or everyone rows. Clearing the box
                // restores totalList.
                String keyWord = s.toString();
                if (!TextUtils.isEmpty(keyWord)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String name = friendsDataList.get(i).getNickname();
                                //正则表达式判断字符串中是否包含字母
                                if (keyWord.matches(".*[a-zA-Z].*")) {
                                    if (name.toLowerCase().contains(keyWord.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (name.contains(keyWord)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        // With no match, the list is hidden and the empty view is shown, while the
                        // adapter keeps its earlier data.
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mFriendSendAdapter.setFriendDate(totalList);
                    rlList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_at_contact;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
        // Dark status-bar icons, with statusBar used as the view that sits under the system status
        // bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .statusBarView(statusBar)
                .init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The context is cast to Activity, so it must be one. The group id travels as the "targetId"
     * extra that initData reads.
     */
    public static void start(Context mContext, String targetId) {
        Intent intent = new Intent((Activity) mContext, GroupAtContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Ignores the click when antiShakeUtil.isFastClick returns true for this view id.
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

    /**
     * A null bean stands for the everyone row and mentions a user with id "-1" named 所有人. In both
     * cases the screen finishes right after the mention is set.
     */
    @Override
    public void onItem(FriendsBean bean, int position) {
        if (bean != null) {
            setMentionMember(bean);
        } else {
            UserInfo userInfoAt = new UserInfo("-1", "所有人", null);
            RongMentionManager.getInstance().mentionMember(userInfoAt);
        }
        finish();
    }

    public void setMentionMember(FriendsBean bean) {
        // The mention target is built from the member's id, display nickname and avatar URI.
        UserInfo userInfoAt = new UserInfo(bean.getContactsHtUserId(), bean.getNickname(), Uri.parse(bean.getHeadImage()));
        RongMentionManager.getInstance().mentionMember(userInfoAt);
    }


    /**
     * 数据处理
     */
    public void transferFriendData(List<GroupMemberInfo> dates) {
        // Null or empty data shows the empty view. Otherwise the current user is removed so they
        // cannot mention themselves. The rest is then converted, sorted, grouped under headers and
        // given the everyone row when allowed.
        if (dates != null && dates.size() > 0) {
            com.app.huataolife.pojo.ht.UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (dates.size() > 0) {
                for (int i = 0; i < dates.size(); i++) {
                    if (Objects.equals(dates.get(i).getHtUserId(), userInfo.getId())) {
                        dates.remove(i);
                    }
                }
            }
            List<FriendsBean> sourceDataList = filledData(dates);
            // sourceDataList and friendsDataList are one list object, so the in-place sort below
            // also orders friendsDataList.
            totalList = sourceDataList;
            friendsDataList = sourceDataList;
            Collections.sort(sourceDataList, new SortLetterComparator());
            // disposeList returns a new list, so header rows and the everyone row never enter
            // friendsDataList.
            totalList = disposeList(totalList);
            // Leaders and managers always get the everyone row; other members get it only when
            // aiTeEveryoneState is 1. Adding it after disposeList keeps it above the first header.
            if ((isGroupOwner == 1 || isGroupOwner == 2)) {
                FriendsBean friendsBean = new FriendsBean();
                friendsBean.setViewType(-1);
                totalList.add(0, friendsBean);
            } else {
                if (aiTeEveryoneState == 1) {
                    FriendsBean friendsBean = new FriendsBean();
                    friendsBean.setViewType(-1);
                    totalList.add(0, friendsBean);
                }
            }

            mFriendSendAdapter.setFriendDate(totalList);
            rlList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inserts a header row (view type 1) carrying the letter before each run of equal sortLetters.
     * For example, letters A, A, B become header A, A, A, header B, B. The input must already be
     * sorted for each letter to get only one header. An entry with null letters gets no header,
     * and empty input returns an empty list.
     */
    public List<FriendsBean> disposeList(List<FriendsBean> friendList) {
        List<FriendsBean> friendReList = new ArrayList<>();
        List<FriendsBean> arrayList = new ArrayList<>();
        arrayList.addAll(friendList);
        for (int i = 0; i < arrayList.size(); i++) {
            if (i == 0) {
                FriendsBean tagBean = new FriendsBean();
                tagBean.setViewType(1);
                tagBean.setSortLetters(arrayList.get(0).getSortLetters());
                friendReList.add(tagBean);
                friendReList.add(arrayList.get(i));
            } else {
                String header = arrayList.get(i).getSortLetters();
                String headerPre = arrayList.get(i - 1).getSortLetters();
                if (header != null && !header.equals(headerPre)) {
                    FriendsBean tagBean = new FriendsBean();
                    tagBean.setViewType(1);
                    tagBean.setSortLetters(header);
                    friendReList.add(tagBean);
                }
                friendReList.add(arrayList.get(i));
            }
        }

        return friendReList;
    }

    /**
     * Requests the group's members and passes the result straight to transferFriendData.
     */
    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        GroupRequest request = new GroupRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setChatGroupId(mTargetId);
        ChatDataRepository.fetchGroupMembers(request, mTargetId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> data) {
                transferFriendData(data);
            }
        });
    }

    /**
     * Finds the current user's role by comparing the string form of the leader id, then each
     * manager id, with the current user id. When the group info is null, the role is 0 and
     * aiTeEveryoneState keeps its previous value.
     */
    public void getGroupInfo(String targetId) {
        ChatDataRepository.fetchGroupInfo(targetId, new ApiCallbacks.ResultCallback<GroupInfo>() {
            @Override
            public void onResult(GroupInfo groupInfo) {
                if (groupInfo != null) {
                    if (String.valueOf(groupInfo.getLeaderUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {

                        isGroupOwner = 1;
                    } else {
                        List<GroupMemberInfo> managerList = groupInfo.getConservatorList();
                        if (managerList != null && managerList.size() > 0) {
                            for (int i = 0; i < managerList.size(); i++) {
                                if (String.valueOf(managerList.get(i).getHtUserId()).equals(RongYunUtils.getInstance().getCurrentUserId2())) {
                                    isGroupOwner = 2;
                                }
                            }
                        } else {
                            isGroupOwner = 0;
                        }
                    }
                    aiTeEveryoneState = groupInfo.getAiTeEveryoneState();
                } else {
                    isGroupOwner = 0;
                }
                // The callback can arrive after the user has left the screen, and in that case no
                // member request is made.
                if (!isFinishing()) {
                    getNewFriends();
                }

            }
        });
    }
}
