/*
 * Runs a reward countdown on top of a KsContentPage video feed. loadPositionConfig reads a cached
 * position config and also requests a fresh one; loadContentPage2 parses the config, builds a
 * content page for each entry with sdkId 5, and wires page and video listeners that forward events
 * to a VideoCallback. It then hands the page to the host and sets up the reward view. All state
 * lives in static fields shared by the listeners, the click handler and one background thread,
 * which wakes once a second and posts each countdown step to the main looper. Video events switch
 * rewardEnabled on and off, and a click on the finished countdown pays out through onRewardVerify
 * and stores the remaining daily count.
 */
package com.ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.ads.admob.bean.AdConstants;
import com.ads.admob.bean.VideoTypeEnum;
import com.ads.admob.enums.SdkEnum;
import com.ads.admob_lib.bean.Constant;
import com.ads.admob_lib.bean.ReportInfo;
import com.ads.admob_lib.bean.SdkConfig;
import com.ads.admob_lib.utils.AdPrefs;
import com.ads.admob_lib.utils.ApiManager;
import com.ads.admob_lib.utils.DeviceUtil;
import com.ads.admob_lib.utils.ResponseDecoder;
import com.alibaba.fastjson.JSON;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ads.config.FeedConfig;
import model.RewardConfig;

import util.ErrorReporter;
import util.JsonUtil2;

import ads.AdLoader;

import network.HttpClient;
import network.LogUploader;
import network.ResponseCallback;

import backflow.BackflowReporter;

public class RewardVideoManager {

    /**
     * Set once by startCountdown through setCountdownThread; the loop inside it runs until
     * threadRunning is cleared.
     */
    public static Thread countdownThread;
    /**
     * Highest content item position that has already refilled the per-video budget; starting at -1
     * lets an item at position 0 or above pass the check the first time.
     */
    public static int lastPlayPosition = -1;
    /**
     * Guards against a second countdown thread: startCountdown sets it before creating the thread,
     * and cleanVideo clears it so the loop exits after its current sleep.
     */
    public static boolean threadRunning;
    public static boolean clickLocked;//控制多次点击
    /**
     * Rewards still claimable today, seeded from the config and then replaced by the persisted
     * count when that record was written today.
     */
    public static int dailyRewardLeft;
    /**
     * Seconds left before the reward can be claimed; it only counts down while oneVideoPeriodTime
     * is positive.
     */
    public static int rewardPeriodTime;
    /**
     * Per-video budget of counting seconds; each tick takes one from this and one from
     * rewardPeriodTime. For example, with a reward period of 30 and a budget of 10, one video
     * moves the reward count to 20 and then stops until a newer video refills the budget.
     */
    public static int oneVideoPeriodTime;
    public static View rewardView;
    public static TextView rewardText;
    /**
     * The page most recently built by loadContentPage2; loadSubItems works on this field, so it
     * needs a page to have been built first.
     */
    public static KsContentPage contentPage;
    public static KsContentPage.VideoListener videoListener;
    /**
     * Whether ticks count down; while false the thread keeps looping and sleeping but posts
     * nothing to the main thread.
     */
    public static boolean rewardEnabled;

    /**
     * Host-side hooks: content page readiness, video lifecycle with a video-or-draw type,
     * failures, and reward payout.
     */
    public interface VideoCallback {
        void onContentPageReady(KsContentPage contentPage, @IdRes int pageBackground);

        void onVideoStart2(VideoTypeEnum videoTypeEnum);

        void onVideoCompleted2(VideoTypeEnum videoTypeEnum);

        void onVideoPause2(VideoTypeEnum videoTypeEnum);

        void onVideoResume2(VideoTypeEnum videoTypeEnum);

        void onPageLeave2(VideoTypeEnum videoTypeEnum);

        void onFail(String s);

        void onRewardVerify();
    }

    /**
     * Only ends the countdown loop; the counters, views and rewardEnabled keep their values.
     */
    public static void cleanVideo() {
        Log.d(AdConstants.TAG,"TbVideoManager_cleanVideo");
        threadRunning = false;
    }

    /**
     * Acts on whichever player the SDK currently holds, not on a specific content page.
     */
    public static void pauseVideo() {
        KsAdSDK.pauseCurrentPlayer();
    }

