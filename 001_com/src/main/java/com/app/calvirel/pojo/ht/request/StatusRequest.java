package com.app.huataolife.pojo.ht.request;

public class StatusRequest {
    /** 0 (the default): cards to use, 1: used, 2: expired. */
    public int status;
    public int pageNum = 1;
    public int pageSize = 100;
}
