/*
 * Names one transfer record by a string ID set through its setter.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class TransferRecordRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
