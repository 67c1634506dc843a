/*
 * Holds two ints, x and y, both set by the constructor.
 */
package app.model;

public class Pair {
    public int x;
    public int y;

    public Pair(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
