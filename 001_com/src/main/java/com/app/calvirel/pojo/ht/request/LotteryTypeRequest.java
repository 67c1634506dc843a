/*
 * Draw request with an ad type, a prize draw activity ID and a request ID.
 */
package com.app.huataolife.pojo.ht.request;

public class LotteryTypeRequest {
    public int adType;
    public String prizeDrawActivityId;
    public String requestId;
}
