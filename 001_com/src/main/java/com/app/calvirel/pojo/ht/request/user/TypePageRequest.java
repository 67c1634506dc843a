/*
 * Paged request filtered by an int type, which only a setter writes.
 */
package com.app.huataolife.pojo.ht.request.user;

public class TypePageRequest {
    public int pageNum;
    public int pageSize;
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
