package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CourseBuyRequest extends RequestBaseBean {
    public String goodsId;
    public String totalPrice;
}
