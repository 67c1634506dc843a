/*
 * Binds each banner page by loading the entry's url into the holder's image view through
 * ImageLoader, using the context given at construction. Subclasses can change the image view
 * before calling this bind.
 */
package com.app.huataolife.adapter;

import android.content.Context;

import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.app.huataolife.utils.ImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages that each show one image from its url, cropped to fill the banner.
 */
public class CommonBannerAdapter extends BannerImageAdapter<CommonBannerEntity> {
    protected final Context mContext;

    public CommonBannerAdapter(Context context, List<CommonBannerEntity> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, CommonBannerEntity data, int position, int size) {
        ImageLoader.loadImage(mContext, holder.imageView, data.getUrl());
    }
}
