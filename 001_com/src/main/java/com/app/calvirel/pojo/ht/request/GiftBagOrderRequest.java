package com.app.huataolife.pojo.ht.request;

public class GiftBagOrderRequest {
}
