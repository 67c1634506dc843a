/*
 * Predicate that decides whether a width and height pair is accepted.
 */
package app.media;

public interface SizeFilter {
    boolean accept(int width, int height);
}
