/*
 * An empty event with no fields; AlbumPermissionEvent extends it unchanged.
 */
package model;

public class SelectPicEvent {
}
