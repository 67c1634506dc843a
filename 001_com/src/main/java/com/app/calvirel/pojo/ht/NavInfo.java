/*
 * Like NavBizInfo, but with an added image and name; all fields are read-only except select, which
 * starts false and changes through setSelect. The id is a boxed Long, so it may be null.
 */
package com.app.huataolife.pojo.ht;

public class NavInfo {
    private String classifyName;
    private Long id;
    private String image;
    private String name;
    private boolean select;

    public String getClassifyName() {
        return classifyName;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
