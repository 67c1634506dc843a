// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: one report of an ad request, for the log uploader.
package com.ads.admob_lib.bean;

import android.content.Context;

public class DataReportItem {
    public Context context;
    public String positionId, type, msg, requestId, separator, userId, extra, remark;
    public int status;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
