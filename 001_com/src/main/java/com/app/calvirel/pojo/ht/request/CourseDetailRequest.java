package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CourseDetailRequest extends RequestBaseBean {
    public int productClassifyFirst;
    public long productId;
}
