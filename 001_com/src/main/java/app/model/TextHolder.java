/*
 * Wraps a single String text value given to the constructor.
 */
package app.model;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
