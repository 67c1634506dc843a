/*
 * Wraps a single ad backend, AdmobManager, behind static entry points for SDK initialisation and
 * for several ad formats, each taking a request object, an Activity and a caller-supplied
 * callback. Every load method first rejects a null request through the callback. It then copies
 * the request's fields one by one into a builder-made config for AdmobManager and registers an
 * anonymous AdmobManager callback that relays each event to the caller's interface. Where the
 * backend reports an AdData, it is repackaged into a new TbAdInfo before being relayed; other
 * payloads pass through unchanged. The class holds no state of its own: loadPreloadAd initialises
 * AdmobManager, and bindNativeAd attaches results from loadNativeAd to views.
 */
package com.tb.mob;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ads.admob.AdmobManager;
import com.ads.admob.bean.FeedAdData;
import com.ads.admob.bean.NativeAd;
import com.ads.admob.bean.NativeAdContainer2;
import com.ads.admob.bean.AdData;
import com.ads.admob.bean.AdInfo;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tb.mob.bean.TbAdInfo;

import java.util.List;

import app.ads.config.AdSdkConfig;
import app.ads.config.AdSlotRequest;
import app.ads.config.BannerConfig;
import app.ads.config.FeedConfig;
import app.ads.config.FullScreenConfig;
import app.ads.config.NativeAdConfig;
import app.ads.config.NativeFeedConfig;
import app.ads.config.SplashConfig;

import request.AdRequest;
import request.BannerRequest;
import request.InteractionRequest;
import request.PosterShareHelper;
import request.FeedRequest;
import ads.TbConfig;
import request.NativeRequest;
import request.SplashRequest;

import validator.ConfigValidator;

public class TbManager {

    public enum Orientation {
        VIDEO_HORIZONTAL("横版"),
        VIDEO_VERTICAL("竖版");

        /**
         * Display label set once by the constructor; getName returns this label, not the
         * constant's name(), so VIDEO_VERTICAL.getName() gives the label string rather than
         * "VIDEO_VERTICAL".
         */
        private String label;

        private Orientation(String label) {
            this.label = label;
        }

        public String getName() {
            return this.label;
        }
    }

