/*
 * Wraps a single String content value given to the constructor.
 */
package app.model;

public class StringHolder {
    public String content;

    public StringHolder(String content) {
        this.content = content;
    }
}
