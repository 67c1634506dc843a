/*
 * Shows one user's profile page: a header with avatar, nickname and fan and follow counts, above a
 * paged list of that user's moments that can play video inline. initData reads the DynamicInfo
 * passed through start, wires up the list and refresh callbacks, loads the first page and fills
 * the header. getData, loadMoreData and refreshData share page and isClear to track which page is
 * loading. A single AliPlayer is reused for every video row; it is paused on navigation, scrolling
 * and onPause, and released in onDestroy. EventBus comment, delete and follow events reload the
 * list or the counts.
 */
package com.app.huataolife.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.videoview.AliDisplayView;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.CommentEvent;
import com.app.huataolife.event.DeleteEvent;
import com.app.huataolife.event.FollowEvent;
import com.app.huataolife.find.adapter.FindCircleAdapter;
import com.app.huataolife.find.adapter.FindCircleMultiAdapter;
import com.app.huataolife.home.activity.PreviewVideoActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.DynamicResponse;
import com.app.huataolife.pojo.ht.FansInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.find.PersonalRequest;
import com.app.huataolife.pojo.ht.request.find.ThumbsRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.XLinearLayoutManager;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.action.DynamicActions;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Objects;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PersonalActivity extends BaseActivity
        implements FindCircleAdapter.OnItemActionListener {
    /**
     * True while the latest request is a first-page refresh. onDataError only empties the list and
     * shows the empty view when this is set, so a failed load-more keeps the rows already shown.
     */
    protected boolean isClear = true;
    private ArrayList<DynamicInfo> mData = new ArrayList();
    /**
     * One-based page number sent with each list request. refreshData resets it to 1 and
     * loadMoreData increments it before requesting.
     */
    protected int page = 1;
    private FansInfo fansInfo;
    /**
     * Moment passed in by start; its htUserId selects whose profile, counts and moments are
     * loaded. FollowEvent replaces it.
     */
    private DynamicInfo info;

    @BindView(R.id.iv_type)
    ImageView ivType;

    @BindView(R.id.ll_fans)
    LinearLayout llFans;

    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    /**
     * One player shared by all video rows. Each play tap rebinds it to that row's URL and display
     * view.
     */
    private AliPlayer mAliPlayer;

    private FindCircleMultiAdapter mAdapter;

    private int mTotalSize;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeList)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_isFollow)
    TextView tvIsFollow;

    @BindView(R.id.tv_name)
    TextView tvNickname;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    /**
     * Page size sent with every list request.
     */
    protected int size = 500;

    /**
     * 获取数据
     */
    @SuppressLint(value = "AutoDispose")
    private void getData(final Boolean isRefresh) {
        // When info is null, no user id is set, so the request goes out with only the page fields.
        PersonalRequest request = new PersonalRequest();
        request.pageNum = page;
        request.pageSize = size;
        if (info != null)
            request.setUserId(info.getHtUserId());
        ApiManager.getInstance().getFindApi()
                .getMyMoments(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        refreshLayout.finishRefresh();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<DynamicResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed load-more undoes the increment from loadMoreData. For example,
                        // page 2 fails, page drops back to 1, and the next load-more asks for page
                        // 2 again.
                        if (!isRefresh)
                            page = page - 1;
                        onDataError();
                    }

                    @Override
                    public void onData(DynamicResponse data) {
                        // A null response leaves the list and footer as they are.
                        if (data != null) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                // On refresh the list is replaced, not appended. An empty first
                                // page shows rlEmpty and turns load-more off; a non-empty one
                                // hides rlEmpty and turns it back on.
                                if (data.getList().size() > 0) {
                                    rlEmpty.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(true);
                                    mAdapter.setNewInstance(data.getList());
                                } else {
                                    mAdapter.setNewInstance(data.getList());
                                    refreshLayout.setEnableLoadMore(false);
                                    rlEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On load-more, rows are appended. An empty page tells the footer
                                // there is no more data, which stops further load-more calls.
                                if (data.getList().size() > 0) {
                                    mAdapter.addData(data.getList());
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }
                });
    }

    @SuppressLint(value = "AutoDispose")
    private void getFansData() {
        PersonalRequest request = new PersonalRequest();
        if (info != null)
            request.setUserId(info.getHtUserId());
        ApiManager.getInstance().getFindApi()
                .getFanUserInfo(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<FansInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(FansInfo data) {
                        // Stores the counts in fansInfo and writes them into the two text views; a
                        // null response shows 0 for both. The views are written only when both are
                        // non-null.
                        if (data != null) {
                            fansInfo = data;
                            if (tvFollow != null && tvFans != null) {
                                tvFans.setText(fansInfo.getFansNumber() + "");
                                tvFollow.setText(fansInfo.getCareNumber() + "");
                            }
                        } else {
                            if (tvFollow != null && tvFans != null) {
                                tvFans.setText("0");
                                tvFollow.setText("0");
                            }
                        }
                    }
                });
    }

    @SuppressLint(value = "AutoDispose")
    private void initHeadView() {
        if (info != null) {
            // Objects.equals tolerates a null id on either side. If no signed-in user is found,
            // the header is left unfilled but the counts are still fetched.
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (userInfo != null)
                if (Objects.equals(info.getHtUserId(), userInfo.getId())) {
                    tvTitle.setText("个人主页");
                    tvIsFollow.setVisibility(View.GONE);
                    tvNickname.setText(userInfo.getNickname());
                    ImageLoader.display(this, userIcon, userInfo.getHeadImage());
                } else {
                    tvTitle.setText(info.getNickname() + "的个人主页");
                    tvIsFollow.setVisibility(View.VISIBLE);
                    // Status 1 selects the main-colour outline style with its label; any other
                    // value selects the filled style. FollowEvent repeats the same branch.
                    if (info.getStatus() == 1) {
                        tvIsFollow.setText("已关注");
                        tvIsFollow.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                        tvIsFollow.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_line_round_bg));
                    } else {
                        tvIsFollow.setText("关注");
                        tvIsFollow.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                        tvIsFollow.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_round_bg));
                    }
                    tvNickname.setText(info.getNickname());
                    ImageLoader.display(this, userIcon, info.getHeadImage());
                }
            // Counts are fetched only when info exists, because the request needs its user id.
            getFansData();
        }
    }

    /**
     * 监听
     */
    private void initListener() {
        mAdapter = new FindCircleMultiAdapter();
        mAdapter.setAnimationEnable(false);
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the item animator after switching off change animations means rows update in
        // place without any animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setDefaultRefreshFooterCreator();
        // Sets shared state on the adapter's view holder companion to 2 while this page is open;
        // the back button sets it to 3 before finishing.
        FindCircleMultiAdapter.FindCircleViewHoder.Companion.setPageType(2);
        // The application context is used so the player does not hold this activity. onDestroy
        // stops and releases it.
        mAliPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // The first page is requested before the refresh listener is attached; info must already
        // be set by initData, because getData reads it.
        refreshData();
        // Pull-to-refresh reloads both the counts and the first page of moments.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFansData();
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
                refreshLayout.finishLoadMore();
            }
        });
        //item条点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // AppUtils2.isFastClick(1000) reports a repeated tap, which is then ignored.
            if (AppUtils2.isFastClick(1000))
                return;
            if (mAliPlayer != null) {
                mAliPlayer.pause();
            }
            final DynamicInfo info = ((DynamicInfo) adapter.getData().get(position));
            AllCommentActivity.start(AppHolder.getTopActivity(), info, position);
        });
        //item中子控件点击
        mAdapter.addChildClickViewIds(R.id.iv_more, R.id.etv_content,
                R.id.userIcon, R.id.thumbs_layout,
                R.id.rv_pic, R.id.player_state, R.id.ali_display_view);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //防抖动
            if (AppUtils2.isFastClick(1000))
                return;
            DynamicInfo info = (DynamicInfo) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_more:
                    // The more button needs a signed-in user. Their own moments get the delete
                    // action, and anyone else's get the user action sheet.
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                        return;
                    UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
                    if (Objects.equals(info.getHtUserId(), userInfo.getId())) {
                        DynamicActions.getInstance().deleteMoment(info, position);
                    } else {
                        DynamicActions.getInstance().showUserActions(getApplicationContext(), info, position);
                    }
                    break;
                case R.id.etv_content:
                    //前往详情
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    AllCommentActivity.start(AppHolder.getTopActivity(), info, position);
                    break;
                case R.id.userIcon:
                    //前往个人主页
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                        return;
                    PersonalActivity.start(AppHolder.getTopActivity(), info);
                    break;
                case R.id.thumbs_layout:
                    //点赞，取消点赞
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                        return;
                    // The like icon and count are looked up inside the tapped thumbs layout, not
                    // through the adapter.
                    TextView tvThumbs = view.findViewById(R.id.tv_thumbs);
                    ImageView ivThumbs = view.findViewById(R.id.iv_thumbs);
                    int thumbsNum = info.getLikesNumber();
                    // The like is toggled locally before the request is sent. For example, isLike
                    // 0 with 5 likes becomes isLike 1 with 6 likes; the reverse case subtracts
                    // one.
                    if (info.getIsLike() == 0) {
                        //未点赞
                        info.setIsLike(1);
                        ivThumbs.setImageResource(R.mipmap.icon_circle_thumbs_l);
                        info.setLikesNumber(thumbsNum + 1);
                        tvThumbs.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                    } else {
                        //已点赞
                        info.setIsLike(0);
                        ivThumbs.setImageResource(R.mipmap.icon_circle_thumbs_g);
                        info.setLikesNumber(thumbsNum - 1);
                        tvThumbs.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_646464));
                    }
                    tvThumbs.setText(info.getLikesNumber().toString());
                    //点赞、取消点赞
                    thumbsFriendCircle(info, position);
                    break;
                case R.id.player_state:
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    // The cover frame, play button and display view belong to the tapped row. They
                    // are fetched by position, so the row must currently be laid out.
                    final ImageView mImageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_frame);
                    final ImageView mStartBtn = (ImageView) adapter.getViewByPosition(position, R.id.player_state);
                    final AliDisplayView mPlayerView = (AliDisplayView) adapter.getViewByPosition(position, R.id.ali_display_view);
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(info.getVideoUrl());
                    // The shared player is pointed at this row's URL and prepared, then bound to
                    // the row's surface view and started.
                    mAliPlayer.setDataSource(urlSource);
                    mAliPlayer.prepare();
                    mAliPlayer.setAutoPlay(false);
                    mPlayerView.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView);
                    mAliPlayer.setDisplayView(mPlayerView);
                    mAliPlayer.start();
                    // When playback completes, the player is prepared again and the play button is
                    // shown, so the same row can be replayed.
                    mAliPlayer.setOnCompletionListener(() -> {
                        mAliPlayer.prepare();
                        mStartBtn.setVisibility(View.VISIBLE);
                    });
                    // IPlayer.started hides the cover frame and play button; any other state
                    // brings the play button back.
                    mAliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                        @Override
                        public void onStateChanged(int i) {
                            // 3: 播放中
                            if (i != IPlayer.started) {
                                mStartBtn.setVisibility(View.VISIBLE);
                            } else {
                                mImageView.setVisibility(View.GONE);
                                mStartBtn.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;
                case R.id.rv_pic:
                    //进去详情
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                        return;
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    AllCommentActivity.start(AppHolder.getTopActivity(), info, position);
                    break;
                case R.id.ali_display_view:
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    // Tapping the video surface opens the full preview with the moment's URL and
                    // size, after pausing the inline player.
                    PreviewVideoActivity.start(this, info.getVideoUrl(),info.getWidth(),info.getHeight());
                    break;
            }
        });
        // Any change in scroll state pauses the inline video, so playback never continues for a
        // row scrolled away.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mAliPlayer != null) {
                    mAliPlayer.pause();
                }
            }
        });
    }

    /**
     * @param activity 前一页面
     */
    public static void start(Activity activity, DynamicInfo info) {
        Intent intent = new Intent(activity, PersonalActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back with getSerializableExtra.
        bundle.putSerializable("DynamicInfo", info);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @SuppressLint(value = "AutoDispose")
    private void thumbsFriendCircle(final DynamicInfo info, final int position) {
        ThumbsRequest request = new ThumbsRequest();
        // Runs after the local toggle in the thumbs click. A moment whose isLike is now 1 is sent
        // with type 0, and one whose isLike is now 0 is sent with type 1. A success response is
        // ignored; a failure only logs and shows a toast.
        request.setType(info.getIsLike() == 1 ? 0 : 1);
        request.setFriendMomentsId(info.getId());
        ApiManager.getInstance().getFindApi()
                .likeMoment(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // info is read first because initListener's first page load and initHeadView both depend
        // on it.
        info = (DynamicInfo) getIntent().getSerializableExtra("DynamicInfo");
        initListener();
        initHeadView();
        // Each count row is passed 50 dp and 45 dp, converted to pixels, for
        // ViewUtils2.setTouchDelegateArea.
        ViewUtils2.setTouchDelegateArea(llFans, ViewUtils2.dpToPx(this, 50), ViewUtils2.dpToPx(this, 45));
        ViewUtils2.setTouchDelegateArea(llFollow, ViewUtils2.dpToPx(this, 50), ViewUtils2.dpToPx(this, 45));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        isClear = false;
        // The page is advanced before the request; getData's failure path steps it back.
        page = page + 1;
        getData(false);
    }

    /**
     * 网络错误
     */
    @SuppressLint(value = "NotifyDataSetChanged")
    public void onDataError() {
        // The rlEmpty check skips the reset when the bound views are already gone.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before it is released; after this it must not be used.
        if (mAliPlayer != null) {
            mAliPlayer.stop();
            mAliPlayer.release();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * New comments reload the first page so the rows show current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent event) {
        if (event != null) {
            refreshData();
        }
    }

    @Override
    public void onItem(DynamicInfo info, int position) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPage(this);
        MobclickAgent.onResume(this);
    }

    /**
     * 点赞
     */
    @Override
    public void onThumbsClick(DynamicInfo info, int position) {
        // Adapter callback that passes the toggled like value, 0 when already liked and otherwise
        // 1, to DynamicActions.
        DynamicActions.getInstance().thumbMoment(info.getIsLike() == 1 ? 0 : 1, info);
    }

    @OnClick({R.id.iv_back, R.id.tv_isFollow, R.id.ll_follow, R.id.ll_fans})
    public void onViewClicked(View view) {
        int id = view.getId();
        // antiShakeUtil comes from the base class and drops repeated taps on the same view id.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            FindCircleMultiAdapter.FindCircleViewHoder.Companion.setPageType(3);
            finish();
        } else if (id == R.id.tv_isFollow) {
            DynamicActions.getInstance().followUser(this, info, -1);
        } else if (id == R.id.ll_follow) {
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            // The follow and fans lists open only on the user's own profile, with 1 for the follow
            // row and 2 for the fans row.
            if (info != null && userInfo != null && Objects.equals(info.getHtUserId(), userInfo.getId())) {
                MyFansActivity.start(this, 1, info);
            }
        } else if (id == R.id.ll_fans) {
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (info != null && userInfo != null && Objects.equals(info.getHtUserId(), userInfo.getId())) {
                MyFansActivity.start(this, 2, info);
            }
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // clearScreen removes the last video frame before the list is replaced.
        if (mAliPlayer != null)
            mAliPlayer.clearScreen();
        isClear = true;
        page = 1;
        getData(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteEvent event) {
        if (event != null)
            refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        if (event != null) {
            getFansData();
            // The event's moment replaces info, so later follow taps and the header branch use the
            // new status.
            info = event.info;
            if (info.getStatus() == 1) {
                tvIsFollow.setText("已关注");
                tvIsFollow.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                tvIsFollow.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_line_round_bg));
            } else {
                tvIsFollow.setText("关注");
                tvIsFollow.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                tvIsFollow.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_main_color_round_bg));
            }
        }
    }
}
