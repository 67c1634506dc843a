/*
 * Holds text and a count, starting as an empty string and zero; setters return this for chaining.
 */
package app.model;

public class Draft {
    public String text;
    public Integer count;

    public Draft() {
        this.text = "";
        this.count = 0;
    }

    /**
     * Unboxing throws if count was set to null.
     */
    public int getCount() {
        return count;
    }

    public String getText() {
        return text;
    }

    public Draft setCount(int count) {
        this.count = count;
        return this;
    }

    public Draft setText(String text) {
        this.text = text;
        return this;
    }
}
