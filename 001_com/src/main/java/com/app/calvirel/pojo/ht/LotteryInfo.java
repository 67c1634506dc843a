/*
 * Read-only entry with an id, name, joinNum and red packet figures, all kept as Strings that
 * callers parse before doing arithmetic.
 */
package com.app.huataolife.pojo.ht;

public class LotteryInfo {
    private String id;
    private String joinNum;
    private String maxRedPacket;
    private String name;
    private String yesterdayRedPacket;

    public String getId() {
        return id;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getMaxRedPacket() {
        return maxRedPacket;
    }

    public String getName() {
        return name;
    }

    public String getYesterdayRedPacket() {
        return yesterdayRedPacket;
    }
}