    public static void resumeVideo() {
        KsAdSDK.resumeCurrentPlayer();
    }

    public static View getRewardView() {
        return rewardView;
    }

    public static int getRewardPeriodTime() {
        return rewardPeriodTime;
    }

    public static int setRewardPeriodTime(int i) {
        rewardPeriodTime = i;
        return i;
    }

    public static int getOneVideoPeriodTime() {
        return oneVideoPeriodTime;
    }

    public static int setOneVideoPeriodTime(int i) {
        oneVideoPeriodTime = i;
        return i;
    }

    /**
     * Post-decrement, so it returns the value before the drop: a budget of 5 returns 5 and leaves
     * 4. Callers here ignore the return value.
     */
    public static int decrementOneVideoPeriodTime() {
        return oneVideoPeriodTime--;
    }

    public static int decrementRewardPeriodTime() {
        return rewardPeriodTime--;
    }

    public static TextView getRewardText() {
        return rewardText;
    }

    public static Thread setCountdownThread(Thread thread) {
        countdownThread = thread;
        return thread;
    }

    public static Thread getCountdownThread() {
        return countdownThread;
    }

    public static boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public static boolean setRewardEnabled(boolean b) {
        rewardEnabled = b;
        return b;
    }

    public static int getDailyRewardLeft() {
        return dailyRewardLeft;
    }

    /**
     * Returns the count before decrementing; the click handler reads the new value through
     * getDailyRewardLeft afterwards.
     */
    public static int decrementDailyRewardLeft() {
        return dailyRewardLeft--;
    }

    /**
     * Used for the config from the network when no cached copy existed; rendering goes through the
     * same path as a cached config.
     */
    public static void handlePositionConfig(String result, Activity activity, RewardConfig rewardConfig, VideoCallback videoCallback) {

        loadContentPage2(result, activity, rewardConfig, videoCallback);
    }

    public static int getLastPlayPosition() {
        return lastPlayPosition;
    }

    public static int setLastPlayPosition(int lastPlayPosition2) {
        lastPlayPosition = lastPlayPosition2;
        return lastPlayPosition2;
    }

