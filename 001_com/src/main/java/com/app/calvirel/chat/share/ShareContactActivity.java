/*
 * Lets the user pick friends from a lettered contact list and send something to them, and the
 * launch extras set by one of the static start overloads decide what is sent. initData reads the
 * extras, builds the adapter and calls getNewFriends, whose callback runs setFriendData: it marks
 * friends already in selectList, assigns sort letters in filledData, sorts them, and inserts
 * header rows in disposeList before handing totalList to the adapter. The search watcher and the
 * side bar work on that same data, and onItem keeps selectList and the confirm button in step with
 * taps. onViewClicked sends according to goodsInfo or sourceType and then closes the screen, and a
 * GiftGoodsEvent on the event bus also closes it.
 */
package com.app.huataolife.chat.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.ShareFriendAdapter;
import com.app.huataolife.dialog.GiftGoodsShareFriendDialogFragment;
import com.app.huataolife.event.GiftGoodsEvent;
import com.app.huataolife.event.MeetingConcatEvent;
import com.app.huataolife.event.WebShareEvent;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.LotteryInfo;
import com.app.huataolife.pojo.ht.request.CommonIdRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.calvirel.core.ChatDataRepository;
import app.calvirel.core.MainThreadHandler;
import app.rongyun.RongYunUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import http.ApiObserver;

import callback.ApiCallbacks;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.annotation.SuppressLint;

import pinyin.SortLetterComparator;
import pinyin.PinyinHelper;

/**
 * 分享至页面
 */
