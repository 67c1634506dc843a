/*
 * Shows the user's friends as a searchable list grouped by initial letter, lets several be picked,
 * and then either adds the picked ones to an existing group chat or opens group creation with
 * them. initData reads the "targetId" extra and fetches the friend list. setFriendData tags each
 * friend with a letter in filledData, sorts the list, and inserts header rows with disposeList.
 * The result, totalList, feeds the adapter and the side bar. friendsDataList keeps the list
 * without headers for search filtering, while onItem keeps selectList in step with adapter taps
 * for the confirm button. A GroupCreateEvent, whether posted here on success or from elsewhere,
 * closes the screen.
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
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.AddFriendAdapter;
import com.app.huataolife.event.GroupCreateEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.request.chat.GroupAddRequest;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pinyin.SortLetterComparator;
import pinyin.PinyinHelper;

import network.ApiManager;
import network.RxSchedulers;

import callback.ApiCallbacks;

import app.calvirel.core.ChatDataRepository;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

/**
 * 邀请好友
 */
public class InviteContactActivity extends BaseActivity implements AddFriendAdapter.OnAdapterClickListener {
    /**
     * Always 1; it is passed with size to the group-friend query in getNewFriends.
     */
    protected int page = 1;
    /**
     * Page size for the friend query, so one request is expected to return every friend.
     */
    protected int size = 1000;
    /**
     * The list as last handed to setFriendData, without header rows; search filters it and the
     * side bar checks it is non-empty before jumping.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    /**
     * Sorted list with letter header rows (viewType 1) inserted; it is what the adapter shows when
     * the search box is empty.
     */
    private List<FriendsBean> totalList = new ArrayList<>();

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
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.empty_msg)
    TextView emptyMsg;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    private AddFriendAdapter mFriendSendAdapter;

    /**
     * Passed once to the adapter constructor; it is never changed here.
     */
    private boolean isEditor = true;
    /**
     * Friends currently ticked in the adapter, kept in step by onItem; its size drives the confirm
     * button label and whether confirm does anything.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    /**
     * Reused buffer for search hits; it is cleared at the start of each non-empty search.
     */
    private ArrayList<FriendsBean> searchList = new ArrayList<>();
    /**
     * Ids sent in the invite request, rebuilt from selectList on each submit.
     */
    private ArrayList<String> userIdList = new ArrayList<>();
    /**
     * Group id from the "targetId" extra; when it is empty, confirm opens group creation instead
     * of inviting.
     */
    private String mTargetId;
    /**
     * True while an invite request is in flight, so a second confirm tap does not send it again;
     * reset on success or failure.
     */
    private boolean isSubmit;

    /**
     * 为name填充A-Z
     */
    private List<FriendsBean> filledData(List<FriendsBean> data) {
        // Sets sortLetters and index on each bean in place and returns them in a new list in the
        // same order; a null or empty input gives an empty list.
        List<FriendsBean> mSortList = new ArrayList<>();
        ArrayList<String> listTemp = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                FriendsBean sortModel = data.get(i);
                String sortString = "";
                String indexString = "";
                if (!TextUtils.isEmpty(sortModel.getNickname())) {
                    // Entries with type 1 get "↑", so after sorting they form their own group
                    // ahead of the letters (side bar position 0).
                    if (sortModel.getContactsCustomerServiceType() == 1) {
                        //客服
                        sortString = "↑";
                        sortModel.setSortLetters(sortString);
                        indexString = "↑";
                        sortModel.setIndex(indexString);
                        if (!listTemp.contains("↑")) {
                            listTemp.add("↑");
                        }
                    } else {
                        // Takes the first letter of the nickname's pinyin, upper-cased; for
                        // example a nickname whose pinyin starts with "w" is filed under "W".
                        String pinyin = PinyinHelper.getPinyin(sortModel.getNickname()).substring(0, 1).toUpperCase();
                        sortString = pinyin;
                        // 正则表达式，判断首字母是否是英文字母
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                            if (!listTemp.contains(sortString)) {
                                listTemp.add(sortString);
                            }

                            indexString = sortString;
                            sortModel.setIndex(indexString);
                        } else {
                            if (!listTemp.contains("#"))
                                listTemp.add("#");
                            sortModel.setSortLetters("#");

                            indexString = "#";
                            sortModel.setIndex(indexString);
                        }
                    }
                } else {
                    // A friend without a nickname is also filed under "#".
                    if (!listTemp.contains("#"))
                        listTemp.add("#");
                    sortModel.setSortLetters("#");

                    indexString = "#";
                    sortModel.setIndex(indexString);
                }
                mSortList.add(sortModel);
            }

        }
        return mSortList;
    }

    private void initListener() {
        // Starts the side bar highlight at its first entry.
        sideBar.setPosition(0);
        sideBar.setOnSelectIndexItemListener(index -> {
            if (friendsDataList != null && friendsDataList.size() > 0) {
                // Asks the adapter for the row of that letter's header; -1 means no friend is
                // filed under it, so nothing scrolls.
                int group = mFriendSendAdapter.getLetterPosition(index);
                if (group != -1) {
                    rvMyFriend.scrollToPosition(group);
                    LinearLayoutManager manager = (LinearLayoutManager) rvMyFriend.getLayoutManager();
                    // The offset of 0 puts the header row at the very top, instead of merely
                    // making it visible as scrollToPosition does.
                    manager.scrollToPositionWithOffset(group, 0);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                // Non-empty text filters friendsDataList, so results are shown without letter
                // header rows.
                if (!TextUtils.isEmpty(data)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String ps = friendsDataList.get(i).getNickname();
                                // Input with a Latin letter is matched ignoring case, so "a" and
                                // "an" find "Anna". Any other input is a plain substring match.
                                if (data.matches(".*[a-zA-Z].*")) {
                                    if (ps.toLowerCase().contains(data.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (ps.contains(data)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }
                    // With hits, the list and bottom bar are shown; with none, only the empty view
                    // is.
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.VISIBLE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.GONE);
                    }
                } else {
                    // Clearing the box restores the full grouped list and shows the list and
                    // bottom bar again, or the empty view when there are no friends.
                    mFriendSendAdapter.setFriendDate(totalList);
                    boolean hasFriends = totalList != null && totalList.size() > 0;
                    rlList.setVisibility(hasFriends ? View.VISIBLE : View.GONE);
                    rlEmpty.setVisibility(hasFriends ? View.GONE : View.VISIBLE);
                    rlBottom.setVisibility(hasFriends ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void toAddGroupMember() {
        // Set before the request is built, so a tap arriving during the request is turned away by
        // the isSubmit check in onViewClicked.
        isSubmit = true;
        userIdList.clear();
        for (FriendsBean friendsBean : selectList) {
            // Only selected friends with status 0 are sent; others are left out of userIdList.
            if (friendsBean.getInChatGroupStatus() == 0) {
                userIdList.add(friendsBean.getContactsHtUserId());
            }
        }
        GroupAddRequest request = new GroupAddRequest();
        // mTargetId must be a decimal number string, or parseLong throws NumberFormatException.
        request.groupId = Long.parseLong(mTargetId);
        request.userIdList = userIdList;
        // The subscription is tied to ON_DESTROY, so a response that arrives while the screen is
        // paused or stopped still runs the callbacks.
        ApiManager.getInstance().getChatApi().inviteGroupMembers(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InviteContactActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(InviteContactActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        isSubmit = false;
                    }

                    @Override
                    public void onData(Object data) {
                        isSubmit = false;
                        // On success the event is posted so listening screens can close, then this
                        // one finishes; a finishing activity skips both.
                        if (!isFinishing()) {
                            EventBus.getDefault().post(new GroupCreateEvent());
                            finish();
                        }
                    }
                });
    }

    private void toCreateGroup() {
        // No request is made here; the selected friends are handed to the group creation screen.
        GroupCreateActivity.start(this, selectList);
    }

    /**
     * 在每个首字母分组前插入标题项
     */
    public List<FriendsBean> disposeList(List<FriendsBean> datas) {
        // Header rows are new beans with viewType 1 and the group's letter; the friend beans are
        // reused, not copied.
        List<FriendsBean> groupList = new ArrayList<>();
        List<FriendsBean> listAll = new ArrayList<>();
        listAll.addAll(datas);
        for (int i = 0; i < listAll.size(); i++) {
            // The first item always gets a header; for example letters ↑, A, A, B become header ↑,
            // ↑ item, header A, A item, A item, header B, B item.
            if (i == 0) {
                FriendsBean datasA = new FriendsBean();
                datasA.setViewType(1);
                datasA.setSortLetters(listAll.get(0).getSortLetters());
                groupList.add(datasA);
                groupList.add(listAll.get(i));
            } else {
                String a = listAll.get(i).getSortLetters();
                // A header is added whenever the letter differs from the previous item's; an item
                // with null letters gets no header of its own.
                if (a != null) {
                    if (!a.equals(listAll.get(i - 1).getSortLetters())) {
                        FriendsBean datasA = new FriendsBean();
                        datasA.setViewType(1);
                        datasA.setSortLetters(a);
                        groupList.add(datasA);
                    }
                }

                groupList.add(listAll.get(i));
            }
        }
        return groupList;
    }

    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        // Fetches page 1 of up to 1000 friends for the group in mTargetId; an empty list still
        // goes to setFriendData, which shows the empty view.
        ChatDataRepository.getGroupFriendList(page, size, mTargetId, new ApiCallbacks.ResultCallback<List<FriendsBean>>() {
            @Override
            public void onResult(List<FriendsBean> list) {
                if (list != null) {
                    setFriendData(list);
                } else {
                    rlList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setFriendData(List<FriendsBean> data) {
        // Kept even when empty, so search and the side bar work on the latest result.
        friendsDataList = data;
        if (data != null && data.size() > 0) {
            // 对list进行排序
            totalList = filledData(friendsDataList);

            // Sorting must come before disposeList, which only starts a new header when the letter
            // changes from the previous item.
            Collections.sort(totalList, new SortLetterComparator());

            // totalList is replaced by the version with headers; the beans themselves already
            // carry their letters from filledData.
            totalList = disposeList(totalList);
            mFriendSendAdapter.setFriendDate(totalList);

            rlList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before the adapter and request are set up, because getNewFriends sends it and
        // confirm branches on it.
        mTargetId = getIntent().getStringExtra("targetId");
        mFriendSendAdapter = new AddFriendAdapter(this, isEditor);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Setting the item animator to null removes all item animations, so list swaps from search
        // and selection redraw at once.
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        // The adapter is attached before the fetch, so the callback always has an adapter to fill;
        // listeners are added afterwards.
        getNewFriends();
        initListener();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupCreateEvent event) {
        // Any GroupCreateEvent closes this screen, including one posted by toAddGroupMember or by
        // the group creation screen.
        if (event != null) {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Quick repeat taps on the same view are ignored.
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
                    if (!TextUtils.isEmpty(mTargetId)) {
                        // While an invite is in flight, further taps are dropped.
                        if (!isSubmit) {
                            toAddGroupMember();
                        }
                    } else {
                        toCreateGroup();
                    }
                }
                break;
        }
    }

    @Override
    public void onItem(FriendsBean friendsBean, int position) {
        // Reads the selection flag already set on the bean: when true the bean is appended, when
        // false every entry with the same id is removed.
        if (friendsBean.isSelect) {
            selectList.add(friendsBean);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getId().equals(friendsBean.getId())) {
                    selectList.remove(i);
                    // Steps back after a removal so the element that slid into slot i is still
                    // checked.
                    i--;
                }
            }
        }

        // The button shows the count and the active background, for example "完成(3)" for three
        // friends, and falls back to the plain label and grey background at zero.
        if (selectList.size() > 0) {
            tvConfirm.setText("完成(" + selectList.size() + ")");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_round_4dp_bg));
        } else {
            tvConfirm.setText("完成");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_4dp));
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
