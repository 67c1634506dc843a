/*
 * Holds a list of GroupMemberInfo and an int total; total reads 0 when unset and is not tied to
 * the list size.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class GroupMemberResponse {
    private List<GroupMemberInfo> list;
    private int total;

    public List<GroupMemberInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
