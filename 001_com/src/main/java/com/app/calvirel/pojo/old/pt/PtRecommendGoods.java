/*
 * List entry for a multi-type adapter whose row type, TYPE_GOODS or TYPE_TRIAL, is fixed at
 * construction and returned by getItemType. The PtGoodsInfo is set with setGoodInfo, read back
 * with getGoodsBean, and is null until it is set.
 */
package com.app.huataolife.pojo.old.pt;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述：PTVIP商品实体
 */

public class PtRecommendGoods implements MultiItemEntity, Serializable {
    //PTVIP商品
    public static final int TYPE_GOODS = 2;
    //PTVIP尝鲜区商品
    public static final int TYPE_TRIAL = 3;


    private int itemType;

    public PtRecommendGoods(int itemType) {
        this.itemType = itemType;
    }

    private PtGoodsInfo goodInfo;

    public PtGoodsInfo getGoodsBean() {
        return goodInfo;
    }

    public void setGoodInfo(PtGoodsInfo goodInfo) {
        this.goodInfo = goodInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
