/*
 * Lets the user pick friends, and for source types 3 and 5 also groups, then shares content with
 * the picked set or hands it on. Each start overload packs its own extras. initData reads them,
 * loads the friend list and, where needed, the group list and the lottery detail. Friends are
 * marked against any preselected entries, keyed by pinyin initial, sorted, and interleaved with
 * header rows before reaching the adapter. selectList is the shared selection: onItem and
 * onGroupItem change it, and onViewClicked sends it down a path chosen first by goodsInfo, then by
 * imagePath, then by sourceType.
 */
package com.app.huataolife.chat.share;

import loading.LoadingDialogUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupListAdapter2;
import com.app.huataolife.chat.adapter.ShareFriendAdapter;
import com.app.huataolife.dialog.CourseShareFriendDialogFragment;
import com.app.huataolife.dialog.GiftGoodsShareFriendDialogFragment;
import com.app.huataolife.event.GiftGoodsEvent;
import com.app.huataolife.event.MeetingConcatEvent;
import com.app.huataolife.event.WebShareEvent;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.LotteryInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupResponse;
import com.app.huataolife.pojo.ht.request.CommonIdRequest;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.annotation.SuppressLint;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;
import app.rongyun.RongYunUtils;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pinyin.PinyinHelper;
import pinyin.SortLetterComparator;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

