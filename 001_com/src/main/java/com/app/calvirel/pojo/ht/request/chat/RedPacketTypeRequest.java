/*
 * Query by record type for a boxed user ID that can be null.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketTypeRequest {
    public int recordType;
    public Long userId;
}
