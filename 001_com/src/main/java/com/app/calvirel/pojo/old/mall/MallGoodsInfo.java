/*
 * Read-only data of one mall goods item: ids for goods, sku and group, names and cover, market,
 * thirdMarketPrice, separate-buy and Pintuan prices, subsidies and their points, stock, sale
 * figures and share details. Prices, counts and stock are all strings, so callers must parse them;
 * the ints hold flags and codes such as ifMall, isGoodsShare, lackGroupNumber and type.
 */
package com.app.huataolife.pojo.old.mall;

public class MallGoodsInfo {
    private String buySeparatelyPrice;
    private String buySeparatelySubsidy;
    private String buySeparatelySubsidyPoint;
    private String cover;
    private String customName;
    private String ext;
    private String goodsId;
    private String groupId;
    private int ifMall;
    private int isGoodsShare;
    /**
     * An int count, unlike the string pintuanNumberPeople, so a missing value reads as 0 rather
     * than null.
     */
    private int lackGroupNumber;
    /**
     * mallSale and point are public with no getter; every other field is private with a getter,
     * and cover is the only one with a setter.
     */
    public String mallSale;
    private String marketPrice;
    private String pintuanImproperSubsidy;
    private String pintuanImproperSubsidyPoint;
    private String pintuanNumberPeople;
    private String pintuanPrice;
    private String pintuanStock;
    public String point;
    private String pointAward;
    private String sale;
    private String shareCreator;
    private String shareTime;
    private String skuId;
    private String thirdMarketPrice;
    private String totalStock;
    private int type;

    public String getBuySeparatelyPrice() {
        return buySeparatelyPrice;
    }

    public String getBuySeparatelySubsidy() {
        return buySeparatelySubsidy;
    }

    public String getBuySeparatelySubsidyPoint() {
        return buySeparatelySubsidyPoint;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCustomName() {
        return customName;
    }

    public String getExt() {
        return ext;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getIfMall() {
        return ifMall;
    }

    public int getIsGoodsShare() {
        return isGoodsShare;
    }

    public int getLackGroupNumber() {
        return lackGroupNumber;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getPintuanImproperSubsidy() {
        return pintuanImproperSubsidy;
    }

    public String getPintuanImproperSubsidyPoint() {
        return pintuanImproperSubsidyPoint;
    }

    public String getPintuanNumberPeople() {
        return pintuanNumberPeople;
    }

    public String getPintuanPrice() {
        return pintuanPrice;
    }

    public String getPintuanStock() {
        return pintuanStock;
    }

    public String getPointAward() {
        return pointAward;
    }

    public String getSale() {
        return sale;
    }

    public String getShareCreator() {
        return shareCreator;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getThirdMarketPrice() {
        return thirdMarketPrice;
    }

    public String getTotalStock() {
        return totalStock;
    }

    public int getType() {
        return type;
    }
}
