/*
 * One page of CourseListInfo with an integer total that defaults to 0 when absent.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class CourseListResponse {
    private List<CourseListInfo> list;
    private int total;

    public List<CourseListInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
