package model;

/** The page's request for its album: a SelectPicEvent, which the web screen answers with its picker. */
public class AlbumPermissionEvent extends SelectPicEvent {
}
