/*
 * Contact request sent by phone number with a message; both fields can only be written, through
 * setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class AddContactRequest {
    private String message;
    private String phone;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
