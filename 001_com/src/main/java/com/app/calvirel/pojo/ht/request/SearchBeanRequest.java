/*
 * Search request carrying one nickname string.
 */
package com.app.huataolife.pojo.ht.request;

public class SearchBeanRequest {
    public String nickname;
}
