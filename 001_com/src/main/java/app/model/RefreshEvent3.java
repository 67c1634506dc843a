/*
 * Empty class; an instance is meaningful only through its type.
 */
package app.model;

public class RefreshEvent3 {
}
