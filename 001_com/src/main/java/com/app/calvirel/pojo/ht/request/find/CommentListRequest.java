package com.app.huataolife.pojo.ht.request.find;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CommentListRequest extends RequestBaseBean {
    private Long htFriendMomentsId;
    public int pageNum;
    public int pageSize;

    public void setHtFriendMomentsId(Long htFriendMomentsId) {
        this.htFriendMomentsId = htFriendMomentsId;
    }
}
