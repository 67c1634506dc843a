/*
 * Gag request for a list of user IDs in a group, with a duration.
 */
package com.app.huataolife.pojo.ht.request.chat;

import java.util.List;

public class GroupShutUpRequest {
    public long duration;
    public List<Long> gagUserIds;
    public long groupId;
    public Long userId;
}
