/*
 * Order list query by platform, type and state codes, with paging.
 */
package com.app.huataolife.pojo.ht.request;

public class GoodsOrderRequest {
    public int platform;
    public int type;
    public int state;
    public int pageNum;
    public int pageSize;
}
