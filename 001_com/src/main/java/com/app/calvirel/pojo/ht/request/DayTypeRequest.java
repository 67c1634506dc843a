package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class DayTypeRequest extends RequestBaseBean {
    private int dayType;
    public int pageNum;
    public int pageSize;

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }
}
