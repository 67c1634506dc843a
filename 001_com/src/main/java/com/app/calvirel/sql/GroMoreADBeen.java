/*
 * Record of an id, a long time value and a number, set only by the constructor in id, time, number
 * order; there are no accessors.
 */
package com.app.huataolife.sql;

public class GroMoreADBeen {
    private int id;
    private int number;
    private long time;

    public GroMoreADBeen(int id, long time, int number) {
        this.id = id;
        this.time = time;
        this.number = number;
    }
}
