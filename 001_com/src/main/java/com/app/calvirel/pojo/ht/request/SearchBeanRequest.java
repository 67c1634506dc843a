package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class SearchBeanRequest extends RequestBaseBean {
    public String nickname;
}
