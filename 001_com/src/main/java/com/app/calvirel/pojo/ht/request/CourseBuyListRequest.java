package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CourseBuyListRequest extends RequestBaseBean {
    public String goodsType;
    public int pageNum;
    public int pageSize;
    public String status;
}
