package com.app.huataolife.pojo.ht.request.travel;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TourOrderCreateRequest extends RequestBaseBean {
    public String fromUserId;
    public String goodsName;
    public Long htUserId;
    public String identityNumber;
    public String name;
    public String phone;
    public String remarks;
    public String startPlace;
    public String travelCardId;
    public String travelCardTypeId;
    public String travelCardTypeName;
    public String travelDay;
    public int type;
}
