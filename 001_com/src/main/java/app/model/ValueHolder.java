/*
 * Wraps a single String value given to the constructor.
 */
package app.model;

public class ValueHolder {
    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
