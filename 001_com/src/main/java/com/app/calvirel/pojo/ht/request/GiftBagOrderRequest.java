package com.app.huataolife.pojo.ht.request;

public class GiftBagOrderRequest {
    /** -1: every order; else the orders in that state (0 unpaid, 1 done, 2 to ship, 3 shipped). */
    public int orderStatus = -1;
    public int pageNum;
    public int pageSize;
}
