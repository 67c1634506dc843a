/*
 * Request with one ver string that can only be written, through its setter.
 */
package com.app.huataolife.pojo.ht.request;

public class VerRequest {
    private String ver;

    public void setVer(String ver) {
        this.ver = ver;
    }
}
