/*
 * Wraps a single int index, set once by the constructor.
 */
package app.model;

public class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
