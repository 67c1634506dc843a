/*
 * A named category with a boxed Long id that may be null, plus a select flag that callers toggle
 * with setSelect.
 */
package com.app.huataolife.pojo.ht;

public class NavBizInfo {
    private String classifyName;
    private Long id;
    private boolean select;

    public String getClassifyName() {
        return classifyName;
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
}
