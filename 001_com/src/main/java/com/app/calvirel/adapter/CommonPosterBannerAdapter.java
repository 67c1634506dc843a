/*
 * Changes each holder's image view to FIT_CENTER, then lets the parent load the url.
 */
package com.app.huataolife.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Poster pages: each poster is shown whole inside the banner.
 */
public class CommonPosterBannerAdapter extends CommonBannerAdapter {

    public CommonPosterBannerAdapter(Context context, List<CommonBannerEntity> datas) {
        super(context, datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, CommonBannerEntity data, int position, int size) {
        // Set on every bind because holders are reused across pages. FIT_CENTER scales the whole
        // image to fit and keeps its aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        super.onBindView(holder, data, position, size);
    }
}
