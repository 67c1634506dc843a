/*
 * Request for the replies under one top comment, named by the moment id and the top comment id,
 * both nullable Longs.
 */
package com.app.huataolife.pojo.ht.request.find;

public class ReplyListRequest {
    private Long htFriendMomentsId;
    private Long topCommentId;

    public void setHtFriendMomentsId(Long htFriendMomentsId) {
        this.htFriendMomentsId = htFriendMomentsId;
    }

    public void setTopCommentId(Long topCommentId) {
        this.topCommentId = topCommentId;
    }
}
