/*
 * Serializable bundle of card, phone, identity and name strings in public fields. Only adddata1
 * and buyerCd have setters; the other fields are assigned directly.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class BankTokenInfo implements Serializable {
    public String adddata1;
    public String bankCardNumber;
    public String bankCode;
    public String bankPhone;
    public String buyerCd;
    public String userIdentityCard;
    public String userName;

    public void setAdddata1(String adddata1) {
        this.adddata1 = adddata1;
    }

    public void setBuyerCd(String buyerCd) {
        this.buyerCd = buyerCd;
    }
}
