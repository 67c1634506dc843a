/*
 * Requests a rewarded video ad for an ad tag and relays its events to the caller. requestRewardAd
 * throttles repeat calls, fetches the tag's placement config from the server and caches it, then
 * hands either the cached or the fresh config to loadRewardFromConfig. That method loads each
 * matching placement through the SDK's load manager and shows the ad as soon as it loads. It
 * forwards SDK events to the caller's RewardListener and uploads an AdReport for show, reward,
 * show error and load failure. The static fields rewardAd, requestBusy and mainHandler are shared
 * by all callers in the process. When a cached config exists, it drives the current call and the
 * fresh config is only saved for the next one; with no cache, the fresh response starts the load.
 */
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ads.admob.bean.AdConstants;
import com.ads.admob_lib.bean.AdReport;
import com.ads.admob_lib.bean.Constant;
import com.ads.admob_lib.utils.AdPrefs;
import com.ads.admob_lib.utils.AdUtils;
import com.ads.admob_lib.utils.DeviceUtils;
import com.ads.admob_lib.utils.StringCodec;
import com.alibaba.fastjson.JSON;
import com.qubianym.YmLoadManager;
import com.qubianym.YmRewardAd;
import com.qubianym.YmScene;
import com.qubianym.views.YmConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.ErrorReporter;
import util.JsonUtil2;

import network.HttpClient;
import network.LogUploader;
import network.ResponseCallback;

/**
 * 激励广告使用，说明：
 * 1、广告请求：requestRewardAd(Activity activity,String tag,String userId,RewardListener rewardListener)
 * 2、激励广告接口回调，详情参考每个接口说明。
 */
public class RewardAdManager {
    /**
     * Holds the most recently loaded ad. It is reset to null at the start of each request and set
     * in onRewardAdLoad. The close and error handlers destroy whatever this field holds, not their
     * own ymRewardAd parameter.
     */
    public static YmRewardAd rewardAd;

    public static YmRewardAd getRewardAd() {
        return rewardAd;
    }

    /**
     * Main-thread handler whose only job here is the delayed reset of requestBusy.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static YmRewardAd setRewardAd(YmRewardAd ad) {
        return rewardAd = ad;
    }

    /**
     * Plain delegation to loadRewardFromConfig, used by the network success path when no cached
     * config was present.
     */
    public static void startRewardAd(String result, Activity activity, String adTag, String userId, RewardListener rewardListener) {
        loadRewardFromConfig(result,activity,adTag,userId,rewardListener);
    }


    /**
     * Set to true when a request passes the gate and reset by a 3000 ms task on mainHandler, so
     * any second call within about 3 seconds is dropped.
     */
    public static boolean requestBusy = false;//用于控制请求时效，防止频繁请求广告

    public static boolean setRequestBusy(boolean value){
        return requestBusy = value;
    }


