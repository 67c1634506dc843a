/*
 * Request body for a login by openId and unionId, both strings set through setters.
 */
package com.app.huataolife.pojo.ht.request.user;

public class LoginWeChatRequest {
    private String openId;
    private String unionId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
