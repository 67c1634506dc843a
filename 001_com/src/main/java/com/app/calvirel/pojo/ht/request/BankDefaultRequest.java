package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BankDefaultRequest extends RequestBaseBean {
    public String bankCardNumber;
    public int defaultSelect;
}
