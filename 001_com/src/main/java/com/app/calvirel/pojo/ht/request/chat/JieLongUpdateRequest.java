package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class JieLongUpdateRequest extends RequestBaseBean {
    public String chatChainUpdateDTOList;
    public String id;
}
