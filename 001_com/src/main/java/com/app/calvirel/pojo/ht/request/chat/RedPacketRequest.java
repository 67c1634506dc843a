package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class RedPacketRequest extends RequestBaseBean {
    public int amountType;
    public long appointUserId;
    public long chatGroupId;
    public String num;
    public int receiveCondition;
    public String singleAmount;
    public String title;
    public String tradePassword;
}
