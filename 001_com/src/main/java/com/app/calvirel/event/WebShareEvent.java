/*
 * Bundles five values: a prizeDrawId, a title and content string, and number and type ints. The
 * single constructor sets them all at once.
 */
package com.app.huataolife.event;

public class WebShareEvent {
    public String prizeDrawId;
    public String title;
    public String content;
    public int number;
    public int type;

    public WebShareEvent(String prizeDrawId, String title, String content, int number, int type) {
        this.prizeDrawId = prizeDrawId;
        this.title = title;
        this.content = content;
        this.number = number;
        this.type = type;
    }
}
