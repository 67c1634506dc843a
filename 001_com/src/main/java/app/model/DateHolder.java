/*
 * Wraps a single java.util.Date, possibly null, set by the constructor.
 */
package app.model;

import java.util.Date;

public class DateHolder {
    public Date date;

    public DateHolder(Date date) {
        this.date = date;
    }
}