    /**
     * Parses result with fastjson into a map and reads channelStatus plus positionSetList, whose
     * entries carry sdkId and positionId. Only entries with sdkId 95 are loaded, and each such
     * entry starts its own independent load. channelId is looked up once and reused in every
     * report. Example: positionSetList [{sdkId:12},{sdkId:95,positionId:"p1"}] skips the first
     * entry, loads p1 and sets loading to true.
     */
    public static void loadRewardFromConfig(String result, Activity activity, String adTag, String userId, RewardListener rewardListener) {
        String channelId = AdUtils.getChannelId(activity,adTag);
        Map<String,Object> map = JSON.parseObject(result,Map.class);
        if(JsonUtil2.isTrue(map.get("channelStatus"))) {//是否启用
            List<Map<String,Object>> dataList = JsonUtil2.getList(map.get("positionSetList"),new ArrayList<>());
            // Records whether any entry matched, so the "no source" error is raised only once,
            // after the loop has found none.
            boolean loading = false;
            for(Map<String,Object> itemMap:dataList){
                int sdkId = JsonUtil2.getInt(itemMap.get("sdkId"));
                if(95==sdkId){
                    loading = true;
                    final String positionId = JsonUtil2.getString(itemMap.get("positionId"));
                    // The scene ties the placement to the caller's userId, which requestRewardAd
                    // has already limited to 32 characters.
                    YmScene ymScene = new YmScene.Builder()
                            .setPosId(positionId)
                            .setThirdUserId(userId)
                            .build();
                    // Loading is asynchronous. The callbacks capture activity, adTag, userId,
                    // sdkId, positionId and channelId so every report describes this placement.
                    YmConfig.getLoadManager().loadRewardAd(ymScene, new YmLoadManager.RewardAdListener() {

                        @Override
                        public void onRewardAdLoad(YmRewardAd ymRewardAd) {
                            Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onRewardAdLoad");

                            // The ad is stored before the interaction listener is attached, so
                            // onAdClose and onAdError can reach it through getRewardAd().
                            setRewardAd(ymRewardAd);

                            // Each interaction callback logs with the process id, then forwards to
                            // rewardListener. Show, reward verification and show error also upload
                            // an AdReport first.
                            ymRewardAd.setRewardAdInteractionListener(new YmRewardAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"");


                                    //上报展示
                                    AdReport statRecord = new AdReport();
                                    statRecord.setActivity(activity);
                                    statRecord.setAdTag(adTag);
                                    statRecord.setSdkId(sdkId);
                                    // Event type strings are passed as-is: "1,3" for show, "6" for
                                    // reward verification, "7" for show error and "1,7" for load
                                    // failure.
                                    statRecord.setEventType("1,3");
                                    statRecord.setMessage("");
                                    statRecord.setChannelId(channelId);
                                    statRecord.setExtra("");
                                    statRecord.setUserId(userId);
                                    statRecord.setPositionId(positionId);
                                    statRecord.setResult("");
                                    // The report is uploaded before the caller is notified, so the
                                    // caller's onAdShow runs after the upload call returns.
                                    LogUploader.upload(statRecord);

                                    rewardListener.onAdShow();

                                }

                                @Override
                                public void onAdClick() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onAdClick");

                                    rewardListener.onAdClick();
                                }

                                @Override
                                public void onAdComplete() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onAdComplete");

                                    rewardListener.onAdComplete();
                                }

                                @Override
                                public void onAdSkipped() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onAdSkipped");

                                    rewardListener.onAdSkipped();
                                }

                                @Override
                                public void onRewardVerify() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onRewardVerify");

                                    //上报激励
                                    AdReport statRecord = new AdReport();
                                    statRecord.setActivity(activity);
                                    statRecord.setAdTag(adTag);
                                    statRecord.setSdkId(sdkId);
                                    statRecord.setEventType("6");
                                    statRecord.setMessage("");
                                    statRecord.setChannelId(channelId);
                                    statRecord.setExtra("");
                                    statRecord.setUserId(userId);
                                    statRecord.setPositionId(positionId);
                                    statRecord.setResult("");
                                    LogUploader.upload(statRecord);

                                    rewardListener.onRewardVerify();

                                }

                                @Override
                                public void onAdClose() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onAdClose");

                                    // The stored ad is destroyed before the caller's onAdClose
                                    // runs.
                                    if(getRewardAd()!=null) {
                                        getRewardAd().destroy();
                                    }

                                    rewardListener.onAdClose();
                                }

                                @Override
                                public void onAdError() {
                                    Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onAdError");

                                    //上报展示异常
                                    AdReport statRecord = new AdReport();
                                    statRecord.setActivity(activity);
                                    statRecord.setAdTag(adTag);
                                    statRecord.setSdkId(sdkId);
                                    statRecord.setEventType("7");
                                    statRecord.setMessage("");
                                    statRecord.setChannelId(channelId);
                                    statRecord.setExtra("");
                                    statRecord.setUserId(userId);
                                    statRecord.setPositionId(positionId);
                                    statRecord.setResult("");
                                    LogUploader.upload(statRecord);

                                    if(getRewardAd()!=null){
                                        getRewardAd().destroy();
                                    }

                                    // The SDK's show error carries no code or text, so the caller
                                    // receives code 0 and an empty message.
                                    rewardListener.onError(0,"");

                                }
                            });
                            // The ad is shown immediately only if the SDK reports it usable;
                            // otherwise nothing is shown and this path sends no callback to the
                            // caller.
                            if(ymRewardAd.isAdEnable()) {
                                ymRewardAd.showRewardAd(activity);
                            }
                        }

                        @Override
                        public void onAdLoadError(int errCode, String errMsg) {
                            Log.d(AdConstants.TAG, "___"+android.os.Process.myPid()+"___showAd_onError="+errCode+":"+errMsg);
                            //上报广告拉取异常
                            AdReport statRecord = new AdReport();
                            statRecord.setActivity(activity);
                            statRecord.setAdTag(adTag);
                            statRecord.setSdkId(sdkId);
                            statRecord.setEventType("1,7");
                            // The message joins the code and text with a colon; for example, code
                            // 3001 with "timeout" becomes "3001:timeout".
                            statRecord.setMessage(errCode+":"+errMsg);
                            statRecord.setChannelId(channelId);
                            statRecord.setExtra("");
                            statRecord.setUserId(userId);
                            statRecord.setPositionId(positionId);
                            statRecord.setResult("");
                            LogUploader.upload(statRecord);

                            // Load failures pass the SDK's own error code through, while every
                            // other error path in this class sends 0.
                            rewardListener.onError(errCode,errMsg);

                        }
                    });
                }

            }
            // Reached when the channel is enabled but no entry had sdkId 95, including an empty or
            // missing positionSetList.
            if(!loading){
                rewardListener.onError(0,"\u65e0\u6cd5\u8bf7\u6c42\u5230\u6e90");
            }
        }else{
            // A disabled channel produces the same error message as finding no matching entry.
            rewardListener.onError(0,"\u65e0\u6cd5\u8bf7\u6c42\u5230\u6e90");
        }
    }

    /**
     * 请求广告
     * @param activity
     * @param adTag:广告位标识
     * @param userId：用户id
     * @param rewardListener：激励广告回调接口
     */
    public static void requestRewardAd(final Activity activity,
                                       final String adTag,
                                       final String userId,
                                       final RewardListener rewardListener) {
        // While busy, the call returns without any listener callback. A request-frequency
        // preference of 1 only logs; any other value shows a toast.
        if(requestBusy){
            if(AdPrefs.getRequestFrequency(activity) ==1){
                Log.d(AdConstants.TAG,"\u8bf7\u6c42\u9891\u7387\u8fc7\u5feb");

            }else{
                Toast.makeText(activity,"\u8bf7\u6c42\u9891\u7387\u8fc7\u5feb",Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // mainHandler is a public field, so it is recreated here if something has cleared it.
        if(mainHandler == null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The reset is posted before any validation, so it fires 3000 ms later on every path,
        // including the userId rejection below.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRequestBusy(false);
            }
        },3000L);
        requestBusy = true;

        // userId must be non-null. A length above 32 calls onError and shows a toast, and the busy
        // flag stays set until the timer clears it.
        if(userId.length()>32){
            rewardListener.onError(0,"userID\u957f\u5ea6\u4e0d\u80fd\u5927\u4e8e32\u4f4d");
            Toast.makeText(activity, "userID\u957f\u5ea6\u4e0d\u80fd\u5927\u4e8e32\u4f4d", Toast.LENGTH_SHORT).show();
            return;
        }

        // Drops the reference to the previous ad before a new load can store its own.
        rewardAd = null;
        // Read before the network call so that the success handler can tell whether this call
        // already started a load from the cache.
        final String cachedConfig = AdPrefs.loadConfig(activity.getApplicationContext(),adTag);

        // Fetches the placement config for adTag. The query carries the tag, os=1, empty channel
        // fields and the device IMEI.
        HttpClient.get(activity, new ResponseCallback() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                int code = JsonUtil2.getInt(map.get("code"));
                if(1==code){
                    // The data field is decoded by StringCodec, and the decoded text is both
                    // cached and used to load.
                    final String result = StringCodec.decodeData(JsonUtil2.getString(map.get("data")));
                    //缓存广告策略
                    AdPrefs.saveConfig(activity.getApplicationContext(),result,adTag);

                    // The fresh config starts a load only when there was no cache; otherwise the
                    // cache-driven load below has already run.
                    if (TextUtils.isEmpty(cachedConfig)) {
                        startRewardAd(result, activity,adTag,userId, rewardListener);
                    }

                }else{
                    // Any code other than 1 is reported through ErrorReporter and forwarded to the
                    // caller with code 0 and the server's msg.
                    String errMsg = JsonUtil2.getString(map.get("msg"));
                    ErrorReporter.report(errMsg);
                    rewardListener.onError(0, JsonUtil2.getString(map.get("msg")));
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Called whether or not a cached config has already started a load below.
                rewardListener.onError(0, errMsg);
                // For the listed codes, an empty config is saved, so the next request finds no
                // cache and waits for the server.
                if( Constant.CLEAR_CONFIG_ERROR_CODES.contains(errCode)){
                    //清空缓存的广告策略
                    AdPrefs.saveConfig(activity.getApplicationContext(),"",adTag);
                }

            }
        },"/sets/v15/position?positionId="+adTag+"&os=1&channelNum=&channelVersion=&imei="+DeviceUtils.getImei(activity));

        // With no cached config, the load waits for the network response above.
        if (TextUtils.isEmpty(cachedConfig)) {
            return;
        }

        // A cached config starts the load at once, while the network fetch is still running.
        loadRewardFromConfig(cachedConfig,activity,adTag,userId,rewardListener);
    }


    /**
     * Callbacks the caller implements; they are invoked on whatever thread the SDK or HttpClient
     * delivers them on.
     */
    public interface RewardListener{
        /**
         * 广告展示回调
         */
        public void onAdShow();

        /**
         * 发生错误回调
         */
        public void onError(int errorCode, String errorMessage);

        /**
         * 视频广告的点击回调
         */
        public void onAdClick();

        /**
         * 视频广告关闭回调
         */
        public void onAdClose();

        /**
         * 视频播放完成回调
         */
        public void onAdComplete();


        /**
         * 视频跳过回调
         */
        public void onAdSkipped();

        /**
         * 视频播放完成后的奖励验证回调
         */
        public void onRewardVerify();

    }


}
