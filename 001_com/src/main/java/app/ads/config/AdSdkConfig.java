/*
 * Holds start-up settings for a set of ad SDKs: an app id, a list of SdkEnum values, privacy and
 * download flags, and one custom controller per SDK type imported here. Callers normally fill an
 * AdSdkConfigBuilder, whose fields start with defaults, and call build(), which copies each
 * builder field into a fresh AdSdkConfig through its setters. Every field is also public, and the
 * getters and setters only read and write them with no checks, so a null or out-of-range value is
 * stored as given. Objects such as the list and the controllers are passed by reference, so
 * builder and config share them.
 */
package app.ads.config;

import com.ads.admob.enums.SdkEnum;
import com.beizi.fusion.BeiZiCustomController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsCustomController;
import com.octopus.ad.OctopusAdSdkController;
import com.octopus.group.OctopusCustomController;

import java.util.List;

/**
 * Plain mutable holder: nothing validates or freezes values after build(), so a later setter call
 * or field write changes what every holder of this reference sees.
 */
public class AdSdkConfig {
    public String appId;
    public boolean personalizedAds;
    public int sdkType;
    public boolean debug;
    public boolean enableAppList;
    public boolean directDownload;
    /**
     * Stored as the caller's own list object, so edits made to that list after build() show
     * through getSdkList().
     */
    public List<SdkEnum> sdkList;
    public TTCustomController ttController;
    public KsCustomController ksController;
    public BeiZiCustomController beiZiController;
    public OctopusAdSdkController octopusController;
    public OctopusCustomController octopusCustomController;
    public String customData;
    public int timeout;
    /**
     * No setter or builder field exists for initX5, so a built config keeps the default false
     * unless the public field is written directly.
     */
    public boolean initX5;
    public TTAdConfig ttAdConfig;

    public void setOctopusCustomController(OctopusCustomController octopusCustomController) {
        this.octopusCustomController = octopusCustomController;
    }

    public void setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTtAdConfig(TTAdConfig ttAdConfig) {
        this.ttAdConfig = ttAdConfig;
    }

    public String getAppId() {
        return appId;
    }

    public BeiZiCustomController getBeiZiController() {
        return beiZiController;
    }

    public TTCustomController getTtController() {
        return ttController;
    }

    public List<SdkEnum> getSdkList() {
        return  sdkList;
    }

    public int getSdkType() {
        return sdkType;
    }

    public KsCustomController getKsController() {
        return  ksController;
    }

    public String getCustomData() {
        return customData;
    }

    public OctopusAdSdkController getOctopusController() {
        return  octopusController;
    }

    public OctopusCustomController getOctopusCustomController() {return octopusCustomController; }
    public int getTimeout() { return  timeout;}
    public boolean isInitX5() { return initX5; }
    public TTAdConfig getTtAdConfig() { return ttAdConfig;}

    public boolean isEnableAppList() { return  enableAppList;}
    public boolean isDebug() { return  debug; }
    public boolean isPersonalizedAds() {
        return personalizedAds;
    }
    public boolean isDirectDownload() {
        return  directDownload;
    }
    public void setAppId(String appId)
    {
        this.appId =appId;
    }

    public void setBeiZiController(BeiZiCustomController beiZiController)
    {
        this.beiZiController=  beiZiController;
    }

    public void setTtController(TTCustomController ttController)
    {
        this.ttController = ttController;
    }
    public void setEnableAppList(boolean enableAppList)
    {
        this.enableAppList = enableAppList;
    }

    public void setDebug(boolean debug)
    {
        this.debug = debug;
    }

    public void setSdkList(List<SdkEnum> sdkList)
    {
        this.sdkList = sdkList;
    }


    public void setPersonalizedAds(boolean personalizedAds)
    {
        this.personalizedAds = personalizedAds;
    }

    public void setSdkType(int sdkType)
    {
        this.sdkType = sdkType;
    }

    public void setKsController(KsCustomController ksController)
    {
        this.ksController =ksController;
    }

    public void setCustomData(String customData)
    {
        this.customData = customData;
    }


