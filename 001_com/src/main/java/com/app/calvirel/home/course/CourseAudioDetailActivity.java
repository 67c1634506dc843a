/*
 * Shows one course on an audio-only player screen. initData reads the item id and course type from
 * the intent, requests the course detail and sets up the player with video rendering turned off.
 * When the detail arrives, initViewInitData fills the page and starts playback, either from a URL
 * or, for a bare id, after fetching STS credentials. A self-rescheduling Handler message then
 * refreshes the seek bar and time labels about once a second from currentPosition, which the
 * player's info callback keeps current. For a paid course not yet bought, the tick and the
 * rewind/forward handling cap playback at the free trial time and set isLookEnd, which pauses
 * playback and stops the tick until a replay, a rewind or a purchase restarts it.
 */
package com.app.huataolife.home.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.StringHolder;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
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
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseAudioDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.alivc_info_position)
    TextView mLargePositionText;
    @BindView(R.id.alivc_info_duration)
    TextView mLargeDurationText;
    @BindView(R.id.alivc_info_seekbar)
    SeekBar mLargeSeekbar;
    @BindView(R.id.img)
    RoundedImageView imgIcon;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.course_price2)
    TextView coursePrice2;
    @BindView(R.id.ll_buy)
    LinearLayout llBuyBottom;
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_content)
    TextView courseContent;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.course_play_num)
    TextView coursePlayNum;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_rewind)
    ImageView ivRewind;
    /**
     * Play button. updatePausePlay sets its icon from the player state, and it is forced to the
     * play icon whenever trial playback is paused.
     */
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    /**
     * Free-trial label. It is visible only for a paid course not yet bought whose tryTime is
     * non-zero.
     */
    @BindView(R.id.tv_try_time)
    TextView tvTryTime;
    /**
     * Detail from the last successful detail request, and null until then. The seek bar handler,
     * the tick, the buttons and the payment handler read its pay, purchase and trial fields
     * directly.
     */
    private CourseDetailInfo mCourseInfo;
    private long itemId;//商品id
    /**
     * Playback position in milliseconds. onInfo sets it from player reports, rewind and forward
     * move it by 5,000, and the trial limit clamps it.
     */
    private long currentPosition = 0;
    /**
     * True while a finger is on the seek bar. setProgress then leaves the thumb alone so it
     * follows the drag.
     */
    private boolean isSeekbarTouching = false;
    /**
     * Handler message code for the progress tick.
     */
    private static final int SHOW_PROGRESS = 1;
    /**
     * Set when playback of an unbought paid course has reached tryTime. While it is set, the tick
     * stops rescheduling, forward is ignored and the play button replays from the start.
     */
    private boolean isLookEnd=false;
    /**
     * Course category from the intent. It is sent as productClassifyFirst with the detail request.
     */
    private int courseType;

    /**
     * Holds the activity only through a WeakReference, so the listener kept by the player view
     * does not by itself keep a finished activity reachable. Events that arrive after the activity
     * is collected are dropped.
     */
    public static class WeakInfoListener implements IPlayer.OnInfoListener {
        public WeakReference<CourseAudioDetailActivity> activityRef;

        public WeakInfoListener(CourseAudioDetailActivity activity) {
            activityRef = new WeakReference<CourseAudioDetailActivity>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            CourseAudioDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onInfo(infoBean);
            }
        }
    }

    /**
     * Same weak forwarding as WeakInfoListener, for the end-of-playback callback that sets
     * isPlayEnd.
     */
    public static class WeakCompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<CourseAudioDetailActivity> activityRef;

        public WeakCompletionListener(CourseAudioDetailActivity activity) {
            activityRef = new WeakReference<CourseAudioDetailActivity>(activity);
        }

        @Override
        public void onCompletion() {
            CourseAudioDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_audio_detail;
    }

    /**
     * Returning true is what lets mallPayResult receive payment events from the bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras bundle is dereferenced directly, so the intent must carry extras with itemId.
        // Build it with start(...). courseType falls back to 0 when absent.
        itemId = getIntent().getExtras().getLong("itemId");
        courseType = getIntent().getExtras().getInt("courseType", 0);
        // The detail request is started before the player is configured. The playback source is
        // set only later, in initViewInitData, from the response.
        getDetailData();
        initAliyunPlayerView();
        initPlayerConfig();
    }

    /**
     * Autoplay means playback begins as soon as playVideoUrl or playVideoId sets a source. Both
     * player listeners are the weak wrappers. The seek bar gets the orange drawables and
     * seekBarChangeListener, and the portrait-lock callback does nothing.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(Theme.Orange);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOnCompletionListener(new WeakCompletionListener(CourseAudioDetailActivity.this));
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.setOnInfoListener(new WeakInfoListener(CourseAudioDetailActivity.this));
        mAliyunVodPlayerView.enableNativeLog();
        mAliyunVodPlayerView.startNetWatch();
        updateSeekBarTheme();
        mLargeSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
        mAliyunVodPlayerView.setLockPortraitMode((lockMode) -> {
        });
    }

    /**
     * Copies the shared GlobalPlayerConfig decoder, mirror, rotation and bandwidth settings into
     * this view. It then reads back the player config, sets mDisableVideo so no video is rendered,
     * writes it back, and finally sets up caching.
     */
    private void initPlayerConfig() {
        if (mAliyunVodPlayerView != null) {
            //硬解码
            mAliyunVodPlayerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            //镜像模式
            mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            //旋转模式
            mAliyunVodPlayerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            //码率
            mAliyunVodPlayerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            playerConfig.mDisableVideo = true;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            initCacheConfig();
        }
    }

    /**
     * 初始化缓存配置
     */
    private void initCacheConfig() {
        // Writes the app-specific cache directory into the static
        // GlobalPlayerConfig.PlayCacheConfig first, so the static config itself now holds that
        // path. It then copies the enable flag, directory, duration limit and size limit from
        // there into a new CacheConfig for this view.
        CacheConfig cacheConfig = new CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(CourseAudioDetailActivity.this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        //开启缓存功能
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        // 设置缓存目录
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        // 缓存最大时长
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        // 缓存最大容量
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);
    }

    /**
     * A null response leaves the page unchanged and starts no playback. Otherwise the detail is
     * stored in mCourseInfo, which every later handler reads, and the bottom bar is revealed.
     */
    private void initViewInitData(CourseDetailInfo detailInfo) {
        if (detailInfo == null) {
            return;
        }
        llBottom.setVisibility(View.VISIBLE);
        mCourseInfo = detailInfo;
        ImageLoader.loadImage(this, imgIcon, detailInfo.getProductImage());
        coursePrice2.setText(detailInfo.getPayAmount());

        // Free courses hide both the buy bar and the trial label. Bought paid courses hide both
        // too. Unbought paid courses show the buy bar, and show the label only when tryTime is
        // non-zero; for example, tryTime 90 shows the stringForSecondTime text for 1 minute 30
        // seconds.
        if (detailInfo.getPayType() == 0) {//0-免费
            llBuyBottom.setVisibility(View.GONE);
            tvTryTime.setVisibility(View.INVISIBLE);
        } else {//1-付费
            if (detailInfo.getPurchased() == 0) {//0-未购买
                if (detailInfo.getTryTime() != 0) {
                    tvTryTime.setText(stringForSecondTime(detailInfo.getTryTime()));
                    tvTryTime.setVisibility(View.VISIBLE);
                } else {
                    tvTryTime.setVisibility(View.INVISIBLE);
                }
                llBuyBottom.setVisibility(View.VISIBLE);
            } else {
                llBuyBottom.setVisibility(View.GONE);
                tvTryTime.setVisibility(View.INVISIBLE);
            }
        }

        // A store value of 1 means collected. collectCourse reuses the same icon and text pair
        // after a toggle.
        if (detailInfo.getStore() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_course_collected);
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.icon_course_collect);
            tvCollect.setText("收藏");
        }

        //0-可下载 1-禁止下载
        if (detailInfo.getIsDownload() == 1) {
            ivDownload.setImageResource(R.mipmap.icon_course_download2);
            tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6));
        } else {
            ivDownload.setImageResource(R.mipmap.icon_course_download);
            tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
        }
        //0-可分享 1-禁止分享
        if (detailInfo.getIsShare() == 1) {
            ivShare.setImageResource(R.mipmap.icon_course_share2);
            tvShare.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6A6));
        } else {
            ivShare.setImageResource(R.mipmap.icon_course_share);
            tvShare.setTextColor(ContextCompat.getColor(this, R.color.color_303133));
        }

        courseTitle.setText(detailInfo.getProductTitle());
        // The text arrives with a literal backslash followed by n. Each such two-character
        // sequence is replaced by a real line break so the content wraps.
        if (detailInfo.getProductText().contains("\\n")) {
            courseContent.setText(detailInfo.getProductText().replace("\\n", "\n"));
        } else {
            courseContent.setText(detailInfo.getProductText());
        }

        courseTime.setText(detailInfo.getCreateTime());
        coursePlayNum.setText(detailInfo.getPlayTimes() + "播放量");

        // A file value containing a dot is played directly as a URL. Any other value is treated as
        // a video id, which first needs STS credentials from getStsToken and then goes to
        // playVideoId.
        if (mCourseInfo.getFile().contains(".")) {
            playVideoUrl();
        } else {
            getStsToken();
        }
    }

    /**
     * get详情
     */
    public void getDetailData() {
        // Requests the detail for itemId, with courseType as the category, and ties the
        // subscription to this activity's lifecycle through AutoDispose. Failures are logged and
        // shown as a toast; data goes to initViewInitData.
        CourseDetailRequest request = new CourseDetailRequest();
        request.productId = itemId;
        request.productClassifyFirst = courseType;
        ApiManager.getInstance().getCourseApi()
                .getSlideDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseDetailInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(CourseDetailInfo detailInfo) {
                        initViewInitData(detailInfo);
                    }
                });
    }

    /**
     * 获取sts
     */
    public void getStsToken() {
        // Fetches temporary STS credentials with a plain base request. Only a successful response
        // reaches playVideoId, so a failure leaves the player without a source and shows only the
        // error toast.
        ApiManager.getInstance().getVideoApi()
                .getStsToken(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<StsVideoInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(StsVideoInfo stsInfo) {
                        playVideoId(stsInfo);
                    }
                });
    }

    /**
     * 视频id播放
     */
    private void playVideoId(StsVideoInfo stsInfo) {
        // Sets the cover image and the vid source, then starts the progress tick. Until the player
        // reports a non-zero duration, the tick skips its updates and retries.
        mAliyunVodPlayerView.setCoverUri(mCourseInfo.getProductImage());
        // 创建播放vid对象
        VidSts vidSts = getVidSts(stsInfo);
        mAliyunVodPlayerView.setVidSts(vidSts);
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
    }

    /**
     * 视频地址播放
     */
    private void playVideoUrl() {
        // Same flow as playVideoId, but passes the course file value as a URL source to
        // setLocalSource.
        mAliyunVodPlayerView.setCoverUri(mCourseInfo.getProductImage());
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mCourseInfo.getFile());
        mAliyunVodPlayerView.setLocalSource(urlSource);
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
    }

    /**
     * Builds the vid source from the course file id and the four STS fields. When automatic
     * switching is on in GlobalPlayerConfig, the definition list holds only DEFINITION_AUTO;
     * otherwise no definition is set.
     */
    private VidSts getVidSts(StsVideoInfo stsInfo) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(mCourseInfo.getFile());  // 视频id
        vidSts.setRegion(stsInfo.getRegion());
        vidSts.setAccessKeyId(stsInfo.getAccessKeyId());
        vidSts.setSecurityToken(stsInfo.getSecurityToken());
        vidSts.setAccessKeySecret(stsInfo.getAccessKeySecret());
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);
        }
        return vidSts;
    }


    /**
     * Seek bar drag handling. Touch-down suspends the tick so setProgress cannot move the thumb
     * under the finger, and release seeks and restarts the tick.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            isSeekbarTouching = false;
            // For an unbought paid course, a release at or beyond tryTime*1000 ms is not applied,
            // and the next tick puts the thumb back at currentPosition. With tryTime 60, a drop at
            // 59,999 seeks but one at 60,000 does not. In both branches, a duration of 0 means
            // nothing is loaded, so no seek is made.
            if (mCourseInfo.getPayType() == 1 && mCourseInfo.getPurchased() == 0) {//1-付费 0-未购买
                int time = mCourseInfo.getTryTime() * 1000;
                if (bar.getProgress() < time && mAliyunVodPlayerView.getDuration() != 0) {
                    mAliyunVodPlayerView.seekTo(bar.getProgress());
                }
            } else {
                if (mAliyunVodPlayerView.getDuration() != 0) {
                    mAliyunVodPlayerView.seekTo(bar.getProgress());
                }
            }
            // The tick restarts even when no seek was made, which is what snaps a refused drag
            // back.
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            isSeekbarTouching = true;
            // Removing the queued tick keeps setProgress from overwriting the thumb and position
            // text while dragging.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Changes made by setProgress set the text themselves, so only finger moves preview
            // the dragged time here.
            if (!fromuser) {
                return;
            }
            // 更新当前时长文字。
            mLargePositionText.setText(stringForTime(progress));
        }
    };

    /**
     * 毫秒转为时间显示文本
     *
     * @param timeMs 毫秒
     */
    private String stringForTime(long timeMs) {
        // Rounds to the nearest whole second by adding half a second before truncating. 65,600 ms
        // gives 66 s and "01:06", while 65,400 ms gives "01:05". Hours appear only from 3,600 s
        // up; 3,725,000 ms gives "01:02:05".
        int totalSeconds = (int) ((timeMs / 1000.0) + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Builds the free-trial label from a count of seconds. 45 gives the seconds-only form, 120
     * gives "2 minutes", and 90 gives "1 minute 30 seconds". Minutes are taken modulo 60 and hours
     * are never shown.
     */
    private String stringForSecondTime(int seconds) {
        int second = seconds % 60;// 秒数 取余数得到秒数
        int minute = (seconds / 60) % 60;// 分钟数 60以内
        if (minute == 0) {
            return "前" + seconds + "秒钟免费";
        }
        if (second == 0) {
            return "前" + minute + "分钟免费";
        }
        return "前" + minute + "分" + second + "秒钟免费";
    }

    /**
     * 设置当前播放进度
     */
    private long setProgress() {
        // Runs on each tick. Reads the player duration and currentPosition, updates the bar and
        // labels, and returns the displayed position in ms, which the tick uses to align its next
        // run.
        if (mAliyunVodPlayerView == null) {
            // With the view gone, queued ticks are dropped.
            mHandler.removeMessages(SHOW_PROGRESS);
            return 0;
        }
        int duration = mAliyunVodPlayerView.getDuration();
        int position = (int) currentPosition;
        // Duration 0 means no media is loaded yet. Returning 0 leaves the labels untouched, and
        // the tick tries again 1,000 ms later.
        if (duration == 0) {
            return 0;
        }
        if (!isSeekbarTouching) {
            if (mLargeSeekbar != null) {
                // With tryTime 30, the limit is 30,000 ms. A reported 31,200 is clamped to 30,000
                // in both position and currentPosition and ends the trial, while 29,000 clears the
                // flag.
                if (mCourseInfo.getPayType() == 1 && mCourseInfo.getPurchased() == 0) {//1-付费 0-未购买
                    int time = mCourseInfo.getTryTime() * 1000;
                    if (position > time) {
                        position = time;
                        currentPosition = position;
                        isLookEnd = true;
                    } else {
                        isLookEnd = false;
                    }
                }
                // The bar maximum is the duration in ms, so bar progress, currentPosition and
                // seekTo all use the same unit.
                if (duration > 0 && position <= duration) {
                    mLargeSeekbar.setMax(duration);
                    mLargeSeekbar.setProgress(position);
                }
                // At the trial end, playback is paused, the play icon is shown and queued ticks
                // are removed. The tick handler then does not queue another.
                if (isLookEnd) {
                    mHandler.removeMessages(SHOW_PROGRESS);
                    mAliyunVodPlayerView.pause();
                    ivPlay.setImageResource(R.mipmap.icon_course_audio_play);
                }
            }

        }
        // The duration label stays hidden until a positive duration is known.
        if (mLargeDurationText != null && duration > 0) {
            String videoDuration = stringForTime(duration);
            mLargeDurationText.setText(videoDuration);
            mLargeDurationText.setVisibility(View.VISIBLE);
        }
        if (mLargePositionText != null) {
            String videoPosition = stringForTime(position);
            mLargePositionText.setText(videoPosition);
        }
        return position;
    }

    /**
     * Progress tick. Each SHOW_PROGRESS refreshes through setProgress and, unless the trial has
     * ended, queues the next run to land on the next whole second; a position of 12,300 ms waits
     * 700 ms, and a returned 0 waits 1,000 ms. Sending SHOW_PROGRESS restarts the loop.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_PROGRESS) {
                Message m = obtainMessage(SHOW_PROGRESS);
                long pos = setProgress();
                if (!isLookEnd) {
                    sendMessageDelayed(m, 1000 - (pos % 1000));
                    updatePausePlay();
                }
            }
        }
    };

    /**
     * 更改播放与暂停时的图标
     */
    private void updatePausePlay() {
        // Does nothing once the activity is finishing or the button is unbound. Otherwise it shows
        // the pause icon while playing, and the play icon in every other case, including a null
        // player view.
        if (isFinishing() || ivPlay == null) {
            return;
        }
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            ivPlay.setImageResource(R.mipmap.icon_course_audio_pause);
        } else {
            ivPlay.setImageResource(R.mipmap.icon_course_audio_play);
        }
    }

    /**
     * 快退或快进5秒
     *
     * @param second 2-快进 其他-快退
     */
    private void setBackAndForward(int second) {
        // Moves currentPosition by 5,000 ms and clamps it to the range from 0 to the duration.
        // From 3,000 a rewind gives 0, and from 118,000 with a 120,000 duration a forward gives
        // 120,000.
        int duration = (int) mAliyunVodPlayerView.getDuration();
        if (second == 2) {
            currentPosition = currentPosition + 5000;
            currentPosition = currentPosition < duration ? currentPosition : duration;
        } else {
            currentPosition = currentPosition - 5000;
            currentPosition = currentPosition <= 0 ? 0 : currentPosition;
        }

        if (mLargeSeekbar != null) {
            int currentProgress = (int) currentPosition;
            // The trial limit then applies as in setProgress. With tryTime 30, a forward from
            // 28,000 gives 33,000, which is clamped to 30,000 and ends the trial; a rewind from
            // 30,000 gives 25,000 and clears isLookEnd.
            if (mCourseInfo.getPayType() == 1 && mCourseInfo.getPurchased() == 0) {//1-付费 0-未购买
                int time = mCourseInfo.getTryTime() * 1000;
                if (currentProgress > time) {
                    currentPosition = time;
                    isLookEnd = true;
                    currentProgress = time;
                } else {
                    isLookEnd = false;
                }
            }
            // At the trial end, only the bar moves. The player is not sought, and queued ticks are
            // removed.
            if (isLookEnd) {
                if (mAliyunVodPlayerView.isPlaying()) {
                    mAliyunVodPlayerView.pause();
                    ivPlay.setImageResource(R.mipmap.icon_course_audio_play);
                }
                mHandler.removeMessages(SHOW_PROGRESS);
                mLargeSeekbar.setProgress(currentProgress);
            } else {
                mLargeSeekbar.setProgress(currentProgress);
                // The player is sought whether playing or paused, so it stays in step with the
                // bar and currentPosition.
                mAliyunVodPlayerView.seekTo(currentProgress);
            }
            // 更新当前时长文字。
            if (mLargePositionText != null) {
                String time = stringForTime(currentProgress);
                mLargePositionText.setText(time);
            }
        }
    }

    private boolean isBuy;
    private boolean isBack;

    /**
     * 信息回调
     *
     * @param infoBean
     */
    private void onInfo(final InfoBean infoBean) {
        // Uses only CurrentPosition reports; each one replaces currentPosition with the player's
        // value in ms, which the next tick displays and clamps. All other info codes are ignored.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            currentPosition = infoBean.getExtraValue();
        }

    }

    /**
     * 是否播放完成
     */
    private boolean isPlayEnd = false;

    /**
     * 播放完成回调
     */
    private void onCompletion() {
        // Marks the natural end of playback, so the next play click replays from the start instead
        // of toggling.
        isPlayEnd = true;
    }

    /**
     * 更改mLargeSeekbar的主题颜色
     */
    private void updateSeekBarTheme() {
        // Gives the large seek bar the orange track and thumb drawables to match the player's
        // Theme.Orange.
        getResources();
        Drawable drawable;
        Drawable thumbDrawable;
        drawable = ContextCompat.getDrawable(this, R.drawable.alivc_info_seekbar_bg_orange);
        thumbDrawable = ContextCompat.getDrawable(this, R.drawable.alivc_info_seekbar_thumb_orange);

        mLargeSeekbar.setProgressDrawable(drawable);
        mLargeSeekbar.setThumb(thumbDrawable);
    }

    /*阿里云播放器生命周期*/

    /**
     * 重写Activity的onStop方法
     */
    @Override
    public void onStop() {
        // The player view is stopped only if it is still playing.
        super.onStop();
        //关闭播放器
        if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * 支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder event) {
        // Any StringHolder posted on the bus is taken as a completed purchase, and mCourseInfo
        // must already be set. Marking the course bought lifts the trial checks in the seek bar,
        // tick and buttons, and the buy bar is then always hidden. isBuy lets onResume restart
        // playback that stopped at the trial end.
        if (event != null) {
            mCourseInfo.setPurchased(1);
            if (mCourseInfo.getPurchased() == 0) {
                llBuyBottom.setVisibility(View.VISIBLE);
            } else {
                llBuyBottom.setVisibility(View.GONE);
            }
            isBuy = true;
        }
    }

    /**
     * 重写Activity的onDestroy方法
     */
    @Override
    public void onDestroy() {
        //销毁播放器
        if (mAliyunVodPlayerView != null) {
            // The player view is stopped, destroyed and nulled before the base teardown.
            // Afterwards every queued tick is removed and the handler nulled, so no tick runs
            // against the released view.
            mAliyunVodPlayerView.onStop();
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 重写Activity的onPause方法
     */
    @Override
    public void onPause() {
        // Pauses only when playing. Queued ticks are not removed, so the labels keep showing the
        // paused position.
        super.onPause();
        MobclickAgent.onPause(this);
        //暂停播放器
        if (null != mAliyunVodPlayerView && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.pause();
        }
    }

    /**
     * 重写Activity的onResume方法
     */
    @Override
    public void onResume() {
        // Reapplies the immersive status bar, with statusBar as its view, on every resume.
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
        //恢复播放器
        if (isBuy) {
            // After a purchase that followed the trial end, this starts playback from the held
            // position, clears isLookEnd and restarts the tick. In every other case the view's own
            // onResume handles resuming.
            if (isLookEnd) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.start();
                }
                isLookEnd = false;
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
            } else {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.onResume();
                }
            }
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onResume();
            }
        }

    }


    /**
     * One handler serves all buttons. A click returns early when antiShakeUtil.isFastClick reports
     * true for that view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_buy, R.id.ll_download, R.id.ll_collect,
            R.id.ll_share, R.id.iv_play, R.id.iv_rewind, R.id.iv_forward})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_buy:
                // Opens order confirmation with the current detail. A completed payment comes back
                // through mallPayResult.
                CourseOrderConfirmActivity.start(this, mCourseInfo);
                break;
            case R.id.ll_download:
                // Only shows the refusal toast when downloading is forbidden and the course is
                // free or not yet bought. No download is started here.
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
                break;
            case R.id.ll_collect:
                if (mCourseInfo != null) {
                    // Toggles the stored flag: a collected course sends 0 and any other value
                    // sends 1. The page changes only after the server accepts.
                    if (mCourseInfo.getStore() == 1) {
                        collectCourse(0);
                    } else {
                        collectCourse(1);
                    }
                }
                break;
            case R.id.ll_share:
                if (mCourseInfo != null) {
                    if (mCourseInfo.getIsShare() == 1) {
                        showToast("无法分享");
                    } else {
                        // Opens the share screen with type 5 and the course detail.
                        ShareGroupActivity.start(this, 5, mCourseInfo);
                    }

                }
                break;
            case R.id.iv_play:
                // Order of checks: after a trial end, replay from the start and restart the tick.
                // After natural completion, replay. After a rewind from the trial end, seek to the
                // rewound currentPosition, start and restart the tick. Otherwise toggle between
                // play and pause.
                if (isLookEnd) {
                    currentPosition = 0;
                    mAliyunVodPlayerView.rePlay();
                    isLookEnd = false;
                    mHandler.sendEmptyMessage(SHOW_PROGRESS);
                } else {
                    if (isPlayEnd) {
                        currentPosition = 0;
                        mAliyunVodPlayerView.rePlay();
                        isPlayEnd = false;
                    } else {
                        if (isBack) {
                            mAliyunVodPlayerView.seekTo((int) currentPosition);
                            mAliyunVodPlayerView.start();
                            mHandler.sendEmptyMessage(SHOW_PROGRESS);
                            isBack = false;
                        } else {
                            if (mAliyunVodPlayerView.isPlaying()) {
                                mAliyunVodPlayerView.pause();
                            } else {
                                mAliyunVodPlayerView.start();
                            }

                        }
                    }
                }
                updatePausePlay();
                break;
            case R.id.iv_rewind:
                // A rewind from the trial end sets isBack. setBackAndForward clears isLookEnd, so
                // the next play click takes the seek-and-start branch.
                if (isLookEnd) {
                    isBack = true;
                }
                // The queued tick is removed before a new one is sent, so only one loop runs.
                mHandler.removeMessages(SHOW_PROGRESS);
                setBackAndForward(1);
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
                break;
            case R.id.iv_forward:
                // Forward does nothing once the trial has ended.
                if (!isLookEnd) {
                    mHandler.removeMessages(SHOW_PROGRESS);
                    setBackAndForward(2);
                    mHandler.sendEmptyMessage(SHOW_PROGRESS);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the course id as a string, with store 1 to collect or 0 to remove. On success,
     * mCourseInfo, the icon and the label follow the new value and a CollectEvent is posted on the
     * bus. A failure only shows the error toast.
     */
    private void collectCourse(int store) {
        CourseIdListRequest request = new CourseIdListRequest();
        request.goodsId = String.valueOf(mCourseInfo.getId());
        request.store = store;
        ApiManager.getInstance().getCourseApi()
                .collectCourse(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object detailInfo) {
                        mCourseInfo.setStore(store);
                        if (store == 1) {
                            ivCollect.setImageResource(R.mipmap.icon_course_collected);
                            tvCollect.setText("已收藏");
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_course_collect);
                            tvCollect.setText("收藏");
                        }
                        EventBus.getDefault().post(new CollectEvent());
                    }
                });
    }

    /**
     * 跳转入口
     *
     * @param course
     */
    public static void start(Context context, long course, int courseType) {
        // The context is cast to Activity, so callers must pass an activity. The id and course
        // type go into the extras that initData reads.
        Intent intent = new Intent((Activity) context, CourseAudioDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", course);
        bundle.putInt("courseType", courseType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
