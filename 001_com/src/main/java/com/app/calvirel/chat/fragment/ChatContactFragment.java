/*
 * Shows the user's contacts. Lists from a paged fetch or from the activity's shared view model go
 * through setFriendData, which puts an AI service entry first in friendsDataList and calls
 * getFriends. getFriends sorts a copy on the shared executor with filledData. mHandler takes the
 * result back, adds letter headers through disposeList and a top row, and hands it to the adapter.
 * The search box filters friendsDataList and restores totalList when cleared, and the side bar
 * jumps to a letter's first row. Event-bus handlers remove a contact, set a remark or reset the
 * friend-request badge that Rong contact notifications raise.
 */
package com.app.huataolife.chat.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import android.annotation.SuppressLint;

import app.model.TextHolder;
import app.model.TitleUrl;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.chat.adapter.MyFriendAdapter;
import com.app.huataolife.chat.viewmodel.SharedViewModel;
import com.app.huataolife.event.ClearMsgEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.HtAiInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

import app.calvirel.core.AppExecutor;
import app.calvirel.core.ChatDataRepository;

import io.rong.message.ContactNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import pinyin.PinyinHelper;
import pinyin.SortLetterComparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.rongyun.RongYunUtils;

import callback.ApiCallbacks;

public class ChatContactFragment extends BaseFragment {
    /**
     * 联系人列表
     */
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    /**
     * 字母列
     */
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    /**
     * 搜索框
     */
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    /**
     * 空白布局
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    /**
     * Scoped to the activity, so its friend-list LiveData is shared with other fragments of the
     * same activity; it is observed in initData.
     */
    private SharedViewModel sharedViewModel;


    /**
     * One request with page 1 and size 1000 fetches the contact list; page is never changed in
     * this class.
     */
    protected int page = 1;

    protected int size = 1000;

    /**
     * Raw contacts, with the AI entry at index 0. setFriendData replaces it with the caller's list
     * rather than a copy, so getAI's insert and the TextHolder handler's removal change that list.
     * Search, the side-bar guard and contact removal read it.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    private MyFriendAdapter mFriendSendAdapter;

    /**
     * User info read on the main thread in getFriends, for use by filledData on the executor.
     */
    private volatile UserInfo sortUserInfo;

    /**
     * Display list: sorted, with header rows and the top row. It is replaced on the main thread
     * once getFriends has sorted the list, and shown again when the search box is cleared.
     */
    private List<FriendsBean> totalList = new ArrayList<>();
    /**
     * Reused for every non-empty search: it is cleared on each text change and passed to the
     * adapter as is.
     */
    private ArrayList<FriendsBean> searchList = new ArrayList<>();

    /**
     * Friend-request notifications counted since the last reset, shown as the adapter's badge
     * number.
     */
    private int msgCount = 0;

