/*
 * Holds an int switchState, which defaults to 0, and a weChatNo string.
 */
package com.app.huataolife.pojo.ht;

public class GoldWindowInfo {
    private int switchState;
    private String weChatNo;

    public int getSwitchState() {
        return switchState;
    }

    public String getWeChatNo() {
        return weChatNo;
    }
}
