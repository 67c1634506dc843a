/*
 * Pairs a String name with a nullable Long id.
 */
package app.model;

public class NameId {
    public String name;
    public Long id;

    public NameId(String name, Long id) {
        this.name = name;
        this.id = id;
    }
}
