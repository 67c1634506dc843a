/*
 * Static entry point for an ad SDK. init stores the app settings in AdPrefs, fetches or reuses the
 * server's base URLs, then hands off to AdLoader and may start the QbSdk X5 environment. Each load
 * method follows one pattern: reject a null config, throttle by a per-type flag that a main-thread
 * timer clears, check the activity is alive, then pass a position config to AdLoader, either from
 * a fresh local cache or from a requestPosition call whose decrypted result is cached. Cache
 * freshness is a per-key request time in AdPrefs, compared with one shared expiry in minutes.
 * Failures go to the caller's callback, and several are also uploaded through sendReport.
 */
package com.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ads.admob.bean.AdConstants;
import com.ads.admob.bean.AdConstants2;
import com.ads.admob.bean.AdData;
import com.ads.admob.bean.AdInfo;
import com.ads.admob.bean.FeedAdData;
import com.ads.admob.bean.NativeAd;
import com.ads.admob_lib.bean.Constant;
import com.ads.admob_lib.bean.DataReportItem;
import com.ads.admob_lib.utils.ApiManager;
import com.ads.admob_lib.utils.AdPrefs;
import com.ads.admob_lib.utils.DecryptUtil;
import com.ads.admob_lib.utils.DependencyChecker;
import com.ads.admob_lib.utils.DeviceUtil;
import com.alibaba.fastjson.JSON;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.config.AdSdkConfig;
import app.ads.config.AdSlotRequest;
import app.ads.config.BannerConfig;
import app.ads.config.FeedConfig;
import app.ads.config.FullScreenConfig;
import app.ads.config.NativeAdConfig;
import app.ads.config.NativeFeedConfig;
import app.ads.config.SplashConfig;

import util.ErrorReporter;
import util.JsonUtil2;
import util.ProcessNames;

import ads.AdLoader;
import ads.InitUtils;

import network.HttpClient;
import network.LogUploader;
import network.ResponseCallback;

/**
 * Holds only static state and static methods. Every load method shares the same main-thread
 * Handler and the same AdPrefs-backed caches, keyed by position id.
 */
public class AdmobManager {

    /**
     * Three seconds, in milliseconds.
     */
    public static final long timeoutMillis = 3000L;


    /**
     * Shared pool of 36 scheduled threads, created when the class is first loaded and public so
     * other code can schedule work on it.
     */
    public static ScheduledExecutorService executor = Executors.newScheduledThreadPool(36);

    /**
     * Handler bound to the main looper. Each load method posts its throttle-reset timer here and
     * recreates the handler if it has been set to null, so the reset runs on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The config from the most recent init call with a non-null config; it stays null until such a
     * call.
     */
    public static AdSdkConfig config = null;

    /**
     * Throttle flags, one per ad type. A load method sets its flag and posts a timer that clears
     * it after the config's refresh interval. While a flag is true, a new call of that type with a
     * positive interval is dropped.
     */
    public static boolean splashRequesting = false;

    public static boolean interactionRequesting = false;

    public static boolean bannerRequesting = false;

    public static boolean feedRequesting = false;

    public static boolean rewardRequesting = false;

    public static boolean drawFeedRequesting = false;

    public static boolean nativeRequesting = false;

