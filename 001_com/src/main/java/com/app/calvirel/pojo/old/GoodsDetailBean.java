/*
 * Public-field goods detail: title, prices, discount, coupon money and platform, all strings.
 */
package com.app.huataolife.pojo.old;

public class GoodsDetailBean {
    public String couponMoney;
    public String discount;
    public String itemEndPrice;
    public String itemPrice;
    public String itemTitle;
    public String platform;
}
