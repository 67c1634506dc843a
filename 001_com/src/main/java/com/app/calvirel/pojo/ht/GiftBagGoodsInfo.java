/*
 * Describes one goods item: names, pricing strings, stock and sales counts, image lists and
 * additional cost entries. Every field is read-only, with no setter or constructor, so the fields
 * stay at their Java defaults unless reflection or deserialization fills them. Prices and amounts
 * are Strings the caller must parse. The image lists hold PicDetailInfo and the cost list holds
 * ExtraFeiInfo, and both element types are Serializable as this class's own serialization
 * requires.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class GiftBagGoodsInfo implements Serializable {
    private int additionalCostStatus;
    private String amount;
    private int consumptionCreditOffset;
    private List<PicDetailInfo> detailsImageList;
    private String file;
    private String giveTotal;
    private List<ExtraFeiInfo> goodsAdditionalCosts;
    private int goodsBelong;
    private long goodsId;
    private String goodsImage;
    /**
     * height and width default to 0 when absent, so any ratio computed from them must guard
     * against division by zero; for example, 300 / 0 in int arithmetic throws ArithmeticException.
     */
    private int height;
    private long id;
    private String image;
    private List<PicDetailInfo> imageList;
    private String memberPrice;
    /**
     * Boxed, so unlike the int fields it can be null, and unboxing a null throws
     * NullPointerException.
     */
    private Integer memberType;
    private String name;
    private String oneDeductionPrice;
    private String originalPrice;
    private String payType;
    private String price;
    private int productClassify;
    private int purchase;
    /**
     * saleNum below is a String, while this field and virtualSaleNum are ints, so comparing them
     * needs a parse first.
     */
    private int realSaleNum;
    private String saleNum;
    /**
     * Integer rather than int, so a missing stock shows as null instead of 0, which keeps absent
     * stock apart from zero stock.
     */
    private Integer stock;
    private String subtitle;
    private String title;
    private int type;
    private int virtualSaleNum;
    private int virtualType;
    private int width;

    public int getAdditionalCostStatus() {
        return additionalCostStatus;
    }

    public String getAmount() {
        return amount;
    }

    public int getConsumptionCreditOffset() {
        return consumptionCreditOffset;
    }

    public List<PicDetailInfo> getDetailsImageList() {
        return detailsImageList;
    }

    public String getFile() {
        return file;
    }

    public String getGiveTotal() {
        return giveTotal;
    }

    public List<ExtraFeiInfo> getGoodsAdditionalCosts() {
        return goodsAdditionalCosts;
    }

    public int getGoodsBelong() {
        return goodsBelong;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<PicDetailInfo> getImageList() {
        return imageList;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public String getOneDeductionPrice() {
        return oneDeductionPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
    }

    public int getProductClassify() {
        return productClassify;
    }

    public int getPurchase() {
        return purchase;
    }

    public int getRealSaleNum() {
        return realSaleNum;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public Integer getStock() {
        return stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVirtualSaleNum() {
        return virtualSaleNum;
    }

    public int getVirtualType() {
        return virtualType;
    }

    public int getWidth() {
        return width;
    }
}
