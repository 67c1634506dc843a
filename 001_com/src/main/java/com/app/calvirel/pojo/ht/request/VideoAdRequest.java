/*
 * Video ad request with a request ID and an int type.
 */
package com.app.huataolife.pojo.ht.request;

public class VideoAdRequest {
    public String requestId;
    public int type;
}
