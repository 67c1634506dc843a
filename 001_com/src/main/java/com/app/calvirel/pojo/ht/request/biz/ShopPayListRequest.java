package com.app.huataolife.pojo.ht.request.biz;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ShopPayListRequest extends RequestBaseBean {
    public int payType;
    public String yearMonth;
}
