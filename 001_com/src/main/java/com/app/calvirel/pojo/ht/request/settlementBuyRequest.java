/*
 * Public-field request body for settling a purchase: the items list, recipient name, phone,
 * address, pay type and credit offset.
 */
package com.app.huataolife.pojo.ht.request;

import java.util.List;

public class settlementBuyRequest {
    public String consumptionCreditOffset;
    public String detailAddress;
    public List<items> items;
    public String name;
    public String payType;
    public String phone;
}
