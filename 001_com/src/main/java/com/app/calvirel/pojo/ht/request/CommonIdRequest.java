/*
 * Request carrying one public string ID, null until assigned.
 */
package com.app.huataolife.pojo.ht.request;

public class CommonIdRequest {
    public String id;
}
