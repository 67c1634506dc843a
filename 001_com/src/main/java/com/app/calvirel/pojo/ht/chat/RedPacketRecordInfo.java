/*
 * Read-only row of a red packet record; money is text, while the counts are ints.
 */
package com.app.huataolife.pojo.ht.chat;

public class RedPacketRecordInfo {
    private String money;
    private String nickname;
    private String createTime;
    private String title;
    private int num;
    private int receiveNum;
    /**
     * Int flag that defaults to 0; this class defines no meaning for its values.
     */
    private int best;

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getBest() {
        return best;
    }
}
