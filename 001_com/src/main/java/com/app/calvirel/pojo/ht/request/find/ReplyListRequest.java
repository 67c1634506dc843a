package com.app.huataolife.pojo.ht.request.find;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ReplyListRequest extends RequestBaseBean {
    private Long htFriendMomentsId;
    private Long topCommentId;

    public void setHtFriendMomentsId(Long htFriendMomentsId) {
        this.htFriendMomentsId = htFriendMomentsId;
    }

    public void setTopCommentId(Long topCommentId) {
        this.topCommentId = topCommentId;
    }
}
