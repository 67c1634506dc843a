/*
 * Request naming one red packet by a primitive long ID.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketIdRequest {
    public long redPacketId;
}
