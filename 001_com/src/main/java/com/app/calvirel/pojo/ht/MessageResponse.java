/*
 * Wraps a list of MessageInfo entries; getList returns the stored list.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class MessageResponse {
    private List<MessageInfo> list;

    public List<MessageInfo> getList() {
        return list;
    }
}
