/*
 * Horizontal strip, built entirely in code, that pairs a progress bar with a status label. Every
 * constructor chains to the four-argument one, which sets the orientation and then calls
 * initViews. initViews creates the two child views that setProgress and setStatusText write to, so
 * those setters rely on construction having finished.
 */
package com.zj.daylottery.demo.activity.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class NativeAdDownloadStatusView extends LinearLayout {

    public ProgressBar progressBar;
    public TextView statusText;

    public NativeAdDownloadStatusView(Context context) {
        this(context, null);
    }

    public NativeAdDownloadStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdDownloadStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NativeAdDownloadStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setOrientation(HORIZONTAL);
        initViews(context);
    }

    public final void initViews(Context context) {
        // The horizontal style gives a determinate bar; with the maximum set to 100, setProgress
        // takes a percentage from 0 to 100.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the bar fill all the space left after the label's fixed
        // 200-pixel width.
        LayoutParams lp1 = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp1.weight = 1;
        lp1.gravity = Gravity.CENTER_VERTICAL;
        addView(progressBar, lp1);
        LayoutParams lp2 = new LayoutParams(200, LayoutParams.WRAP_CONTENT);
        addView(statusText, lp2);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setStatusText(String text) {
        statusText.setText(text);
    }
}
