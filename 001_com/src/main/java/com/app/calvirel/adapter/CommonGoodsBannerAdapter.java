package com.app.huataolife.adapter;

import android.content.Context;

import com.app.huataolife.pojo.old.CommonBannerEntity;

import java.util.List;

/**
 * The picture pages at the top of a goods or tour detail screen.
 */
public class CommonGoodsBannerAdapter extends CommonBannerAdapter {

    public CommonGoodsBannerAdapter(Context context, List<CommonBannerEntity> datas) {
        super(context, datas);
    }
}
