/*
 * Read-only holder of a single integer count, read through getNumber.
 */
package com.app.huataolife.pojo.ht;

public class AdNumInfo {
    private int number;

    public int getNumber() {
        return number;
    }
}
