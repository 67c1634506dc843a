/*
 * One page of TeamUserKpiInfo plus an int total, which reads 0 when unset and is not tied to the
 * list's size.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TeamUserKpiResponse {
    private List<TeamUserKpiInfo> list;
    private int total;

    public List<TeamUserKpiInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
