package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CourseIdListRequest extends RequestBaseBean {
    public String goodsId;
    public int store;
}
