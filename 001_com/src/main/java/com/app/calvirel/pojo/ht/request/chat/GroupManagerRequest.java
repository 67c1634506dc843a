/*
 * Names a chat, a conservator user and a list of user IDs.
 */
package com.app.huataolife.pojo.ht.request.chat;

import java.util.List;

public class GroupManagerRequest {
    public long chatId;
    public long conservatorUserId;
    public Long userId;
    public List<Long> userIds;
}
