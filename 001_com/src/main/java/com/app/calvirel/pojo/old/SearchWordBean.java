/*
 * Holds one search word kw, read through its getter only.
 */
package com.app.huataolife.pojo.old;

public class SearchWordBean {
    private String kw;

    public String getKw() {
        return kw;
    }
}
