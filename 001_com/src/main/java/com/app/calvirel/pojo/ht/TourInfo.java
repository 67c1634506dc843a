/*
 * Describes one tour listing: id, title, subtitle, image, status, sale count, and price and
 * originalPrice as strings. The id is a primitive long, so an unset id reads 0. status and saleNum
 * are strings, so comparing them as numbers needs parsing first.
 */
package com.app.huataolife.pojo.ht;

public class TourInfo {
    private String goodsImage;
    private long id;
    private String originalPrice;
    private String price;
    private String saleNum;
    private String status;
    private String subtitle;
    private String title;

    public String getGoodsImage() {
        return goodsImage;
    }

    public long getId() {
        return id;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
