/*
 * Title entry with a copies string and a boxed Long id; title and select can be changed later, and
 * select starts false.
 */
package com.app.huataolife.pojo.ht;

public class PostersTitle {
    private String copies;
    private Long id;
    private boolean select;
    private String title;

    public String getCopies() {
        return copies;
    }

    public Long getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
