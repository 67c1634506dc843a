/*
 * Query for gift bag goods by classify, name, search text and ordering; every field is set through
 * a setter, and the paging fields are also public.
 */
package com.app.huataolife.pojo.ht.request;

public class GiftBagGoodsRequest {
    /**
     * False by default, so unless setAsc(true) is called the ascending flag stays off.
     */
    private boolean asc;
    private long classifyId;
    private String name;
    private String orderBy;
    public int pageNum;
    public int pageSize;
    private String search;

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setClassifyId(long classifyId) {
        this.classifyId = classifyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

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
