package com.app.huataolife.pojo.ht.request.biz;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BankCityRequest extends RequestBaseBean {
    public String bankCityCode;
    public String bankName;
    public String bankNo;
    public int pageSize;
}
