// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: an ad network's app id and its stored status.
package com.ads.admob_lib.bean;

public class SdkConfig {
    public String appId;
    public int status;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
