/*
 * Paged search request for tours: page number and size, a search text, a card type id and a city,
 * each set through a setter. The two page ints default to 0 if never set, and the strings stay
 * null.
 */
package com.app.huataolife.pojo.ht.request.travel;

public class TourLocationRequest {
    private int pageNum;
    private int pageSize;
    private String search;
    private String travelCardTypeId;
    private String city;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setTravelCardTypeId(String travelCardTypeId) {
        this.travelCardTypeId = travelCardTypeId;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
