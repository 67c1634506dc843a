/*
 * Binds the rows of a bean goods list that supports load-more. Each row shows the image, title,
 * formatted bean amount, a sold count built from virtual and real sales, and the stock. The
 * stock's text color comes from comparing the stock string with "0". A tap opens the bean goods
 * detail page for the item's id, with no login check.
 */
package com.app.huataolife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvaren.rxtools.utils.BigDecimalUtils;

import java.util.List;

/**
 * 豆商品列表页
 **/
public class HtGoodsBeanListAdapter extends BaseQuickAdapter<GiftBagGoodsInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Uses a fixed row layout, and the list passed in becomes the adapter's data. BaseQuickAdapter
     * then calls convert for each row it shows.
     */
    public HtGoodsBeanListAdapter(List<GiftBagGoodsInfo> data) {
        super(R.layout.item_goods_bean_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftBagGoodsInfo item) {
        ImageView iv_img =  baseViewHolder.getView(R.id.iv_img);
        TextView title = baseViewHolder.getView(R.id.title);
        TextView tv_bean = baseViewHolder.getView(R.id.tv_bean);
        TextView tv_buy_num = baseViewHolder.getView(R.id.tv_buy_num);
        AppCompatTextView atv_inventory = baseViewHolder.getView(R.id.atv_inventory);
        ImageLoader.loadImage(getContext(), iv_img, item.getImage());
        title.setText(item.getTitle());
        tv_bean.setText(StringUtils2.formatPrice(item.getAmount()));
        // The parentheses group the two counts so that, when both are numeric, they are added
        // before the label is joined; counts of 5 and 3 show 8.
        tv_buy_num.setText("已售\t" + (item.getVirtualSaleNum() + item.getRealSaleNum()));
        // A null stock clears the text, so a recycled row does not keep the previous
        // item's stock.
        if (item.getStock() != null){
            atv_inventory.setText(item.getStock().toString());
            // compare is given the stock string and "0". A true result gives color_999999 and a
            // false one gives color_E2231A. Both branches set a color, so a reused row never keeps
            // the previous item's color.
            if (BigDecimalUtils.compare(item.getStock().toString(), "0")){
                atv_inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_999999));
            }else {
                atv_inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_E2231A));
            }
        } else {
            atv_inventory.setText("");
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured per bind, and each bind sets a new listener, so a reused
                // row opens its current item.
                BeanGoodsDetailActivity.start(getContext(),item.getId());
            }
        });
    }
}
