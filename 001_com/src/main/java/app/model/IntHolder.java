/*
 * Wraps a single int amount, set once by the constructor.
 */
package app.model;

public class IntHolder {
    public int amount;

    public IntHolder(int amount) {
        this.amount = amount;
    }
}
