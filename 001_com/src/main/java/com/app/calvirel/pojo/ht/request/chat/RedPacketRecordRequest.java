/*
 * Paged record query by amount type and record type for a boxed user ID.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketRecordRequest {
    public int amountType;
    public int pageNum;
    public int pageSize;
    public int recordType;
    public Long userId;
}
