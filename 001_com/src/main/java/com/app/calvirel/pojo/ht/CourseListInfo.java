/*
 * List entry for a course. Unlike in CourseDetailInfo, id and playTimes are primitive longs here,
 * so absent values read as 0 rather than null. isSelect is a public, mutable flag with no
 * accessor, and purchased and payType are ints that default to 0.
 */
package com.app.huataolife.pojo.ht;

public class CourseListInfo {
    private long id;
    public boolean isSelect;
    private String payAmount;
    private int payType;
    private long playTimes;
    private int productClassifyFirst;
    private String productFile;
    private String productTitle;
    private int purchased;

    public long getId() {
        return id;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public long getPlayTimes() {
        return playTimes;
    }

    public int getProductClassifyFirst() {
        return productClassifyFirst;
    }

    public String getProductFile() {
        return productFile;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public int getPurchased() {
        return purchased;
    }
}
