/*
 * content and type are read-only strings; select is a public, mutable field and isSelect is its
 * getter.
 */
package com.app.huataolife.pojo.ht;

public class ComplaintInfo {
    private String content;
    public boolean select;
    private String type;

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public String getType() {
        return type;
    }
}
