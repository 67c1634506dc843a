package com.app.huataolife.view.videoplayer.controller;

import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * A part of a video controller (cover, error, completion, play bar) that follows the player's state.
 */
public interface ControlComponent {
    void attach(VideoView videoView);

    void onPlayStateChanged(int playState);
}
