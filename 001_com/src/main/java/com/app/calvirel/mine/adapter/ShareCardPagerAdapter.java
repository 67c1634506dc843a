/*
 * Builds ViewPager pages that each show a cover image from the data list along with the shared QR
 * bitmap and invite code. addGroupThemeBean appends items and keeps a parallel list of CardView
 * slots. instantiateItem fills a slot and destroyItem clears it, so getCardViewAt returns a card
 * only while its page is attached. The base elevation stays 0 until the first page is built and is
 * 2dp in pixels after that.
 */
package com.app.huataolife.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.app.huataolife.R;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShareCardPagerAdapter extends PagerAdapter implements CardStack {
    private List<String> mData;
    /**
     * Parallel to mData, index for index; a slot is null while its page is not instantiated.
     */
    private List<CardView> mViews;
    /**
     * Stays 0 until the first instantiateItem call, so getBaseElevation returns 0 before any page
     * exists.
     */
    private float mBaseElevation;
    private String inviteCode;
    private Bitmap qrBitmap;
    private Context context;

    public ShareCardPagerAdapter(Context context ,String inviteCode, Bitmap qrBitmap) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.inviteCode = inviteCode;
        this.qrBitmap = qrBitmap;
        this.context = context;
    }

    /**
     * Multiplies by the display density; for example, 2dp at density 3.0 gives 6.0 pixels.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    /**
     * Adds a null slot for each new item before the data itself, so mViews and mData keep the same
     * size and later set(position, ...) calls stay in range.
     */
    public void addGroupThemeBean(List<String> data) {
        for (String bean : data) {
            mViews.add(null);
        }
        mData.addAll(data);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key returned by instantiateItem is the inflated root view itself, so a plain
        // identity check matches it.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_cart_pic, container, false);
        // The view is added to the container here because inflate was called with attachToRoot
        // false.
        container.addView(view);
        CardView cardView = view.findViewById(R.id.cardView);
        ImageView coverImage = view.findViewById(R.id.img_cover);
        ImageView qrCodeImage = view.findViewById(R.id.iv_qr_code);
        TextView inviteCodeText = view.findViewById(R.id.tv_invite_code);
        String bean = mData.get(position);
        // 显示二维码
        qrCodeImage.setImageBitmap(qrBitmap);
        // 显示邀请码
        inviteCodeText.setText(inviteCode);
        ImageLoader.loadImage(context, coverImage, bean, 0);
        // Computed once, on first use, because the Context is only read here.
        if (mBaseElevation == 0) {
            mBaseElevation = dpToPixels(2, context);
        }
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clears the slot so getCardViewAt reports null for a page the pager has removed.
        mViews.set(position, null);
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }
}
