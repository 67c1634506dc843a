/*
 * List entry for a multi-type adapter: getItemType returns the row type fixed at construction,
 * such as TYPE_TRIAL, and the PtBoxGradeInfo for that row is null until setGoodInfo is called.
 */
package com.app.huataolife.pojo.old.pt;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述：PTVIP商品实体
 */

public class PtRecommendBox implements MultiItemEntity, Serializable {
    //PTVIP尝鲜区商品
    public static final int TYPE_TRIAL = 3;


    private int itemType;

    public PtRecommendBox(int itemType) {
        this.itemType = itemType;
    }

    private PtBoxGradeInfo goodInfo;

    public PtBoxGradeInfo getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(PtBoxGradeInfo goodInfo) {
        this.goodInfo = goodInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
