// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: one report of a content-feed event, for the log uploader.
package com.ads.admob_lib.bean;

import android.content.Context;

public class ReportInfo {
    public Context context;
    public String configId, sceneType, errorInfo, userInfo, extra1, extra2, positionId, adSource;
    public int sdkId;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setSdkId(int sdkId) {
        this.sdkId = sdkId;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
}
