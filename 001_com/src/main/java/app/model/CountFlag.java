/*
 * Holds a nullable Integer count together with a boolean enabled flag.
 */
package app.model;

public class CountFlag {

    public Integer count;
    public boolean enabled;

    public CountFlag(Integer count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
