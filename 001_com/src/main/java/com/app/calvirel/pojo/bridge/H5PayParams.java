/*
 * Payment parameters held in public fields: an order number, an integer pay type, and a nested
 * WxPayInfo with seven string fields.
 */
package com.app.huataolife.pojo.bridge;

public class H5PayParams {
    public String orderNo;
    public int payType;
    public WxPayInfo wxPayInfo;

    public static class WxPayInfo {
        public String appId;
        public String nonceStr;
        public String packageValue;
        public String partnerId;
        public String prepayId;
        public String sign;
        public String timeStamp;
    }
}
