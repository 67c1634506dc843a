/*
 * Wraps a single chat GroupInfo object passed in at construction.
 */
package app.model;

import com.app.huataolife.pojo.ht.chat.GroupInfo;

public class GroupHolder {

    public GroupInfo group;

    public GroupHolder(GroupInfo group) {
        this.group = group;
    }
}
