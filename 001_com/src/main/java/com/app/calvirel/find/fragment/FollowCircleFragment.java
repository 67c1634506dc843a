/*
 * Shows a paged feed of moments in a pull-to-refresh list. It loads pages from the dynamic API for
 * the feed type given to newInstance, and appends further pages on load-more. Row taps open
 * comments, a profile or a video preview, toggle likes locally before sending them, or play the
 * row's video inline on one shared AliPlayer. EventBus events for publishing, following, deleting
 * and commenting either reload the list or patch a single row, and deleting a video post also
 * fetches STS credentials and removes the object from OSS storage. State is shared between calls:
 * refreshData resets page to 1 and load-more advances it, and video-id playback needs stsInfo to
 * have been filled by getStsToken first.
 */
package com.app.huataolife.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.player.videoview.AliDisplayView;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.event.CommentEvent;
import com.app.huataolife.event.DeleteEvent;
import com.app.huataolife.event.FinishHomeActivityEvent;
import com.app.huataolife.event.FollowEvent;
import com.app.huataolife.event.PublishEvent;
import com.app.huataolife.find.activity.AllCommentActivity;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.find.adapter.FindCircleMultiAdapter;
import com.app.huataolife.home.activity.PreviewVideoActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.DynamicResponse;
import com.app.huataolife.pojo.ht.StsVideoInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.find.ThumbsRequest;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.log.ViseLog;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ApiManager;
import network.RxSchedulers;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.action.DynamicActions;

import android.annotation.SuppressLint;

import http.ApiObserver;

