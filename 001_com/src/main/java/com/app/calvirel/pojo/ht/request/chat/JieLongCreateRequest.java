package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class JieLongCreateRequest extends RequestBaseBean {
    public String chatGroupId;
    public String content;
    public String exampleContent;
    public String headContent;
    public String tailContent;
}
