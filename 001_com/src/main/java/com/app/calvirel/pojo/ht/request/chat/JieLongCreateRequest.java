package com.app.huataolife.pojo.ht.request.chat;

public class JieLongCreateRequest {
    public String chatGroupId;
    public String content;
    public String exampleContent;
    public String headContent;
    public String tailContent;
}
