/*
 * Describes one card entry by type id, type name and expiration time, all strings. The class does
 * not parse expirationTime, so its format is whatever was stored.
 */
package com.app.huataolife.pojo.ht;

public class TourCardInfo {
    private String expirationTime;
    private String travelCardTypeId;
    private String travelCardTypeName;

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getTravelCardTypeId() {
        return travelCardTypeId;
    }

    public String getTravelCardTypeName() {
        return travelCardTypeName;
    }
}
