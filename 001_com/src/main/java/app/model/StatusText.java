/*
 * Pairs a success flag with a message String, both set at construction.
 */
package app.model;

public class StatusText {
    public boolean success;
    public String message;

    public StatusText(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
