/*
 * Holds amount, bank card number and code, a recharge record id, an idempotence id, a transaction
 * password, phone, qrData and adddata1. Seven fields are public, so they can be read and written
 * directly as well as through the accessors. phone and qrData are private with getters only.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class ZfbQrData implements Serializable {
    public String adddata1;
    public String amount;
    public String bankCardNumber;
    public String bankCode;
    /**
     * idempotenceId and transactionPassword have setters but no getters, so their values can be
     * read back only through the public fields. bankCardNumber and bankCode have no accessors at
     * all.
     */
    public String idempotenceId;
    private String phone;
    private String qrData;
    /**
     * Boxed Long that may be null; unboxing getRechargeRecordId() into a long without a check
     * throws NullPointerException.
     */
    public Long rechargeRecordId;
    public String transactionPassword;

    public String getAdddata1() {
        return adddata1;
    }

    public void setAdddata1(String adddata1) {
        this.adddata1 = adddata1;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIdempotenceId(String idempotenceId) {
        this.idempotenceId = idempotenceId;
    }

    public String getPhone() {
        return phone;
    }

    public String getQrData() {
        return qrData;
    }

    public Long getRechargeRecordId() {
        return rechargeRecordId;
    }

    public void setRechargeRecordId(Long rechargeRecordId) {
        this.rechargeRecordId = rechargeRecordId;
    }

    public void setTransactionPassword(String transactionPassword) {
        this.transactionPassword = transactionPassword;
    }
}
