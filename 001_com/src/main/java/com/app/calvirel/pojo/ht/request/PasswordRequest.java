/*
 * Trade password paired with a verification code, both public strings.
 */
package com.app.huataolife.pojo.ht.request;

public class PasswordRequest {
    public String tradePassword;
    public String verificationCode;
}
