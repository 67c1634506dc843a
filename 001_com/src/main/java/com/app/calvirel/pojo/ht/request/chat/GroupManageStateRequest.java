/*
 * Group management request with two int state codes plus group and user IDs.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupManageStateRequest {
    public int aiTeEveryoneState;
    public int conservatorAdministrationStatus;
    public long groupId;
    public Long userId;
}
