package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class RedPacketRequest2 extends RequestBaseBean {
    public int amountType;
    public long chatGroupId;
    public String num;
    public int receiveCondition;
    public String title;
    public String totalAmount;
    public String tradePassword;
}
