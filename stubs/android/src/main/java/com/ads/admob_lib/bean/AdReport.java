// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: one report of a rewarded-ad event, for the log uploader.
package com.ads.admob_lib.bean;

import android.app.Activity;

public class AdReport {
    public Activity activity;
    public String adTag, eventType, message, channelId, extra, userId, positionId, result;
    public int sdkId;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setSdkId(int sdkId) {
        this.sdkId = sdkId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
