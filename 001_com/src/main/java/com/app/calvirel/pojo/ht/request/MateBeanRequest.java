/*
 * MateBean request carrying an ID and a trade password.
 */
package com.app.huataolife.pojo.ht.request;

public class MateBeanRequest {
    public String id;
    public String tradePassword;
}
