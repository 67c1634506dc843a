/*
 * Red packet send request that gives a single amount per packet and a count, both as strings.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketRequest {
    public int amountType;
    public long appointUserId;
    public long chatGroupId;
    public String num;
    public int receiveCondition;
    public String singleAmount;
    public String title;
    public String tradePassword;
}
