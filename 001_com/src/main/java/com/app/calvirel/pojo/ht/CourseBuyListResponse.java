/*
 * Wraps a list of CourseBuyListInfo with no total or paging fields.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class CourseBuyListResponse {
    private List<CourseBuyListInfo> list;

    public List<CourseBuyListInfo> getList() {
        return list;
    }
}
