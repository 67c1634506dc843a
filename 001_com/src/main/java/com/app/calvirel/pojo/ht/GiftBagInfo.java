/*
 * A named, priced group of GiftBagVOInfo entries; price is a String, and type is an int that
 * defaults to 0 and has no meaning defined here.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class GiftBagInfo implements Serializable {
    private List<GiftBagVOInfo> giftPackGoodsVOList;
    private String name;
    private String price;
    private int type;

    public List<GiftBagVOInfo> getGiftPackGoodsVOList() {
        return giftPackGoodsVOList;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }
}
