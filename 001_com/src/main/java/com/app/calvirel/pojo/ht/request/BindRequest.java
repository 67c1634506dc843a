package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BindRequest extends RequestBaseBean {
    public int type;
    public String unionId;
    public String wxOpenId;
}
