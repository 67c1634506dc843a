/*
 * Serializable holder for a list of selected FriendsBean entries; the constructor swaps the
 * initial empty list for the caller's list.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.FriendsBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MeetingConcatEvent implements Serializable {

    public ArrayList<FriendsBean> selectList = new ArrayList<>();

    /**
     * Stores the given list reference itself, so a null argument leaves selectList null rather
     * than empty.
     */
    public MeetingConcatEvent(ArrayList<FriendsBean> list) {
        super();
        this.selectList = list;
    }
}
