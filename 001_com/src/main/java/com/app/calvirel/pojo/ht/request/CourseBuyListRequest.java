/*
 * Paged list request filtered by goods type and status strings.
 */
package com.app.huataolife.pojo.ht.request;

public class CourseBuyListRequest {
    public String goodsType;
    public int pageNum;
    public int pageSize;
    public String status;
}
