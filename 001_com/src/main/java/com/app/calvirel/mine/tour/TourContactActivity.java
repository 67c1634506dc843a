/*
 * Lets the user pick friends to receive a tour. initData reads the TourDetailInfo extra put in by
 * start, then fetches one page of up to 500 friends from ChatDataRepository. setFriendData builds
 * the displayed list by tagging each friend with a group letter (filledData), sorting by it, and
 * inserting a title row before each group (disposeList). The side bar jumps to a group, and the
 * search box swaps in a flat filtered list. The adapter reports taps to onItem, which maintains
 * selectList, and confirm passes that list with the tour's id, image, title and type to
 * RongYunUtils.sendTravelNext, then closes.
 */
package com.app.huataolife.mine.tour;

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

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.ShareFriendAdapter;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.TourDetailInfo;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import pinyin.PinyinHelper;
import pinyin.SortLetterComparator;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks.ResultCallback;

public class TourContactActivity extends BaseActivity implements ShareFriendAdapter.OnAdapterClickListener {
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


    /**
     * page and size are sent unchanged to the single fetch this screen makes.
     */
    protected int page = 1;
    protected int size = 500;

    /**
     * Friends as received from the server; search scans this list, so results follow server order
     * and carry no title rows.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    private List<FriendsBean> totalList = new ArrayList<>();//原来数据
    private ShareFriendAdapter mFriendSendAdapter;
    private boolean isEditor = true;

    private TourDetailInfo tourDetailInfo;
    /**
     * Friends currently ticked; onItem adds and removes entries, and the confirm button reads the
     * list.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();


    /**
     * Reused for every non-empty query: it is cleared and refilled on each text change.
     */
    private ArrayList<FriendsBean> searchList =new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_tour_share_contact;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        tourDetailInfo = (TourDetailInfo) getIntent().getSerializableExtra("tourDetailInfo");
        mFriendSendAdapter = new ShareFriendAdapter(this, isEditor, 0);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        // Change animations are switched off, and the next line then removes the animator
        // altogether, so item updates redraw with no animation.
        SimpleItemAnimator animator = (SimpleItemAnimator) rvMyFriend.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(TourContactActivity.this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        // The fetch is asynchronous while initListener runs at once, so side-bar and search events
        // can arrive before data; both check friendsDataList for emptiness first.
        getNewFriends();
        initListener();
    }


