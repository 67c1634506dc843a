/*
 * Renames a group with a string ID and a new name, both written only through setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupNameRequest {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
