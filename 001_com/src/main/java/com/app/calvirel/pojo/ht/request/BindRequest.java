/*
 * Bind request with an int type plus unionId and wxOpenId strings.
 */
package com.app.huataolife.pojo.ht.request;

public class BindRequest {
    public int type;
    public String unionId;
    public String wxOpenId;
}
