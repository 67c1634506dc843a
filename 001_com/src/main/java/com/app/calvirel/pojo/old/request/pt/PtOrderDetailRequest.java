/*
 * Request with a public goods id, order number and int order type.
 */
package com.app.huataolife.pojo.old.request.pt;

public class PtOrderDetailRequest {
    public String goodsId;
    public String orderNo;
    public int orderType;
}
