/*
 * Wraps a single String label, which may be null.
 */
package app.model;

public class LabelHolder {
    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
