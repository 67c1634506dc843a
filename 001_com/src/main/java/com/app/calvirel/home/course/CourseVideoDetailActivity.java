/*
 * Shows one course's detail page and plays its video in an Aliyun VOD player view. initData reads
 * the item id and course type from the intent extras, sends the detail request, and sets up the
 * player view and the player and cache config. When the details arrive, initViewInitData fills in
 * the texts, the price and the collect, download and share states, sizes the player for the
 * current orientation, and then picks a source. A file value that contains "." is played as a URL.
 * Any other value is used as a vid, after an STS token is fetched. For a paid course that has not
 * been bought, a Handler ticks once a second and compares the playback position with the trial
 * time, and a payment event over EventBus lifts that limit. Player callbacks reach the activity
 * through static listener classes that hold it only by WeakReference.
 */
package com.app.huataolife.home.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.StringHolder;

import android.annotation.SuppressLint;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.LockPortraitListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.more.TrackInfoView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.FileUtils;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.event.CollectEvent;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.StsVideoInfo;
import com.app.huataolife.pojo.ht.request.CourseDetailRequest;
import com.app.huataolife.pojo.ht.request.CourseIdListRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ViewUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import device.DeviceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 课程视频详情页
 */
public class CourseVideoDetailActivity extends BaseActivity {

