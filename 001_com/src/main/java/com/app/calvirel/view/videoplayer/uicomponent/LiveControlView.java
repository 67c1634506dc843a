/*
 * Moves the inherited button to the bottom-left and shows it while playing or paused, labelling it
 * with the action a press will take.
 */
package com.app.huataolife.view.videoplayer.uicomponent;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * The play bar of a live stream: pause and play, no seeking.
 */
public class LiveControlView extends StateView {

    public LiveControlView(Context context) {
        super(context, "暂停");
        button.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    @Override
    protected void onButton(VideoView videoView) {
        // When not playing, resume only acts on a paused player, so a press in any other state
        // changes nothing.
        if (videoView.isPlaying()) videoView.pause();
        else videoView.resume();
    }

    @Override
    protected boolean shownIn(int playState) {
        // shownIn runs on every state change, so the label is refreshed here as a side effect:
        // paused offers play, any other state offers pause.
        button.setText(playState == VideoView.STATE_PAUSED ? "播放" : "暂停");
        return playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED;
    }
}