    // Validates the app id, then hands the SDK settings to AdmobManager
    public static void loadPreloadAd(Context context, TbConfig config, PreloadCallback callback) {
        // A null config is reported through the callback and stops here, so the callback itself
        // must be non-null; AdmobManager is not initialised in that case.
        if (config == null) {
            callback.onFail("config不能为null");
            return;
        }
        // The callback is handed to the validator as well; when validation returns false this
        // method returns without calling AdmobManager.init and sends nothing further itself.
        boolean checkConfig = ConfigValidator.validate(config.getAppId(), callback);
        if (!checkConfig) return;
        // Every TbConfig setting is copied field by field into an AdSdkConfig, so a setting added
        // to TbConfig reaches the SDK only if it is also chained here.
        AdmobManager.init(context, new AdSdkConfig.AdSdkConfigBuilder().appId(config.getAppId()).sdkType(config.getSdkType()).debug(config.isDebug()).sdkList(config.getSdkList()).enableAppList(config.isEnableAppList()).personalizedAds(config.isPersonalizedAds()).ttAdConfig(config.getTtAdConfig()).directDownload(config.isDirectDownload()).ttController(config.getTtController()).ksController(config.getKsController()).beiZiController(config.getBeiZiController()).customData(config.getCustomData()).timeout(config.getTimeout()).build(), new AdmobManager.InitCallback() {

            @Override
            public void onStart() {
                // The init start event reaches the caller as onClose2; the interface has no
                // separate start method.
                callback.onClose2();
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    //---------*Callback*---------
    public interface PreloadCallback {
        /**
         * Receives either the null-config message, a message from init, or onSuccess once init
         * reports it.
         */
        public void onFail(String s);

        public void onSuccess();

        public void onClose2();

    }

    //---------*load Banner*---------
    public static void loadInterstitialAd(BannerRequest config, Activity activity, InterstitialCallback callback) {
        // Same null guard as every load method: the failure goes to the callback, so callback must
        // be non-null, and the Activity is not checked here.
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }
        // The request's fields are copied into a BannerConfig and loaded through
        // AdmobManager.loadBanner; the events come back through InterstitialCallback.
        AdmobManager.loadBanner(new BannerConfig.BannerConfigBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).container(config.getContainer()).width(config.getWidth()).margin(config.getMargin()).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.BannerCallback() {

            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onAdLoaded(AdData adData) {
                // Each AdData is wrapped in a fresh TbAdInfo that receives only its data field, so
                // callers never see the backend's AdData type.
                TbAdInfo adInfo = new TbAdInfo();
                adInfo.setData(adData.data);
                callback.onLoaded(adInfo);
            }

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }
        });
    }

    /**
     * Events of loadInterstitialAd; onLoaded gets a TbAdInfo built from the backend's AdData.
     */
    public interface InterstitialCallback {
        public void onShow();

        public void onLoaded(TbAdInfo adInfo);

        public void onDismiss();

        public void onFail(String s);

    }


    //---------*load Express*---------
    public static void loadExpressAd(PosterShareHelper config, Activity activity, ExpressCallback callback) {
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }
        // Fields become a FeedConfig, including position and count, and go to
        // AdmobManager.loadDrawFeed; the loaded ad arrives as a ready View rather than as data.
        AdmobManager.loadDrawFeed(new FeedConfig.FeedConfigBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).container(config.getContainer()).position(config.getPosition()).count(config.getCount()).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.DrawFeedCallback() {

            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onAdLoaded(View view) {
                // The View is forwarded as-is; this method does not attach it to any layout.
                callback.onViewLoaded(view);
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }

            // The render and video events from here on are one-to-one relays with matching names;
            // only onAdLoaded is renamed, to onViewLoaded.
            @Override
            public void onRenderFail() {
                callback.onRenderFail();
            }

            @Override
            public void onRenderSuccess() {
                callback.onRenderSuccess();
            }

            @Override
            public void onVideoCompleted() {
                callback.onVideoCompleted();
            }

            @Override
            public void onVideoPause() {
                callback.onVideoPause();
            }

            @Override
            public void onVideoResume() {
                callback.onVideoResume();
            }

            @Override
            public void onVideoStart() {
                callback.onVideoStart();
            }
        });
    }

    //---------*load FullScreen*---------
    public static void loadFullScreenAd(FeedRequest config, Activity activity, FullScreenCallback callback) {
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }
        // The FeedRequest becomes a SplashConfig with width and position but no container, sent to
        // AdmobManager.loadFeed; results come back in two shapes, a TbAdInfo through onLoaded and
        // a FeedAdData through onExpressLoaded.
        AdmobManager.loadFeed(new SplashConfig.SplashConfigBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).width(config.getWidth()).position(config.getPosition()).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.FeedCallback() {

            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onAdLoaded(AdData adData) {
                TbAdInfo adInfo = new TbAdInfo();
                adInfo.setData(adData.data);
                callback.onLoaded(adInfo);
            }

            @Override
            public void onFeedLoaded(FeedAdData feedAdData) {
                // FeedAdData passes through unwrapped, unlike the AdData path just above.
                callback.onExpressLoaded(feedAdData);
            }

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }

            @Override
            public void onVideoComplete() {
                callback.onVideoComplete();
            }

            @Override
            public void onVideoReady() {
                callback.onVideoReady();
            }
        });
    }

    /**
     * Receives loadExpressAd's events; the ad itself comes only through onViewLoaded.
     */
    public interface ExpressCallback {
        public void onShow();

        public void onViewLoaded(View view);

        public void onFail(String s);

        public void onRenderFail();

        public void onRenderSuccess();

        public void onVideoCompleted();

        public void onVideoPause();

        public void onVideoResume();

        public void onVideoStart();
    }

    public interface FullScreenCallback {
        public void onShow();

        public void onLoaded(TbAdInfo adInfo);

        public void onExpressLoaded(FeedAdData feedAdData);

        public void onDismiss();

        public void onFail(String s);

        public void onVideoComplete();

        public void onVideoReady();
    }


    //---------*load Video*---------
    public static void loadVideoAd(InteractionRequest config, Activity activity, VideoCallback callback) {
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }
        // Starts as null and is set only by the two cases below; a value matching neither leaves
        // it null for the builder. Switching on a null orientation throws NullPointerException
        // before any request is sent.
        AdmobManager.Orientation orientation = null;
        switch (config.getOrientation()) {
            case VIDEO_VERTICAL:
                orientation = AdmobManager.Orientation.VIDEO_VERTICAL;
                break;
            // For example a request whose getOrientation() returns VIDEO_HORIZONTAL maps to
            // AdmobManager.Orientation.VIDEO_HORIZONTAL; the mapping goes by constant, the labels
            // play no part.
            case VIDEO_HORIZONTAL:
                orientation = AdmobManager.Orientation.VIDEO_HORIZONTAL;
                break;
        }
        // The InteractionRequest becomes a FullScreenConfig carrying height and the mapped
        // orientation, loaded through AdmobManager.loadInteraction.
        AdmobManager.loadInteraction(new FullScreenConfig.FullScreenConfigBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).height(config.getHeight()).orientation(orientation).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.InteractionCallback() {

            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onAdLoaded(AdData adData) {
                TbAdInfo adInfo = new TbAdInfo();
                adInfo.setData(adData.data);
                callback.onLoaded(adInfo);
            }

            @Override
            public void onError(Integer i, String s) {
                // Coded backend errors go to onErrorCode with code and message kept apart, while
                // onFail carries only text, including the null-config message.
                callback.onErrorCode(i, s);
            }

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }

            @Override
            public void onVideoComplete() {
                callback.onVideoComplete();
            }

            @Override
            public void onVideoReady() {
                callback.onVideoReady();
            }
        });
    }

    /**
     * Has two failure paths: onErrorCode for coded errors and onFail for plain messages.
     */
    public interface VideoCallback {
        public void onShow();

        public void onLoaded(TbAdInfo adInfo);

        public void onErrorCode(Integer i, String s);

        public void onDismiss();

        public void onFail(String s);

        public void onVideoComplete();

        public void onVideoReady();
    }


    //---------*load Native*---------
    public static void loadNativeAd(NativeRequest config, Activity activity, NativeListCallback callback) {
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }

        // Fields become an AdSlotRequest for AdmobManager.loadNative; this request carries no
        // container.
        AdmobManager.loadNative(new AdSlotRequest.AdSlotRequestBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).position(config.getPosition()).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.NativeCallback() {
            @Override
            public void onAdLoaded(NativeAd nativeAd, List<NativeUnifiedADData> list, NativeAdContainer2 nativeAdContainer2) {
                // The NativeAd, its list of NativeUnifiedADData and the NativeAdContainer2 arrive
                // together and are passed on untouched; they are the inputs bindNativeAd takes,
                // one list entry per bind call.
                callback.onLoaded(nativeAd, list, nativeAdContainer2);
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }
        });

    }

    public interface NativeListCallback {
        public void onLoaded(NativeAd nativeAd, List<NativeUnifiedADData> list, NativeAdContainer2 nativeAdContainer2);

        public void onFail(String s);
    }


    //---------*load RewardVideo*---------
    public static void loadRewardAd(AdRequest config, Activity activity, RewardCallback callback) {
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }
        // Same two-case orientation mapping as loadVideoAd, with the same null rules.
        AdmobManager.Orientation orientation = null;
        switch (config.getOrientation()) {
            case VIDEO_VERTICAL:
                orientation = AdmobManager.Orientation.VIDEO_VERTICAL;
                break;
            case VIDEO_HORIZONTAL:
                orientation = AdmobManager.Orientation.VIDEO_HORIZONTAL;
                break;
        }
        // The AdRequest becomes a NativeAdConfig with action text, icon URL, orientation and the
        // video flag, sent to AdmobManager.loadRewardVideo.
        AdmobManager.loadRewardVideo(new NativeAdConfig.NativeAdConfigBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).actionText(config.getActionText()).iconUrl(config.getIconUrl()).orientation(orientation).videoEnabled(config.isVideoEnabled()).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.RewardVideoCallback() {
            @Override
            public void onAdLoaded(AdInfo adInfo) {
                // AdInfo is forwarded as the backend's own type, while onDataReady below wraps its
                // AdData in a TbAdInfo and passes it along with the string it was delivered with.
                callback.onLoaded(adInfo);
            }

            @Override
            public void onDataReady(String s, AdData adData) {
                TbAdInfo adInfo = new TbAdInfo();
                adInfo.setData(adData.data);
                callback.onRewardLoaded(s, adInfo);
            }

            @Override
            public void onError(Integer i, String s) {
                callback.onErrorCode(i, s);
            }

            @Override
            public void onClick() {
                callback.onClick();
            }

            @Override
            public void onClose() {
                callback.onClose();
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }

            @Override
            public void onRewardVerify() {
                // Relayed without arguments, so the caller's onRewardVerify learns only that
                // verification was reported.
                callback.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        });

    }

    /**
     * onLoaded and onRewardLoaded carry different payloads from the same load: the raw AdInfo
     * versus a TbAdInfo paired with a string.
     */
    public interface RewardCallback {

        public void onLoaded(AdInfo adInfo);

        public void onRewardLoaded(String s, TbAdInfo adInfo);

        public void onErrorCode(Integer i, String s);

        public void onClick();

        public void onClose();

        public void onFail(String s);

        public void onRewardVerify();

        public void onSkippedVideo();
    }

    //---------*load Splash*---------
    public static void loadSplashAd(SplashRequest config, Activity activity, SplashCallback callback) {
        if (config == null) {
            callback.onFail("config不能为空");
            return;
        }
        // The SplashRequest becomes a NativeFeedConfig with container, columns, margin, padding
        // and the clickable flag, sent to AdmobManager.loadSplash.
        AdmobManager.loadSplash(new NativeFeedConfig.NativeFeedConfigBuilder().unitId(config.getUnitId()).title(config.getTitle()).subtitle(config.getSubtitle()).container(config.getContainer()).columns(config.getColumns()).margin(config.getMargin()).padding(config.getPadding()).clickable(config.isClickable()).refreshInterval(config.getRefreshInterval()).build(), activity, new AdmobManager.SplashCallback() {

            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onAdLoaded(AdData adData) {
                TbAdInfo adInfo = new TbAdInfo();
                adInfo.setData(adData.data);
                callback.onLoaded(adInfo);
            }

            @Override
            public void onTick(long l) {
                // Each tick value is forwarded unchanged as onCountdown; no unit conversion
                // happens here.
                callback.onCountdown(l);
            }

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }

            @Override
            public void onFail(String s) {
                callback.onFail(s);
            }
        });
    }

    /**
     * Receives loadSplashAd's events, with onCountdown relaying each backend tick.
     */
    public interface SplashCallback {
        public void onShow();
        public void onLoaded(TbAdInfo adInfo);
        public void onCountdown(long l);
        public void onDismiss();
        public void onFail(String s);

    }

    public interface AdLoadCallback {
        public void onShow();

        public void onLoaded(TbAdInfo adInfo);

        public void onDismiss();

        public void onFail(String s);

        public void onLoad();
    }


    //---------*bindNativeAd*---------
    public static void bindNativeAd(Activity activity, NativeAd nativeAd, NativeUnifiedADData nativeUnifiedADData, NativeAdContainer2 nativeAdContainer2,
                                    NativeAdContainer nativeAdContainer, View logoView, MediaView mediaView, boolean videoEnabled, NativeAdCallback callback) {
        // A destroyed or finishing Activity makes this return silently with no callback at all, so
        // the caller gets neither onShow nor any failure; a null Activity throws here.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The NativeAd from loadNativeAd binds the chosen NativeUnifiedADData to both containers,
        // the logo view and the MediaView; videoEnabled is passed straight through.
        nativeAd.bind(activity, nativeUnifiedADData, nativeAdContainer2, nativeAdContainer, logoView, mediaView, videoEnabled, new AdmobManager.VideoCallback() {
            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onAdLoaded(AdData adData) {
                TbAdInfo adInfo = new TbAdInfo();
                adInfo.setData(adData.data);
                callback.onLoaded(adInfo);
            }

            @Override
            public void onVideoCompleted() {
                callback.onVideoCompleted();
            }

            @Override
            public void onVideoLoaded(int i) {
                // The int from onVideoLoaded is forwarded unchanged.
                callback.onVideoLoaded(i);
            }

            @Override
            public void onVideoPause() {
                callback.onVideoPause();
            }

            @Override
            public void onVideoResume() {
                callback.onVideoResume();
            }

            @Override
            public void onVideoStart() {
                callback.onVideoStart();
            }
        });
    }

    /**
     * Events of one bound native ad; it declares no failure method, so only progress and video
     * events reach the caller.
     */
    public interface NativeAdCallback {

        public void onShow();

        public void onLoaded(TbAdInfo adInfo);

        public void onVideoCompleted();

        public void onVideoLoaded(int i);

        public void onVideoPause();

        public void onVideoResume();

        public void onVideoStart();
    }
}
