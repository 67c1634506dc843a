/*
 * Cart lookup request keyed by one public htUserId string.
 */
package com.app.huataolife.pojo.ht.request;

public class SelectShoppingCartRequest {
    public String htUserId;
}
