/*
 * Adds no members to Encoder; it only marks a subtype of it.
 */
package app.media;

public interface SurfaceEncoder extends Encoder {

}
