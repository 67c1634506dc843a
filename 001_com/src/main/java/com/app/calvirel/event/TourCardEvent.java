/*
 * Carries one travelCardTypeId string, given to the constructor.
 */
package com.app.huataolife.event;

public class TourCardEvent {
    public String travelCardTypeId;

    public TourCardEvent(String travelCardTypeId) {
        this.travelCardTypeId = travelCardTypeId;
    }
}
