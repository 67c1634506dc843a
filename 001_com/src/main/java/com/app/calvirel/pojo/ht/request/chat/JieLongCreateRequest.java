/*
 * JieLong creation request with head, example and tail texts plus a list of content strings.
 */
package com.app.huataolife.pojo.ht.request.chat;

import java.util.List;

public class JieLongCreateRequest {
    public String chatGroupId;
    public List<String> content;
    public String exampleContent;
    public String headContent;
    public String tailContent;
}
