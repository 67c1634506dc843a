/*
 * Adds a list of user ID strings to one group ID.
 */
package com.app.huataolife.pojo.ht.request.chat;

import java.util.List;

public class GroupAddRequest {
    public long groupId;
    public List<String> userIdList;
}
