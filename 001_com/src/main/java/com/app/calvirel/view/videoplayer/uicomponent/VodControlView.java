/*
 * Adds a seek bar to the live play bar: while playing, a posted runnable refreshes the bar once a
 * second from the player, and dragging the bar seeks the player.
 */
package com.app.huataolife.view.videoplayer.uicomponent;

import android.content.Context;
import android.view.Gravity;
import android.widget.SeekBar;

import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * The play bar of a recorded video: pause and play, and a bar that shows and moves the position.
 */
public class VodControlView extends LiveControlView {
    private final SeekBar seekBar;
    /**
     * Stops itself when the player is gone or not playing; e.g. a duration of 60000 ms and a
     * position of 15000 ms put the thumb a quarter along.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (videoView == null || !videoView.isPlaying()) return;
            seekBar.setMax(videoView.getDuration());
            seekBar.setProgress(videoView.getCurrentPosition());
            postDelayed(this, 1000);
        }
    };

    public VodControlView(Context context) {
        super(context);
        seekBar = new SeekBar(context);
        // The params added here then get a 200 px left margin, leaving room for the play-pause
        // button at the bottom-left.
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ((LayoutParams) seekBar.getLayoutParams()).leftMargin = 200;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; the tick's own setProgress calls arrive with
                // fromUser false.
                if (fromUser && videoView != null) videoView.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // The pending tick is removed first every time, so a repeated PLAYING can't start a second
        // loop and any other state ends it.
        removeCallbacks(tick);
        if (playState == VideoView.STATE_PLAYING) post(tick);
    }
}
