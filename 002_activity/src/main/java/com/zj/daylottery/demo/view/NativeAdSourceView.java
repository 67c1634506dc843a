package com.zj.daylottery.demo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The small "ad" mark on a native ad, naming the network the ad comes from.
 */
public class NativeAdSourceView extends AppCompatTextView {

    public NativeAdSourceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextSize(10);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0x99000000);
    }

    public void setSourceInfo(@Nullable String sourceInfo) {
        setText(sourceInfo == null || sourceInfo.isEmpty() ? "广告" : "广告 · " + sourceInfo);
    }
}
