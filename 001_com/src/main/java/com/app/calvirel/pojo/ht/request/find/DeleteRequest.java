/*
 * Request body naming the friend moment to delete by its id.
 */
package com.app.huataolife.pojo.ht.request.find;

public class DeleteRequest {
    private Long friendMomentsId;

    public void setFriendMomentsId(Long friendMomentsId) {
        this.friendMomentsId = friendMomentsId;
    }
}
