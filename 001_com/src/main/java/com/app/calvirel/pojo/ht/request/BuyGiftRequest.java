package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BuyGiftRequest extends RequestBaseBean {
    public int buyNumber;
    public int consumptionCreditOffset;
    public String detailAddress;
    public long id;
    public String name;
    public int payType;
    public String phone;
}
