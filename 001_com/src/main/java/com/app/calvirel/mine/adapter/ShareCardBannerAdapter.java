/*
 * Supplies the pages of a banner widget, each showing a cover image loaded from that position's
 * string plus the same QR bitmap and invite code on every page. Binding also stores the page's
 * CardView in a list that holds one slot per data item, so getCardViewAt returns null for a
 * position until it has been bound, and the most recently bound card after that.
 */
package com.app.huataolife.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCardBannerAdapter extends BannerAdapter<String, ShareCardBannerAdapter.BannerCardViewHolder> implements CardViewProvider {
    /**
     * Holds one CardView slot per data item, filled in by onBindView; the slots are counted only
     * once, in the constructor.
     */
    private List<CardView> mViews = new ArrayList<>();
    private String inviteCode;
    private Bitmap qrBitmap;
    private Context context;

    public ShareCardBannerAdapter(Context context, List<String> datas, String inviteCode, Bitmap qrBitmap) {
        super(datas);
        // Adds one null slot per item so that mViews.set(position, ...) in onBindView stays within
        // range for every data position.
        for (String bean : datas) {
            mViews.add(null);
        }
        this.inviteCode = inviteCode;
        this.qrBitmap = qrBitmap;
        this.context = context;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public void onBindView(BannerCardViewHolder holder, String data, int position, int size) {
        String bean = mDatas.get(position);
        holder.qrCodeImage.setImageBitmap(qrBitmap);
        holder.inviteCodeText.setText(inviteCode);
        ImageLoader.loadImage(context, holder.coverImage, bean, 0);
        // Overwrites the slot with this holder's card. Holders are recycled, so the same CardView
        // can be stored at more than one position.
        mViews.set(position, holder.cardView);
    }

    @Override
    public BannerCardViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page inflates the same layout; the holder looks up its four views once, at
        // creation.
        return new BannerCardViewHolder(BannerUtils.getView(parent, R.layout.item_share_cart_pic));
    }

    public class BannerCardViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView coverImage;
        public ImageView qrCodeImage; // 二维码展示区域
        public TextView inviteCodeText; // 邀请码展示

        public BannerCardViewHolder(@NonNull View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            coverImage = view.findViewById(R.id.img_cover);
            qrCodeImage = view.findViewById(R.id.iv_qr_code);
            inviteCodeText = view.findViewById(R.id.tv_invite_code);
        }
    }
}
