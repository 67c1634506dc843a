package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CourseListRequest extends RequestBaseBean {
    public Long classifyId;
    public Long classifyPid;
    public int limit;
    public int page;
    public String productTitle;
}