    /**
     * Handler() with no Looper binds to the thread that creates the fragment, normally the main
     * thread. The list sorted on the executor is therefore finished and given to the adapter
     * there.
     */
    @SuppressLint({"HandlerLeak"})
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 is the only code sent, by getFriends, with the sorted list as obj. Example:
            // sorted letters A, A, B become header A, A, A, header B, B, and the top row (view
            // type -1) makes six rows.
            if (msg.what == 1) {
                totalList = disposeList((List<FriendsBean>) msg.obj);
                FriendsBean contacts = new FriendsBean();
                contacts.setViewType(-1);
                totalList.add(0, contacts);
                mFriendSendAdapter.setFriendDate(totalList);
            }
        }
    };

    //创建列表对象
    private List<FriendsBean> filledData(List<FriendsBean> date) {
        List<FriendsBean> mSortList = new ArrayList<>();
        List<FriendsBean> services = new ArrayList<>();
        List<String> loList = new ArrayList<>();
        // A null or empty input returns an empty list and still empties the application's service
        // list below.
        if (date != null && date.size() > 0) {
            for (int i = 0; i < date.size(); i++) {
                FriendsBean sortModel = date.get(i);
                if (!TextUtils.isEmpty(sortModel.getNickname())) {
                    if (sortModel.getContactsCustomerServiceType() == 1
                            || sortModel.getOperateAccountStatus() == 1) {
                        // 客服
                        if (!loList.contains("\u2191")) {
                            loList.add("\u2191");
                        }
                        sortModel.setSortLetters("\u2191");
                        sortModel.setIndex("\u2191");
                        services.add(sortModel);
                    } else {
                        // Runs on the executor thread, so the user info is read on the main
                        // thread in getFriends.
                        UserInfo userInfo = sortUserInfo;
                        // With no user info, non-service contacts get no letters set here and keep
                        // the ones they already carry; disposeList adds no header for a null
                        // letter.
                        if (userInfo != null) {
                            if (userInfo.getParentHtUserId() == Long.parseLong(sortModel.getContactsHtUserId())) {
                                //添加到最上方
                                if (!loList.contains("\u2606")) {
                                    loList.add("\u2606");
                                }
                                sortModel.setSortLetters("\u2606");
                                sortModel.setIndex("\u2606");
                            } else {
                                String pinyin;
                                //汉字转化为拼音
                                pinyin = PinyinHelper.toPinyin(sortModel.getNickname());
                                //取第一个字母
                                String substring = pinyin.substring(0, 1);
                                //转换为大写
                                String sortString = substring.toUpperCase();
                                //判断是否为A-Z
                                if (sortString.matches("[A-Z]")) {
                                    //拼音首字母，用于排序
                                    sortModel.setSortLetters(sortString.toUpperCase());
                                    //用于A-Z索引
                                    if (!loList.contains(sortString)) {
                                        loList.add(sortString);
                                    }
                                    sortModel.setIndex(sortString);
                                } else {
                                    if (!loList.contains("#")) {
                                        loList.add("#");
                                    }
                                    sortModel.setSortLetters("#");
                                    sortModel.setIndex("#");
                                }
                            }
                        }
                    }
                } else {
                    // Contacts with an empty nickname, services included, go under # and are not
                    // added to the service list.
                    if (!loList.contains("#")) {
                        loList.add("#");
                    }
                    sortModel.setSortLetters("#");
                    sortModel.setIndex("#");
                }
                mSortList.add(sortModel);

            }
        }
        // This load's service contacts, the AI entry first, take the place of the last load's.
        BaseApplication.Companion.getServiceList().clear();
        BaseApplication.Companion.getServiceList().addAll(services);
        return mSortList;
    }

    @SuppressLint({"AutoDispose"})
    private void getFriends() {
        // With no contacts, the list is reset to just the top row instead of being sorted.
        if (friendsDataList != null && friendsDataList.size() > 0) {
            // Shallow copy: the executor loops over its own list, so later changes to
            // friendsDataList don't disturb it. The beans are shared, so the letters filledData
            // sets are later seen by the search.
            final List<FriendsBean> snapshot = new ArrayList<>(friendsDataList);
            // requireActivity throws once the fragment is detached, so in that case the last user
            // info read is kept.
            if (isAdded()) {
                sortUserInfo = UserSessionManager.getUserInfo(requireActivity());
            }
            AppExecutor.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    List<FriendsBean> sorted = filledData(snapshot);
                    // 根据a-z进行排序源数据
                    Collections.sort(sorted, new SortLetterComparator());
                    // Posts back to mHandler's thread, where the adapter is updated; 1 is the code
                    // handleMessage checks.
                    mHandler.obtainMessage(1, sorted).sendToTarget();
                }
            });

        } else {
            setContactTop();
        }
    }


    private void initListener() {

        sideBar.setPosition(0);// 定位

        //点击右侧字母导航时候调用
        sideBar.setOnSelectIndexItemListener(index -> {
            // Letter taps are ignored while there are no contacts.
            if (friendsDataList != null && friendsDataList.size() > 0) {
                //该字母首次出现的位置
                int position = mFriendSendAdapter.getLetterPosition(index);
                // -1 means the adapter has no row for that letter, so nothing scrolls.
                if (position != -1) {
                    rvMyFriend.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager)
                            rvMyFriend.getLayoutManager();
                    // Offset 0 puts the letter's first row at the top edge; scrollToPosition alone
                    // only scrolls until the row is visible.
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
                String content = s.toString();
                // Input that contains a Latin letter is matched case-insensitively, either as a
                // whole sort letter or as part of the nickname. Other input, such as Chinese
                // characters, is matched as a case-sensitive substring. Example: "w" finds
                // contacts filed under W and names containing w or W. "wa" can match names only,
                // since sort letters are one character.
                if (!TextUtils.isEmpty(content)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            FriendsBean friends = friendsDataList.get(i);
                            if (!TextUtils.isEmpty(friends.getNickname())) {
                                String name = friends.getNickname();
                                //首拼匹配
                                if (content.matches(".*[a-zA-Z].*")) {
                                    if (friends.getSortLetters() != null && friends.getSortLetters().toLowerCase().equals(content.toLowerCase())) {
                                        searchList.add(friends);
                                    } else if (name.toLowerCase().contains(content.toLowerCase())) {
                                        //数据包含搜索字段
                                        searchList.add(friends);
                                    }
                                } else if (name.contains(content)) {
                                    searchList.add(friends);
                                }
                            }
                        }
                    }
                    // Search results have no header or top rows, so the side bar is hidden; with
                    // no match, the empty layout replaces the list.
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rvMyFriend.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                        sideBar.setVisibility(View.GONE);
                    } else {
                        rvMyFriend.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                        sideBar.setVisibility(View.GONE);
                    }
                } else {
                    // An empty box restores the last sorted list, with its headers and the side
                    // bar.
                    mFriendSendAdapter.setFriendDate(totalList);
                    rvMyFriend.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * totalList is replaced by a list holding only the top row. The adapter shows only the top
     * row.
     */
    private void setContactTop() {
        totalList = new ArrayList<>();
        FriendsBean friendsDataBean = new FriendsBean();
        friendsDataBean.setViewType(-1);
        totalList.add(friendsDataBean);
        mFriendSendAdapter.setFriendDate(totalList);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Puts a header row (view type 1) carrying the letter before the first row and before each row
     * whose letter differs from the previous row's. Rows with a null letter get no header. Equal
     * letters are assumed adjacent; otherwise a letter gets more than one header. An empty input
     * gives an empty list.
     */
    public List<FriendsBean> disposeList(List<FriendsBean> data) {
        List<FriendsBean> recentSortList = new ArrayList<>();
        List<FriendsBean> list = new ArrayList<>();
        list.addAll(data);
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                FriendsBean header = new FriendsBean();
                header.setViewType(1);
                header.setSortLetters(list.get(0).getSortLetters());
                recentSortList.add(header);
                recentSortList.add(list.get(i));
            } else {
                String sortLetters = list.get(i).getSortLetters();
                if (sortLetters != null && !sortLetters.equals(list.get(i - 1).getSortLetters())) {
                    FriendsBean header = new FriendsBean();
                    header.setViewType(1);
                    header.setSortLetters(sortLetters);
                    recentSortList.add(header);
                }
                recentSortList.add(list.get(i));
            }
        }
        return recentSortList;
    }

    public void getAI(AppDataResponse appData) {
        FriendsBean friends = new FriendsBean();
        HtAiInfo aiVO = appData.aiVO;
        if (aiVO != null) {
            if (!TextUtils.isEmpty(aiVO.getName())) {
                friends.setNickname(aiVO.getName());
            } else {
                friends.setNickname("示例AI客服");
            }
            friends.setHeadImage(aiVO.getHeadImage());
            friends.setAiUrl(aiVO.getUrl());
        }
        //设置AI 联系人 ID
        friends.setContactsHtUserId("-1");
        friends.setContactsCustomerServiceType(1);
        if (friendsDataList.isEmpty() || !friendsDataList.get(0).getContactsHtUserId().equals("-1")) {
            friendsDataList.add(0, friends);
        }
        getFriends();
    }


    @SuppressLint({"AutoDispose"})
    public void getNewFriends() {
        // A null result shows only the top row. A list, even an empty one, goes to setFriendData,
        // where the AI entry is added.
        ChatDataRepository.fetchFriendList(page, size, new ApiCallbacks.ResultCallback<List<FriendsBean>>() {
            @Override
            public void onResult(List<FriendsBean> data) {
                if (data != null) {
                    setFriendData(data);
                } else {
                    setContactTop();
                }
            }
        });

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        mFriendSendAdapter = new MyFriendAdapter(getActivity());
        rvMyFriend.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(
                false);//取消更新动画
        // The animator is removed only after the cast above, which needs the default animator
        // still in place.
        rvMyFriend.setItemAnimator(null);
        rvMyFriend.setAdapter(mFriendSendAdapter);

        // Lists that other screens post to the shared view model take the same path as fetched
        // ones.
        sharedViewModel.getLargeData().observe(getViewLifecycleOwner(), new Observer<List<FriendsBean>>() {
            @Override
            public void onChanged(List<FriendsBean> friendsBeans) {
                setFriendData(friendsBeans);
            }
        });
        initListener();
        getNewFriends();
        // Each contact notification whose operation is "Request" raises the badge by one. A null
        // message resets the count without updating the adapter, so the shown number changes only
        // on the next update.
        RongYunUtils.getInstance().getMessageLiveData().observe(getViewLifecycleOwner(), new Observer<io.rong.imlib.model.Message>() {
            @Override
            public void onChanged(io.rong.imlib.model.Message message) {
                if (message != null) {
                    if (message.getContent() instanceof ContactNotificationMessage) {
                        if (((ContactNotificationMessage) message.getContent()).getOperation().equals("Request")) {
                            msgCount = msgCount + 1;
                            if (mFriendSendAdapter != null) {
                                mFriendSendAdapter.setMsgNum(msgCount);
                            }
                        }
                    }
                } else {
                    msgCount = 0;
                }

            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_contact, container, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder holder) {
        // holder.text carries the contact id to remove. The last match in friendsDataList is
        // removed and the list re-sorted; an id that isn't found changes nothing.
        if (holder != null) {
            String htUserId = holder.text;
            int index = -1;
            for (int i = 0; i < friendsDataList.size(); i++) {
                String userId = friendsDataList.get(i).getContactsHtUserId();
                if (Objects.equals(htUserId, userId)) {
                    index = i;
                }
            }
            if (index != -1) {
                friendsDataList.remove(index);
                getFriends();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleUrl obj) {
        // obj.url carries the contact id and obj.title the new remark. Every matching row in
        // totalList gets the remark, the last match's position is refreshed with payload 0, and
        // totalList is handed to the adapter again.
        if (obj != null) {
            String htUserId = obj.url;
            String remark = obj.title;
            int index = -1;
            for (int i = 0; i < totalList.size(); i++) {
                String userId = totalList.get(i).getContactsHtUserId();
                if (Objects.equals(htUserId, userId)) {
                    index = i;
                    totalList.get(i).setRemarks(remark);
                }
            }
            if (index != -1) {
                totalList.set(index, totalList.get(index));
                mFriendSendAdapter.notifyItemChanged(index, 0);
                mFriendSendAdapter.setFriendDate(totalList);
            }
        }
    }


    public void setFriendData(List<FriendsBean> data) {
        // Does nothing while the fragment is detached. Uses app data already held by
        // ChatDataRepository when there is some, otherwise fetches it. If that fetch returns no
        // data, getAI is not called and the displayed list stays as it was.
        if (isAdded()) {
            friendsDataList = data;
            AppDataResponse appData = ChatDataRepository.getAppData();
            if (appData != null) {
                getAI(appData);
            } else {
                ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                    @Override
                    public void onResult(AppDataResponse data) {
                        if (data != null) {
                            getAI(data);
                        }
                    }
                });
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearMsgEvent holder) {
        if (holder != null) {
            // Type 2 resets the friend-request badge; other types are ignored here.
            if (holder.type == 2) {
                msgCount = 0;
                if (mFriendSendAdapter != null) {
                    mFriendSendAdapter.setMsgNum(msgCount);
                }
            }
        }
    }
}
