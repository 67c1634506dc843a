/*
 * Two read-only integer values, earnestStatus and signNumber, each 0 when not set.
 */
package com.app.huataolife.pojo.ht;

public class BondInfo {
    private int earnestStatus;
    private int signNumber;

    public int getEarnestStatus() {
        return earnestStatus;
    }

    public int getSignNumber() {
        return signNumber;
    }
}
