/*
 * Names one contact by a primitive htUserId set through its setter.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class ContactIdRequest {
    private long htUserId;

    public void setHtUserId(long htUserId) {
        this.htUserId = htUserId;
    }
}
