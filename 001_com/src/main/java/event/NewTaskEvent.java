/*
 * Carries one public int field, x, and nothing else.
 */
package event;

public class NewTaskEvent {
    public int x;
}
