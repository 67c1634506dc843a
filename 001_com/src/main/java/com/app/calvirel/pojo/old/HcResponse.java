/*
 * Holder of one public text field.
 */
package com.app.huataolife.pojo.old;

public class HcResponse {
    public String text;
}
