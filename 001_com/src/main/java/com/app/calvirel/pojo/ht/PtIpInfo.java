/*
 * Holds a single ipAddress string, read through its getter.
 */
package com.app.huataolife.pojo.ht;

public class PtIpInfo {
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }
}
