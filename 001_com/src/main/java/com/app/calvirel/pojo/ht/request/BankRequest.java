/*
 * Request carrying a single public bank name string.
 */
package com.app.huataolife.pojo.ht.request;

public class BankRequest {
    public String bankName;
}
