/*
 * Wraps a list of TeamKpiUseInfo; getList returns the stored reference, or null when unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TeamKpiUseResponse {
    private List<TeamKpiUseInfo> list;

    public List<TeamKpiUseInfo> getList() {
        return list;
    }
}
