/*
 * Request naming one gift good by a primitive long ID.
 */
package com.app.huataolife.pojo.ht.request;

public class GiftGoodsDetailRequest {
    public long goodId;
}
