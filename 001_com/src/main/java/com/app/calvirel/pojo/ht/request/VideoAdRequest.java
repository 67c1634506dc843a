package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class VideoAdRequest extends RequestBaseBean {
    public String requestId;
    public int type;
}
