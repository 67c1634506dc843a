/*
 * Transfer request to a payee with an amount, remark, payment code and payment type; all fields
 * are private and written only through setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class TransferRequest {
    /**
     * The amount travels as a string, so formatting and parsing happen outside this class.
     */
    private String amount;
    private String payeeId;
    private String paymentCode;
    private int paymentType;
    private String remark;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
