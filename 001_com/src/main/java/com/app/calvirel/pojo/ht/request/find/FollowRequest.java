/*
 * Request body for a follow action: the target user id and an int type code, each set through a
 * setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class FollowRequest {
    private long careHtUserId;
    private int type;

    public void setCareHtUserId(long careHtUserId) {
        this.careHtUserId = careHtUserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
