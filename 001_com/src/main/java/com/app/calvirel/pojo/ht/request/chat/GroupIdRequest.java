/*
 * Holds the group ID as a string, which can only be written through its setter.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupIdRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
