/*
 * Shows a retry button only in STATE_ERROR; pressing it releases the failed player and builds a
 * new one through replay, trying the url again.
 */
package com.app.huataolife.view.videoplayer.uicomponent;

import android.content.Context;

import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * "播放失败，点击重试" when the video can't be played.
 */
public class ErrorView extends StateView {

    public ErrorView(Context context) {
        super(context, "播放失败，点击重试");
    }

    @Override
    protected void onButton(VideoView videoView) {
        videoView.replay();
    }

    @Override
    protected boolean shownIn(int playState) {
        return playState == VideoView.STATE_ERROR;
    }
}
