/*
 * Request body for posting a comment on a moment: text, moment id, and parent and top comment ids,
 * each set only through a setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class CommentRequest {
    private String content;
    private Long htFriendMomentsId;
    /**
     * Primitive longs, so an unset parent or top id reads as 0, unlike the nullable moment id.
     */
    private long parentId;
    private long topId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setHtFriendMomentsId(Long htFriendMomentsId) {
        this.htFriendMomentsId = htFriendMomentsId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setTopId(long topId) {
        this.topId = topId;
    }
}
