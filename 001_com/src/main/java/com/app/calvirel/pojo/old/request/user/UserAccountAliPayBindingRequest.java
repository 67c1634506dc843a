/*
 * Request body for binding an account, carrying its login id and the holder's name, each set
 * through a setter.
 */
package com.app.huataolife.pojo.old.request.user;

public class UserAccountAliPayBindingRequest {
    private String alipayLoginId;
    private String alipayName;

    public void setAlipayLoginId(String alipayLoginId) {
        this.alipayLoginId = alipayLoginId;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
