/*
 * Wraps a list of FriendsBean; getList returns the stored list itself, not a copy.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class FriendResponse {
    private List<FriendsBean> list;

    public List<FriendsBean> getList() {
        return list;
    }
}
