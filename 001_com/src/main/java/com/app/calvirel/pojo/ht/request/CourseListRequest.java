/*
 * Course list query; the boxed classify IDs stay null when unset, unlike the int paging fields.
 */
package com.app.huataolife.pojo.ht.request;

public class CourseListRequest {
    public Long classifyId;
    public Long classifyPid;
    public int limit;
    public int page;
    public String productTitle;
}
