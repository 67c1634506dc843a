/*
 * Binds rows of a right-side goods list. Every type loads the image, but only searchType 3 fills
 * the name, subtitle, current price, original price and sale count. A tap opens the gift, bean or
 * goods detail page for types 1, 2 or 3 by the item's id, with no login check; other types ignore
 * taps.
 */
package com.app.huataolife.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 商品列表页面，礼包，豆，商品 右
 */
public class HtGoodsListAdapter2 extends BaseQuickAdapter<GiftBagGoodsInfo, BaseViewHolder> {
    //1、礼包 2、豆 3、商品
    private int searchType;

    public HtGoodsListAdapter2(List<GiftBagGoodsInfo> data,int searchType) {
        super(R.layout.item_goods_gift_bag_right, data);
        this.searchType = searchType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftBagGoodsInfo data) {
        ImageView iv_img =  baseViewHolder.getView(R.id.iv_img);
        TextView title = baseViewHolder.getView(R.id.title);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        TextView tv_buy_num = baseViewHolder.getView(R.id.tv_buy_num);
        TextView price = baseViewHolder.getView(R.id.price);
        TextView discount_price = baseViewHolder.getView(R.id.discount_price);

        ImageLoader.loadImage(getContext(), iv_img, data.getImage());
        if (searchType == 3){
            title.setText(data.getName());
            if (!TextUtils.isEmpty(data.getSubtitle())) {
                tv_type.setText(data.getSubtitle());
                tv_type.setVisibility(View.VISIBLE);
            }else {
                // GONE takes the subtitle's space out of the row. TextUtils.isEmpty treats null
                // the same as an empty string, so a null subtitle also hides it.
                tv_type.setVisibility(View.GONE);
            }
            // The current price is shown as it comes, while the original price gets a label and
            // the yen sign in front.
            discount_price.setText(data.getPrice());
            price.setText("原价¥"+data.getOriginalPrice());
            tv_buy_num.setText("已售\t" + data.getSaleNum());
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured per bind, and each bind sets a new listener, so a reused
                // row opens its current item.
                if (searchType == 1){
                    GiftGoodsDetailActivity.start(getContext(),data.getId());
                }else if (searchType == 2){
                    BeanGoodsDetailActivity.start(getContext(),data.getId());
                }else if (searchType == 3){
                    HtGoodsDetailActivity.start(getContext(),data.getId());
                }
            }
        });
    }
}
