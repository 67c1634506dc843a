/*
 * Base for the player's overlay components: a full-size FrameLayout, hidden at first, holding one
 * centred, semi-transparent text button. Subclasses say through shownIn in which play states they
 * are visible and through onButton what a press does; the player arrives through attach, and
 * presses before that are ignored.
 */
package com.app.huataolife.view.videoplayer.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.huataolife.view.videoplayer.controller.ControlComponent;
import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * A control component shown in some play states, with a centred button that acts on the player.
 */
abstract class StateView extends FrameLayout implements ControlComponent {
    protected final TextView button;
    protected VideoView videoView;

    StateView(Context context, String label) {
        super(context);
        button = new TextView(context);
        button.setText(label);
        button.setTextColor(Color.WHITE);
        // 0x99000000 is black at alpha 0x99, about 60% opaque, so the video shows through behind
        // the label.
        button.setBackgroundColor(0x99000000);
        button.setPadding(30, 20, 30, 20);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        button.setOnClickListener(v -> {
            if (videoView != null) onButton(videoView);
        });
        setVisibility(GONE);
    }

    protected abstract void onButton(VideoView videoView);

    protected abstract boolean shownIn(int playState);

    @Override
    public void attach(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each state change is turned into visibility, so a subclass's shownIn runs once per state
        // and can update its views there.
        setVisibility(shownIn(playState) ? VISIBLE : GONE);
    }
}
