/*
 * Builds a chat screen with two tabs, titled in Chinese for chat and contacts, and keeps friend
 * and group data in step with it. After the view exists, onViewCreated builds the tabs once and
 * then calls setContactData, which does nothing unless the session has an invite code. Friend
 * results go into the activity-scoped SharedViewModel and, on a background executor, into the
 * RongYun user cache; group results refresh the RongYun group cache. EventBus messages on the main
 * thread trigger reloads or a group lookup from a scanned QR result. Tab 1's custom view carries
 * an unread badge, and moving to that tab clears it.
 */
package com.app.huataolife.home.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import android.annotation.SuppressLint;

import app.model.StatusCodes;
import app.model.Draft;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.adapter.BaseFragmentPagerAdapter;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.chat.activity.GroupJoinActivity;
import com.app.huataolife.chat.fragment.ChatContactFragment;
import com.app.huataolife.chat.fragment.MsgConversationFragment;
import com.app.huataolife.chat.viewmodel.SharedViewModel;
import com.app.huataolife.dialog.ChatGroupPopup;
import com.app.huataolife.event.AddContactEvent;
import com.app.huataolife.event.ConcatEvent;
import com.app.huataolife.event.QrResultEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.utils.StringUtils3;
import com.app.huataolife.utils.ResourceUtils;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.ViewUtils;
import com.app.huataolife.view.address.global.DatabaseHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayout;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.AppExecutor;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.rongyun.RongYunUtils;

import callback.ApiCallbacks;

