/*
 * Pairs a title String with a url String, both set at construction.
 */
package app.model;

public class TitleUrl {

    public String title;
    public String url;

    public TitleUrl(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
