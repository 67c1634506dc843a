/*
 * Supplies the pages of a banner built from image addresses. Each page shows its cover image along
 * with the nickname, head image and a shared QR bitmap of the user that UserSessionManager
 * returns. Every bound page records its CardView by position, and getCardViewAt lets a
 * CardViewProvider caller fetch the card for a page.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.mine.adapter.CardViewProvider;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class NewTaskBannerAdapter extends BannerAdapter<String, NewTaskBannerAdapter.BannerViewHolder> implements CardViewProvider {

    private Bitmap qrBitmap;
    /**
     * Holds one slot per banner item. The constructor fills each slot with null, so that
     * set(position, ...) in onBindView has a slot to replace for each of the initial items. A slot
     * stays null until its page has been bound.
     */
    private List<CardView> mViews = new ArrayList<>();
    private Context context;

    public NewTaskBannerAdapter(Context mContext, List<String> mDatas, Bitmap bitmap) {
        super(mDatas);
        for (String data : mDatas) {
            mViews.add(null);
        }

        qrBitmap = bitmap;
        context = mContext;

    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The address is read from the adapter's own list at this position, not from the data
        // argument.
        String bean = mDatas.get(position);
        ImageLoader.loadImage(context, holder.coverView, bean, 0);
        UserInfo userInfo = UserSessionManager.getUserInfo(context);
        // With no user info, both the user layout and the QR layout are hidden. With user info,
        // both are shown, but the QR image is only set when a bitmap was given.
        if (userInfo != null) {
            // The text is the nickname followed by a fixed invitation to scan the code and
            // register.
            holder.nameView.setText(userInfo.getNickname() + "邀请您扫码注册APP");
            ImageLoader.loadHeadImage(context, holder.userIconView, userInfo.getHeadImage());
            if (qrBitmap != null) {
                holder.qrCodeView.setImageBitmap(qrBitmap);
            }
            holder.userInfoLayout.setVisibility(View.VISIBLE);
            holder.qrCodeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.userInfoLayout.setVisibility(View.GONE);
            holder.qrCodeLayout.setVisibility(View.GONE);
        }

        mViews.set(position, holder.cardView);
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a page that has not been bound yet.
        return mViews.get(position);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_share_new_task_pic));
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView coverView;
        public RoundedImageView userIconView;
        public ImageView qrCodeView;
        public TextView nameView;
        public LinearLayout userInfoLayout;
        public RelativeLayout qrCodeLayout;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            coverView = view.findViewById(R.id.img_cover);
            userIconView = view.findViewById(R.id.userIcon);
            qrCodeView = view.findViewById(R.id.iv_qr_code);
            nameView = view.findViewById(R.id.tv_name);
            userInfoLayout = view.findViewById(R.id.ll_userInfo);
            qrCodeLayout = view.findViewById(R.id.rl_qr_code);

        }
    }

}