public class ShareGroupActivity extends BaseActivity implements ShareFriendAdapter.OnAdapterClickListener, GroupListAdapter2.OnGroupItemClickListener {
    private ShareFriendAdapter mFriendSendAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_my_friend)
    FixRecyclerView rvMyFriend;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.rl_list)
    FrameLayout rlList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_my_group)
    FixRecyclerView rvMyGroup;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    //来源 1.图片分享 2.抽奖分享 3.云会议 4.录制视频 5.视频课程
    private int sourceType;
    /**
     * When non-null, confirm opens the gift goods dialog whatever sourceType holds.
     */
    private GiftBagGoodsInfo goodsInfo;
    private int mallType;
    private int shareNum;
    /**
     * For source type 2 this same value is sent as the lottery id in getPrizeDrawDetail and as the
     * share payload on confirm.
     */
    private String imagePath;
    private String shareTitle;
    private GroupListAdapter2 mAdapter;
    private CourseDetailInfo mCourseInfo;
    /**
     * No code here changes page or size, so each list request fetches only page 1 with up to 500
     * entries.
     */
    protected int page = 1;
    protected int size = 500;
    /**
     * Raw friend list as loaded, with no header rows; the search runs over this list and
     * setFriendData replaces it.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    /**
     * Sorted friend list with header rows inserted; clearing the search puts it back into the
     * adapter.
     */
    private List<FriendsBean> totalList = new ArrayList<>();
    /**
     * Passed to ShareFriendAdapter; nothing in this class sets it to false.
     */
    private boolean isEditor = true;
    /**
     * Friends and groups the user has picked; groups are stored as FriendsBean entries that carry
     * only a group id and a nickname.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    /**
     * Reused on every keystroke and cleared before each new match.
     */
    private ArrayList<FriendsBean> searchList = new ArrayList<>();
    /**
     * getDataListSuccess only appends to this list and never clears it.
     */
    private ArrayList<GroupInfo> mGroupData = new ArrayList<>();
    /**
     * Stays null until getPrizeDrawDetail gets a non-null reply; confirm for source type 2 waits
     * on it.
     */
    private LotteryInfo lotteryInfo;


    /**
     * Gift goods entry point; it sets no sourceType, so initData reads 0 and confirm is routed by
     * goodsInfo. The context must be an Activity because it is cast before the Intent is built.
     */
    public static void start(Context context, GiftBagGoodsInfo goodsInfo, int mallType) {
        Intent mIntent = new Intent((Activity) context, ShareGroupActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("giftBagInfo", goodsInfo);
        mBundle.putInt("mallType", mallType);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    /**
     * shareNum is read back in initData only when sourceType is 2.
     */
    public static void start(Context context, String imagePath, int sourceType, int shareNum) {
        Intent mIntent = new Intent((Activity) context, ShareGroupActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("imagePath", imagePath);
        mBundle.putInt("sourceType", sourceType);
        mBundle.putInt("shareNum", shareNum);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    /**
     * shareTitle is read back only for source type 4, where confirm adds a fixed suffix to it for
     * the video message.
     */
    public static void start(Context context, String imagePath, int sourceType, String shareTitle) {
        Intent mIntent = new Intent((Activity) context, ShareGroupActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("imagePath", imagePath);
        mBundle.putInt("sourceType", sourceType);
        mBundle.putString("shareTitle", shareTitle);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    /**
     * initData reads the preselected list only when sourceType is 3 or 5; other source types
     * ignore it.
     */
    public static void start(Context context, String imagePath, int sourceType, ArrayList<FriendsBean> selectList) {
        Intent mIntent = new Intent((Activity) context, ShareGroupActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("imagePath", imagePath);
        mBundle.putInt("sourceType", sourceType);
        mBundle.putSerializable("selectList", selectList);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    /**
     * With sourceType 5 and no imagePath, confirm opens the course share dialog for this course.
     */
    public static void start(Context context, int sourceType, CourseDetailInfo courseInfo) {
        Intent mIntent = new Intent((Activity) context, ShareGroupActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("courseInfo", courseInfo);
        mBundle.putInt("sourceType", sourceType);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    /**
     * 按昵称拼音首字母设置排序字母，客服置顶
     */
    private List<FriendsBean> filledData(List<FriendsBean> mSortList) {
        // Entries are changed in place, and the same references go into the result. Customer
        // service contacts (type 1) get "↑". Other named contacts are keyed by the first character
        // of their pinyin form, uppercased, for example "W" when it starts with "w". Anything
        // outside A–Z, or an empty nickname, gets "#". A null or empty input returns an empty
        // list.
        List<FriendsBean> mSortData = new ArrayList<FriendsBean>();
        List<String> mSortLetters = new ArrayList<String>();
        if (mSortList != null && mSortList.size() > 0) {
            for (int i = 0; i < mSortList.size(); i++) {

                FriendsBean sortModel = mSortList.get(i);
                if (!TextUtils.isEmpty(sortModel.getNickname())) {
                    if (sortModel.getContactsCustomerServiceType() == 1) {
                        if (!mSortLetters.contains("↑")) {
                            mSortLetters.add("↑");
                        }
                        sortModel.setSortLetters("↑");
                        sortModel.setIndex("↑");
                    } else {
                        String mPinyin1 = PinyinHelper.getPinyin(sortModel.getNickname());
                        String sortString = mPinyin1.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                            if (!mSortLetters.contains(sortString)) {
                                mSortLetters.add(sortString);
                            }
                            sortModel.setIndex(sortString);
                        } else {
                            if (!mSortLetters.contains("#")) {
                                mSortLetters.add("#");
                            }
                            sortModel.setSortLetters("#");
                            sortModel.setIndex("#");
                        }
                    }
                } else {
                    if (!mSortLetters.contains("#")) {
                        mSortLetters.add("#");
                    }
                    sortModel.setSortLetters("#");
                    sortModel.setIndex("#");
                }
                mSortData.add(sortModel);
            }
        }
        return mSortData;
    }

    private void getFriendList() {
        // The adapter must exist before setFriendData or the listeners from initListener use it,
        // so initData calls this method first.
        mFriendSendAdapter = new ShareFriendAdapter(this, isEditor, 0);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and then the animator is removed entirely, so selection
        // toggles redraw with no animation.
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        getNewFriends();
    }


    private void getGroupList() {

        // Runs only for source types 3 and 5; otherwise mAdapter stays null, which
        // getDataListSuccess checks for.
        mAdapter = new GroupListAdapter2(this, true);
        rvMyGroup.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMyGroup.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMyGroup.setItemAnimator(null);
        mAdapter.setOnAdapterClickListener(this);
        rvMyGroup.setAdapter(mAdapter);
        getNewGroupData();
    }

    /**
     * 获取群组列表
     */
    private void getNewGroupData() {
        // One request for page 1 with up to 500 groups; AutoDispose ends the subscription with
        // this activity's lifecycle.
        CommonRequest request = new CommonRequest();
        request.pageNum = page;
        request.pageSize = size;

        ApiManager.getInstance()
                .getChatApi()
                .listGroups(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GroupResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Failures are only logged, and the group list stays as it was.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(GroupResponse response) {
                        if (null != response) {
                            getDataListSuccess(response.getList());
                        }
                    }
                });
    }


    /**
     * Appends the result to mGroupData rather than replacing it, then shows the group section only
     * when at least one group is held. A null or empty result leaves the data as it was but still
     * sets the visibility.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<GroupInfo> result) {
        if (null != result && result.size() > 0) {
            mGroupData.addAll(result);
        }
        if (null != mAdapter) {
            mAdapter.setData(mGroupData);
        }
        if (mGroupData.size() > 0) {
            llGroup.setVisibility(View.VISIBLE);
        } else {
            llGroup.setVisibility(View.GONE);
        }
    }

    @SuppressLint("AutoDispose")
    private void getPrizeDrawDetail() {
        // The lottery id comes from imagePath. This runs from initData for source type 2, and
        // again from confirm while lotteryInfo is still null.
        CommonIdRequest idRequest = new CommonIdRequest();
        idRequest.id = imagePath;
        ApiManager.getInstance()
                .getLotteryApi()
                .getLotteryInfo(
                        idRequest

                )
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<LotteryInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                    }

                    @Override
                    public void onData(LotteryInfo info) {
                        if (info != null) {
                            lotteryInfo = info;
                        }
                    }
                });
    }

    private void initListener() {
        //设置右侧SideBar触摸监听
        sideBar.setPosition(0);
        // A letter with no matching row makes getLetterPosition return -1, and nothing scrolls.
        // The second call with offset 0 puts the row at the top of the list, not just somewhere on
        // screen.
        sideBar.setOnSelectIndexItemListener(index -> {
            if (friendsDataList != null && friendsDataList.size() > 0) {
                int position = mFriendSendAdapter.getLetterPosition(index);
                if (position != -1) {
                    rvMyFriend.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvMyFriend.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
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
                // Matches come from friendsDataList, so results show without section header rows.
                // An empty result hides both lists and shows the empty view.
                String text = editable.toString();
                if (!TextUtils.isEmpty(text)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int a = 0; a < friendsDataList.size(); a++) {
                            if (!TextUtils.isEmpty(friendsDataList.get(a).getNickname())) {
                                String name = friendsDataList.get(a).getNickname();
                                // Text with a Latin letter is matched ignoring case; any other
                                // text is a plain substring match. For example, "a" and "an" both
                                // find "Anna".
                                if (text.matches(".*[a-zA-Z].*")) {
                                    if (name.toLowerCase().contains(text.toLowerCase())) {
                                        searchList.add(friendsDataList.get(a));
                                    }
                                } else {
                                    if (name.contains(text)) {
                                        searchList.add(friendsDataList.get(a));
                                    }
                                }
                            }
                        }
                    }
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        llGroup.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        llGroup.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Clearing the search restores the full list with headers and shows the group
                    // section again when groups were loaded.
                    mFriendSendAdapter.setFriendDate(totalList);
                    rlList.setVisibility(View.VISIBLE);
                    llGroup.setVisibility(mGroupData.size() > 0 ? View.VISIBLE : View.GONE);
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a header row (view type 1) before the first entry and wherever the sort letter differs
     * from the one before it. For example, letters A, A, B become [header A, A1, A2, header B,
     * B1]. The input must already be sorted by letter, or the same header appears more than once.
     * An entry with a null letter after the first gets no header, and an empty input returns an
     * empty list.
     */
    public List<FriendsBean> disposeList(List<FriendsBean> listWhole) {
        List<FriendsBean> list = new ArrayList<>();
        List<FriendsBean> listTemp = new ArrayList<>();
        listTemp.addAll(listWhole);
        for (int a = 0; a < listTemp.size(); a++) {
            if (a == 0) {
                FriendsBean top = new FriendsBean();
                top.setViewType(1);
                top.setSortLetters(listTemp.get(0).getSortLetters());
                list.add(top);
                list.add(listTemp.get(a));
            } else {
                String title = listTemp.get(a).getSortLetters();
                if (title != null) {
                    if (!title.equals(listTemp.get(a - 1).getSortLetters())) {
                        FriendsBean top = new FriendsBean();
                        top.setViewType(1);
                        top.setSortLetters(title);
                        list.add(top);
                    }
                }
                list.add(listTemp.get(a));
            }
        }
        return list;
    }

    /**
     * 获取用户的所有好友
     */
    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        // The loading dialog is dismissed in onResult whether or not the response is null. A null
        // response leaves the current list on screen.
        LoadingDialogUtil.show(this);
        ChatDataRepository.fetchFriendList(page, size, new ApiCallbacks.ResultCallback<List<FriendsBean>>() {

            @Override
            public void onResult(List<FriendsBean> response) {
                if (null != response) {
                    setFriendData(response);
                }
                LoadingDialogUtil.dismiss();
            }
        });
    }


    public void setFriendData(List<FriendsBean> result) {
        // The loaded list replaces friendsDataList even when it is empty; the adapter is refreshed
        // only when it has entries.
        this.friendsDataList = result;
        if (friendsDataList != null && friendsDataList.size() > 0) {
            // Friends whose user id matches a preselected entry are marked selected, so their rows
            // show as checked. The check runs once for each pair of friend and selected entry.
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < friendsDataList.size(); i++) {
                    FriendsBean dataBean = friendsDataList.get(i);
                    for (int j = 0; j < selectList.size(); j++) {
                        FriendsBean bean1 = selectList.get(j);
                        if (dataBean.getContactsHtUserId().equals(bean1.getContactsHtUserId())) {
                            dataBean.isSelect = true;
                        }
                    }
                }
            }
            // The order matters: sort keys are set first, then the list is sorted by them, then
            // header rows are inserted between the letter runs.
            totalList = filledData(friendsDataList);
            // 根据a-z进行排序
            Collections.sort(totalList, new SortLetterComparator());
            totalList = disposeList(totalList);
            mFriendSendAdapter.setFriendDate(totalList);
            rlList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing sourceType defaults to 0, which matches none of the numbered branches.
        sourceType = getIntent().getIntExtra("sourceType", 0);
        imagePath = getIntent().getStringExtra("imagePath");
        goodsInfo = (GiftBagGoodsInfo) getIntent().getSerializableExtra("giftBagInfo");
        mallType = getIntent().getIntExtra("mallType", 0);
        mCourseInfo = (CourseDetailInfo) getIntent().getSerializableExtra("courseInfo");

        // Only the meeting and course sources (3 and 5) take a preselected list and load groups.
        // For them the confirm label starts with the preselected count.
        if (sourceType != 3 && sourceType != 5) {
            tvTitle.setText("分享至");
            tvConfirm.setText("确认");
        } else {
            selectList = (ArrayList<FriendsBean>) getIntent().getSerializableExtra("selectList");
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            if (selectList.size() > 0) {
                tvConfirm.setText("确认(" + selectList.size() + ")");
            } else {
                tvConfirm.setText("确认");
            }
            tvTitle.setText("分享至");
            getGroupList();
        }

        emptyMsg.setText(" ");
        // The friend adapter is created here, before initListener sets up the side bar and search
        // callbacks that use it.
        getFriendList();
        initListener();
        // The lottery detail is fetched early so it is usually ready by the time confirm is
        // pressed.
        if (sourceType == 2) {
            shareNum = getIntent().getIntExtra("shareNum", 0);
            getPrizeDrawDetail();
        } else if (sourceType == 4) {
            shareTitle = getIntent().getStringExtra("shareTitle");
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_group_and_contact;
    }

    /**
     * Any non-null GiftGoodsEvent closes this screen; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftGoodsEvent event) {
        if (null == event) return;
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Umeng page timing is paired: onPause here and onResume below.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-applied on each resume: dark status bar text, with the statusBar view used as the
        // status bar spacer.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    /**
     * Repeated fast taps on the same view are dropped by the anti-shake check. Confirm does
     * nothing while selectList is empty.
     */
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            if (selectList.size() > 0) {
                // The order of checks decides the path: goodsInfo first, then a non-empty
                // imagePath by sourceType 1, 2 or 4, then sourceType 3 or 5. For example,
                // sourceType 2 with an imagePath and no goodsInfo sends a lottery message.
                if (goodsInfo != null) {
                    GiftGoodsShareFriendDialogFragment dialogFragment = new GiftGoodsShareFriendDialogFragment(goodsInfo, selectList, mallType);
                    dialogFragment.show(getSupportFragmentManager(), "GiftGoodsShareFriendDialogFragment");
                } else if (!TextUtils.isEmpty(imagePath)) {
                    if (sourceType == 1) {//图片分享
                        RongYunUtils.getInstance().sendImageNext(selectList, imagePath);
                    } else if (sourceType == 2) {//抽奖分享
                        // The lottery detail is not loaded yet: the fetch runs again and confirm
                        // returns without sending or closing, so the user has to press again.
                        if (lotteryInfo == null) {
                            getPrizeDrawDetail();
                            ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "数据正在加载中...");
                            return;
                        }
                        RongYunUtils.getInstance().sendLotteryNext(selectList, imagePath, lotteryInfo.getName(), String.valueOf(lotteryInfo.getJoinNum()), lotteryInfo.getMaxRedPacket(), lotteryInfo.getYesterdayRedPacket());
                        // Reports the share, including shareNum, to other subscribers after the
                        // lottery message goes out.
                        WebShareEvent event = new WebShareEvent(imagePath, lotteryInfo.getName(), "", shareNum, 1);
                        EventBus.getDefault().post(event);
                    } else if (sourceType == 4) {//录制视频
                        RongYunUtils.getInstance().sendMeetingVideoNext(selectList, shareTitle + "录制", imagePath);
                    }
                    ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "正在分享...");
                    // The screen closes one second later through the main thread handler, not at
                    // once.
                    MainThreadHandler.getInstance().postDelayed(() -> {
                        finish();
                    }, 1000L);
                } else {
                    if (sourceType == 3) {  //云会议
                        // No message is sent here; the selection is posted as an event for the
                        // meeting flow to use, and the screen then closes after one second.
                        EventBus.getDefault().post(new MeetingConcatEvent(selectList));
                        MainThreadHandler.getInstance().postDelayed(() -> {
                            finish();
                        }, 1000L);
                    } else if (sourceType == 5) {//视频课程
                        // The dialog takes over the sharing, and this screen stays open.
                        CourseShareFriendDialogFragment dialogFragment = new CourseShareFriendDialogFragment(mCourseInfo, selectList);
                        dialogFragment.show(getSupportFragmentManager(), "CourseShareFriendDialogFragment");

                    }
                }
            }
        }
    }


    @Override
    public void onItem(FriendsBean contactInfo, int position) {
        // contactInfo.isSelect is read as the state after the tap. Selecting adds the bean.
        // Deselecting removes every entry with the same user id, and group entries are skipped
        // because their user id is empty.
        if (contactInfo.isSelect) {
            selectList.add(contactInfo);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (!TextUtils.isEmpty(selectList.get(i).getContactsHtUserId())) {
                    if (selectList.get(i).getContactsHtUserId().equals(contactInfo.getContactsHtUserId())) {
                        selectList.remove(i);
                        // Stepping back after a removal keeps the next entry, which has moved into
                        // slot i, from being skipped.
                        i--;
                    }
                }
            }
        }


        // The confirm label shows the count, for example "确认(3)" with three picks. Its background
        // switches between two drawables depending on whether anything is picked.
        if (selectList.size() > 0) {
            tvConfirm.setText("确认(" + selectList.size() + ")");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
        } else {
            tvConfirm.setText("确认");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
        }

    }

    @Override
    public void onGroupItem(GroupInfo group, int position) {
        // A picked group becomes a FriendsBean holding the group id as a string, for example id 42
        // as "42", with the group name as its nickname. Deselecting removes every entry with that
        // group id, and friend entries are skipped because their group id is empty.
        if (group.isSelect) {
            FriendsBean bean = new FriendsBean();
            bean.setGroupId(String.valueOf(group.getId()));
            bean.setNickname(group.getName());
            selectList.add(bean);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (!TextUtils.isEmpty(selectList.get(i).getGroupId())) {
                    if (selectList.get(i).getGroupId().equals(String.valueOf(group.getId()))) {
                        selectList.remove(i);
                        i--;
                    }
                }
            }
        }
        if (selectList.size() > 0) {
            tvConfirm.setText("确认(" + selectList.size() + ")");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
        } else {
            tvConfirm.setText("确认");
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
        }
    }
}
