/*
 * Wraps a list of MsgBarInfo entries; getList returns the stored list.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class MsgBarResponse {
    private List<MsgBarInfo> list;

    public List<MsgBarInfo> getList() {
        return list;
    }
}
