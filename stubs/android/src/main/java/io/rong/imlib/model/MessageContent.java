// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): the base of every message body.
package io.rong.imlib.model;

/**
 * The body of a message. A subclass turns its own fields into bytes with {@link #encode()} and has a
 * public constructor taking those bytes back; the in-process store keeps the body that way, as a
 * server would. The sender's user info and the mention travel beside the bytes.
 */
public abstract class MessageContent {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }
}
