/*
 * Sets remarks for one user: a primitive htUserId plus remarks text, both written through setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class AliasRequest {
    private long htUserId;
    private String remarks;

    public void setHtUserId(long htUserId) {
        this.htUserId = htUserId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
