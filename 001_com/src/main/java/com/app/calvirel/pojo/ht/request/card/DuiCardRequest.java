/*
 * DuiCard request pairing an int card package type with a verification code; both can only be
 * written, through setters.
 */
package com.app.huataolife.pojo.ht.request.card;

public class DuiCardRequest {
    private int cardPackageType;
    private String verificationCode;

    public void setCardPackageType(int cardPackageType) {
        this.cardPackageType = cardPackageType;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
