/*
 * Holds one tab's label, sort field and current sort order, plus paging defaults of page 1 and
 * size 10.
 */
package com.app.calvirel.view.tab;

public class TabBean {
    /**
     * Sets visible from the argument and leaves selected false.
     */
    public TabBean(boolean selected) {
        this.visible = selected;
    }

    public String title = "";
    public String sortField = "";
    public String sortOrder = "";
    public boolean visible;
    public String subtitle = "";
    public boolean selected;
    public Integer pageNum = 1, pageSize = 10, index;

    public TabBean(String title) {
        this.title = title;
    }

    /**
     * The second argument is stored as selected, which ShoppingTabView2 reads to decide whether a
     * tab shows arrows and toggles its order.
     */
    public TabBean(String title, boolean desc, String sortField) {
        this.title = title;
        this.selected = desc;
        this.sortField = sortField;
    }
}