    public void setOctopusController(OctopusAdSdkController octopusController)
    {
        this.octopusController = octopusController;
    }

    /**
     * Collects settings before build(). Each fluent method stores one value and returns this, so
     * calls chain, and the same builder can build again; each build() gives a new config that
     * reflects the builder at that moment.
     */
    public static class AdSdkConfigBuilder {
        public String appId;
        /**
         * Defaults used when the caller sets nothing: personalized ads and app-list access on,
         * debug and direct download off, sdkType and timeout 0.
         */
        public boolean personalizedAds= true;
        public int sdkType = 0;
        public boolean debug = false;
        public boolean enableAppList = true;
        public boolean directDownload = false;
        /**
         * No default: it stays null unless sdkList(...) is called, and build() passes that null
         * on.
         */
        public List<SdkEnum> sdkList;
        public TTCustomController ttController;
        public KsCustomController ksController;
        public BeiZiCustomController beiZiController;
        public OctopusAdSdkController octopusController;
        public OctopusCustomController octopusCustomController;
        /**
         * Starts non-null, so a config built without customData(...) returns a non-null value from
         * getCustomData() unless customData(null) was called.
         */
        public String customData = "";
        public int timeout = 0;
        public TTAdConfig ttAdConfig;

        public AdSdkConfigBuilder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdSdkConfigBuilder beiZiController(BeiZiCustomController beiZiController) {
            this.beiZiController = beiZiController;
            return this;
        }

        /**
         * Copies the fields one by one; sdkList, every controller and ttAdConfig are handed over
         * as references, not copies, and initX5 is not among them. Example: new
         * AdSdkConfigBuilder().appId(a).debug(true).build() yields appId a, debug true,
         * personalizedAds true, enableAppList true, directDownload false and timeout 0.
         */
        public AdSdkConfig build()  {
            AdSdkConfig config = new   AdSdkConfig();
            config.setAppId(appId);
            config.setPersonalizedAds(personalizedAds);
            config.setSdkList(sdkList);
            config.setSdkType(sdkType);
            config.setDebug(debug);
            config.setEnableAppList(enableAppList);
            config.setDirectDownload(directDownload);
            config.setTtAdConfig(ttAdConfig);
            config.setTtController(ttController);
            config.setKsController(ksController);
            config.setBeiZiController(beiZiController);
            config.setOctopusController(octopusController);
            config.setOctopusCustomController(octopusCustomController);
            config.setCustomData(customData);
            config.setTimeout(timeout);
            return config;
        }

        public AdSdkConfigBuilder ttController(TTCustomController controller) {
            this.ttController = controller;
            return this;
        }
        public AdSdkConfigBuilder enableAppList(boolean enableAppList) {
            this.enableAppList = enableAppList;
            return this;
        }

        public AdSdkConfigBuilder sdkList(List<SdkEnum> sdkList) {
            this.sdkList = sdkList;
            return this;
        }
        public AdSdkConfigBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdSdkConfigBuilder personalizedAds(boolean personalizedAds) {
            this.personalizedAds = personalizedAds;
            return this;
        }

        public AdSdkConfigBuilder sdkType(int sdkType) {
            this.sdkType = sdkType;
            return this;
        }

        public AdSdkConfigBuilder ksController(KsCustomController ksController) {
            this.ksController = ksController;
            return this;
        }

        public AdSdkConfigBuilder customData(String customData) {
            this.customData = customData;
            return this;
        }

        public AdSdkConfigBuilder octopusController(OctopusAdSdkController octopusController) {
            this.octopusController = octopusController;
            return this;
        }

        public AdSdkConfigBuilder octopusCustomController(OctopusCustomController octopusCustomController) {
            this.octopusCustomController = octopusCustomController;
            return this;
        }

        public  AdSdkConfigBuilder directDownload(boolean directDownload) {
            this.directDownload = directDownload;
            return this;
        }

        public  AdSdkConfigBuilder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public  AdSdkConfigBuilder ttAdConfig(TTAdConfig ttAdConfig) {
            this.ttAdConfig = ttAdConfig;
            return this;
        }
    }
}
