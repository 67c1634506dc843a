/*
 * Paged request with a private day type set by a setter and public page fields.
 */
package com.app.huataolife.pojo.ht.request.user;

public class PriceTypeRequest {
    private int dayType;
    public int pageNum;
    public int pageSize;

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }
}
