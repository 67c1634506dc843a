// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): who a message mentions.
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {
    public enum MentionedType { ALL, PART }

    private final MentionedType type;
    private final List<String> mentionedUserIdList;
    private final String mentionedContent;

    public MentionedInfo(MentionedType type, List<String> mentionedUserIdList, String mentionedContent) {
        this.type = type;
        this.mentionedUserIdList = mentionedUserIdList;
        this.mentionedContent = mentionedContent;
    }
}
