/*
 * Carries one Date. The constructor stores the reference as given.
 */
package com.app.huataolife.event;

import java.util.Date;

public class DateTimeEvent {
    public Date date;

    public DateTimeEvent(Date date) {
        this.date = date;
    }
}
