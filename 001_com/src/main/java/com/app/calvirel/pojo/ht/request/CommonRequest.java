/*
 * Paging request; pageNum and pageSize default to 0 when unset.
 */
package com.app.huataolife.pojo.ht.request;

public class CommonRequest {
    public int pageNum;
    public int pageSize;
}
