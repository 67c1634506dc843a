/*
 * ReleaseCard request with a long ID and paging fields.
 */
package com.app.huataolife.pojo.ht.request.card;

public class ReleaseCardRequest {
    public long id;
    public int pageNum;
    public int pageSize;
}
