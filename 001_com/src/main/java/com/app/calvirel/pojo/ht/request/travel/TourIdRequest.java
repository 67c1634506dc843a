package com.app.huataolife.pojo.ht.request.travel;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TourIdRequest extends RequestBaseBean {
    public long id;
}
