/*
 * Serializable holder for one saved address: recipient name and phone, detail address, id, and
 * province, city, area and street, with a code for each of the first three. The region fields have
 * getters and setters, while id, name, phone and detail address have only getters, so nothing in
 * this class sets them beyond their default null.
 */
package com.app.huataolife.pojo.old;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put whole into an Intent or Bundle.
 */
public class AddressBean implements Serializable {
    private String area;
    private String areaCode;
    private String city;
    private String cityCode;
    private String detailAddress;
    private String id;
    private String name;
    private String phone;
    private String province;
    private String provinceCode;
    private String street;
    /**
     * Only written here, through setType; no getter reads it back.
     */
    private int type;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setType(int type) {
        this.type = type;
    }
}
