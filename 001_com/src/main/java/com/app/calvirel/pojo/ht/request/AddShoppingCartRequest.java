/*
 * Cart-add request whose fields, including price and quantity, are all public strings.
 */
package com.app.huataolife.pojo.ht.request;

public class AddShoppingCartRequest {
    public String buyNumber;
    public String goodsId;
    public String goodsImage;
    public String goodsName;
    public String goodsPrice;
    public String htUserId;
}
