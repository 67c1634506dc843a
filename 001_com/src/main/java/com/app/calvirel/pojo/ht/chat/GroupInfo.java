/*
 * Describes one chat group: id, name, image, leader id, member count, type, mute and mention
 * states, and a conservatorList of GroupMemberInfo. The public isSelect flag is the only field
 * that can be changed; it starts false. userNumber is a string, so numeric use needs parsing. It
 * implements Serializable.
 */
package com.app.huataolife.pojo.ht.chat;

import java.io.Serializable;
import java.util.List;

public class GroupInfo implements Serializable {
    /**
     * aiTeEveryoneState, conservatorAdministrationStatus, shutUpState and type are ints that read
     * 0 when unset; the class gives their values no meaning.
     */
    private int aiTeEveryoneState;
    private int conservatorAdministrationStatus;
    private List<GroupMemberInfo> conservatorList;
    private String id;
    private String image;
    /**
     * Public field with no accessors, written directly. It is not transient, so it is serialized
     * with the group.
     */
    public boolean isSelect;
    private String leaderUserId;
    private String name;
    private int shutUpState;
    private int type;
    private String userNumber;

    public int getAiTeEveryoneState() {
        return aiTeEveryoneState;
    }

    public int getConservatorAdministrationStatus() {
        return conservatorAdministrationStatus;
    }

    public List<GroupMemberInfo> getConservatorList() {
        return conservatorList;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public String getName() {
        return name;
    }

    public int getShutUpState() {
        return shutUpState;
    }

    public int getType() {
        return type;
    }

    public String getUserNumber() {
        return userNumber;
    }
}
