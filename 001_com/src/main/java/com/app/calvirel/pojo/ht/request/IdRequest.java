/*
 * Request with a string ID that can only be written, through its setter.
 */
package com.app.huataolife.pojo.ht.request;

public class IdRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
