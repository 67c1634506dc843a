/*
 * Request body for a thumbs action on a moment: the moment id and an int type, each set through a
 * setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class ThumbsRequest {
    private Long friendMomentsId;
    private int type;

    public void setFriendMomentsId(Long friendMomentsId) {
        this.friendMomentsId = friendMomentsId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
