package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CourseCommonRequest extends RequestBaseBean {
    public int limit;
    public int page;
}
