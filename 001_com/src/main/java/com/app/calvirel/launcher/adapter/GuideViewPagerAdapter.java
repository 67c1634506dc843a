/*
 * Pages a fixed list of ImageViews. Each page's key object is its own view, so isViewFromObject
 * compares identity, and creating or destroying a page only attaches or detaches that view.
 */
package com.app.huataolife.launcher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The guide's pages: one image each.
 */
public class GuideViewPagerAdapter extends PagerAdapter {
    private final List<ImageView> imageViews;

    public GuideViewPagerAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same ImageView is added again whenever its page is recreated, so destroyItem must
        // have removed it first, since a view can have only one parent.
        ImageView imageView = imageViews.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
