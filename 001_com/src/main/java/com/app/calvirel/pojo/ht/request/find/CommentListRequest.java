/*
 * Paged comment query for one moment; the boxed moment ID can only be written, via its setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class CommentListRequest {
    private Long htFriendMomentsId;
    public int pageNum;
    public int pageSize;

    public void setHtFriendMomentsId(Long htFriendMomentsId) {
        this.htFriendMomentsId = htFriendMomentsId;
    }
}
