// Stand-in for the ad aggregation SDK's loader, which isn't served: it would pick an ad network per slot and load from it. Here start-up succeeds and every load answers that no ad filled the slot, but a rewarded video's: that one is a plain labelled view in a dialog; the "video" ends (reward) 15 seconds after it is shown, and closing earlier skips it.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.ads.admob.AdmobManager;
import com.ads.admob.bean.AdData;
import com.ads.admob.bean.AdInfo;
import com.ads.admob_lib.bean.SdkConfig;
import com.zj.zjsdk.internal.StandIn;

import app.ads.config.AdSdkConfig;
import app.ads.config.AdSlotRequest;
import app.ads.config.BannerConfig;
import app.ads.config.FeedConfig;
import app.ads.config.FullScreenConfig;
import app.ads.config.NativeAdConfig;
import app.ads.config.NativeFeedConfig;
import app.ads.config.SplashConfig;

public class AdLoader {
    static final String NO_FILL = "no ad filled this slot";
    public static final long VIDEO_MILLIS = 15000;

    public static void setEnableAppList(Context context, boolean enabled) {
    }

    public static void setDirectDownload(Context context, boolean enabled) {
    }

    public static void initFromCache(String cache, AdSdkConfig config, Context context, AdmobManager.InitCallback callback) {
    }

    /** Starts one ad network's SDK for the slots that use it; here there is none to start. */
    public static void load(Context context, SdkConfig sdkConfig, int sdkType, AdSdkConfig config) {
    }

    public static void init(Context context, AdSdkConfig config, AdmobManager.InitCallback callback, boolean useCache) {
        callback.onSuccess();
    }

    public static void loadSplash(String cache, NativeFeedConfig config, String requestKey, Activity activity, Object container,
                                  int index, boolean retry, AdmobManager.SplashCallback callback) {
        callback.onFail(NO_FILL);
    }

    public static void loadBanner(String cache, String requestKey, BannerConfig config, Activity activity, AdmobManager.BannerCallback callback) {
        callback.onFail(NO_FILL);
    }

    public static void loadFeed(String cache, String requestKey, SplashConfig config, Activity activity, AdmobManager.FeedCallback callback) {
        callback.onFail(NO_FILL);
    }

    public static void loadDrawFeed(String cache, String requestKey, FeedConfig config, Activity activity, AdmobManager.DrawFeedCallback callback) {
        callback.onFail(NO_FILL);
    }

    public static void loadRewardVideo(String cache, String requestKey, NativeAdConfig config, Activity activity, AdmobManager.RewardVideoCallback callback) {
        callback.onAdLoaded(new AdInfo());
        callback.onDataReady(config.getUnitId(), new AdData());
        boolean[] rewarded = {false};
        Dialog dialog = StandIn.dialog(activity, "激励视频广告", callback::onClick, () -> {
            if (!rewarded[0]) callback.onSkippedVideo();
            callback.onClose();
        });
        StandIn.postDelayed(() -> {
            if (!dialog.isShowing()) return;
            rewarded[0] = true;
            callback.onRewardVerify();
        }, VIDEO_MILLIS);
    }

    public static void loadNative(String cache, String requestKey, AdSlotRequest config, Activity activity, AdmobManager.NativeCallback callback) {
        callback.onFail(NO_FILL);
    }

    public static void loadInteraction(String cache, String requestKey, FullScreenConfig config, Activity activity, AdmobManager.InteractionCallback callback) {
        callback.onFail(NO_FILL);
    }
}
