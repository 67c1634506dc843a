/*
 * Wraps a list of GroupInfo; getList returns the stored reference, or null when unset.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class GroupResponse {
    private List<GroupInfo> list;

    public List<GroupInfo> getList() {
        return list;
    }
}
