/*
 * City entry. name, sortLetters and viewType each have a getter and a setter; index has only a
 * setter, so this class can write it but not read it.
 */
package com.app.huataolife.pojo.ht;

public class CityInfo {
    private String index;
    private String name;
    private String sortLetters;
    private int viewType;

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
