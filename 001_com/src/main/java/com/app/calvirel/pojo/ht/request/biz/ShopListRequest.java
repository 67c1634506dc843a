/*
 * Shop list query by classify name, paged by page and limit.
 */
package com.app.huataolife.pojo.ht.request.biz;

public class ShopListRequest {
    public String classifyName;
    public int limit;
    public int page;
}
