package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class LotteryTypeRequest extends RequestBaseBean {
    public int adType;
    public String prizeDrawActivityId;
    public String requestId;
}
