package model;

public class AlbumPermissionEvent {
}