public class ChatFragment extends BaseFragment {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tabLayout)
    TabLayout mXTabLayout;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * tabList and fragmentList are parallel: the title at index i belongs to the fragment at index
     * i. Both are filled once per fragment instance, so a recreated view reuses the same child
     * fragments.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    FragmentManager childFragManager;
    private int currentIndex = 0;
    //加载当前用户的好友
    protected int page = 1;
    protected  int size=1000;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Holds the last non-empty friend list and is replaced wholesale. The same list object is
     * handed to the SharedViewModel on every update.
     */
    private ArrayList<FriendsBean> friendsDataList = new ArrayList<>();

    private SharedViewModel sharedViewModel;

    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Captured before super.onCreateView, which in turn calls initView to inflate the layout.
        childFragManager = getChildFragmentManager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_chat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar shows dark icons whenever this screen
        // returns. The 0.2f alpha is the fallback darkening the library uses where dark icons are
        // not supported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Scoping to the activity means sibling fragments in the same activity get this same
        // SharedViewModel instance, which is how the friend list reaches them.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // The tabs are built before data is requested, so setMsgVisibility and the child fragments
        // exist by the time results arrive.
        initView();
        setContactData();

        ViewUtils.setViewSize(ivAdd, ViewUtils.dp2px(getActivity(), 40), ViewUtils
                .dp2px(getActivity(), 40));
        // The popup mode depends on the user's add-friend status: 0 opens mode 2, any other value
        // opens mode 1. If no user info is stored, the tap does nothing.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo mUserInfo = UserSessionManager.getUserInfo(requireActivity());
                if (mUserInfo != null) {
                    if (mUserInfo.getAddFriendStatus() == 0) {
                        createGroupPopupWindow(2);
                    } else {
                        createGroupPopupWindow(1);
                    }
                }


            }
        });
    }

    /**
     * The isAdded check skips the work when the fragment is detached. The isEmpty check stops a
     * second view creation from adding duplicate titles and fragments, while initSlidingTab still
     * runs so the new views get a fresh adapter.
     */
    private void initView() {
        if (isAdded()) {
            if (tabList.isEmpty()) {
            tabList.add("聊天");
            tabList.add("通讯录");


            MsgConversationFragment messageContactFragment = new MsgConversationFragment();
            ChatContactFragment chatContactFragment = new ChatContactFragment();
            fragmentList.add(messageContactFragment);
            fragmentList.add(chatContactFragment);
            }
            initSlidingTab();
        }
    }

    private void initSlidingTab() {

        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), tabList, fragmentList);
        mViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, 2, so both pages stay alive and neither is
        // rebuilt on swipe.
        mViewPager.setOffscreenPageLimit(tabList.size());
        mXTabLayout.setupWithViewPager(mViewPager);

        // setupWithViewPager creates plain tabs, so each one is given the custom layout that holds
        // the title, the indicator and the msg_num badge. Tab 0 starts in the selected style.
        for (int j = 0; j < tabList.size(); j++) {
            TabLayout.Tab tab = mXTabLayout.getTabAt(j);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_num_tab_text);
                View view = tab.getCustomView();
                TextView tab_item_tv = view.findViewById(R.id.tab_item_tv);
                View tab_item_indicator = view.findViewById(R.id.tab_item_indicator);
                tab_item_tv.setText(tabList.get(j));
                if (j == 0) {
                    tab_item_tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                    tab_item_indicator.setVisibility(View.VISIBLE);
                    tab_item_tv.getPaint().setFakeBoldText(true);

                }
            }
        }
        View firstTab = mXTabLayout.getTabAt(0).getCustomView();
        if (firstTab != null) {
            TextView tab_item_tv = firstTab.findViewById(R.id.tab_item_tv);
            View tab_item_indicator = firstTab.findViewById(R.id.tab_item_indicator);
            tab_item_tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
            tab_item_indicator.setVisibility(View.VISIBLE);
            tab_item_tv.getPaint().setFakeBoldText(true);

        }
        // Selection switches a tab to the main colour, the visible indicator and bold text;
        // unselection reverts it to grey, an invisible indicator and normal text. Opening tab 1
        // also clears its badge.
        mXTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tab_item_tv = tabView.findViewById(R.id.tab_item_tv);
                    View tab_item_indicator = tabView.findViewById(R.id.tab_item_indicator);
                    tab_item_tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
                    tab_item_indicator.setVisibility(View.VISIBLE);
                    tab_item_tv.getPaint().setFakeBoldText(true);
                }
                if (tab.getPosition() == 1) {
                    setMsgVisibility(0);
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tab_item_tv = tabView.findViewById(R.id.tab_item_tv);
                    View tab_item_indicator = tabView.findViewById(R.id.tab_item_indicator);
                    tab_item_tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_818182));
                    tab_item_indicator.setVisibility(View.INVISIBLE);
                    tab_item_tv.getPaint().setFakeBoldText(false);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Any page change hides the soft keyboard. Arriving on page 1 by swipe clears the badge as
        // well, covering the same case as the tab listener.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KeyboardUtils.hideKeyboard(requireActivity());
                if (position == 1) {
                    setMsgVisibility(0);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Places a ChatGroupPopup just below the add icon. When isVersionStatus is true, the mode is
     * forced to 3 whatever the caller passed. With 2 px per dp and the icon at (900, 100), the
     * popup opens at x = 900 + 64 - 272 = 692 and y = 100 + 56 = 156. FLAG_DIM_BEHIND is added to
     * the activity window, and nothing in this class clears it.
     */
    @SuppressLint("WrongConstant")
    private void createGroupPopupWindow(int value) {

        if (BaseApplication.Companion.isVersionStatus()) {
            value = 3;
        }
        ChatGroupPopup chatGroupPopup = new ChatGroupPopup(getActivity(), value);
        chatGroupPopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line above, so ADJUST_RESIZE is the mode in
        // effect.
        chatGroupPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int[] location = new int[2];
        ivAdd.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        x = x + ViewUtils.dp2px(getActivity(), 32) - ViewUtils.dp2px(getActivity(), 136);
        y = y + ViewUtils.dp2px(getActivity(), 28);
        chatGroupPopup.showAtLocation(ivAdd, Gravity.NO_GRAVITY, x, y);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }


    /**
     * Shows or hides the count badge on tab 1. A count of 0 hides it and resets the text to "0"; a
     * count of 5 shows "5". The method returns quietly before the views are bound.
     */
    public void setMsgVisibility(int unReadMsgCount) {

        if (mXTabLayout == null) {
            return;
        }

        TabLayout.Tab tab = mXTabLayout.getTabAt(1);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView msgNum = view.findViewById(R.id.msg_num);
                if (unReadMsgCount == 0) {
                    msgNum.setText("0");
                    msgNum.setVisibility(View.GONE);
                } else {
                    msgNum.setText(unReadMsgCount + "");
                    msgNum.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only a Draft whose count equals StatusCodes.typeShare triggers a full reload of friends and
     * groups; all other drafts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Draft draft) {
        if (draft != null && draft.getCount() == StatusCodes.typeShare) {
            setContactData();

        }


    }

    /** A friend request was accepted: the contacts are loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConcatEvent event) {
        getContactFriends();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddContactEvent event) {

    }

    /**
     * Acts only on QR events of type 2 with a non-empty result. A result that passes the group QR
     * check is looked up on the server: a found group opens GroupJoinActivity with the raw result,
     * and a missing one shows a "group does not exist" toast. Any other result shows a
     * recognition-error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQrResult(QrResultEvent event) {

        if (event == null || event.type != 2) {
            return;
        }
        String result = event.result;
        if (TextUtils.isEmpty(result)) {
            return;
        }
        //群聊二维码
        if (StringUtils3.isGroupQrCode(result)) {

            ChatDataRepository.fetchGroupInfo(result, new ApiCallbacks.ResultCallback<GroupInfo>() {
                @Override
                public void onResult(GroupInfo groupInfo) {
                    if (groupInfo != null) {

                        GroupJoinActivity.start(requireActivity(), result, groupInfo);

                    } else {
                        showToast("群聊不存在...");
                    }
                }
            });

        } else {
            showToast("群聊二维码识别出错...");
        }


    }

    /**
     * A null list shows a load-failure toast. An empty list is passed on, and initFriendData then
     * ignores it.
     */
    @SuppressLint("AutoDispose")
    public void getContactFriends() {

        ChatDataRepository.fetchFriendList(page, size, new ApiCallbacks.ResultCallback<List<FriendsBean>>() {
            @Override
            public void onResult(List<FriendsBean> friendsBeans) {

                if (friendsBeans != null) {
                    initFriendData(friendsBeans);
                } else {
                    showToast("联系人加载失败...");
                }


            }
        });


    }

    /**
     * A null or empty list leaves both the stored list and the ViewModel unchanged. For a
     * non-empty list, the RongYun cache update runs on the shared executor with the caller's list,
     * not with friendsDataList.
     */
    public void initFriendData(List<FriendsBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            friendsDataList.clear();
            friendsDataList.addAll(dataList);
            sharedViewModel.setLargeData(friendsDataList);
            AppExecutor.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    updateRongYunUserData(dataList);
                }
            });
        }
    }

    /**
     * 初始化聊天界面,连接融云
     */
    public void initConversationFragment() {

        // Does nothing until initView has filled fragmentList, and acts only when page 0 is a
        // MsgConversationFragment. rongConnect is called with null.
        if (fragmentList != null && fragmentList.size() > 0) {
            if (fragmentList.get(0) instanceof MsgConversationFragment) {
                MsgConversationFragment msgConversationFragment = (MsgConversationFragment) fragmentList.get(0);
                msgConversationFragment.rongConnect(null);
            }
        }
    }

    /**
     * Writes the friends to the local database on the executor, using a new DatabaseHelper for
     * each call. A SQLException is rethrown as a RuntimeException on the executor thread, so it
     * never reaches the caller.
     */
    public void insertFriendData(List<FriendsBean> dataList) {

        AppExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DatabaseHelper mHelper = null;
                try {
                    mHelper = new DatabaseHelper(BaseApplication.Companion.getApplicationContext());
                    mHelper.insertFriends(dataList);
                } catch (SQLException e) {

                    throw new RuntimeException(e);
                }
            }
        });

    }


    /**
     * Pushes each friend into the RongYun user cache, keyed by contactsHtUserId, with nickname,
     * avatar and remarks. An empty avatar is replaced by the URI of the bundled default user icon.
     * When initFriendData calls it, this runs off the main thread.
     */
    public void updateRongYunUserData(List<FriendsBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            FriendsBean friendsBean = dataList.get(i);
            String headImage = friendsBean.getHeadImage();
            if (TextUtils.isEmpty(headImage)) {
                headImage = ResourceUtils.getResourceUri(BaseApplication.Companion.getApplicationContext(), R.mipmap.icon_user_default);
            }
            RongYunUtils.getInstance().updateUserInfoCache(friendsBean.getContactsHtUserId(), friendsBean.getNickname(), Uri.parse(headImage), friendsBean.getRemarks());
        }
    }

    /**
     * Without an invite code, neither friends nor groups are requested. Otherwise the friend
     * request starts first, and then the group list is requested so every group's name and image
     * can be refreshed in the RongYun cache.
     */
    public void setContactData() {

        if (!UserSessionManager.hasInviteCode(BaseApplication.Companion.getApplicationContext())) {
            return;
        }
        getContactFriends();

        //下载群聊头像
        ChatDataRepository.fetchGroupList(new ApiCallbacks.ResultCallback<List<GroupInfo>>() {
            @Override
            public void onResult(List<GroupInfo> groupInfos) {
                if (groupInfos != null && groupInfos.size() > 0) {
                    for (int i = 0; i < groupInfos.size(); i++) {

                        // The numeric group id is turned into a String because the RongYun group
                        // cache is keyed by string id.
                        updateGroupHeadImage(String.valueOf(groupInfos.get(i).getId()), groupInfos.get(i).getName(), groupInfos.get(i).getImage());
                    }
                }
            }
        });
    }


    public void updateGroupHeadImage(String groupId, String groupName, String path) {
        RongYunUtils.getInstance().refreshGroupCache(groupId, groupName, Uri.parse(path));
    }
}