    /**
     * 请求广告位配置
     */
    public static void requestPosition(final Activity activity, final ResponseCallback callback, final String positionId, final String channelNum, final String channelVersion) {
        // Issues a GET for one position's config. The query string is built by concatenating the
        // three arguments, the fixed os=1 and the device IMEI from DeviceUtil.
        HttpClient.get(activity, new ResponseCallback() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // Code 1 marks success. The request time is stored under positionId before the
                // caller's callback runs, so the caller's isCacheExpired(positionId) window
                // restarts from now. Other codes are still passed to onSuccess, so the caller
                // checks code itself.
                if (1 == JsonUtil2.toInteger(map.get("code")).intValue()) {
                    AdPrefs.setRequestTime(activity, new Date().getTime(), positionId);
                }
                callback.onSuccess(map);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures are forwarded unchanged, and the stored request time for the
                // position stays as it was.
                callback.onFailure(code, msg);
            }
        }, "/sets/v15/position?positionId=" + positionId + "&os=1&channelNum=" + channelNum + "&channelVersion=" + channelVersion + "&imei="
                + DeviceUtil.getImei(activity));
    }

    /**
     * 设置开屏广告正在加载
     *
     * @param requesting
     */
    public static boolean setSplashRequesting(boolean requesting) {
        // Each of these setters stores the flag and returns the value just stored. The load
        // methods call them from their reset timers.
        return splashRequesting = requesting;
    }

    /**
     * 设置插屏广告正在加载
     *
     * @param requesting
     */
    public static boolean setInteractionRequesting(boolean requesting) {
        return interactionRequesting = requesting;
    }

    /**
     * 设置 banner 广告正在加载
     *
     * @param requesting
     */
    public static boolean setBannerRequesting(boolean requesting) {
        return bannerRequesting = requesting;
    }

    /**
     * 设置 FEED广告正在加载
     *
     * @param requesting
     */
    public static boolean setFeedRequesting(boolean requesting) {
        return feedRequesting = requesting;
    }

    /**
     * 设置视频广告正在加载
     *
     * @param requesting
     */
    public static boolean setRewardRequesting(boolean requesting) {
        return rewardRequesting = requesting;
    }

    /**
     * 设置draw feed广告正在加载
     *
     * @param requesting
     */
    public static boolean setDrawFeedRequesting(boolean requesting) {
        return drawFeedRequesting = requesting;
    }

    /**
     * 设置 native 广告正在加载
     *
     * @param requesting
     */
    public static boolean setNativeRequesting(boolean requesting) {
        return nativeRequesting = requesting;
    }


    /**
     * 初始化
     *
     * @param context
     * @param config
     * @param callback
     */
    public static void init(final Context context, final AdSdkConfig config, final InitCallback callback) {
        // A null config fails at once through the callback; nothing is stored, and the static
        // config keeps its earlier value.
        if (null == config) {
            callback.onFail("config不能为null");
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___config不能为null");
            return;
        }
        // Resets the stored init data to null before the new settings are written.
        AdPrefs.setInitData(context, null);
        // The static config is replaced here, before the app id is validated, so it changes even
        // if init stops on the next check.
        AdmobManager.config = config;
        final String appId = config.getAppId();
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___setAppId=" + appId);
        // splitAppId also receives the callback. When it returns null, init stops here, after the
        // static config has already been replaced.
        final String[] spAppId = InitUtils.splitAppId(appId, callback);
        if (null == spAppId) {
            return;
        }
        // Element 0 is the app id that is stored and used as the key for the init cache's
        // freshness. Element 1 is an app-level risk level, parsed with 0 as the fallback.
        final String idStr = spAppId[0];
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___appId=" + idStr);
        String diskStr = spAppId[1];
        int appRiskLevel = JsonUtil2.toInt(diskStr, 0);
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___appRiskLevel=" + appRiskLevel);
        AdPrefs.setAppRiskLevel(context, appRiskLevel);

        // These settings are written to AdPrefs before any network call, so they are already
        // stored by the time AdLoader runs in either branch below.
        AdPrefs.setAppId(context, idStr);
        AdPrefs.setSdkType(context, config.getSdkType());
        AdPrefs.setDebug(context, config.isDebug());
        AdPrefs.setTimeout(context, config.getTimeout());
        AdLoader.setEnableAppList(context, config.isEnableAppList());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___setEnableAppList=" + (config.isEnableAppList() ? "1" : "0"));
        AdLoader.setDirectDownload(context, config.isDirectDownload());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___setDirectDownload=" + (config.isDirectDownload() ? "1" : "0"));

        // 距离上次请求是否已超过缓存时间
        boolean cacheExpired = isCacheExpired(context, AdConstants2.BASE_URL_ID);
        if (cacheExpired) {
            HttpClient.getBaseUrl(context, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    String dataStr = JsonUtil2.toStr(map.get("data"));
                    Log.d(AdConstants.NET_TAG, "___" + android.os.Process.myPid() + "___TbManager_init_Network.getBaseUrl_onResponse___map.data=" + dataStr);
                    // The data field arrives encrypted. It is decrypted, then parsed with fastjson
                    // into a map before the two URLs are read.
                    String decryptData = DecryptUtil.decrypt(dataStr);
                    Log.d(AdConstants.NET_TAG, "___" + android.os.Process.myPid() + "___TbManager_init_Network.getBaseUrl_onResponse___decryptData=" + decryptData);
                    Map<String, Object> dataMap = JSON.parseObject(decryptData, Map.class);
                    String adRequestUrl = JsonUtil2.toStr(dataMap.get("adRequestUrl"));
                    String dataUploadUrl = JsonUtil2.toStr(dataMap.get("dataUploadUrl"));
                    // Both URLs are saved before the request time is stamped, so a fresh stamp
                    // always matches URLs from the same response.
                    AdPrefs.setAdRequestUrl(context, adRequestUrl);
                    AdPrefs.setDataUploadUrl(context, dataUploadUrl);

                    // 缓存更新记录
                    AdPrefs.setRequestTime(context, new Date().getTime(), AdConstants2.BASE_URL_ID);

                    // The server's risk level is stored apart from the app-level risk level taken
                    // from the app id, with 0 when it is missing or not a number.
                    int riskLevel = JsonUtil2.toInt(dataMap.get("riskLevel"), 0);
                    AdPrefs.setRiskLevel(context, riskLevel);
                    // On success, the flow joins the same initWithCache path that the cached
                    // branch takes directly.
                    AdmobManager.continueInit(context, config, callback, idStr);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Log.d(AdConstants.NET_TAG, "___" + android.os.Process.myPid() + "___TbManager_init_Network.getBaseUrl_onFailure___" + code + "," + msg);
                    // A failed base-URL fetch ends init with onFail. initWithCache is not reached,
                    // so neither AdLoader nor X5 is initialized by this call.
                    callback.onFail("初始化失败：getBaseUrl请求失败");
                }
            }, 0);
        } else {
            initWithCache(context, config, callback, idStr);
        }
    }

    /**
     * Delegates straight to initWithCache; the base-URL success callback uses it to finish init.
     */
    public static void continueInit(final Context context, final AdSdkConfig config, final InitCallback callback, final String idStr) {
        initWithCache(context, config, callback, idStr);
    }


    /**
     * Reports whether the cache window for a key has run out. remaining = stored request time +
     * expiry minutes × 60 000 − now, and the key is expired when remaining is zero or less. For
     * example, with a 30-minute expiry and a stamp 20 minutes old, remaining is 600 000 ms and the
     * cache is used; at exactly 30 minutes it is expired. The same expiry value applies to every
     * key: base URLs, app id and each position.
     */
    public static boolean isCacheExpired(final Context context, final String name) {
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_isGoHttp___id=" + name);
        int cacheExpire = AdPrefs.getCacheExpire(context);
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_isGoHttp___cacheExpire=" + cacheExpire + "分钟");
        long remainingMillis = AdPrefs.getRequestTime(context, name) + cacheExpire * 60 * 1000L - new Date().getTime();
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_isGoHttp___还剩=" + remainingMillis + "毫秒");
        return remainingMillis <= 0;
    }

    /**
     * Builds and uploads one report item with status 0, type "7" and separator ",". The caller's
     * actionText goes into the userId field, and extra and remark are sent empty. Load methods use
     * it for failures found before any request, such as a closed page or a bad user id, passing an
     * empty request id; reportRequest uses it for server-side errors.
     */
    public static void sendReport(final Context context, final String id, final String msg, final String logId, final String actionText) {
        DataReportItem dataReportItem = new DataReportItem();
        dataReportItem.setContext(context);
        dataReportItem.setPositionId(id);
        dataReportItem.setStatus(0);
        dataReportItem.setType("7");
        dataReportItem.setMsg(msg);
        dataReportItem.setRequestId(logId);
        dataReportItem.setSeparator(",");
        dataReportItem.setUserId(actionText);
        dataReportItem.setExtra("");
        dataReportItem.setRemark("");
        LogUploader.upload(dataReportItem);
    }

    public static void initWithCache(final Context context, final AdSdkConfig config, final InitCallback callback, final String idStr) {
        // The init cache is read through the application context, so the same store is used
        // whichever context init was called with.
        String localCache = AdPrefs.getInitCache(context.getApplicationContext());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___本地缓存=" + localCache);

        // The cache counts as usable only when it is non-empty and the time stored under the app
        // id is still inside the expiry window. An empty string counts as no cache.
        boolean useCache = !TextUtils.isEmpty(localCache) && !isCacheExpired(context, idStr);
        if (useCache) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___使用本地缓存");
            // With a usable cache, AdLoader is first initialized from it. AdLoader.init still runs
            // afterwards in every case, and useCache tells it whether the cache was already
            // applied.
            AdLoader.initFromCache(localCache, config, context, callback);
        }
        AdLoader.init(context, config, callback, useCache);

        // 仅在主进程且配置开启时初始化X5内核
        String currentProcessName = ProcessNames.getCurrentProcessName(context);
        // The main process is recognized by its process name being equal to the package name.
        // Other processes of the app never start X5 from here.
        if (context.getPackageName().equals(currentProcessName) && config.isInitX5()) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___currentProcessName=" + currentProcessName);
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_init___currentProcessName_initTBS");
            initTbs(context);
        }
    }

    public static void initTbs(final Context context) {
        // 初始化TBS
        if (DependencyChecker.check(context, DependencyChecker.X5)) {
            // X5 is started only when DependencyChecker finds the X5 dependency. Both init
            // callbacks are empty, so nothing here waits for or reacts to the result.
            QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                public void onCoreInitFinished() {
                }

                public void onViewInitFinished(boolean z1) {
                }
            });
        }
    }

    /**
     * 开屏广告
     *
     * @param config         参数配置
     * @param activity
     * @param splashCallback 回调
     */
    public static void loadSplash(final NativeFeedConfig config, final Activity activity, final SplashCallback splashCallback) {

        // The null check comes first, so every later line can read the config.
        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadSplash___config不能为空");
            splashCallback.onFail("config不能为空");
            return;
        }

        // Throttle: while the flag from an earlier splash call is still set and the interval is
        // positive, the call returns without invoking any callback. With a 5000 ms interval, a
        // second call 2 s after the first is dropped; with an interval of 0 or less the flag is
        // not checked.
        if (splashRequesting && config.getRefreshInterval() > 0) {
            // Tip type 1 sends the warning only to the log; any other value shows a short toast on
            // the activity.
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadSplash___codeId=" + config.getUnitId());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The reset timer is posted, and the flag set, before the activity check. So even a call
        // that fails just below keeps blocking new splash calls until the interval passes.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setSplashRequesting(false);
            }
        }, config.getRefreshInterval());
        splashRequesting = true;

        // A destroyed or finishing activity fails the call and uploads a report with empty request
        // and user ids; no position config is read or fetched.
        if (activity.isDestroyed() || activity.isFinishing()) {
            splashCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getUnitId(), "请求失败，当前页面已经退出", "", "");
            return;
        }
        // The request key is built from the activity and unit id. It is passed to AdLoader, and on
        // server errors it becomes the report's request id.
        final String requestKey = ApiManager.getRequestKey(activity, config.getUnitId());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getUnitId());
        // The stored position config is used directly only when it is non-empty and its request
        // time under the unit id is within the expiry window. Otherwise the config is fetched
        // again, and the old value is kept as a fallback.
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getUnitId());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadSplash___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            // The trailing null, 0 and false are the same fixed values at all three
            // AdLoader.loadSplash call sites in this method.
            AdLoader.loadSplash(localCache, config, requestKey, activity, null, 0, false, splashCallback);
        } else {
            // requestPosition receives the unit id as positionId, and the config's title and
            // subtitle as the channel number and channel version.
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    // Code 1 means the server returned a position config; any other code is an
                    // error described by msg.
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        // The decrypted config goes to AdLoader first and is saved as the position
                        // cache afterwards. requestPosition has already stamped the request time,
                        // so the cache and its timestamp are renewed together.
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadSplash(cacheData, config, requestKey, activity, null, 0, false, splashCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getUnitId());
                    } else {
                        // On a server-side error the stored cache is left untouched. The message
                        // goes to ErrorReporter, to the caller, and, with the request key, to the
                        // report upload.
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        splashCallback.onFail(msg);

                        AdmobManager.reportRequest(activity, config.getUnitId(), msg, requestKey, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        // For these codes the cached config is overwritten with an empty string,
                        // so the next call has nothing to fall back on and must ask the server
                        // again.
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        splashCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    // Any other failure falls back to the config read before the request, even
                    // though it was past its expiry window. Only when none was stored does the
                    // call fail, with the message after FAIL_PREFIX.
                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadSplash(localCache, config, requestKey, activity, null, 0, false, splashCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        splashCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getUnitId(), config.getTitle(), config.getSubtitle());
        }

    }


    /**
     * Banner广告
     *
     * @param config   参数配置
     * @param activity
     * @param bannerCallback  回调
     */
    public static void loadBanner(final BannerConfig config, final Activity activity, final BannerCallback bannerCallback) {
        // Same steps as loadSplash, but with the banner flag and AdLoader.loadBanner; the null
        // config fails before anything else runs.
        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadBanner___config不能为空");
            bannerCallback.onFail("config不能为空");
            return;
        }

        // Banners have their own flag, so a pending splash or feed request does not block them.
        if (bannerRequesting && config.getRefreshInterval() > 0) {
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadBanner___codeId=" + config.getUnitId());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBannerRequesting(false);
            }
        }, config.getRefreshInterval());
        bannerRequesting = true;

        if (activity.isDestroyed() || activity.isFinishing()) {
            bannerCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getUnitId(), "请求失败，当前页面已经退出", "", "");
            return;
        }
        final String requestKey = ApiManager.getRequestKey(activity, config.getUnitId());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getUnitId());
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getUnitId());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadBanner___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            // AdLoader.loadBanner takes the cache, then the request key, then the config, an order
            // that differs from the splash call.
            AdLoader.loadBanner(localCache, requestKey, config, activity, bannerCallback);
        } else {
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadBanner(cacheData, requestKey, config, activity, bannerCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getUnitId());
                    } else {
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        bannerCallback.onFail(msg);

                        AdmobManager.reportRequest(activity, config.getUnitId(), msg, requestKey, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        bannerCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    // A stale banner config is reused on transport failure, just as in loadSplash,
                    // unless the failure code is in INVALID_CODES.
                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadBanner(localCache, requestKey, config, activity, bannerCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        bannerCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getUnitId(), config.getTitle(), config.getSubtitle());
        }

    }


    /**
     * Feed广告
     *
     * @param config   参数配置
     * @param activity
     * @param feedCallback  回调
     */
    public static void loadFeed(final SplashConfig config, final Activity activity, final FeedCallback feedCallback) {
        // Feed loading takes a SplashConfig and throttles on feedRequesting.
        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadFeed___config不能为空");
            feedCallback.onFail("config不能为空");
            return;
        }

        if (feedRequesting && config.getRefreshInterval() > 0) {
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // For feed ads the position id comes from getSubtitle(). That value names the cache entry,
        // the cache timestamp, the request key and every report below.
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadFeed___codeId=" + config.getSubtitle());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setFeedRequesting(false);
            }
        }, config.getRefreshInterval());
        feedRequesting = true;

        if (activity.isDestroyed() || activity.isFinishing()) {
            feedCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getSubtitle(), "请求失败，当前页面已经退出", "", "");
            return;
        }
        final String requestKey = ApiManager.getRequestKey(activity, config.getSubtitle());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getSubtitle());
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getSubtitle());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadFeed___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            AdLoader.loadFeed(localCache, requestKey, config, activity, feedCallback);
        } else {
            // Here getSubtitle() is sent as positionId, and getUnitId() and getTitle() as channel
            // number and channel version, a different mapping from the other load methods.
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadFeed(cacheData, requestKey, config, activity, feedCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getSubtitle());
                    } else {
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        feedCallback.onFail(msg);

                        AdmobManager.reportRequest(activity, config.getSubtitle(), msg, requestKey, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getSubtitle());
                        feedCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    // The fallback reads the feed cache keyed by getSubtitle(), the same key used
                    // when it was stored.
                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadFeed(localCache, requestKey, config, activity, feedCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getSubtitle());
                        feedCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getSubtitle(), config.getUnitId(), config.getTitle());
        }
    }

    /**
     * draw流广告
     *
     * @param config   参数配置
     * @param activity
     * @param drawFeedCallback  回调
     */
    public static void loadDrawFeed(final FeedConfig config, final Activity activity, final DrawFeedCallback drawFeedCallback) {
        // Draw-feed loading takes a FeedConfig and throttles on drawFeedRequesting. Its flow
        // matches loadBanner, with AdLoader.loadDrawFeed as the target.
        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadDrawFeed___config不能为空");
            drawFeedCallback.onFail("config不能为空");
            return;
        }

        if (drawFeedRequesting && config.getRefreshInterval() > 0) {
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadDrawFeed___codeId=" + config.getUnitId());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setDrawFeedRequesting(false);
            }
        }, config.getRefreshInterval());
        drawFeedRequesting = true;

        if (activity.isDestroyed() || activity.isFinishing()) {
            drawFeedCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getUnitId(), "请求失败，当前页面已经退出", "", "");
            return;
        }
        final String requestKey = ApiManager.getRequestKey(activity, config.getUnitId());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getUnitId());
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getUnitId());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadDrawFeed___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            // The cached config goes to AdLoader.loadDrawFeed without a network call while it is
            // fresh.
            AdLoader.loadDrawFeed(localCache, requestKey, config, activity, drawFeedCallback);
        } else {
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadDrawFeed(cacheData, requestKey, config, activity, drawFeedCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getUnitId());
                    } else {
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        drawFeedCallback.onFail(msg);

                        AdmobManager.reportRequest(activity, config.getUnitId(), msg, requestKey, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        drawFeedCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadDrawFeed(localCache, requestKey, config, activity, drawFeedCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        drawFeedCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getUnitId(), config.getTitle(), config.getSubtitle());
        }
    }

    /**
     * 视频广告
     *
     * @param config    参数配置
     * @param activity  当前Activity
     * @param rewardVideoCallback  回调
     */
    public static void loadRewardVideo(final NativeAdConfig config, final Activity activity, final RewardVideoCallback rewardVideoCallback) {
        // The activity check runs first in this method. A call on a closed page therefore fails
        // even while the reward throttle is set, and its report carries the action text as the
        // user id.
        if (activity.isDestroyed() || activity.isFinishing()) {
            rewardVideoCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getUnitId(), "请求失败，当前页面已经退出", "", config.getActionText());
            return;
        }

        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadRewardVideo___config不能为空");
            rewardVideoCallback.onFail("config不能为空");
            return;
        }

        // Throttling for reward ads uses rewardRequesting and behaves as in the other load
        // methods.
        if (rewardRequesting && config.getRefreshInterval() > 0) {
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadRewardVideo___codeId=" + config.getUnitId());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRewardRequesting(false);
            }
        }, config.getRefreshInterval());
        rewardRequesting = true;

        // The action text serves as the user id. It must be non-empty and at most 32 characters,
        // so a 33-character value is rejected. These failures always show a toast, whatever the
        // tip type, and because they come after the flag is set, a rejected call still holds the
        // throttle for the interval.
        if (TextUtils.isEmpty(config.getActionText())) {
            rewardVideoCallback.onFail("userID不能为空");
            Toast.makeText(activity, "userID不能为空", Toast.LENGTH_SHORT).show();
            sendReport(activity, config.getUnitId(), "userID不能为空", "", "");
            return;
        }

        if (config.getActionText().length() > 32) {
            rewardVideoCallback.onFail("userID长度不能大于32位");
            Toast.makeText(activity, "userID长度不能大于32位", Toast.LENGTH_SHORT).show();
            sendReport(activity, config.getUnitId(), "userID长度不能大于32位", "", config.getActionText());
            return;
        }

        // The request key is computed only after the user id has passed both checks.
        final String requestKey = ApiManager.getRequestKey(activity, config.getUnitId());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getUnitId());
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getUnitId());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadRewardVideo___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            AdLoader.loadRewardVideo(localCache, requestKey, config, activity, rewardVideoCallback);
        } else {
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadRewardVideo(cacheData, requestKey, config, activity, rewardVideoCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getUnitId());
                    } else {
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        rewardVideoCallback.onFail(msg);

                        // For reward ads, server errors report the action text as the user id,
                        // where the other ad types send an empty string.
                        AdmobManager.reportRequest(activity, config.getUnitId(), msg, requestKey, config.getActionText());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        rewardVideoCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadRewardVideo(localCache, requestKey, config, activity, rewardVideoCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        rewardVideoCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getUnitId(), config.getTitle(), config.getSubtitle());
        }
    }

    /**
     * Native广告
     *
     * @param config   参数配置
     * @param activity
     * @param nativeCallback  回调
     */
    public static void loadNative(final AdSlotRequest config, final Activity activity, final NativeCallback nativeCallback) {
        // Native loading takes an AdSlotRequest and throttles on nativeRequesting; the flow
        // matches loadBanner.
        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadNative___config不能为空");
            nativeCallback.onFail("config不能为空");
            return;
        }

        if (nativeRequesting && config.getRefreshInterval() > 0) {
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadNative___codeId=" + config.getUnitId());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setNativeRequesting(false);
            }
        }, config.getRefreshInterval());
        nativeRequesting = true;

        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getUnitId(), "请求失败，当前页面已经退出", "", "");
            return;
        }
        final String requestKey = ApiManager.getRequestKey(activity, config.getUnitId());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getUnitId());
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getUnitId());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadNative___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            // A fresh cached config goes to AdLoader.loadNative directly; otherwise it is fetched
            // and cached as in the other load methods.
            AdLoader.loadNative(localCache, requestKey, config, activity, nativeCallback);
        } else {
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadNative(cacheData, requestKey, config, activity, nativeCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getUnitId());
                    } else {
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        nativeCallback.onFail(msg);

                        AdmobManager.reportRequest(activity, config.getUnitId(), msg, requestKey, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        nativeCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadNative(localCache, requestKey, config, activity, nativeCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        nativeCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getUnitId(), config.getTitle(), config.getSubtitle());
        }

    }


    /**
     * 插屏广告
     *
     * @param config   参数配置
     * @param activity
     * @param interactionCallback  回调
     */
    public static void loadInteraction(final FullScreenConfig config, final Activity activity, final InteractionCallback interactionCallback) {
        // Interstitial loading takes a FullScreenConfig and throttles on interactionRequesting;
        // the flow matches loadBanner.
        if (null == config) {
            Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadInteraction___config不能为空");
            interactionCallback.onFail("config不能为空");
            return;
        }

        if (interactionRequesting && config.getRefreshInterval() > 0) {
            if (AdPrefs.getTipType(activity) == 1) {
                Log.d(AdConstants.TAG, "请求频率过快");
            } else {
                Toast.makeText(activity, "请求频率过快", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadInteraction___codeId=" + config.getUnitId());
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setInteractionRequesting(false);
            }
        }, config.getRefreshInterval());
        interactionRequesting = true;

        if (activity.isDestroyed() || activity.isFinishing()) {
            interactionCallback.onFail("请求失败，当前页面已经退出");
            sendReport(activity, config.getUnitId(), "请求失败，当前页面已经退出", "", "");
            return;
        }
        final String requestKey = ApiManager.getRequestKey(activity, config.getUnitId());

        String localCache = AdPrefs.getPositionCache(activity.getApplicationContext(), config.getUnitId());
        boolean isNotGoHttp = !TextUtils.isEmpty(localCache) && !isCacheExpired(activity, config.getUnitId());
        Log.d(AdConstants.TAG, "___" + android.os.Process.myPid() + "___TbManager_loadInteraction___isNotGoHttp=" + (isNotGoHttp ? "1" : "0"));
        if (isNotGoHttp) {
            // With a fresh cache no request is made, and the cache's stored request time stays
            // unchanged.
            AdLoader.loadInteraction(localCache, requestKey, config, activity, interactionCallback);
        } else {
            requestPosition(activity, new ResponseCallback() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    int code = JsonUtil2.toInteger(map.get("code"));
                    if (1 == code) {
                        String cacheData = JsonUtil2.toStr(map.get("data"));
                        cacheData = DecryptUtil.decrypt(cacheData);
                        AdLoader.loadInteraction(cacheData, requestKey, config, activity, interactionCallback);

                        AdPrefs.setPositionCache(activity.getApplicationContext(), cacheData, config.getUnitId());
                    } else {
                        String msg = JsonUtil2.toStr(map.get("msg"));
                        ErrorReporter.report(msg);
                        interactionCallback.onFail(msg);

                        AdmobManager.reportRequest(activity, config.getUnitId(), msg, requestKey, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // 这些失败上报也是无效的，直接返回失败就行
                    if (Constant.INVALID_CODES.contains(code)) {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        interactionCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                        return;
                    }

                    if (!TextUtils.isEmpty(localCache)) {
                        AdLoader.loadInteraction(localCache, requestKey, config, activity, interactionCallback);
                    } else {
                        AdPrefs.setPositionCache(activity.getApplicationContext(), "", config.getUnitId());
                        interactionCallback.onFail(AdConstants2.FAIL_PREFIX + msg);
                    }
                }
            }, config.getUnitId(), config.getTitle(), config.getSubtitle());
        }
    }



    /**
     * 展示启屏
     * @param activity
     * @param adInfo
     */
    public static void showSplash(final Activity activity, final AdInfo adInfo) {
        // Does nothing when the activity is destroyed or finishing, and no callback reports the
        // skipped show.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        adInfo.show(activity);
    }

    /**
     * 展示native
     */
    public static void showNativeAd(final Activity activity, final NativeAd nativeAd, final NativeUnifiedADData nativeUnifiedADData, final com.ads.admob.bean.NativeAdContainer2 mAdContainer, final NativeAdContainer container, final View view, final MediaView mMediaView, final boolean clickable, final VideoCallback videoCallback) {
        // Passes every view, the clickable flag and the video callback straight to NativeAd.show;
        // the only check made here is that the activity is alive.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        nativeAd.show(activity, nativeUnifiedADData, mAdContainer, container, view, mMediaView, clickable, videoCallback);
    }

    /**
     * Callback for init. In this class only onFail is called directly, from the null-config and
     * base-URL failure paths; the callback is also handed to splitAppId and AdLoader.
     */
    public interface InitCallback {
        void onStart();

        void onSuccess();

        void onFail(String msg);
    }

    /**
     * Splash events; onTick receives the milliseconds left in the countdown. This class itself
     * calls only onFail and passes the callback on to AdLoader.loadSplash.
     */
    public interface SplashCallback {

        void onTick(long millisUntilFinished);

        void onShow();

        void onAdLoaded(AdData ad);

        void onDismiss();

        void onFail(String msg);
    }

    /**
     * Banner events; this class calls only onFail and hands the callback to AdLoader.loadBanner.
     */
    public interface BannerCallback {

        void onShow();

        void onAdLoaded(AdData ad);

        void onDismiss();

        void onFail(String msg);
    }

    /**
     * Feed events, including onFeedLoaded with a FeedAdData and the video ready and complete
     * signals; this class calls only onFail.
     */
    public interface FeedCallback {
        void onShow();

        void onAdLoaded(AdData ad);

        void onFeedLoaded(FeedAdData feedAdData);

        void onDismiss();

        void onVideoComplete();

        void onVideoReady();

        void onFail(String msg);
    }

    /**
     * onAdLoaded here receives a View rather than an AdData, unlike the banner and feed callbacks.
     */
    public interface DrawFeedCallback {
        void onShow();

        void onAdLoaded(View ad);

        void onRenderSuccess();

        void onRenderFail();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onFail(String msg);
    }

    /**
     * onError carries a numeric error code next to the message; onFail is the method this class
     * calls itself.
     */
    public interface RewardVideoCallback {

        void onAdLoaded(AdInfo adInfo);

        void onClick();

        void onDataReady(final String posId, AdData tbAd);

        void onRewardVerify();

        void onSkippedVideo();

        void onClose();

        void onError(Integer adError, String msg);

        void onFail(String msg);
    }


    /**
     * 插屏广告回调
     */
    public interface InteractionCallback {

        void onShow();

        void onAdLoaded(AdData ad);

        void onVideoReady();

        void onVideoComplete();

        void onDismiss();

        void onError(Integer adError, String msg);

        void onFail(String msg);
    }

    /**
     * 原生广告回调
     */
    public interface NativeCallback {

        /**
         * Delivers the NativeAd together with its list of NativeUnifiedADData and the container,
         * the same kinds of objects that showNativeAd takes.
         */
        void onAdLoaded(NativeAd nativeAd, List<NativeUnifiedADData> nativeADDataRef, com.ads.admob.bean.NativeAdContainer2 mAdContainerRef);

        void onFail(String msg);
    }

    public interface LoadCallback {
        void onLoad();

        void onAdLoaded(AdData ad);

        void onShow();

        void onDismiss();

        void onFail(String msg);
    }

    /**
     * video广告播放回调
     */
    public interface VideoCallback {

        void onShow();

        void onAdLoaded(AdData ad);

        void onVideoLoaded(int videoDuration);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    /**
     * Two video orientations, each holding a display label returned by getName.
     */
    public enum Orientation {
        VIDEO_HORIZONTAL("横版"), VIDEO_VERTICAL("竖版");

        private String name;

        Orientation(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Forwards to sendReport, with request_id and user_id filling its logId and actionText slots.
     * The load methods call it when the server answers with a code other than 1.
     */
    public static void reportRequest(final Context context, final String adPositionId, final String msg, final String request_id, final String user_id) {
        AdmobManager.sendReport(context, adPositionId, msg, request_id, user_id);
    }



}
