/*
 * Holds the same values as TixianInfo plus a string id, but does not implement Serializable, so
 * writing it through Java serialization throws NotSerializableException. status is an int that
 * reads 0 when unset.
 */
package com.app.huataolife.pojo.ht;

public class TixianRecordInfo {
    private String createTime;
    private String id;
    private String methodDetails;
    private String scAmount;
    private int status;
    private String totalAmount;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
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
