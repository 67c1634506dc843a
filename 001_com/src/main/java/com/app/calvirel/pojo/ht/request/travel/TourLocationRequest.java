package com.app.huataolife.pojo.ht.request.travel;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TourLocationRequest extends RequestBaseBean {
    private int pageNum;
    private int pageSize;
    private String search;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
