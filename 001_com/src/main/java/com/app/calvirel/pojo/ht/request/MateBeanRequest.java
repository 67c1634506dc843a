package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class MateBeanRequest extends RequestBaseBean {
    public String id;
    public String tradePassword;
}
