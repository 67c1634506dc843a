package com.app.huataolife.pojo.ht.request.travel;

public class TravelOrderRequest {
    /** null: every booking; else the bookings in that state (1 awaiting payment, 3 booked, 2 lapsed). */
    public Integer status;
    public int pageNum;
    public int pageSize;
}
