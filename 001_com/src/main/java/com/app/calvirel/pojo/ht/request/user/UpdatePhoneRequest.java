/*
 * Request body for changing the phone number: the new phone and a verification code, each set
 * through a setter.
 */
package com.app.huataolife.pojo.ht.request.user;

public class UpdatePhoneRequest {
    private String phone;
    private String verificationCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
