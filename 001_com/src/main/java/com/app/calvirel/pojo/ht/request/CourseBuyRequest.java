/*
 * Course buy request; goods ID and total price are both strings.
 */
package com.app.huataolife.pojo.ht.request;

public class CourseBuyRequest {
    public String goodsId;
    public String totalPrice;
}