    /**
     * 获取我的好友
     */
    @SuppressLint("AutoDispose")
    public void getNewFriends() {


        ChatDataRepository.fetchFriendList(page, size, new ResultCallback<List<FriendsBean>>() {
            @Override
            public void onResult(List<FriendsBean> data) {
                // Only a null result shows the empty view here; an empty list goes on to
                // setFriendData, which handles that case itself.
                if (data != null) {
                    setFriendData(data);
                } else {
                    rlList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void setFriendData(List<FriendsBean> data) {

        // The raw list is kept for search even though the rows shown are rebuilt from it below.
        friendsDataList = data;
        if (friendsDataList != null && friendsDataList.size() > 0) {
            totalList = filledData(friendsDataList);
            // 根据a-z进行排序源数据
            Collections.sort(totalList, new SortLetterComparator());
            // Title rows are inserted only after sorting, because disposeList opens a new group
            // whenever a friend's letter differs from the previous friend's.
            totalList = disposeList(totalList);

            mFriendSendAdapter.setFriendDate(totalList);
            rlList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);

        } else {
            rlList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 为每个好友设置排序字母和索引
     */
    private List<FriendsBean> filledData(List<FriendsBean> date) {
        List<FriendsBean> mSortList = new ArrayList<>();
        ArrayList<String> letter = new ArrayList<>();
        if (date != null && date.size() > 0) {
            for (int i = 0; i < date.size(); i++) {
                FriendsBean friendData = date.get(i);
                // A friend with an empty nickname falls into the "#" group.
                if (!TextUtils.isEmpty(friendData.getNickname())) {

                    // Contacts of type 1 get the "↑" group whatever their name. In every branch
                    // setIndex receives the same value as setSortLetters.
                    if (friendData.getContactsCustomerServiceType() == 1) {
                        if (!letter.contains("↑")) {
                            letter.add("↑");
                        }

                        friendData.setSortLetters("↑");
                        friendData.setIndex("↑");

                    } else {

                        //汉字转换成拼音
                        String pinyin = PinyinHelper.toPinyin(date.get(i).getNickname());
                        // Only the first pinyin character decides the group: a pinyin starting
                        // with "b" gives "B", and one whose first character is not A–Z after
                        // uppercasing lands in "#" below.
                        String sortString = pinyin.substring(0, 1).toUpperCase();

                        // 正则表达式，判断首字母是否是英文字母
                        if (sortString.matches("[A-Z]")) {
                            friendData.setSortLetters(sortString.toUpperCase());
                            if (!letter.contains(sortString)) {
                                letter.add(sortString);
                            }
                            friendData.setIndex(sortString);
                        } else {
                            if (!letter.contains("#")) {
                                letter.add("#");
                            }
                            friendData.setSortLetters("#");
                            friendData.setIndex("#");
                        }
                    }
                } else {
                    if (!letter.contains("#")) {
                        letter.add("#");
                    }
                    friendData.setSortLetters("#");
                    friendData.setIndex("#");
                }
                // Every input friend is added, with its letters set on that same object, so the
                // result has the input's size and order.
                mSortList.add(friendData);
            }
        }
        return mSortList;
    }


    /**
     * 在每组首字母的第一个好友前插入标题项（viewType 为 1）
     */
    public List<FriendsBean> disposeList(List<FriendsBean> list) {
        // Worked case: sorted letters A, A, B give title A, friend, friend, title B, friend, which
        // is five rows. Title rows are new FriendsBean objects with viewType 1 and only a sort
        // letter set. An empty input returns an empty list.
        List<FriendsBean> mList = new ArrayList<>();
        List<FriendsBean> filledDate = new ArrayList<>();
        filledDate.addAll(list);
        for (int i = 0; i < filledDate.size(); i++) {
            // The first friend always opens a group, even when its letter is null.
            if (i == 0) {
                FriendsBean titleBean = new FriendsBean();
                titleBean.setViewType(1);
                titleBean.setSortLetters(filledDate.get(0).getSortLetters());
                mList.add(titleBean);
                mList.add(filledDate.get(i));
            } else {
                String sortletters = filledDate.get(i).getSortLetters();
                // A friend with a null letter gets no title row and joins the group before it.
                if (sortletters != null) {
                    // The comparison is against the previous friend in the input, not the last row
                    // of mList, which may be a title.
                    String oldsortletters = filledDate.get(i - 1).getSortLetters();
                    if (!sortletters.equals(oldsortletters)) {
                        FriendsBean titleBean = new FriendsBean();
                        titleBean.setViewType(1);
                        titleBean.setSortLetters(sortletters);
                        mList.add(titleBean);
                    }
                }
                mList.add(filledDate.get(i));
            }
        }
        return mList;
    }

    private void initListener() {
        sideBar.setPosition(0);
        //设置右侧SideBar触摸监听
        sideBar.setOnSelectIndexItemListener(letter -> {
            if (friendsDataList != null && friendsDataList.size() > 0) {
                // -1 means the adapter has no row for that letter, so the touch is ignored.
                int position = mFriendSendAdapter.getLetterPosition(letter);
                if (position != -1) {
                    rvMyFriend.scrollToPosition(position);

                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvMyFriend.getLayoutManager();
                    // scrollToPosition alone only brings the row into view; the offset call pins
                    // that row to the top edge.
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
                // A non-empty query rebuilds searchList from friendsDataList; an empty one
                // restores totalList.
                String query = s.toString();
                if (!TextUtils.isEmpty(query)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {

                        for (int i = 0; i < friendsDataList.size(); i++) {

                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String nickname = friendsDataList.get(i).getNickname();

                                // Input with a Latin letter matches case-insensitively, so "a"
                                // and "an" both find "Anna". Other input is a plain substring
                                // match.
                                if (query.matches(".*[a-zA-Z].*")) {
                                    if (nickname.toLowerCase().contains(query.toLowerCase())) {

                                        searchList.add(friendsDataList.get(i));
                                    }

                                } else {
                                    if (nickname.contains(query)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }


                            }
                        }
                    }

                    // With no match the empty view is shown; matches are shown as a flat list
                    // without title rows.
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Clearing the box puts back the grouped list and chooses the list or the
                    // empty view by whether it has any rows.
                    mFriendSendAdapter.setFriendDate(totalList);
                    boolean hasFriends = totalList != null && totalList.size() > 0;
                    rlList.setVisibility(hasFriends ? View.VISIBLE : View.GONE);
                    rlEmpty.setVisibility(hasFriends ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm:

                // Confirm does nothing until at least one friend is selected. tourDetailInfo comes
                // only from the intent, so this screen must be opened through start.
                if (selectList.size() > 0) {
                    RongYunUtils.getInstance().sendTravelNext(selectList, String.valueOf(tourDetailInfo.getId()), tourDetailInfo.getImage(), tourDetailInfo.getTitle(), String.valueOf(tourDetailInfo.getType()));
                    finish();
                }
                break;


            default:
                break;
        }
    }

    @Override
    public void onItem(FriendsBean friendsDataBean, int position) {
        // The friend's isSelect picks the branch: true appends it, and false removes every entry
        // with the same contactsHtUserId.
        if (friendsDataBean.isSelect) {
            selectList.add(friendsDataBean);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getContactsHtUserId().equals(friendsDataBean.getContactsHtUserId())) {
                    selectList.remove(i);
                    // Stepping i back re-checks the element that shifted into slot i, so adjacent
                    // duplicates are all removed.
                    i--;
                }
            }
        }


        // Only the confirm button's background follows the selection count; the size check in
        // onViewClicked is what stops an empty send.
        if (selectList.size() > 0) {
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
        } else {
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
        }
    }




    /**
     * The context is cast to Activity, so callers must pass an Activity. The tour travels as a
     * Serializable extra under "tourDetailInfo", the key initData reads.
     */
    public static void start(Context activity, TourDetailInfo tourDetailInfo) {
        Intent intent = new Intent((Activity) activity, TourContactActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("tourDetailInfo", tourDetailInfo);
        intent.putExtras(b);
        activity.startActivity(intent);
    }
}
