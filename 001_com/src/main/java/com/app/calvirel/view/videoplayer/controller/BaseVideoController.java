/*
 * Acts as the overlay between a VideoView and its control components: each added view is stacked
 * full size, and those implementing ControlComponent are remembered so that the player reference
 * and every play state reach them. Components and the player can be set in either order, because
 * each side attaches whatever the other already holds.
 */
package com.app.huataolife.view.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.app.huataolife.view.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over a VideoView that holds its control components and passes them each play state.
 */
public class BaseVideoController extends FrameLayout {
    private final List<ControlComponent> components = new ArrayList<>();
    private VideoView videoView;
    private boolean enableOrientation;

    public BaseVideoController(Context context) {
        super(context);
    }

    /** Whether the screen's rotation should switch full screen (kept for the player screen). */
    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public void addControlComponent(View... views) {
        for (View view : views) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Views that aren't ControlComponents are only laid out; they get no attach or state
            // calls.
            if (view instanceof ControlComponent) {
                components.add((ControlComponent) view);
                if (videoView != null) ((ControlComponent) view).attach(videoView);
            }
        }
    }

    public void setMediaPlayer(VideoView videoView) {
        this.videoView = videoView;
        for (ControlComponent component : components) component.attach(videoView);
    }

    public void setPlayState(int playState) {
        // Called by VideoView on each state change and once when the controller is set, so
        // components catch up with the current state.
        for (ControlComponent component : components) component.onPlayStateChanged(playState);
    }
}
