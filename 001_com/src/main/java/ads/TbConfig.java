/*
 * Carries the ad start settings a Builder makes: appId is the one value a caller chooses, and
 * every other getter answers a fixed constant or a field left unassigned.
 */
package ads;

import com.ads.admob.enums.SdkEnum;
import com.beizi.fusion.BeiZiCustomController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * The ad SDK's start settings for TbManager.loadPreloadAd: the app's slot (its app id on the ad
 * server); everything else keeps the SDK's defaults (personalised ads and app list on).
 */
public class TbConfig {
    private String appId;
    /**
     * No code here assigns sdkList, ttAdConfig or the three controllers, so their getters return
     * null.
     */
    private List<SdkEnum> sdkList;
    private TTAdConfig ttAdConfig;
    private TTCustomController ttController;
    private KsCustomController ksController;
    private BeiZiCustomController beiZiController;

    public String getAppId() { return appId; }
    /**
     * Fixed answers: SDK type 0, debug off, empty custom data and timeout 0, the same for every
     * instance.
     */
    public int getSdkType() { return 0; }
    public boolean isDebug() { return false; }
    public List<SdkEnum> getSdkList() { return sdkList; }
    public boolean isEnableAppList() { return true; }
    public boolean isPersonalizedAds() { return true; }
    public TTAdConfig getTtAdConfig() { return ttAdConfig; }
    public boolean isDirectDownload() { return false; }
    public TTCustomController getTtController() { return ttController; }
    public KsCustomController getKsController() { return ksController; }
    public BeiZiCustomController getBeiZiController() { return beiZiController; }
    public String getCustomData() { return ""; }
    public int getTimeout() { return 0; }

    public static class Builder {
        /**
         * Builder fills one TbConfig in place, so build returns that same object each time and a
         * later slot call also changes configs already built.
         */
        private final TbConfig config = new TbConfig();

        public Builder slot(String appId) {
            config.appId = appId;
            return this;
        }

        public TbConfig build() {
            return config;
        }
    }
}
