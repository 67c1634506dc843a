/*
 * Pay list query by pay type and a yearMonth string.
 */
package com.app.huataolife.pojo.ht.request.biz;

public class ShopPayListRequest {
    public int payType;
    public String yearMonth;
}
