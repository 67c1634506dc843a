/*
 * Serializable record of one bank card, with read-only name, number and code strings.
 * defaultSelect is the only field with a setter, so callers can change it after the record is
 * built.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class BankInfo implements Serializable {
    private String bankCardNumber;
    private String bankCodeNum;
    private String bankName;
    private String bankNo;
    private int defaultSelect;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCodeNum() {
        return bankCodeNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public int getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(int defaultSelect) {
        this.defaultSelect = defaultSelect;
    }
}
