/*
 * Bank card binding request; all fields are public strings with no validation.
 */
package com.app.huataolife.pojo.ht.request;

public class BankBindRequest {
    public String bankCardNumber;
    public String bankCode;
    public String bankPhone;
    public String userIdentityCard;
    public String userName;
}
