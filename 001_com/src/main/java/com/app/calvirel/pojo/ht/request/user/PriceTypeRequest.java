package com.app.huataolife.pojo.ht.request.user;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class PriceTypeRequest extends RequestBaseBean {
    private int dayType;
    public int pageNum;
    public int pageSize;

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }
}
