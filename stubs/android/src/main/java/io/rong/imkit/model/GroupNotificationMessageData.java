// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the data of a group notification, read from its JSON.
package io.rong.imkit.model;

import java.util.List;

public class GroupNotificationMessageData {
    private List<String> targetUserIds;
    private String targetGroupName;

    public List<String> getTargetUserIds() {
        return targetUserIds;
    }

    public String getTargetGroupName() {
        return targetGroupName;
    }
}
