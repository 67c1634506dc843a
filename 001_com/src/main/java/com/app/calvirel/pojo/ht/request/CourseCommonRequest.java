/*
 * Paging by page and limit, both 0 until assigned.
 */
package com.app.huataolife.pojo.ht.request;

public class CourseCommonRequest {
    public int limit;
    public int page;
}
