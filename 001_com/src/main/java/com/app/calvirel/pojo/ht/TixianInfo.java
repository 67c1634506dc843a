/*
 * Holds one record of amounts with a status code: scAmount and totalAmount as strings, createTime,
 * methodDetails and an int status. It implements Serializable. An unset status reads 0 and cannot
 * be told apart from a real status 0.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class TixianInfo implements Serializable {
    private String createTime;
    private String methodDetails;
    private String scAmount;
    private int status;
    private String totalAmount;

    public String getCreateTime() {
        return createTime;
    }

    public String getMethodDetails() {
        return methodDetails;
    }

    public String getScAmount() {
        return scAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
