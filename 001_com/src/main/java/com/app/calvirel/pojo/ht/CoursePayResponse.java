/*
 * Holds one prepay block of seven strings, read through getPrepay, which returns null when the
 * block is missing.
 */
package com.app.huataolife.pojo.ht;

public class CoursePayResponse {
    private PrepayDTO prepay;

    public PrepayDTO getPrepay() {
        return prepay;
    }

    /**
     * The field names are appid, packageVal and timestamp, while H5PayParams.WxPayInfo uses appId,
     * packageValue and timeStamp. Moving values between the two therefore needs a field-by-field
     * copy.
     */
    public static class PrepayDTO {
        private String appid;
        private String nonceStr;
        private String packageVal;
        private String partnerId;
        private String prepayId;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageVal() {
            return packageVal;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
