/*
 * Carries a colour string and an int mode, both read-only through getters.
 */
package model;

public class ThemeColorEvent {
    private String color;
    private int mode;

    public String getColor() {
        return color;
    }

    public int getMode() {
        return mode;
    }
}
