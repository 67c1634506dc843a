/*
 * Draws the pages of a banner of gift bags, picking each page's cover image from the bag's type.
 * Holders are inflated from item_share_partners_pic through BannerUtils. The list given to the
 * constructor is passed to the BannerAdapter base.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class PartnersBannerAdapter extends BannerAdapter<GiftBagInfo, PartnersBannerAdapter.PartnersBannerViewHolder> {

    private Context context;

    public PartnersBannerAdapter(Context context, List<GiftBagInfo> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public PartnersBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new PartnersBannerViewHolder(BannerUtils.getView(parent, R.layout.item_share_partners_pic));
    }

    @Override
    public void onBindView(PartnersBannerViewHolder holder, GiftBagInfo data, int position, int size) {
        // Types 1, 2 and 3 each map to one banner image. For any other type the cover is not set
        // here, so the view keeps the image it already shows; after recycling, that is the
        // previous page's image.
        if (data.getType() == 1) {
            holder.coverView.setImageResource(R.mipmap.icon_ht_banner_tp);
        } else if (data.getType() == 2) {
            holder.coverView.setImageResource(R.mipmap.icon_ht_banner_yp);
        } else if (data.getType() == 3) {
            holder.coverView.setImageResource(R.mipmap.icon_ht_banner_jp);
        }

    }

    public class PartnersBannerViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView coverView;

        public PartnersBannerViewHolder(@NonNull View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            coverView = view.findViewById(R.id.img_cover);
        }
    }
}
