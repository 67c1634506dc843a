/*
 * Names a bank card number together with an int defaultSelect code.
 */
package com.app.huataolife.pojo.ht.request;

public class BankDefaultRequest {
    public String bankCardNumber;
    public int defaultSelect;
}
