/*
 * Request with one int type that can only be written, through its setter.
 */
package com.app.huataolife.pojo.ht.request;

public class TypeRequest {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