    /**
     * onDestroy sets this to null, which is why most methods check it before use.
     */
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_buy)
    LinearLayout llBuyBottom;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.course_price)
    TextView coursePrice;
    @BindView(R.id.course_price2)
    TextView coursePrice2;
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_content)
    TextView courseContent;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.course_play_num)
    TextView coursePlayNum;

    /**
     * Read from the intent extras in initData and sent as productId in the detail request.
     */
    private long itemId;
    /**
     * Defaults to 0 when the extra is absent and is sent as productClassifyFirst.
     */
    private int courseType;
    /**
     * Becomes true once playback passes the trial time. onResume uses it to choose start() over
     * the player's own onResume(). Replay and the payment event set it back to false.
     */
    private boolean isLookEnd;

    @BindView(R.id.no_video_view)
    RelativeLayout noVideoView;
    //试听结束提示
    @BindView(R.id.rl_show_msg)
    RelativeLayout rlShowMsg;
    @BindView(R.id.tv_buy_course)
    TextView tvBuyCourse;
    @BindView(R.id.tv_replay)
    TextView tvReplay;

    @BindView(R.id.ll_buy_course)
    LinearLayout llBuyCourse;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;

    //展示清晰度/码率的弹窗
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * Playback position in whole seconds, which onInfo updates from InfoCode.CurrentPosition. The
     * trial timer reads it, and the replay button resets it to 0.
     */
    private long currentPosition = 0L;
    //视频是否为竖屏（高大于宽）
    private boolean isPortraitFull;
    /**
     * Last mode passed to the lock-portrait listener. A value of 1 means the small layout was
     * chosen, and onBackClick then finishes the activity instead of shrinking the player.
     */
    private int portraitType;
    /**
     * Null until the detail request succeeds, and set only in initViewInitData. The download,
     * share and collect branches of onViewClicked check it before use.
     */
    private CourseDetailInfo mCourseInfo;

    /**
     * The context is cast to Activity, so passing any other Context type throws
     * ClassCastException. The "itemId" and "courseType" keys must match the ones initData reads.
     */
    public static void start(Context context, long itemId, int courseType) {
        Intent intent = new Intent((Activity) context, CourseVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", itemId);
        bundle.putInt("courseType", courseType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_video_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets a black status bar with light icons, and the layout does not fit the system
        // windows.
        ImmersionBar.with(this).statusBarColor(R.color.color_000000).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).init();


        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays
        // while the video is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // getExtras() returns a bundle only when the intent carries extras, as start() makes sure.
        // Launching this activity without extras would throw a NullPointerException here.
        itemId = getIntent().getExtras().getLong("itemId");
        courseType = getIntent().getExtras().getInt("courseType", 0);

        // The detail request goes out first. The player setup below does not use its result, and
        // the response later drives initViewInitData, which needs the configured player to set a
        // source.
        getDetailData();
        initAliyunPlayerView();
        initPlayerConfig();
    }

    /**
     * AutoDispose ties the subscription to this activity's lifecycle, so the callbacks stop once
     * it is disposed. On failure the error is only logged and shown as a toast, so no fields are
     * filled and no source is set.
     */
    public void getDetailData() {
        CourseDetailRequest request = new CourseDetailRequest();
        request.productId = itemId;
        request.productClassifyFirst = courseType;

        ApiManager.getInstance().getCourseApi().getSlideDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseDetailInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(CourseDetailInfo entity) {
                        initViewInitData(entity);


                    }
                });
    }

    /**
     * A null entity leaves the page as it is, with no player source and no trial timer. Otherwise
     * the bottom bar is shown and mCourseInfo is stored before any later step reads it.
     */
    private void initViewInitData(CourseDetailInfo entity) {
        if (entity == null) {
            return;
        }
        llBottom.setVisibility(View.VISIBLE);
        mCourseInfo = entity;
        coursePrice.setText(entity.getPayAmount());
        coursePrice2.setText(entity.getPayAmount());
        // A payType of 0 is treated as free, so the buy bar stays hidden. For any other payType
        // the bar shows only while purchased is 0.
        if (entity.getPayType() == 0) {
            llBuyBottom.setVisibility(View.GONE);
        } else {
            if (entity.getPurchased() == 0) {
                llBuyBottom.setVisibility(View.VISIBLE);
            } else {
                llBuyBottom.setVisibility(View.GONE);
            }
        }
        // A store value of 1 means already collected. collectCourse later flips both the icon and
        // the text on success.
        if (entity.getStore() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_course_collected);
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.icon_course_collect);
            tvCollect.setText("收藏");
        }
        // An isDownload or isShare value of 1 greys out the icon and the text. The same value
        // makes onViewClicked show the "无法下载" or "无法分享" toast.
        if (entity.getIsDownload() == 1) {
            ivDownload.setImageResource(R.mipmap.icon_course_download2);
            tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6));
        } else {
            ivDownload.setImageResource(R.mipmap.icon_course_download);
            tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
        }

        if (entity.getIsShare() == 1) {
            ivShare.setImageResource(R.mipmap.icon_course_share2);
            tvShare.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6));
        } else {
            ivShare.setImageResource(R.mipmap.icon_course_share);
            tvShare.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
        }

        courseTitle.setText(entity.getProductTitle());
        // Replaces the two-character sequence backslash followed by n with a real line break. For
        // example, the text "A\nB" stored with a literal backslash shows as two lines.
        if (entity.getProductText().contains("\\n")) {
            courseContent.setText(entity.getProductText().replace("\\n", "\n"));
        } else {
            courseContent.setText(entity.getProductText());
        }

        courseTime.setText(entity.getCreateTime());
        // Shows the raw play count followed by the 播放量 suffix.
        coursePlayNum.setText(entity.getPlayTimes() + "播放量");


        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        }
        // The layout is sized only after mCourseInfo is set, because smallPlayerViewMode reads the
        // video width and height from it and skips sizing while it is null.
        updatePlayerViewMode();
        if (mCourseInfo.getFile().contains(".")) {
            playVideoUrl();
        } else {
            getStsToken();
        }


    }

    /**
     * Sets the cover image and a UrlSource built from the course file, then starts the trial timer
     * if the course needs one.
     */
    private void playVideoUrl() {
        mAliyunVodPlayerView.setCoverUri(mCourseInfo.getProductImage());
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mCourseInfo.getFile());
        mAliyunVodPlayerView.setLocalSource(urlSource);
        isToBuyCourse();
    }

    /**
     * 点击收藏、取消收藏
     */
    private void collectCourse(int store) {
        // The store argument is the target state: 1 to collect and 0 to cancel. The icon, the text
        // and mCourseInfo change only after the server accepts the request, so a failed call
        // leaves the toggle as it was.
        CourseIdListRequest request = new CourseIdListRequest();
        request.goodsId = String.valueOf(mCourseInfo.getId());
        request.store = store;
        ApiManager.getInstance().getCourseApi().collectCourse(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object entity) {
                        // Keeping the model in sync makes the next tap on ll_collect send the
                        // opposite value.
                        mCourseInfo.setStore(store);
                        //0收藏，1已收藏
                        if (store == 1) {
                            ivCollect.setImageResource(R.mipmap.icon_course_collected);
                            tvCollect.setText("已收藏");
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_course_collect);
                            tvCollect.setText("收藏");
                        }

                        // A CollectEvent is posted on EventBus so that any subscriber can refresh
                        // its collected state.
                        EventBus.getDefault().post(new CollectEvent());
                    }
                });
    }

    /**
     * 获取临时token
     */
    public void getStsToken() {
        // On failure the error is logged and shown as a toast, and the player never receives a
        // source.
        ApiManager.getInstance().getCommonApi()
                .getStsToken(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<StsVideoInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(StsVideoInfo entity) {
                        playVideoId(entity);
                    }
                });
    }

    /**
     * Mirrors playVideoUrl, but the source is a VidSts built from the token response.
     */
    private void playVideoId(StsVideoInfo info) {
        mAliyunVodPlayerView.setCoverUri(mCourseInfo.getProductImage());
        VidSts vidSts = getVidSts(info);
        mAliyunVodPlayerView.setVidSts(vidSts);
        isToBuyCourse();
    }

    /**
     * Free courses (payType 0) and purchased courses return at once. Otherwise message 0 starts
     * the once-a-second trial loop in handler. Each call sends its own message.
     */
    private void isToBuyCourse() {
        if(mCourseInfo.getPayType() == 0||mCourseInfo.getPurchased() != 0){
            return;
        }
        //开始试听计时任务
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }


    /**
     * The vid is the course file value, and the region and temporary credentials come from the STS
     * response. When GlobalPlayerConfig enables auto switching, only DEFINITION_AUTO is requested.
     */
    private VidSts getVidSts(StsVideoInfo info) {
        VidSts vidSts = new VidSts();
        //视频Vid
        vidSts.setVid(mCourseInfo.getFile());
        vidSts.setRegion(info.getRegion());
        vidSts.setAccessKeyId(info.getAccessKeyId());
        vidSts.setSecurityToken(info.getSecurityToken());
        vidSts.setAccessKeySecret(info.getAccessKeySecret());
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> list = new ArrayList<>();
            list.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(list);
        }

        return vidSts;
    }

    /**
     * 页面按钮点击
     */
    @OnClick({R.id.iv_back, R.id.ll_buy, R.id.ll_download, R.id.ll_share, R.id.ll_collect})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A repeat click on the same view id that antiShakeUtil treats as too soon is dropped
        // before any branch runs.
        if (antiShakeUtil.isInvalidClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackClick();
        } else if (id == R.id.ll_buy) {
            // Opens order confirmation with the current course model.
            CourseOrderConfirmActivity.start(this, mCourseInfo);
        }else if(id == R.id.ll_download){//下载
            // For free courses and unpurchased paid ones, a download flag of 1 only shows the
            // "无法下载" toast. For purchased paid courses the flag is not checked here.
            if (mCourseInfo != null) {
                if (mCourseInfo.getPayType() == 0) {
                    if (mCourseInfo.getIsDownload() == 1) {
                        showToast("无法下载");
                    }
                } else {
                    if (mCourseInfo.getPurchased() == 0) {
                        if (mCourseInfo.getIsDownload() == 1) {
                            showToast("无法下载");
                        }
                    }
                }
            }

        }else if(id == R.id.ll_share){//分享
            // A share flag of 1 blocks sharing with a toast. Otherwise ShareGroupActivity opens
            // with type 5 and the course model.
            if (mCourseInfo != null) {
                if (mCourseInfo.getIsShare() == 1) {
                    showToast("无法分享");
                } else {
                    ShareGroupActivity.start(this, 5, mCourseInfo);
                }
            }

        }else if(id == R.id.ll_collect){//收藏
            // The request sent is the opposite of the current store value, so a collected course
            // sends 0 and any other value sends 1.
            if (mCourseInfo != null) {
                if (mCourseInfo.getStore() == 1) {
                    //取消
                    collectCourse(0);
                } else {
                    //收藏
                    collectCourse(1);
                }
            }
        }
    }



    /**
     * For a taller-than-wide video, a portraitType of 1 closes the page and any other value
     * returns the player to small mode. For other videos, a portrait screen closes the page and a
     * landscape screen is rotated back to portrait.
     */
    private void onBackClick() {
        if (isPortraitFull) {
            if (portraitType == 1) {
                finish();
            } else {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                }
            }

        } else {
            //竖屏时直接退出，横屏时切回竖屏
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                finish();
            } else {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.changedToPortrait(true);
                }
            }
        }
    }


    /**
     * showMoreDialog is shared by the definition dialog and the show-more dialog, so only the most
     * recently created one is dismissed here.
     */
    private void hideAllDialog() {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
    }

    /**
     * Maps a 0–100 value to the window's 0.0–1.0 brightness range, so a value of 40 becomes 0.4f.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 100.0f;
        window.setAttributes(lp);
    }

    /**
     * Only a video taller than it is wide, such as 720x1280, sets isPortraitFull and installs the
     * lock-portrait listener. Nothing in this class resets the flag. Once the listener is set,
     * updatePlayerViewMode no longer applies the small layout in portrait, and the listener's mode
     * decides the layout instead.
     */
    private void onVideoSizeChanged(int width, int height) {
        if (height > width) {
            isPortraitFull = true;
            mAliyunVodPlayerView.setLockPortraitMode(new LockPortraitListener() {
                @Override
                public void onLockScreenMode(int mode) {
                    portraitType = mode;
                    if (mode == 1) {
                        smallPlayerViewMode();
                    } else {
                        fullPlayerViewMode();
                    }
                }
            });
        }
    }

    /**
     * Every player callback is wrapped in a static listener that holds a WeakReference, so the
     * player view does not keep the activity reachable. Callbacks that arrive after the activity
     * is collected are ignored.
     */
    private void initAliyunPlayerView() {
        //保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //设置播放器主题
        mAliyunVodPlayerView.setTheme(Theme.Orange);
        //设置自动播放
        mAliyunVodPlayerView.setAutoPlay(true);
        //显示标题栏
        mAliyunVodPlayerView.setTitleBarCanShow(true);
        //设置视频播放结束监听
        mAliyunVodPlayerView.setOnCompletionListener(new CompletionListener(this));
        //设置更多功能按钮的点击监听
        mAliyunVodPlayerView.setOnShowMoreClickListener(new ShowMoreClickListener(this));
        //拖拽完成监听
        mAliyunVodPlayerView.setOnSeekCompleteListener(new SeekCompleteListener(this));
        //拖拽开始监听
        mAliyunVodPlayerView.setOnSeekStartListener(new SeekStartListener(this));
        //获取当前屏幕的亮度值
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        //设置清晰度/码率切换点击事件
        mAliyunVodPlayerView.setOnTrackInfoClickListener(new TrackInfoClickListener(this));

        //设置播放器信息监听
        mAliyunVodPlayerView.setOnInfoListener(new InfoListener(this));

        mAliyunVodPlayerView.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));

        mAliyunVodPlayerView.setOnTipsViewBackClickListener(new TipsBackClickListener(this));
        //开启Native日志
        mAliyunVodPlayerView.enableNativeLog();
        mAliyunVodPlayerView.startNetWatch();
    }

    /**
     * Copies the static GlobalPlayerConfig values into the PlayerConfig object obtained from the
     * player. The values take effect only when setPlayerConfig hands that object back. Nothing is
     * applied if the player view is null.
     */
    private void initPlayerConfig() {
        if (mAliyunVodPlayerView != null) {
            //设置硬件解码是否打开
            mAliyunVodPlayerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            mAliyunVodPlayerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            mAliyunVodPlayerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            //设置播放器配置
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            // The cache config is applied after the player config, and the log line below reads
            // the cache directory that initCacheConfig has just resolved.
            initCacheConfig();
            Log.e(TAG, "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir + " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration + " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration + " maxBufferDuration = "
                    + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration + " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime + " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
        }
    }

    /**
     * Writes the resolved cache path, the app directory plus CACHE_DIR_PATH, back into the global
     * config before copying it. Later readers of GlobalPlayerConfig therefore see the same path
     * the player uses.
     */
    private void initCacheConfig() {
        CacheConfig cacheConfig = new CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);
    }

    /**
     * When the player view returns false, this method also returns false without calling super, so
     * the activity's default key handling is skipped for that key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses only when the player is playing. The analytics session is paused either way.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.pause();
        }
    }

    /**
     * After the trial has ended, start() is called directly. Otherwise the player view's own
     * onResume restores playback.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (isLookEnd) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.start();
            }
        } else {
            if(mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onResume();
            }
        }
    }

    /**
     * The player is stopped only if it is still playing when the activity leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * The player is stopped, released and set to null before super.onDestroy. The handler's
     * pending ticks are then removed and the handler is set to null, so that isToBuyCourse and
     * mallPayResult skip it afterwards.
     */
    @Override
    public void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        hideAllDialog();
    }

    /**
     * A rotation re-runs the layout choice between the small and full player modes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * A change in window focus also re-runs the layout, so the sizes match the current orientation
     * after dialogs or other windows close.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null StringHolder delivered on the main thread counts as a completed payment. It
     * stops the trial ticks, marks the course as purchased, hides the buy bar and the overlay,
     * shows the player and clears isLookEnd. Playback itself is not restarted here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder event) {
        if (event != null) {
            if(handler != null){
                handler.removeCallbacksAndMessages(null);
            }
            mCourseInfo.setPurchased(1);
            if (mCourseInfo.getPurchased() == 0) {
                llBuyBottom.setVisibility(View.VISIBLE);
            } else {
                llBuyBottom.setVisibility(View.GONE);
            }
            noVideoView.setVisibility(View.GONE);
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVisibility(View.VISIBLE);
            }
            isLookEnd = false;
        }
    }

    /**
     * Does nothing while the activity is finishing. The fullscreen window flags are skipped for
     * tablets and for the devices matched by isStrangePhone. The bottom bar is hidden, and both
     * the player and the overlay fill their parent, with no top margin on phones and a 34 dp
     * margin on tablets.
     */
    private void fullPlayerViewMode() {
        if (CourseVideoDetailActivity.this.isFinishing()) {
            return;
        }
        if (!isStrangePhone() && !DeviceUtil.isTablet(this)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        llBottom.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!DeviceUtil.isTablet(this)) {
            lp.topMargin = 0;
        } else {
            lp.topMargin = ViewUtils2.dp2px(this, 34.0f);
        }
        mAliyunVodPlayerView.setLayoutParams(lp);

        RelativeLayout.LayoutParams lpNoVideo = (RelativeLayout.LayoutParams) noVideoView.getLayoutParams();
        lpNoVideo.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lpNoVideo.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!DeviceUtil.isTablet(this)) {
            lpNoVideo.topMargin = 0;
        } else {
            lpNoVideo.topMargin = ViewUtils2.dp2px(this, 34.0f);
        }
        noVideoView.setLayoutParams(lpNoVideo);

    }

    /**
     * 小屏模式
     */
    private void smallPlayerViewMode() {
        if (CourseVideoDetailActivity.this.isFinishing()) {
            return;
        }
        // The fullscreen flag is cleared and the bottom bar shown even before the details arrive.
        // The sizing below needs mCourseInfo, so it is skipped until then.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        llBottom.setVisibility(View.VISIBLE);
        if (mCourseInfo == null) {
            return;
        }
        // Videos at least as tall as wide get a 16:10.5 box. On a 1080 px wide screen that is 1080
        // * 16 / 10.5, about 1645 px. Wider videos get 16:9, which is 1080 * 9 / 16 = 607 px. The 34 dp
        // top margin is kept in both cases.
        if (mCourseInfo.getHeight() >= mCourseInfo.getWidth()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
            lp.height = (int) (ScreenUtils.getWidth(this) * 16.0f / 10.5);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.topMargin = ViewUtils2.dp2px(this, 34.0f);
            mAliyunVodPlayerView.setLayoutParams(lp);

            RelativeLayout.LayoutParams lpNoVideo = (RelativeLayout.LayoutParams) noVideoView.getLayoutParams();
            lpNoVideo.height = (int) (ScreenUtils.getWidth(this) * 16.0f / 10.5);
            lpNoVideo.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpNoVideo.topMargin = ViewUtils2.dp2px(this, 34.0f);
            noVideoView.setLayoutParams(lpNoVideo);

            RelativeLayout.LayoutParams lpScroll = (RelativeLayout.LayoutParams) nsvView.getLayoutParams();
            // The scroll area gets what is left below the tall player box, minus 70 dp. On a
            // 1080x2340 screen at 3x density that is 2340 − 1645.7 − 210 ≈ 484 px after the cast.
            lpScroll.height = (int) (ScreenUtils.getHeight(this) - ScreenUtils.getWidth(this) * 16.0f / 10.5 - ViewUtils2.dp2px(this, 70.0f));
            lpScroll.width = ViewGroup.LayoutParams.MATCH_PARENT;
            nsvView.setLayoutParams(lpScroll);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
            lp.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16.0f);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.topMargin = ViewUtils2.dp2px(this, 34.0f);
            mAliyunVodPlayerView.setLayoutParams(lp);

            RelativeLayout.LayoutParams lpNoVideo = (RelativeLayout.LayoutParams) noVideoView.getLayoutParams();
            lpNoVideo.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16.0f);
            lpNoVideo.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpNoVideo.topMargin = ViewUtils2.dp2px(this, 34.0f);
            noVideoView.setLayoutParams(lpNoVideo);
        }

        // Aspect-fit scaling keeps the whole frame visible inside whichever box was chosen.
        mAliyunVodPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    /**
     * Message 0 runs the trial loop, and tryTime is compared with currentPosition, which is in
     * seconds. A tryTime of 0 ends the loop because no next tick is scheduled. Otherwise the next
     * tick is queued before the check, so the loop keeps running after the tip appears until
     * onDestroy or mallPayResult removes the messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int tryTime = mCourseInfo.getTryTime();
                    if (tryTime != 0) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                        // With a tryTime of 60, the tip first appears on the tick when the
                        // position reads 61 seconds. It is shown again on each later tick while
                        // the position stays above 60.
                        if ((int) currentPosition > tryTime) {
                            //试听时间已到，弹出购买提示
                            isLookEnd = true;
                            showBuyCourseMessageTip();
                        }

                    }

                    break;
            }
        }
    };

    /**
     * 更新Activity显示模式--全屏、非全屏
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (mAliyunVodPlayerView.getLockPortraitMode() == null) {
                    smallPlayerViewMode();
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                fullPlayerViewMode();
            }
        }
    }


    /**
     * Only definition clicks are forwarded to the activity. The bitrate, subtitle and audio
     * callbacks are left empty.
     */
    public static class TrackInfoClickListener implements ControlView.OnTrackInfoClickListener {
        public WeakReference<CourseVideoDetailActivity> activityRef;

        public TrackInfoClickListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onDefinitionClick(List<TrackInfo> trackInfos) {
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onDefinitionClick(trackInfos);
            }
        }

        @Override
        public void onBitrateClick(List<TrackInfo> trackInfos) {

        }

        @Override
        public void onSubtitleClick(List<TrackInfo> trackInfos) {

        }

        @Override
        public void onAudioClick(List<TrackInfo> trackInfos) {

        }
    }

    /**
     * Each call creates a new dialog and replaces showMoreDialog. The current VOD track is marked
     * in the list, and the track the user picks is applied through selectTrack.
     */
    private void onDefinitionClick(List<TrackInfo> trackInfos) {
        showMoreDialog = new AlivcShowMoreDialog(this, DeviceUtil.isTablet(this));
        TrackInfoView infoView = new TrackInfoView(this, DeviceUtil.isTablet(this));
        infoView.setTrackInfoLists(trackInfos);
        infoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_VOD));
        showMoreDialog.setContentView(infoView);
        showMoreDialog.show();
        infoView.setOnDefinitionChangedListener(new TrackInfoView.OnDefinitionChangedListrener() {
            @Override
            public void onDefinitionChanged(TrackInfo info) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.selectTrack(info);
                }
            }
        });
    }

    /**
     * Forwards every info event. The activity itself picks out the position updates.
     */
    public static class InfoListener implements IPlayer.OnInfoListener {
        public WeakReference<CourseVideoDetailActivity> activityRef;

        public InfoListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onInfo(infoBean);
            }
        }
    }

    /**
     * Only position events are used. The extra value is in milliseconds and is turned into whole
     * seconds by integer division, so 61500 becomes 61.
     */
    private void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            currentPosition = infoBean.getExtraValue() / 1000;
        }
    }

    /**
     * Logs the reported resolution and then lets the activity decide whether the video is a
     * portrait one.
     */
    public static class VideoSizeChangedListener implements IPlayer.OnVideoSizeChangedListener {
        public WeakReference<CourseVideoDetailActivity> activityRef;

        public VideoSizeChangedListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.d("VideoResolution", "Width: " + width + ", Height: " + height);
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onVideoSizeChanged(width, height);
            }
        }
    }

    /**
     * 监听视频播放结束
     */
    public static class CompletionListener implements IPlayer.OnCompletionListener {

        public WeakReference<CourseVideoDetailActivity> activityRef;

        /**
         * Holds the activity weakly, as the other listeners do, so that a completion arriving
         * after the activity is gone is dropped.
         */
        public CompletionListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Forwards seek completion to onSeekComplete.
     */
    public static class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        public WeakReference<CourseVideoDetailActivity> activityRef;

        public SeekCompleteListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    private void onSeekComplete() {

    }


    /**
     * FastClickUtil drops taps that come too close together before the show-more dialog is built.
     */
    public static class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        public WeakReference<CourseVideoDetailActivity> activityRef;

        public ShowMoreClickListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                //判断点击间隔
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                activity.showMore(activity);
            }
        }
    }

    /**
     * 显示定制化View
     */
    private void showMore(final CourseVideoDetailActivity activity) {
        // The dialog is seeded from the player's live state: speed, volume (cast to int), scale
        // mode and loop flag. It replaces showMoreDialog, so hideAllDialog dismisses this one.
        showMoreDialog = new AlivcShowMoreDialog(activity, DeviceUtil.isTablet(activity));
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        value.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        value.setScaleMode(mAliyunVodPlayerView.getScaleMode());
        value.setLoop(mAliyunVodPlayerView.isLoop());
        ShowMoreView moreView = new ShowMoreView(activity, value, DeviceUtil.isTablet(activity));
        showMoreDialog.setContentView(moreView);
        showMoreDialog.show();
        //实现提供的speed切换事件
        moreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Each speed radio id maps to one SpeedValue. An unknown id leaves the speed
                // unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }

            }
        });

        //实现scale模式切换接口
        moreView.setOnScaleModeCheckedChangedListener(new ShowMoreView.OnScaleModeCheckedChangedListener() {
            @Override
            public void onScaleModeChanged(RadioGroup group, int checkedId) {
                // Any unrecognised radio id falls back to aspect fit.
                IPlayer.ScaleMode mode;
                if (checkedId == R.id.rb_scale_aspect_fit) {
                    mode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                } else if (checkedId == R.id.rb_scale_aspect_fill) {
                    mode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
                } else if (checkedId == R.id.rb_scale_to_fill) {
                    mode = IPlayer.ScaleMode.SCALE_TO_FILL;
                } else {
                    mode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                }

                mAliyunVodPlayerView.setScaleMode(mode);

            }
        });
        //实现循环播放接口
        moreView.setOnLoopCheckedChangedListener(new ShowMoreView.OnLoopCheckedChangedListener() {
            @Override
            public void onLoopChanged(RadioGroup group, int checkedId) {
                boolean isLoop;
                // Only the rb_loop_open id turns looping on. Every other id turns it off.
                if (checkedId == R.id.rb_loop_open) {
                    isLoop = true;
                } else {
                    isLoop = false;
                }

                mAliyunVodPlayerView.setLoop(isLoop);
            }
        });


        //获取当前app的亮度
        if (mAliyunVodPlayerView != null) {
            // Starts the brightness slider at the value the player view last stored.
            moreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        //实现滑动的亮度的接口
        moreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            // Each slider step changes the real window brightness and also stores the value in the
            // player view, so the next dialog opens at the same level.
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                //在亮度数值改变的时候，修改当前的activity的亮度
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });


        if (mAliyunVodPlayerView != null) {
            // Starts the volume slider at the player's current volume.
            moreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        //实现声音大小调节的接口
        moreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            // Maps slider progress from 0–100 to the player's 0–1 volume range, so a progress of
            // 75 becomes 0.75f.
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                mAliyunVodPlayerView.setCurrentVolume(((float) progress) / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Forwards the seek-start position to the activity.
     */
    public static class SeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        public WeakReference<CourseVideoDetailActivity> activityRef;

        public SeekStartListener(CourseVideoDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    private void onSeekStart(int position) {

    }

    /**
     * The back control in the player's tips view follows the same exit-or-restore rules as the
     * page's back button.
     */
    public static class TipsBackClickListener implements OnTipsViewBackClickListener {
        public WeakReference<CourseVideoDetailActivity> activityRef;

        public TipsBackClickListener(CourseVideoDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {

            CourseVideoDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onBackClick();
            }
        }
    }


    /**
     * Closes any open option dialog and shows the player's replay control, laid out for tablets
     * when the device is one.
     */
    private void onCompletion() {
        hideAllDialog();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.showReplay(DeviceUtil.isTablet(this));
        }
    }

    /**
     * Covers the player with the trial-ended overlay. The player is stopped and made INVISIBLE, so
     * it keeps its layout space. Both click listeners are set again on every call, so repeated
     * ticks replace them and do not add to them.
     */
    private void showBuyCourseMessageTip() {
        noVideoView.setVisibility(View.VISIBLE);
        rlShowMsg.setVisibility(View.VISIBLE);
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
            mAliyunVodPlayerView.setVisibility(View.INVISIBLE);
        }
        // The buy button opens order confirmation. A later payment event then clears the overlay
        // through mallPayResult.
        llBuyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购买课程
                CourseOrderConfirmActivity.start(CourseVideoDetailActivity.this, mCourseInfo);
            }
        });
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay resets the position and the flag and restarts playback. The trial loop is
                // still running, so the tip returns once the position again passes tryTime.
                noVideoView.setVisibility(View.GONE);
                currentPosition=0;
                isLookEnd=false;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                    mAliyunVodPlayerView.rePlay();
                }

            }
        });
    }

    /**
     * Compares Build.DEVICE case-insensitively with a fixed list. Two of the entries also require
     * a matching Build.MANUFACTURER. A true result makes fullPlayerViewMode skip the fullscreen
     * window flags.
     */
    public boolean isStrangePhone() {
        String model = android.os.Build.DEVICE;

        if ("mx5".equalsIgnoreCase(model) || "Redmi Note2".equalsIgnoreCase(model)
                || "Z00A_1".equalsIgnoreCase(model)
                || "hwH60-L02".equalsIgnoreCase(model)
                || "hermes".equalsIgnoreCase(model)
                || ("V4".equalsIgnoreCase(model) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(model) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            return true;
        } else {
            return false;
        }
    }

}
