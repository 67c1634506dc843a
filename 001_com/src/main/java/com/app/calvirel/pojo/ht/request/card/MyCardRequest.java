/*
 * Paged card query; type is private and can only be written via setType.
 */
package com.app.huataolife.pojo.ht.request.card;

public class MyCardRequest {
    public int pageNum;
    public int pageSize;
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
