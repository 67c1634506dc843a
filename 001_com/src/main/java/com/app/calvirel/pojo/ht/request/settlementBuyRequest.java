package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

import java.util.List;

public class settlementBuyRequest extends RequestBaseBean {
    public String consumptionCreditOffset;
    public String detailAddress;
    public List<items> items;
    public String name;
    public String payType;
    public String phone;
}
