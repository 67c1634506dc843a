/*
 * Request body for saving an address: name, phone, province, city, area, street and detail text,
 * an id and an int state, all write-only through setters. Unlike AddressBean it carries no region
 * codes; id stays null if never set, and state defaults to 0.
 */
package com.app.huataolife.pojo.old.request.user;

public class AddressRequest {
    private String area;
    private String city;
    private String detailAddress;
    private String id;
    private String name;
    private String phone;
    private String province;
    private int state;
    private String street;

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
