package com.app.huataolife.pojo.ht;

public class GoldBeanPriceResponse {
}
