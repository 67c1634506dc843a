/*
 * Wraps one boolean enabled flag, set through the constructor.
 */
package app.model;

public class BoolHolder {
    public boolean enabled;

    public BoolHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
