/*
 * Holds a list of TeamUserInfo and an int total; the class does not tie total to the list's size.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TeamUserResponse {
    private List<TeamUserInfo> list;
    private int total;

    public List<TeamUserInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
