/*
 * Gift purchase request; numeric fields default to 0 and string fields to null.
 */
package com.app.huataolife.pojo.ht.request;

public class BuyGiftRequest {
    public int buyNumber;
    public int consumptionCreditOffset;
    public String detailAddress;
    public long id;
    public String name;
    public int payType;
    public String phone;
}
