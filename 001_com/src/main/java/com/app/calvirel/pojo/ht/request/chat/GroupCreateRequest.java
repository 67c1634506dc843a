/*
 * Group creation request with an image, a name and the initial member ID strings.
 */
package com.app.huataolife.pojo.ht.request.chat;

import java.util.List;

public class GroupCreateRequest {
    public String groupImage;
    public String groupName;
    public List<String> userIdList;
}
