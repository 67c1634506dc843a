/*
 * Holds one chatGroupId string, read through its getter and null when unset.
 */
package com.app.huataolife.pojo.ht.chat;

public class GroupCreateInfo {
    private String chatGroupId;

    public String getChatGroupId() {
        return chatGroupId;
    }
}
