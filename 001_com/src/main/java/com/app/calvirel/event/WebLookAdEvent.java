/*
 * Carries one prizeDrawId string, passed in through the constructor.
 */
package com.app.huataolife.event;

public class WebLookAdEvent {
    public String prizeDrawId;

    public WebLookAdEvent(String prizeDrawId) {
        this.prizeDrawId = prizeDrawId;
    }
}
