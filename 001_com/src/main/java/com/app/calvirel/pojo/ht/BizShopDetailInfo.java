/*
 * Read-only shop details: province, city, district and street address strings, plus a logo picture
 * and a phone number. There are no setters, and any field that is not filled reads as null.
 */
package com.app.huataolife.pojo.ht;

public class BizShopDetailInfo {
    private String address;
    private String city;
    private String district;
    private String logoPic;
    private String phone;
    private String province;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }
}
