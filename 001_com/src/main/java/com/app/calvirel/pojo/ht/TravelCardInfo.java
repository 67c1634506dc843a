/*
 * Holds a rule text with used and unused counts stored as strings; each getter returns the stored
 * value, or null when unset.
 */
package com.app.huataolife.pojo.ht;

public class TravelCardInfo {
    private String rule;
    private String travelNotUseNum;
    private String travelUseNum;

    public String getRule() {
        return rule;
    }

    public String getTravelNotUseNum() {
        return travelNotUseNum;
    }

    public String getTravelUseNum() {
        return travelUseNum;
    }
}
