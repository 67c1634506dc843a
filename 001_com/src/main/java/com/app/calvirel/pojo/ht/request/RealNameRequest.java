package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class RealNameRequest extends RequestBaseBean {
    public String identityNumber;
    public String realName;
}
