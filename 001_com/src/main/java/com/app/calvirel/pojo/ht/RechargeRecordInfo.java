/*
 * One recharge record holding amount, createTime and method as Strings, and an int status that
 * reads 0 when unset.
 */
package com.app.huataolife.pojo.ht;

public class RechargeRecordInfo {
    private String amount;
    private String createTime;
    private String method;
    private int status;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMethod() {
        return method;
    }

    public int getStatus() {
        return status;
    }
}
