/*
 * Shows a fixed list of image URLs as cards, and a tap opens ImagePagerActivity with the whole
 * list, starting at the tapped position. The constructor stores the list it is given without
 * copying it, and BizShopAdapter builds a new one for each shop.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;

public class BizShopPicAdapter extends RecyclerView.Adapter<BizShopPicAdapter.BizShopPicViewHolder> {

    private LayoutInflater mInflater;
    private Context context;

    private ArrayList<String> imgUrls = new ArrayList<>();

    public BizShopPicAdapter(Context context, ArrayList<String> imgUrls) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.imgUrls = imgUrls;
    }

    @NonNull
    @Override
    public BizShopPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_biz_shop_pic, parent, false);
        return new BizShopPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BizShopPicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Entries must be non-null because equals is called on them; BizShopAdapter only adds
        // non-empty strings.
        String goodsPicInfo = imgUrls.get(position);

        // The tag holds the URL last requested for this view, so a recycled card bound to the same
        // URL is not reloaded.
        if (!goodsPicInfo.equals(holder.coverView.getTag())) {
            holder.coverView.setTag(null);
            ImageLoader.loadImage(context, holder.coverView, goodsPicInfo);
            holder.coverView.setTag(goodsPicInfo);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's own list is passed, so the pager can page through every photo of
                // this shop, not only the tapped one.
                ImagePagerActivity.startActivity(context, imgUrls, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgUrls == null ? 0 : imgUrls.size();
    }

    public class BizShopPicViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView coverView;

        public BizShopPicViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            coverView = itemView.findViewById(R.id.img_cover);
        }
    }
}
