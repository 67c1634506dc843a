package com.app.huataolife.home.adapter;

import android.content.Context;

import com.app.huataolife.R;

/**
 * The goods of GiftBagGoodsAdapter in rows, image beside the text (item_goods_gift_bag_right).
 */
public class GiftBagGoodsAdapter2 extends GiftBagGoodsAdapter {

    public GiftBagGoodsAdapter2(Context context, int type) {
        super(context, type);
    }

    @Override
    protected int layout() {
        return R.layout.item_goods_gift_bag_right;
    }
}
