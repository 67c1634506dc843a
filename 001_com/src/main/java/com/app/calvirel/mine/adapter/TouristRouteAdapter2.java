/*
 * Binds TourInfo entries into tour cards for a BaseQuickAdapter list, with load-more support from
 * LoadMoreModule. convert fills in the cover, title, subtitle, sale price, original price and
 * buyer count. A tap on a card opens TourDetailActivity for that tour from the current top
 * activity.
 */
package com.app.huataolife.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.pojo.ht.TourInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.StringUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TouristRouteAdapter2 extends BaseQuickAdapter<TourInfo, BaseViewHolder> implements LoadMoreModule {
    public TouristRouteAdapter2(List<TourInfo> data) {
        super(R.layout.item_tourist_route_list2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TourInfo item) {
        ImageView img_cover = helper.getView(R.id.img_cover);
        TextView title = helper.getView(R.id.title);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView price = helper.getView(R.id.price);
        TextView discount_price = helper.getView(R.id.discount_price);
        LinearLayout llGiftbag = helper.getView(R.id.llGiftBag);
        TextView tv_buy_num = helper.getView(R.id.tv_buy_num);

        // getContext() is the context held by BaseQuickAdapter.
        ImageLoader.loadImage(getContext(),img_cover, item.getGoodsImage());
        title.setText(item.getTitle());
        tv_type.setText(item.getSubtitle());
        // The sale price goes through StringUtils2.formatPrice, while the original price is shown
        // raw after a yuan sign, so the two can differ in format.
        discount_price.setText(StringUtils2.formatPrice(item.getPrice()));
        price.setText("¥"+item.getOriginalPrice());
        tv_buy_num.setText(item.getSaleNum()+"人去玩");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.getStatus();
                // Started from AppHolder's top activity rather than the view's context, in
                // TO_SIGNUP_AND_SHARE mode, with the tour id and an empty extra argument.
                TourDetailActivity.start(AppHolder.getTopActivity(), TourDetailActivity.TO_SIGNUP_AND_SHARE,item.getId(),"");
            }
        });

    }
}
