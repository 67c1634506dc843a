/*
 * Request carrying one time value as a public string.
 */
package com.app.huataolife.pojo.ht.request;

public class DateRequest {
    public String time;
}
