/*
 * Wraps a single int value, set once by the constructor.
 */
package app.model;

public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