public class FollowCircleFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * One-based page number sent as pageNum. refreshData resets it to 1, onLoadMore increments it
     * before requesting, and a failed load-more in getData decrements it back.
     */
    protected int page = 1;
    /**
     * Page size sent with every list request.
     */
    protected int size = 10;
    /**
     * True for a refresh and false after onLoadMore. onDataError only clears rows and shows the
     * empty view while it is true, so a failed load-more keeps the rows already shown.
     */
    protected boolean isClear = true;
    /**
     * Working copy of the rows. The CommentEvent handler rebuilds it from the adapter's data
     * before patching it, and onDataError clears it and hands it to the adapter.
     */
    private ArrayList<DynamicInfo> mData = new ArrayList<>();
    private FindCircleMultiAdapter mAdapter;
    /**
     * Feed type read from the "type" argument and sent with each page request. The value 1 also
     * makes FollowEvent trigger a reload.
     */
    private int type = 0;
    /**
     * A single player created in initListener and shared by every video row. It is released and
     * set to null in onDestroy or on FinishHomeActivityEvent, which is why most uses check for
     * null first.
     */
    private AliPlayer mAliPlayer;
    public boolean isCurrentVisiblePage = false;
    /**
     * Last STS credentials returned by getStsToken. Playback by video id waits until this is set,
     * and CreateDeletionRequest reads its security token.
     */
    StsVideoInfo stsInfo;
    /**
     * Replaced by a new client on each CreateDeletionRequest call.
     */
    private OSSClient oss;

    /**
     * Deletes the object named by key using temporary STS credentials. The security token comes
     * from stsInfo, not the parameter, so stsInfo must be set first; getStsToken assigns it just
     * before calling.
     */
    private void CreateDeletionRequest(StsVideoInfo stsVideoInfo, String key) {
        // The client endpoint is ApiManager's base URL, and the region is taken from the
        // credentials.
        String stsServer=ApiManager.baseUrl();
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsVideoInfo.getAccessKeyId(),stsVideoInfo.getAccessKeySecret(),stsInfo.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setSignVersion(SignVersion.V4);
        oss = new OSSClient(getActivity(), stsServer, credentialProvider);
        oss.setRegion(stsVideoInfo.getRegion());
        // The bucket name is fixed and only the key varies. For deletes the key is the post's
        // video URL, passed in from the DeleteEvent handler through getStsToken.
        String bucket = "example-bucket";
        DeleteObjectRequest delete = new DeleteObjectRequest(bucket, key);
        // The callback only logs, so the outcome of a delete never reaches the UI.
        OSSAsyncTask task = oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                ViseLog.d("asyncDeleteObject:success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，例如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    ViseLog.e("ErrorCode:"+  serviceException.getErrorCode());
                    ViseLog.e("RequestId:" + serviceException.getRequestId());
                    ViseLog.e("HostId:" + serviceException.getHostId());
                    ViseLog.e("RawMessage:" + serviceException.getRawMessage());
                }
            }
        });
        // Waits on a background thread until the request and its callback have finished.
        new Thread(task::waitUntilFinished).start();
    }

    /**
     * Requests page `page` of `size` items for `type`. isRefresh true replaces the adapter
     * contents and false appends. For example, a load-more from page 2 requests page 3; an empty
     * result marks no more data, and a failure sets page back to 2.
     */
    private void getData(Boolean isRefresh) {
        TypePageRequest request = new TypePageRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setType(type);
        ApiManager.getInstance().getDynamicApi().getMomentList(request)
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
                        LogUtils.e(TAG,"errorMsg="+errorMsg+"; errCode="+errCode);
                        // A failed load-more rolls page back so that the next load-more asks for
                        // the same page again, and it reports failure to the footer. A failed
                        // refresh leaves page at 1.
                        if (!isRefresh) {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                        onDataError();
                    }
                    @Override
                    public void onData(DynamicResponse findNews) {
                        // A null response changes nothing here; doFinally still ends the refresh
                        // indicator.
                        if(findNews!=null){
                            if(isRefresh){
                                refreshLayout.finishRefresh();
                                // A non-empty first page enables load-more and hides the empty
                                // view. An empty one still replaces the adapter data, clearing old
                                // rows, then disables load-more and shows the empty view.
                                if(findNews.getList().size()>0){
                                    rlEmpty.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(true);
                                    mAdapter.setNewInstance(findNews.getList());
                                }else{
                                    mAdapter.setNewInstance(findNews.getList());
                                    refreshLayout.setEnableLoadMore(false);
                                    rlEmpty.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // An empty later page marks the footer as having no more data, and
                                // page stays advanced.
                                if(findNews.getList().size()>0){
                                    mAdapter.addData(findNews.getList());
                                    refreshLayout.finishLoadMore();
                                }else{
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<DynamicInfo> list) {
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        }
        if(mAdapter!=null){
            mAdapter.setNewInstance(mData);
        }
        //展示空数据页面
        if (rlEmpty != null) {
            if (mData == null || mData.isEmpty()) {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * type is read before initListener because initListener's first refresh sends type in its
     * request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments to be set, as newInstance does; a missing key falls back to 0.
        type=getArguments().getInt("type",0);
        initListener();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_other, container, false);
    }

    /**
     * 数据返回失败的处理
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // Acts only for refresh requests and only when the empty view is bound. It then clears the
        // rows and shows the empty view, so a failed load-more leaves visible rows untouched.
        if (isClear) {
            if (rlEmpty != null) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.setNewInstance(mData);
                }
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores type in the fragment arguments, where initData reads it back with a default of 0.
     */
    public static FollowCircleFragment newInstance(int type) {

        FollowCircleFragment fragment = new FollowCircleFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Display view of the row most recently started with player_state; it is reassigned on each
     * such tap.
     */
    AliDisplayView aliDisplayView;

    /**
     * A new post reloads the feed from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishEvent event) {
        if (event != null) {
            refreshData();
        }
    }

    /**
     * Replaces the row whose id matches the event's info with that updated info. The loop does not
     * stop at the first hit, so with duplicate ids the last match wins; when nothing matches,
     * nothing changes. The row is notified with a payload, and then the adapter receives the
     * copied list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent event) {
        if (event != null) {
            DynamicInfo info = event.info;
            mData = new ArrayList<>(mAdapter.getData());
            int position = -1;
            for (int i = 0; i < mData.size(); i++) {
                if (Objects.equals(info.getId(), mData.get(i).getId())) {
                    position = i;
                }
            }
            if (position != -1) {
                mData.set(position, info);
                mAdapter.notifyItemChanged(position, 0);
                mAdapter.setNewInstance(mData);
            }
        }
    }
    /**
     * Releases the player's resources. Setting the field to null makes later null-checked uses
     * skip the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAliPlayer != null) {
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }
    /**
     * Releases the shared player when the home activity is finishing; null-checked uses of the
     * player skip it afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishHomeActivityEvent event) {
        if (mAliPlayer != null) {
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }
    /**
     * Only the follow feed, type 1, reloads when follows change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        if (event != null && type == 1) {
            refreshData();
        }
    }

    /**
     * Reloads the list, and for video posts fetches STS credentials; getStsToken then deletes the
     * object keyed by the video URL once the credentials arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteEvent event) {
        if (event != null) {
            refreshData();
            if (!StringUtils2.isEmpty(event.info.getVideoUrl())) {
                getStsToken(event.info.getVideoUrl());
            }
        }
    }
    /**
     * 刷新
     */
    public void refreshData() {
        // Clears the shared player's display before the rows are replaced, then resets isClear and
        // page so that getData replaces the list instead of appending to it.
        if (mAliPlayer != null) {
            mAliPlayer.clearScreen();
        }
        isClear = true;
        page = 1;
        getData(true);
    }

    /**
     * Builds the adapter, the layout manager, the player and the first load, then wires the
     * refresh, click and scroll listeners. It uses the bound recyclerView and refreshLayout, so
     * the views must already be bound when initData runs.
     */
    private void initListener() {
        mAdapter = new FindCircleMultiAdapter();
        mAdapter.setAnimationEnable(false);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setDefaultRefreshFooterCreator();
        // One player serves the whole list; each video tap points it at a new source and display
        // view.
        mAliPlayer = AliPlayerFactory.createAliPlayer(getActivity());
        refreshData();


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isClear is false so a failure keeps the existing rows. page is advanced before
                // the request and rolled back in getData if the request fails.
                isClear = false;
                page++;
                getData(false);

            }
        });
        // Playback is paused before the fast-click check, so even a dropped repeat tap stops the
        // video. Otherwise the row and its position are passed to the comments page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicInfo info = (DynamicInfo) adapter.getData().get(position);
            if (mAliPlayer != null) {
                mAliPlayer.pause();
            }
            if (AppUtils2.isFastClick(1000)) {
                return;
            }
            AllCommentActivity.start(AppHolder.getTopActivity(),info, position);
        });
        //设置点击事件
        mAdapter.addChildClickViewIds(R.id.iv_more, R.id.etv_content, R.id.userIcon, R.id.thumbs_layout, R.id.rv_pic, R.id.player_state,R.id.ali_display_view);
        // Only the ids registered just above reach this listener. Taps that isFastClick(1200)
        // flags are dropped before the row is looked up.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AppUtils2.isFastClick(1200)) {
                return;
            }
            DynamicInfo info = (DynamicInfo) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_more:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                        return;
                    }
                    UserInfo userInfo= UserSessionManager.getUserInfo(BaseApplication.Companion.getInstance());
                    // Compares the post's htUserId with the logged-in user's id: the author gets
                    // the delete option, and anyone else gets the user actions.
                    if (Objects.equals(info.getHtUserId(), userInfo.getId())) {
                        DynamicActions.getInstance().showDeleteOption(info, position);
                    }else{
                        DynamicActions.getInstance().showUserActions(mContext, info, position);
                    }
                    break;
                //视频点击事件
                case R.id.player_state:
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    // Views are looked up by position inside the tapped row, so the listeners
                    // below update that row's play button and cover frame. Each tap replaces the
                    // listeners on the shared player, so only the last tapped row gets updates.
                    ImageView iv_frame = (ImageView) adapter.getViewByPosition(position, R.id.iv_frame);
                    final ImageView player_state = (ImageView) adapter.getViewByPosition(position, R.id.player_state);
                     aliDisplayView = (AliDisplayView) adapter.getViewByPosition(position, R.id.ali_display_view);
                    // A URL containing "." is played directly. Anything else is treated as a video
                    // id and played with the STS credentials held in stsInfo.
                    if (info.getVideoUrl().contains(".")) {
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(info.getVideoUrl());
                        mAliPlayer.setDataSource(urlSource);
                        mAliPlayer.prepare();
                        mAliPlayer.setAutoPlay(false);
                    } else {
                        // Without credentials the tap only starts a fetch with an empty path. That
                        // stores stsInfo without deleting anything, so the video plays on a later
                        // tap.
                        if (stsInfo == null) {
                            getStsToken("");
                            break;
                        }
                        VidSts vidSts = getVidSts(stsInfo,info.getVideoUrl());
                        mAliPlayer.setDataSource(vidSts);
                        mAliPlayer.prepare();
                        mAliPlayer.setAutoPlay(false);
                    }
                    aliDisplayView.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView);
                    mAliPlayer.setDisplayView(aliDisplayView);
                    // Auto-play was turned off after prepare, which leaves starting playback to
                    // this explicit call.
                    mAliPlayer.start();
                    mAliPlayer.setOnCompletionListener(() -> {
                        // Preparing again after completion lets the same source restart, and the
                        // play button is shown so the user can start it.
                        mAliPlayer.prepare();
                        player_state.setVisibility(View.VISIBLE);
                    });
                    //设置状态监听
                    mAliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                        @Override
                        public void onStateChanged(int newState) {
                            // The started state hides the play button and the frame image. Every
                            // other state shows the play button again; the frame image is not shown
                            // again here.
                            if (newState == IPlayer.started) {
                                player_state.setVisibility(View.GONE);
                                iv_frame.setVisibility(View.GONE);
                            } else {
                                player_state.setVisibility(View.VISIBLE);

                            }
                        }
                    });

                    break;
                case R.id.etv_content:
                    // Content taps open the comments page only for posts with a video URL; taps on
                    // other posts are ignored.
                    if (StringUtils2.isEmpty(info.getVideoUrl())) {
                        return;
                    }
                    AllCommentActivity.start(AppHolder.getTopActivity(),info, position);
                    break;
                case R.id.userIcon:
                    // Paused before the login check, so playback stops even when the login prompt
                    // takes over.
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                        return;
                    }

                    PersonalActivity.start(AppHolder.getTopActivity(),info);
                    break;
                case R.id.thumbs_layout:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                        return;
                    }
                    // The like icon and count are looked up inside the tapped thumbs_layout, not
                    // across the whole row.
                    TextView tv_thumbs = view.findViewById(R.id.tv_thumbs);
                    ImageView iv_thumbs = view.findViewById(R.id.iv_thumbs);
                    // Toggles before the network call. For example, 5 likes with isLike 0 becomes
                    // isLike 1 with 6 likes and the highlight colour; tapping again returns to
                    // isLike 0, 5 likes and grey.
                    int likeNumber = info.getLikesNumber();
                    if (info.getIsLike() == 0) {
                        info.setIsLike(1);
                        iv_thumbs.setImageResource(R.mipmap.icon_circle_thumbs_l);
                        likeNumber = likeNumber + 1;
                        info.setLikesNumber(likeNumber);
                        tv_thumbs.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                    } else {
                        info.setIsLike(0);
                        iv_thumbs.setImageResource(R.mipmap.icon_circle_thumbs_g);
                        likeNumber = likeNumber - 1;
                        info.setLikesNumber(likeNumber);
                        tv_thumbs.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
                    }
                    tv_thumbs.setText(info.getLikesNumber().toString());
                    //请求网络
                    thumbsFriendCircle(info, position);
                    break;
                case R.id.rv_pic:
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getInstance())) {
                        return;
                    }
                    // After the login check this pauses the shared player and opens the comments
                    // page for the row.
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    AllCommentActivity.start(AppHolder.getTopActivity(),info, position);
                    break;
                case R.id.ali_display_view:
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    // Pauses inline playback, then opens the full preview with the video URL and
                    // its width and height.
                    PreviewVideoActivity.start(getActivity(),info.getVideoUrl(),info.getWidth(),info.getHeight());
                    break;
                default:
                    break;
            }
        });



        // Every scroll state change pauses the shared player, so inline playback stops whenever
        // the list starts or stops moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mAliPlayer!=null){
                    mAliPlayer.pause();
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }
    /**
     * Copies the region and the three credential values into a VidSts for the given vid. When
     * auto-switch is on in the global player config, only the automatic definition is requested;
     * otherwise no definition list is set.
     */
    private VidSts getVidSts(StsVideoInfo stsVideoInfo,String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(stsVideoInfo.getRegion());
        vidSts.setAccessKeyId(stsVideoInfo.getAccessKeyId());
        vidSts.setSecurityToken(stsVideoInfo.getSecurityToken());
        vidSts.setAccessKeySecret(stsVideoInfo.getAccessKeySecret());
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);
        }
        return vidSts;
    }
    //请求点赞的网络
    @SuppressLint("AutoDispose")
    private void thumbsFriendCircle(DynamicInfo info, int position) {
        // The request type is derived from the flag after the tap has already toggled it: a fresh
        // like (isLike 1) sends 0, and an unlike (isLike 0) sends 1. A failure only shows a toast,
        // and a successful response body is ignored.
        ThumbsRequest request = new ThumbsRequest();
        request.setType(info.getIsLike() == 1 ? 0 : 1);
        request.setFriendMomentsId(info.getId());
        ApiManager.getInstance().getDynamicApi().likeMoment(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG,"errorMsg="+errorMsg+"; errCode="+errCode);
                        showToast(errorMsg);
                    }
                    @Override
                    public void onData(Object o) {

                    }
                });
    }
    /**
     * Fetches STS credentials and keeps them in stsInfo. The delete only runs for a non-empty
     * resourcePath. A failure is logged and toasted.
     */
    public void getStsToken(String resourcePath) {
        ApiManager.getInstance().getCommonApi().getStsToken(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<StsVideoInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG,"errorMsg="+errorMsg+"; errCode="+errCode);
                        GT.toast("SecurityToken"+errorMsg);
                    }
                    @Override
                    public void onData(StsVideoInfo stsVideoInfo) {
                       // A null result keeps any credentials stored earlier.
                       if (stsVideoInfo!=null){
                           stsInfo=stsVideoInfo;
                           if (!StringUtils2.isEmpty(resourcePath)){
                               CreateDeletionRequest(stsVideoInfo,resourcePath);

                           }
                       }
                    }
                });


    }


}
