/*
 * Request with a goods ID string and an int store value.
 */
package com.app.huataolife.pojo.ht.request;

public class CourseIdListRequest {
    public String goodsId;
    public int store;
}
