/*
 * Paging request plus a dayType that can only be set, not read.
 */
package com.app.huataolife.pojo.ht.request;

public class DayTypeRequest {
    private int dayType;
    public int pageNum;
    public int pageSize;

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }
}
