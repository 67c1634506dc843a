/*
 * Holds three String names; the empty constructor leaves all three null for later assignment.
 */
package app.model;

public class NameTriple {
    public String first;
    public String second;
    public String third;

    public NameTriple() {
    }

    public NameTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
