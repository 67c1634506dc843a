/*
 * Request body carrying one phone number, set through its setter.
 */
package com.app.huataolife.pojo.ht.request.user;

public class PhoneRequest {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