public class ShareContactActivity extends BaseActivity implements ShareFriendAdapter.OnAdapterClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.searchIconIv)
    ImageView searchIconIv;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    /**
     * page and size go unchanged to fetchFriendList and nothing here changes them, so a single
     * request for page 1 with size 1000 is made.
     */
    protected int page = 1;
    protected int size = 1000;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    /**
     * friendsDataList holds the raw fetched friends that search filters, while totalList holds the
     * sorted list with header rows that the adapter shows when the search box is empty.
     */
    private List<FriendsBean> friendsDataList = new ArrayList<>();
    private List<FriendsBean> totalList = new ArrayList<>();
    /**
     * Passed to the adapter constructor in initData and never changed here.
     */
    private boolean isEditor = true;
    /**
     * Friends the user has picked; in invite mode it is seeded from the intent, and it is matched
     * to fetched friends by getContactsHtUserId.
     */
    private ArrayList<FriendsBean> selectList = new ArrayList<>();
    /**
     * Reused for every text change and cleared before each search.
     */
    private ArrayList<FriendsBean> searchList = new ArrayList<>();
    @BindView(R.id.rl_list)
    FrameLayout rlList;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    //分享用的聊天图片
    private String imagePath;
    /**
     * Read from the intent with a default of 0; 1 sends an image, 2 a lottery, 3 invites to a
     * meeting and 4 shares a meeting recording, while the gift overload puts no sourceType at all.
     */
    private int sourceType;
    /**
     * Stays null until getPrizeDrawDetail succeeds; a mode 2 confirm waits for it.
     */
    private LotteryInfo lotteryInfo;
    private ShareFriendAdapter mFriendSendAdapter;
    /**
     * Only read in mode 2, where it is forwarded in the WebShareEvent.
     */
    private int shareNum;
    private String shareTitle;
    /**
     * Non-null only when the gift overload of start was used; on confirm it takes precedence over
     * sourceType.
     */
    private GiftBagGoodsInfo goodsInfo;
    private int mallType;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null GiftGoodsEvent closes the screen on the main thread; the contents of the event
     * are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftGoodsEvent event) {
        if (event != null) {
            finish();
        }
    }

    /**
     * 为好友设置排序首字母：客服为↑，非字母开头为#
     */
    private List<FriendsBean> filledData(List<FriendsBean> list) {
        // Returns a new list holding the same bean objects, each changed in place with a sort
        // letter and an index; null or empty input gives an empty list.
        List<FriendsBean> mSortList = new ArrayList<>();
        ArrayList<String> letterList = new ArrayList<>();
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    FriendsBean bean = list.get(i);
                    if (!TextUtils.isEmpty(bean.getNickname())) {
                        // Customer service contacts (type 1) get the arrow marker whatever their
                        // name, but only when the nickname is non-empty; an empty nickname falls
                        // to the outer else and gets #.
                        if (bean.getContactsCustomerServiceType() == 1) {
                            if (!letterList.contains("↑")) {
                                letterList.add("↑");
                            }
                            bean.setSortLetters("↑");
                            bean.setIndex("↑");
                        } else {
                            // Takes the first character of the nickname's pinyin and upper-cases
                            // it; if that character is not A-Z, for example '8', the regex check
                            // fails and the bean is put under #.
                            String firstLetter = PinyinHelper.getPinyin(bean.getNickname()).substring(0, 1).toUpperCase();
                            if (firstLetter.matches("[A-Z]")) {
                                bean.setSortLetters(firstLetter.toUpperCase());
                                if (!letterList.contains(firstLetter)) {
                                    letterList.add(firstLetter);
                                }
                                bean.setIndex(firstLetter);
                            } else {
                                if (!letterList.contains("#")) {
                                    letterList.add("#");
                                }
                                bean.setSortLetters("#");
                                bean.setIndex("#");
                            }
                        }
                    } else {
                        if (!letterList.contains("#")) {
                            letterList.add("#");
                        }
                        bean.setSortLetters("#");
                        bean.setIndex("#");
                    }
                    mSortList.add(bean);
                }
            }
        }
        return mSortList;
    }

    /**
     * For mode 2, imagePath carries the lottery id. On failure the error is only logged and
     * lotteryInfo stays null, so confirm shows the loading toast and requests the detail again.
     */
    @SuppressLint("AutoDispose")
    private void getPrizeDrawDetail() {
        CommonIdRequest commonIdRequest = new CommonIdRequest();
        commonIdRequest.id = imagePath;
        ApiManager.getInstance()
                .getApiService()
                .getLotteryInfo(commonIdRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<LotteryInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(ShareContactActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                    }

                    @Override
                    public void onData(LotteryInfo lotteryInfo) {
                        // A null payload leaves any earlier lotteryInfo in place.
                        if (lotteryInfo != null) {
                            ShareContactActivity.this.lotteryInfo = lotteryInfo;
                        }
                    }
                });
    }

    /**
     * Called from initData after the adapter has been created, because both listeners use
     * mFriendSendAdapter.
     */
    private void initListener() {
        sideBar.setPosition(0);
        sideBar.setOnSelectIndexItemListener(letter -> {
            // Jumps only when friends are loaded and the adapter has a row for the letter; -1
            // means there is no group for it.
            if (friendsDataList != null && friendsDataList.size() > 0) {
                int sectionPosition = mFriendSendAdapter.getLetterPosition(letter);
                if (sectionPosition != -1) {
                    rvMyFriend.scrollToPosition(sectionPosition);
                    // scrollToPositionWithOffset with offset 0 puts the header row at the top of
                    // the list, where scrollToPosition alone only brings it into view.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvMyFriend.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(sectionPosition, 0);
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
            public void afterTextChanged(Editable editable) {
                String searchContent = editable.toString();//这里就是获取到输入
                // Any non-empty query rebuilds searchList from friendsDataList, the raw list
                // without header rows, so the results show no groups.
                if (!TextUtils.isEmpty(searchContent)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            // Friends with an empty nickname never match.
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String nickName = friendsDataList.get(i).getNickname();
                                //输入框中是否为英文
                                if (searchContent.matches(".*[a-zA-Z].*")) {
                                    if (nickName.toLowerCase().contains(searchContent.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (nickName.contains(searchContent)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }
                    // When nothing matches, the empty view replaces the list.
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    // 如果输入框为空，则呈现出全部符合筛选要求的数据
                    mFriendSendAdapter.setFriendDate(totalList);
                    // The grouped totalList has just been restored, so the list is shown again
                    // even if the last search hid it.
                    rlList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 赠送会员方式
     */
    public static void start(Context activity, GiftBagGoodsInfo goodsInfo, int mallType) {
        // The Context passed must be an Activity, or the cast throws ClassCastException; no
        // sourceType is put, so initData reads 0 and confirm takes the goodsInfo branch.
        Intent intent = new Intent((Activity) activity, ShareContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftBagInfo", goodsInfo);
        bundle.putInt("mallType", mallType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 按分享方式分享，附带分享人数
     */
    public static void start(Context activity, String imagePath, int sourceType, int shareNum) {
        // Used for modes 1 and 2; shareNum is only read back when sourceType is 2.
        Intent intent = new Intent((Activity) activity, ShareContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", imagePath);
        bundle.putInt("sourceType", sourceType);
        bundle.putInt("shareNum", shareNum);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 分享方式=3  邀请 会议 成员方式
     */
    public static void start(Context activity, String imagePath, int sourceType, ArrayList<FriendsBean> selectList) {
        // The selection is put as a Serializable so initData can preselect these friends and show
        // their count on the invite button.
        Intent intent = new Intent((Activity) activity, ShareContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", imagePath);
        bundle.putInt("sourceType", sourceType);
        bundle.putSerializable("selectList", selectList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 分享方式=4  分享会议录制
     */
    public static void start(Context activity, String imagePath, int sourceType, String shareTitle) {
        // shareTitle is only read back when sourceType is 4, and a suffix is added to it before
        // sending.
        Intent intent = new Intent((Activity) activity, ShareContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", imagePath);
        bundle.putInt("sourceType", sourceType);
        bundle.putString("shareTitle", shareTitle);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 为已排序的联系人插入分组头
     */
    public List<FriendsBean> disposeList(List<FriendsBean> list) {
        // Walks the sorted list once and adds a header bean (view type 1) before the first item
        // and before each item whose sort letter differs from the previous one; letters ↑, A, A, B
        // give header ↑, item, header A, item, item, header B, item. Empty input gives an empty
        // list, and the input list is not changed because res is a copy.
        List<FriendsBean> resList = new ArrayList<>();
        List<FriendsBean> res = new ArrayList<>();
        res.addAll(list);
        //设置分组头的字符
        for (int i = 0; i < res.size(); i++) {
            if (i == 0) {
                FriendsBean header = new FriendsBean();
                header.setViewType(1);
                header.setSortLetters(res.get(0).getSortLetters());
                resList.add(header);
                resList.add(res.get(i));
            } else {
                String sortLetters = res.get(i).getSortLetters();
                String previousSortLetters = res.get(i - 1).getSortLetters();
                // An item with a null letter never starts a new group, so it joins the group above
                // it.
                if (sortLetters != null && !sortLetters.equals(previousSortLetters)) {
                    FriendsBean header = new FriendsBean();
                    header.setViewType(1);
                    header.setSortLetters(sortLetters);
                    resList.add(header);
                }
                resList.add(res.get(i));
            }
        }
        return resList;
    }

    /**
     * 获取最新朋友信息
     */
    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        // The callback receives null or a list; null shows the empty view here, and an empty list
        // does the same through setFriendData.
        ChatDataRepository.fetchFriendList(page, size, new ApiCallbacks.ResultCallback<List<FriendsBean>>() {
            @Override
            public void onResult(List<FriendsBean> data) {
                if (data != null) {
                    setFriendData(data);
                } else {
                    rlList.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All extras are read first, because the branches below and the confirm handler depend on
        // sourceType, imagePath and goodsInfo.
        sourceType = getIntent().getIntExtra("sourceType", 0);
        imagePath = getIntent().getStringExtra("imagePath");
        goodsInfo = (GiftBagGoodsInfo) getIntent().getSerializableExtra("giftBagInfo");
        mallType = getIntent().getIntExtra("mallType", 0);
        //分享方式=3  邀请 会议 成员方式
        if (sourceType == 3) {
            // In invite mode the preselected friends come from the intent, and a missing list
            // becomes empty so that later size checks and adds work.
            selectList = (ArrayList<FriendsBean>) getIntent().getSerializableExtra("selectList");
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            if (selectList.size() > 0) {
                tvConfirm.setText("邀请(" + selectList.size() + ")");
            } else {
                tvConfirm.setText("邀请");
            }
            tvTitle.setText("邀请会议成员");
        } else {
            tvTitle.setText("分享至");
            tvConfirm.setText("确认");
        }
        emptyMsg.setText(" ");
        // The adapter must exist before getNewFriends and initListener run, since both use
        // mFriendSendAdapter.
        mFriendSendAdapter = new ShareFriendAdapter(this, isEditor, 0);
        //创建默认的线性LayoutManager
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        //关闭条目刷新动画
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and then the animator is removed altogether, so
        // toggling a selection redraws rows without animation.
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        getNewFriends();
        initListener();
        // The lottery detail is requested only in mode 2 and may arrive before or after the
        // friends list.
        if (sourceType == 2) {
            shareNum = getIntent().getIntExtra("shareNum", 0);
            getPrizeDrawDetail();
        } else if (sourceType == 4) {
            shareTitle = getIntent().getStringExtra("shareTitle");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tour_share_contact;
    }

    @Override
    public void onItem(FriendsBean friendsBean, int position) {
        // isSelect decides the direction: a selected friend is appended, while a deselected one is
        // removed by user id, and i-- keeps the loop from skipping the next entry so every copy
        // with that id goes.
        if (friendsBean.isSelect) {
            selectList.add(friendsBean);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getContactsHtUserId().equals(friendsBean.getContactsHtUserId())) {
                    selectList.remove(i);
                    i--;
                }
            }
        }

        // The button shows the count, so three picks in invite mode give the invite label followed
        // by (3), and the background switches between the two drawables for some picks versus
        // none.
        if (selectList.size() > 0) {
            //分享方式=3  邀请 会议 成员方式
            if (sourceType == 3) {
                tvConfirm.setText("邀请(" + selectList.size() + ")");
            } else {
                tvConfirm.setText("确认(" + selectList.size() + ")");
            }
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
        } else {
            //分享方式=3  邀请 会议 成员方式
            if (sourceType == 3) {
                tvConfirm.setText("邀请");
            } else {
                tvConfirm.setText("确认");
            }
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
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
        // Status bar setup runs in onResume, so it is reapplied each time the screen returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap that isFastClick reports as too soon does nothing, and the keyboard stays as it
        // is.
        if (!antiShakeUtil.isFastClick(id)) {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_confirm:
                    // Nothing happens while no friend is selected.
                    if (selectList.size() > 0) {
                        // The gift flow only opens the dialog; the screen stays open because the
                        // delayed finish is in the else branch.
                        if (null != goodsInfo) {
                            GiftGoodsShareFriendDialogFragment shareFriendDialogFragment = new GiftGoodsShareFriendDialogFragment(goodsInfo, selectList, mallType);
                            shareFriendDialogFragment.show(getSupportFragmentManager(), "GiftGoodsShareFriendDialogFragment");
                        } else {
                            // A non-empty imagePath covers modes 1, 2 and 4, and in each it
                            // carries the content or id that is handed to the sender.
                            if (!TextUtils.isEmpty(imagePath)) {
                                if (sourceType == 1) {
                                    //如果是图片则把图片发送给客户列表
                                    RongYunUtils.getInstance()
                                            .sendImageNext(selectList, imagePath);
                                } else if (sourceType == 2) {
                                    // If the detail has not arrived yet, it is requested again and
                                    // the tap ends with a loading toast, so the user has to
                                    // confirm again.
                                    if (lotteryInfo == null) {
                                        getPrizeDrawDetail();
                                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "数据正在加载中...");
                                        return;
                                    }
                                    //发送抽奖链接，并附带参与人数
                                    RongYunUtils.getInstance()
                                            .sendLotteryNext(selectList, imagePath, lotteryInfo.getName(),
                                                    String.valueOf(lotteryInfo.getJoinNum()),
                                                    lotteryInfo.getMaxRedPacket(),
                                                    lotteryInfo.getYesterdayRedPacket());
                                    //通知更新分享人数
                                    EventBus.getDefault().post(new WebShareEvent(imagePath, lotteryInfo.getName(), "", shareNum, 1));
                                }else if (sourceType == 4) {
                                    //分享会议录制视频
                                    RongYunUtils.getInstance()
                                            .sendMeetingVideoNext(selectList, shareTitle+"录制", imagePath);
                                }
                                // This toast shows for any non-empty imagePath, whichever
                                // sourceType branch ran.
                                ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "正在分享...");
                            } else {
                                // With an empty imagePath only invite mode acts, by posting the
                                // selection in a MeetingConcatEvent.
                                if (sourceType == 3) {
                                    //邀请好友加入会议
                                    EventBus.getDefault().post(new MeetingConcatEvent(selectList));
                                }
                            }
                            // The screen closes one second later after every non-gift confirm,
                            // including one with an empty imagePath outside mode 3.
                            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 刷新好友数据
     */
    public void setFriendData(List<FriendsBean> data) {
        // Steps must stay in this order: selection marks are restored on the fresh beans,
        // filledData sets the letters that SortLetterComparator sorts by, and disposeList needs
        // sorted input because it groups by adjacent letters.
        friendsDataList = data;
        if (friendsDataList != null && friendsDataList.size() > 0) {
            //将已经选择的选中的数据回显出来
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < friendsDataList.size(); i++) {
                    FriendsBean friendsBean = friendsDataList.get(i);
                    for (int j = 0; j < selectList.size(); j++) {
                        FriendsBean friendsBean1 = selectList.get(j);
                        // Matching is by getContactsHtUserId, so beans from the intent mark the
                        // fetched beans; the nested loop costs friends times selected comparisons.
                        if (friendsBean.getContactsHtUserId().equals(friendsBean1.getContactsHtUserId())) {
                            friendsBean.isSelect = true;
                        }
                    }
                }
            }
            totalList = filledData(friendsDataList);
            // 根据a-z进行排序源数据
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

}
