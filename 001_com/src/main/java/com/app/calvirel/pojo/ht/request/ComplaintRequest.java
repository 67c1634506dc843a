package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ComplaintRequest extends RequestBaseBean {
    public String businessId;
    public int businessType;
    public String content;
    public String image;
    public String toHtUserId;
    public String type;
}
