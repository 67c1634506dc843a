/*
 * Hosts one RTC video view inside a relative layout. Every constructor inflates the full-screen
 * meeting child layout, adds it as the only child and binds the videoView field through Butter
 * Knife. getRCRTCVideoView then hands that view to the code that renders a stream into it.
 */
package com.app.huataolife.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.app.huataolife.R;

public class LiveVideoView extends RelativeLayout {
    @BindView(R.id.videoView)
    RCRTCVideoView videoView;
    public Context context;


    public LiveVideoView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 初始化
     */
    public final void initView(Context context) {
        // Inflated with no parent, so the layout root's own layout_ parameters are not applied;
        // addView then gives it this RelativeLayout's default wrap-content parameters.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_meeting_live_child_view_full, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
        this.context = context;
        afterInit();
    }

    /**
     * Empty hook that initView runs last, after the views are bound and the context stored.
     */
    public final void afterInit() {
    }



    public RCRTCVideoView getRCRTCVideoView() {
        return videoView;
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



}
