/*
 * Pairs a chat GroupMemberInfo with an int role code, both given to the constructor.
 */
package app.model;

import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;

public class MemberHolder {
    public GroupMemberInfo member;
    public int role;

    public MemberHolder(GroupMemberInfo member, int role) {
        this.member = member;
        this.role = role;
    }
}
