/*
 * Empty outer class with one empty static nested class, HotWordInfo.
 */
package com.app.huataolife.pojo.old;

public class HotWordBean {
    public static class HotWordInfo {
    }
}
