package com.app.huataolife.pojo.ht;

public class RechargeRecordInfo {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
