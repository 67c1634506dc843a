/*
 * Wraps one String; the constructor's name parameter is stored into the text field.
 */
package app.model;

public class TextValue {
    public String text;

    public TextValue(String name) {
        this.text = name;
    }
}
