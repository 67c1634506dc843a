/*
 * Paged transfer list query; type can only be written via setType.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class TransferListRequest {
    public int pageNum;
    public int pageSize;
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
