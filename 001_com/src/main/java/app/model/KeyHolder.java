/*
 * Wraps a single String key, which may be null.
 */
package app.model;

public class KeyHolder {
    public String key;

    public KeyHolder(String key) {
        this.key = key;
    }
}
