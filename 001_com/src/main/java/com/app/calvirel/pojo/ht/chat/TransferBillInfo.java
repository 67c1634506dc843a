/*
 * Read-only bill for one transfer, naming payer and payee with their record IDs; it implements
 * Serializable, so it can be passed as a Java-serialized object.
 */
package com.app.huataolife.pojo.ht.chat;

import java.io.Serializable;

public class TransferBillInfo implements Serializable {
    /**
     * The amount is held as a string; no numeric check happens here.
     */
    private String amount;
    private String payeeBillRecordId;
    private String payeeRealName;
    private String payerBillRecordId;
    private String payerRealName;
    private String paymentType;

    public String getAmount() {
        return amount;
    }

    public String getPayeeBillRecordId() {
        return payeeBillRecordId;
    }

    public String getPayeeRealName() {
        return payeeRealName;
    }

    public String getPayerBillRecordId() {
        return payerBillRecordId;
    }

    public String getPayerRealName() {
        return payerRealName;
    }

    public String getPaymentType() {
        return paymentType;
    }
}
