/*
 * Holds no data; receivers can only tell it apart by class.
 */
package app.model;

public class RefreshEvent2 {
}
