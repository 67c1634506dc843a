package com.app.huataolife.pojo.ht.request.biz;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ShopListRequest extends RequestBaseBean {
    public String classifyName;
    public int limit;
    public int page;
}
