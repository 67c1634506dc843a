package com.app.huataolife.pojo.ht.request.travel;

public class TravelOrderRequest {
}
