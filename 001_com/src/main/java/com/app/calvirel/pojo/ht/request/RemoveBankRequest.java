/*
 * Request naming the bank card number to remove.
 */
package com.app.huataolife.pojo.ht.request;

public class RemoveBankRequest {
    public String bankCardNumber;
}