    /**
     * With the switch on, binds the reward view and text, restores today's remaining count from
     * preferences and starts the countdown if rewards remain. With the switch off, it only hides
     * the view. The layout must contain both reward ids whenever the switch is on.
     */
    public static void initRewardView(Activity activity, RewardConfig rewardConfig, VideoCallback videoCallback) {
        if (rewardConfig.isRewardSwitch()) {
            rewardView = activity.findViewById(R.id.saas_video_reward_rl);
            rewardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Extra clicks within one second of an accepted click are dropped.
                    if (isClickLocked()) {
                        return;
                    }
                    setClickLocked(true);
                    // The handler uses the calling thread's looper; the click arrives on the main
                    // thread, so the unlock runs there one second later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setClickLocked(false);
                        }
                    }, 1000);
                    // Clicks before the countdown reaches zero do nothing; the view is also made
                    // unclickable until the tick marks it claimable.
                    if (getRewardPeriodTime() > 0) {
                        return;
                    }
                    Log.d(AdConstants.TAG, "initReward_奖励已发放");
                    // Pays out first, then lowers the daily count and stores it with the current
                    // time, so a restart later the same day restores the reduced count.
                    videoCallback.onRewardVerify();
                    decrementDailyRewardLeft();
                    AdPrefs.saveRewardTime(activity, new Date().getTime(), getDailyRewardLeft());
                    // Starts another round. rewardEnabled stays false after the finishing tick, so
                    // counting resumes only on a video resume or a start at a higher position.
                    if (getDailyRewardLeft() > 0) {
                        getRewardView().setVisibility(View.VISIBLE);
                        setRewardPeriodTime(rewardConfig.getRewardPeriodTime());
                        setOneVideoPeriodTime(rewardConfig.getOneVideoPeriodTime());
                        getRewardText().setText(getRewardPeriodTime() + "");
                        getRewardView().setClickable(false);
                    } else {
                        // Out of rewards: hiding the view and clearing the switch makes later
                        // startCountdown calls return at once.
                        getRewardView().setVisibility(View.GONE);
                        rewardConfig.setRewardSwitch(false);
                    }
                }
            });
            // Made clickable only by the tick that finds the reward period at zero.
            rewardView.setClickable(false);
            rewardText = activity.findViewById(R.id.saas_video_reward_tv);
            dailyRewardLeft = rewardConfig.getDailyRewardLeft();
            rewardPeriodTime = rewardConfig.getRewardPeriodTime();
            oneVideoPeriodTime = rewardConfig.getOneVideoPeriodTime();
            rewardText.setText(rewardPeriodTime + "");
            // The record is read as a millisecond timestamp and a remaining count separated by an
            // underscore.
            String reward = AdPrefs.getRewardRecord(activity);
            if (!reward.isEmpty()) {
                String[] datas = reward.split("_");
                // Formats the stored time as yyyy-MM-dd and compares it with today's date. A
                // record from earlier today restores its count (say 2 of a configured 5); an older
                // one is overwritten with the configured 5 and the current time.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String date = dateFormat.format(new Date(JsonUtil2.toLong(datas[0])));
                Calendar cal1 = Calendar.getInstance();
                int year = cal1.get(Calendar.YEAR);
                // Calendar months are zero-based, so one is added to match MM.
                int month = cal1.get(Calendar.MONTH) + 1;
                int day = cal1.get(Calendar.DAY_OF_MONTH);
                // %02d zero-pads month and day so the string lines up with the yyyy-MM-dd pattern.
                boolean isSameDay = date.equals(String.format("%d-%02d-%02d", year, month, day));
                if (isSameDay) {
                    dailyRewardLeft = JsonUtil2.toInt(datas[1]);
                } else {
                    AdPrefs.saveRewardTime(activity, new Date().getTime(), dailyRewardLeft);
                }
            } else {
                AdPrefs.saveRewardTime(activity, new Date().getTime(), dailyRewardLeft);
            }
            // The countdown starts only if a reward is still available today.
            if (dailyRewardLeft > 0) {
                rewardView.setVisibility(View.VISIBLE);
                startCountdown(rewardConfig);
            } else {
                rewardView.setVisibility(View.GONE);
                rewardConfig.setRewardSwitch(false);
            }
        } else {
            // If the view is absent, the exception from setVisibility is swallowed.
            try {
                rewardView = activity.findViewById(R.id.saas_video_reward_rl);
                rewardView.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isThreadRunning() {
        return threadRunning;
    }

    /**
     * Returns early when the reward switch is off. Otherwise it always re-enables counting, and it
     * creates the thread only on the first call, after a one-second delay.
     */
    public static void startCountdown(RewardConfig rewardConfig) {
        Log.d(AdConstants.TAG, "threadStart_config.isReward_switch=" + rewardConfig.isRewardSwitch());
        if (!rewardConfig.isRewardSwitch()) {
            return;
        }
        rewardEnabled = true;
        // The flag is set on the calling thread before the delayed post, so a second call inside
        // that second cannot create another thread.
        if (!threadRunning) {
            threadRunning = true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    setCountdownThread(new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Polls the flag every second; clearing it through cleanVideo ends the
                            // thread.
                            while (isThreadRunning()) {
                                Log.d(AdConstants.TAG, "threadStart_isOneThread=true");
                                if (isRewardEnabled()) {
                                    // Counter changes and view updates are posted to the main
                                    // looper, so they run on the same thread as the click handler
                                    // and the video listeners' posts.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.d(AdConstants.TAG, "threadStart_reward_oneVideo_periodTime=" + getOneVideoPeriodTime());
                                            Log.d(AdConstants.TAG, "threadStart_reward_periodTime=" + getRewardPeriodTime());
                                            // Skips the tick if the reward text has not been bound
                                            // yet.
                                            if (getRewardText() != null) {
                                                if (getRewardPeriodTime() > 0) {
                                                    // With the per-video budget used up, counting stops
                                                    // and the reward count is left as it is until a
                                                    // newer video start or a resume turns it back on.
                                                    if (getOneVideoPeriodTime() <= 0) {
                                                        setRewardEnabled(false);
                                                        return;
                                                    }
                                                    // Both counters drop together; with the budget at 3
                                                    // and the reward period at 12, this tick leaves 2
                                                    // and 11 and shows 11.
                                                    decrementOneVideoPeriodTime();
                                                    decrementRewardPeriodTime();
                                                    getRewardText().setText(getRewardPeriodTime() + "");
                                                } else {
                                                    // Reward period finished: the text switches to the
                                                    // claim label, the view becomes clickable and ticks
                                                    // stop until the next round.
                                                    getRewardText().setText("领取");
                                                    getRewardView().setClickable(true);
                                                    setRewardEnabled(false);
                                                }
                                            }
                                        }
                                    });
                                }
                                try {
                                    // One tick per second; an interrupt is only printed and the
                                    // loop carries on.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }));
                    getCountdownThread().start();
                }
            }, 1000);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1200);
    }

    /**
     * Called from loadContentPage2 after the host has received the page.
     */
    public static void startReward(Activity activity, RewardConfig rewardConfig, VideoCallback videoCallback) {
        initRewardView(activity, rewardConfig, videoCallback);
    }


    public static boolean isClickLocked() {
        return clickLocked;
    }

    public static boolean setClickLocked(boolean b) {
        clickLocked = b;
        return b;
    }

    /**
     * Cache first: a cached config is rendered right away, and the network reply then only
     * refreshes the cache. With no cache, nothing is rendered until a successful reply arrives and
     * goes through handlePositionConfig.
     */
    public static void loadPositionConfig(Activity activity, RewardConfig rewardConfig, VideoCallback videoCallback) {
        String positionId = rewardConfig.getPositionId();
        String sdkNum = rewardConfig.getChannelNum();
        String sdkVersion = rewardConfig.getChannelVersion();
        String cache = AdPrefs.getPositionCache(activity.getApplicationContext(), positionId);
        HttpClient.get(activity, new ResponseCallback() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                Log.d(AdConstants.TAG, "replaceFrameLayout4Video_Network.onResponse");
                // Only code 1 is treated as success; its data is decoded by ResponseDecoder and
                // stored as the new cache.
                int status = JsonUtil2.toInt(map.get("code"));
                if (1 == status) {
                    String data = ResponseDecoder.decode(JsonUtil2.toStr(map.get("data")));
                    AdPrefs.savePositionCache(activity.getApplicationContext(), data, positionId);
                    // cache was captured before the request; if it was empty, this reply is the
                    // first config and is rendered now; otherwise the cached copy was already
                    // rendered.
                    if (TextUtils.isEmpty(cache)) {
                        handlePositionConfig(data, activity, rewardConfig, videoCallback);
                    }
                } else {
                    // Any other code reports the server message and fails the callback with it.
                    ErrorReporter.report(JsonUtil2.toStr(map.get("msg")));
                    videoCallback.onFail(JsonUtil2.toStr(map.get("msg")));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d(AdConstants.TAG, "replaceFrameLayout4Video_Network.onFailure");
                // onFail fires even when a cached config is also being rendered.
                videoCallback.onFail(msg);
                // For codes in CACHE_RESET_CODES the cache is emptied, so the next call waits for
                // the network instead of reusing it.
                if (Constant.CACHE_RESET_CODES.contains(code)) {
                    AdPrefs.savePositionCache(activity.getApplicationContext(), "", positionId);
                }
            }
        }, "/sets/v15/position?positionId=" + positionId + "&os=1" + "&channelNum=" + sdkNum + "&channelVersion=" + sdkVersion + "&imei=" + DeviceUtil.getImei(activity));
        // Without a cache, rendering is left to the network callback.
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        loadContentPage2(cache, activity, rewardConfig, videoCallback);

    }

    /**
     * Parses the config JSON and fails with a message when channelStatus is false. Each
     * positionSetList entry with sdkId 5 gets a new content page and its listeners, replaces
     * contentPage and triggers onContentPageReady and startReward. If no entry matches, neither a
     * page nor onFail is delivered.
     */
    public static void loadContentPage2(String cache, Activity activity, RewardConfig rewardConfig, VideoCallback videoCallback) {
        String positionId = rewardConfig.getPositionId();
        rewardConfig.getChannelNum();
        rewardConfig.getChannelVersion();
        Map<String, Object> map = JSON.parseObject(cache, Map.class);
        boolean channelStatus = JsonUtil2.toBoolean(map.get("channelStatus"));
        if (!channelStatus) {
            videoCallback.onFail("无法请求到源");
            return;
        }
        // Missing backflowSet or positionSetList fall back to an empty map or list, so an absent
        // list simply loads nothing.
        Map<String, String> backflowSet = JsonUtil2.orDefault(map.get("backflowSet"), new HashMap<>());
        List<Map<String, Object>> positionSetList = JsonUtil2.orDefault(map.get("positionSetList"), new ArrayList<>());
        for (Map<String, Object> mObj : positionSetList) {
            int sdkId = JsonUtil2.toInt(mObj.get("sdkId"));
            if (5 == sdkId) {
                Log.d(AdConstants.TAG, "replaceFrameLayout4Video_5==sdkId");
                SdkConfig sdkConfig = new SdkConfig();
                String appId = JsonUtil2.toStr(mObj.get("appId"));
                // SDK setup through AdLoader runs only when the stored status for this appId is 1
                // and the appId is non-empty; the content page is built either way.
                int status = AdPrefs.getSdkStatus(activity.getApplicationContext(), appId);
                sdkConfig.setStatus(status);
                if (status == 1 && !TextUtils.isEmpty(appId)) {
                    sdkConfig.setAppId(appId);
                    AdLoader.load(activity.getApplicationContext(), sdkConfig, SdkEnum.TYPE_KS.getCode(), AdmobManager.config);
                }
                String pId = JsonUtil2.toStr(mObj.get("positionId"));
                // The entry's positionId string is converted to a long to build the scene.
                KsScene scene = new KsScene.Builder(JsonUtil2.toLong(pId)).build();
                // Overwrites any page built for an earlier matching entry.
                contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
                contentPage.setPageListener(new KsContentPage.PageListener() {

                    @Override
                    public void onPageEnter(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onPageEnter");
                        // For ad items a report with scene type "1,3" is uploaded; any exception
                        // while building it is only logged.
                        try {
                            // materialType 2 marks an ad item
                            if (contentItem.materialType == 2) {
                                Log.d(AdConstants.TAG, "showVideoLayout_onPageEnter_MaterialType");
                                String userInfo = ApiManager.getUserInfo(activity, positionId);
                                ReportInfo reportInfo = new ReportInfo();
                                reportInfo.setContext(activity);
                                reportInfo.setConfigId(positionId);
                                reportInfo.setSdkId(sdkId);
                                reportInfo.setSceneType("1" + "," + "3");
                                reportInfo.setErrorInfo("");
                                reportInfo.setUserInfo(userInfo);
                                reportInfo.setExtra1("");
                                reportInfo.setExtra2("");
                                reportInfo.setPositionId(pId);
                                reportInfo.setAdSource("");
                                LogUploader.upload(reportInfo);
                            }
                        } catch (Exception e) {
                            Log.d(AdConstants.TAG, "showVideoLayout_onPageEnter_Exception=" + e.getMessage());
                        }
                        // Backflow reporting runs on every page enter, ad or not, after the report
                        // attempt.
                        BackflowReporter.report(backflowSet, activity);
                    }

                    @Override
                    public void onPageLeave(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onPageLeave");
                        // Defaults to TYPE_VIDEO and switches to TYPE_DRAW for material type 2,
                        // the same mapping used by the video listener.
                        VideoTypeEnum videoTypeEnum = VideoTypeEnum.TYPE_VIDEO;
                        if (contentItem.materialType == 2) {
                            videoTypeEnum = VideoTypeEnum.TYPE_DRAW;
                        }
                        videoCallback.onPageLeave2(videoTypeEnum);
                    }

                    @Override
                    public void onPagePause(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onPagePause");
                    }

                    @Override
                    public void onPageResume(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onPageResume");
                    }
                });

                videoListener = new KsContentPage.VideoListener() {
                    @Override
                    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                        VideoTypeEnum videoTypeEnum;
                        if (contentItem.materialType == 2) {
                            Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayStart_AD=" + contentItem.position);
                            videoTypeEnum = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayStart_VIDEO=" + contentItem.position);
                            videoTypeEnum = VideoTypeEnum.TYPE_VIDEO;
                        }
                        videoCallback.onVideoStart2(videoTypeEnum);
                        // The budget is refilled only when playback moves to a position beyond any
                        // seen before: playing 0, 1, 2 and then 1 again refills three times, not
                        // four.
                        if (getLastPlayPosition() < contentItem.position) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Mode 1 refills only a spent budget, so leftovers carry over;
                                    // mode 2 always resets. With a budget of 10 and 6 left, mode 1
                                    // keeps 6 and mode 2 restores 10.
                                    if (getOneVideoPeriodTime() <= 0 && rewardConfig.getVideoMode() == 1) {
                                        setOneVideoPeriodTime(rewardConfig.getOneVideoPeriodTime());
                                    }
                                    if (rewardConfig.getVideoMode() == 2) {
                                        setOneVideoPeriodTime(rewardConfig.getOneVideoPeriodTime());
                                    }
                                    // Counting turns on only when some per-video budget exists.
                                    if (getOneVideoPeriodTime() > 0) {
                                        setRewardEnabled(true);
                                    }
                                }
                            });
                            // Updated right away on the listener's thread, while the refill itself
                            // runs later on the main looper.
                            setLastPlayPosition(contentItem.position);
                        }
                    }

                    @Override
                    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayPaused");
                        VideoTypeEnum videoTypeEnum;
                        if (contentItem.materialType == 2) {
                            videoTypeEnum = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            videoTypeEnum = VideoTypeEnum.TYPE_VIDEO;
                        }
                        videoCallback.onVideoPause2(videoTypeEnum);
                        // Posted, not set directly, so the change is ordered with the tick
                        // runnables on the main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setRewardEnabled(false);
                            }
                        });
                    }

                    @Override
                    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayResume");
                        VideoTypeEnum videoTypeEnum;
                        if (contentItem.materialType == 2) {
                            videoTypeEnum = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            videoTypeEnum = VideoTypeEnum.TYPE_VIDEO;
                        }
                        videoCallback.onVideoResume2(videoTypeEnum);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Re-enables counting unconditionally; if the per-video budget is
                                // already zero, the next tick switches it off again.
                                setRewardEnabled(true);
                            }
                        });
                    }

                    @Override
                    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayError");
                        // For ad items only, uploads a report with scene type 7 and the two error
                        // codes joined as "first:second"; exceptions are logged.
                        try {
                            if (contentItem.materialType == 2) {
                                Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayError_MaterialType");
                                String userInfo = ApiManager.getUserInfo(activity, positionId);
                                ReportInfo reportInfo = new ReportInfo();
                                reportInfo.setContext(activity);
                                reportInfo.setConfigId(positionId);
                                reportInfo.setSdkId(sdkId);
                                reportInfo.setSceneType("7");
                                reportInfo.setErrorInfo(i + ":" + i1);
                                reportInfo.setUserInfo(userInfo);
                                reportInfo.setExtra1("");
                                reportInfo.setExtra2("");
                                reportInfo.setPositionId(pId);
                                reportInfo.setAdSource("");
                                LogUploader.upload(reportInfo);
                            }
                        } catch (Exception e) {
                            Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayError_Exception=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onVideoPlayCompleted");
                        VideoTypeEnum videoTypeEnum;
                        if (contentItem.materialType == 2) {
                            videoTypeEnum = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            videoTypeEnum = VideoTypeEnum.TYPE_VIDEO;
                        }
                        // Completion is only forwarded and does not change the countdown.
                        videoCallback.onVideoCompleted2(videoTypeEnum);
                    }
                };
                contentPage.setVideoListener(videoListener);
                // Load events are only logged.
                contentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
                    @Override
                    public void onLoadStart(KsContentPage ksContentPage, int i) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onLoadStart");
                    }

                    @Override
                    public void onLoadError(KsContentPage ksContentPage, String s) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onLoadError");
                    }

                    @Override
                    public void onLoadFinish(KsContentPage ksContentPage, int i) {
                        Log.d(AdConstants.TAG, "showVideoLayout_onLoadFinish");
                    }
                });
                //点赞监听
                contentPage.setVideoBtnClickListener(new KsContentPage.KsVideoBtnClickListener() {
                    @Override
                    public void onClickLikeBtn(int i, boolean b) {
                        Log.d(AdConstants.TAG, "setVideoBtnClickListener_onClickLikeBtn_int=" + i + ",boolean=" + b);
                    }

                    @Override
                    public void onCommentsClick(int i) {
                        Log.d(AdConstants.TAG, "setVideoBtnClickListener_onCommentsClick");
                    }

                    @Override
                    public void onAvatarClick(int i) {
                        Log.d(AdConstants.TAG, "setVideoBtnClickListener_onAvatarClick");
                    }

                });

                //电商监听
                contentPage.setEcBtnClickListener(new KsContentPage.KsEcBtnClickListener() {

                    @Override

                    public void onGoShoppingBtnClick(String s) {
                        Log.d(AdConstants.TAG, "setEcBtnClickListener_onGoShoppingBtnClick");
                    }

                    @Override
                    public void onCurrentGoodCardClick(String s) {
                        Log.d(AdConstants.TAG, "setEcBtnClickListener_onCurrentGoodCardClick");
                    }

                    @Override
                    public void onOpenKwaiBtnClick() {
                        Log.d(AdConstants.TAG, "setEcBtnClickListener_onOpenKwaiBtnClick");
                    }
                });
                //分享监听
                contentPage.setShareListener(new KsContentPage.KsShareListener() {
                    @Override
                    public void onClickShareButton(String s) {
                        Log.d(AdConstants.TAG, "setShareListener_onClickShareButton");
                    }

                });
                // The host receives the page only while the activity is not finishing. startReward
                // is posted so it runs on a later main-loop turn, after onContentPageReady has
                // returned. If the host callback throws, the post is skipped and the reward view
                // is not set up.
                if (!activity.isFinishing()) {
                    try {
                        videoCallback.onContentPageReady(contentPage, rewardConfig.getPageStyle());
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                startReward(activity, rewardConfig, videoCallback);
                            }
                        });
                    } catch (Exception e) {
                        Log.d(AdConstants.TAG, e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Adds one extra sub item to the current contentPage and refreshes it. Each time the page
     * creates that item, it inflates a container layout and requests a single draw feed ad for it.
     */
    public static void loadSubItems(final Activity activity, final String unitId) {
        List<KsContentPage.SubShowItem> subShowItems = new ArrayList<>();
        subShowItems.add(new KsContentPage.SubShowItem() {
            @Override
            public int getItemViewType() {
                Log.d(AdConstants.TAG, "loadSub_addSubItem_getItemViewType");
                // The same view type is reported for every instance of this sub item.
                return 1;
            }

            @Override
            public View instantiateItem() {
                Log.d(AdConstants.TAG, "loadSub_addSubItem_instantiateItem");
                // Inflated without a parent; the page attaches the returned view itself.
                View drawView = LayoutInflater.from(activity).inflate(R.layout.view_container, null);
                FrameLayout container = drawView.findViewById(R.id.container);
                // Asks for one ad at position 0 for the given unit, with empty title and subtitle,
                // placed into the inflated container.
                FeedConfig feedConfig = new FeedConfig.FeedConfigBuilder()
                        .unitId(unitId)
                        .title("")
                        .subtitle("")
                        .count(1)
                        .position(0)
                        .container(container)
                        .build();
                // All callbacks are empty, so load results and failures are ignored, and the view
                // is returned straight away without waiting for them.
                AdmobManager.loadDrawFeed(feedConfig, activity, new AdmobManager.DrawFeedCallback() {
                    @Override
                    public void onAdLoaded(View view) {

                    }

                    @Override
                    public void onFail(String s) {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoCompleted() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onRenderFail() {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onRenderSuccess() {
                    }
                });
                return drawView;
            }
        });
        // The item is registered first and tryToRefresh follows, so the refresh can include the
        // new item.
        contentPage.addSubItem(subShowItems);
        contentPage.tryToRefresh();
    }

}
