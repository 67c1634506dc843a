/*
 * Public-field goods summary: title, picture, end price, coupon money and commission, all as
 * strings.
 */
package com.app.huataolife.pojo.old;

public class GoodsBean {
    public String commission;
    public String couponMoney;
    public String itemEndPrice;
    public String itemPic;
    public String itemTitle;
}
