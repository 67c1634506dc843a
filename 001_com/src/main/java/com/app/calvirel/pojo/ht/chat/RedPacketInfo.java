/*
 * Holds one red packet's details: an outer record with its own ID, receive type and lucky amount,
 * plus a nested DTO with amounts, count and type codes.
 */
package com.app.huataolife.pojo.ht.chat;

public class RedPacketInfo {
    private String id;
    /**
     * Boxed Double, so it can be null, unlike the primitive amounts in RedPacketDTO, which default
     * to 0.0.
     */
    private Double luckySingleAmount;
    private int receiveType;
    private RedPacketDTO redPacket;

    public String getId() {
        return id;
    }

    public Double getLuckySingleAmount() {
        return luckySingleAmount;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public RedPacketDTO getRedPacket() {
        return redPacket;
    }

    /**
     * Nested read-only value; it is static, so it needs no outer instance.
     */
    public static class RedPacketDTO {
        private double amount;
        private int num;
        private int redPacketType;
        private double singleAmount;
        private int type;

        public double getAmount() {
            return amount;
        }

        public int getNum() {
            return num;
        }

        public int getRedPacketType() {
            return redPacketType;
        }

        public double getSingleAmount() {
            return singleAmount;
        }

        public int getType() {
            return type;
        }
    }
}
