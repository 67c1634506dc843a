/*
 * Read-only summary of counts and totals for two kinds of red packet, all kept as strings.
 */
package com.app.huataolife.pojo.ht.chat;

public class RedPacketTypeInfo {
    /**
     * Numbers arrive as text, so callers must parse them before doing arithmetic.
     */
    private String cashRedPacketNum;
    private String cashRedPacketTotal;
    private String goldenRedPacketNum;
    private String goldenRedPacketTotal;

    public String getCashRedPacketNum() {
        return cashRedPacketNum;
    }

    public String getCashRedPacketTotal() {
        return cashRedPacketTotal;
    }

    public String getGoldenRedPacketNum() {
        return goldenRedPacketNum;
    }

    public String getGoldenRedPacketTotal() {
        return goldenRedPacketTotal;
    }
}
