/*
 * Bank lookup by city code, name and number, with a page size.
 */
package com.app.huataolife.pojo.ht.request.biz;

public class BankCityRequest {
    public String bankCityCode;
    public String bankName;
    public String bankNo;
    public int pageSize;
}
