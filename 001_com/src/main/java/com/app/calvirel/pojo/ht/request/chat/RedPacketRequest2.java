/*
 * Variant of RedPacketRequest that gives a total amount instead of a single amount and has no
 * appointUserId.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketRequest2 {
    public int amountType;
    public long chatGroupId;
    public String num;
    public int receiveCondition;
    public String title;
    public String totalAmount;
    public String tradePassword;
}
