/*
 * Flat form for one shop's details: address, region names and codes, contact, bank card, identity
 * data and several picture fields, all public strings except one int.
 */
package com.app.huataolife.pojo.ht.request.biz;

public class ShopInfoSingleVO {
    public String address;
    public String bank;
    public String bankCode;
    public String cardFrontPic;
    public String cardNo;
    public String cardReversePic;
    public String cashierPic;
    public String city;
    public String cityCode;
    public String contacts;
    public String contactsPic;
    public String district;
    public String districtCode;
    /**
     * The effective end and start times are plain strings; nothing here checks that the start
     * comes before the end.
     */
    public String effectiveTimeEnd;
    public String effectiveTimeStart;
    public String email;
    public String firstCategory;
    public String headPic;
    public String identityAddress;
    public String identityCity;
    public String identityDistrict;
    /**
     * The only non-string field, an int that defaults to 0 when unset.
     */
    public int identityLongTerm;
    public String identityNationalPic;
    public String identityNo;
    public String identityPortraitPic;
    public String identityProvince;
    public String logoPic;
    public String name;
    public String phone;
    public String province;
    public String provinceCode;
    public String sitePic;
}
