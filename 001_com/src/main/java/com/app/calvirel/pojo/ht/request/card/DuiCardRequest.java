package com.app.huataolife.pojo.ht.request.card;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class DuiCardRequest extends RequestBaseBean {
    private int cardPackageType;
    private String verificationCode;

    public void setCardPackageType(int cardPackageType) {
        this.cardPackageType = cardPackageType;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
