/*
 * Holds a gainTime string with int status and type codes, both 0 when unset.
 */
package com.app.huataolife.pojo.ht;

public class MedalInfo {
    private String gainTime;
    private int status;
    private int type;

    public String getGainTime() {
        return gainTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
