/*
 * Names a red packet ID and a boxed htUserId that can be null.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketGetRequest {
    public Long htUserId;
    public long redPacketId;
}
