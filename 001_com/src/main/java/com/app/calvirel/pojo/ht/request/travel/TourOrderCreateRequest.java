/*
 * Public-field request body for creating a tour order: buyer name, phone and identity number, the
 * chosen card and card type, travel day, start place, remarks and an int type.
 */
package com.app.huataolife.pojo.ht.request.travel;

public class TourOrderCreateRequest {
    public String fromUserId;
    public String goodsName;
    public Long htUserId;
    public String identityNumber;
    public String name;
    public String phone;
    public String remarks;
    public String startPlace;
    public String travelCardId;
    public String travelCardTypeId;
    public String travelCardTypeName;
    public String travelDay;
    public int type;
}
