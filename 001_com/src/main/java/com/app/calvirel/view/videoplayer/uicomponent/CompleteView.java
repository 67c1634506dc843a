/*
 * Shows a replay button only in PLAYBACK_COMPLETED; pressing it releases the finished player and
 * starts a fresh one from the same url.
 */
package com.app.huataolife.view.videoplayer.uicomponent;

import android.content.Context;

import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * "重新播放" once the video has played to the end.
 */
public class CompleteView extends StateView {

    public CompleteView(Context context) {
        super(context, "重新播放");
    }

    @Override
    protected void onButton(VideoView videoView) {
        videoView.replay();
    }

    @Override
    protected boolean shownIn(int playState) {
        return playState == VideoView.STATE_PLAYBACK_COMPLETED;
    }
}
