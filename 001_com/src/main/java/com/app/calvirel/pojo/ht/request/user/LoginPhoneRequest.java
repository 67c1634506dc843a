/*
 * Request body for phone login: the phone, a password, a verification code, an openId and a
 * unionId. The fields are write-only here, and any setter that is not called leaves its field
 * null.
 */
package com.app.huataolife.pojo.ht.request.user;

public class LoginPhoneRequest {
    private String openId;
    private String password;
    private String phone;
    private String unionId;
    private String verificationCode;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
