package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class AffirmContactRequest extends RequestBaseBean {
    public long beInviteUserId;
    public long inviteUserId;
    public int status;
}
