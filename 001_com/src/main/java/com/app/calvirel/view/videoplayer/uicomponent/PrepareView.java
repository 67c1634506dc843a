/*
 * Covers the video with a cropped thumbnail and a play button while the player is idle or
 * preparing; the image carries the id R.id.thumb so it can be found by id, and the button calls
 * start.
 */
package com.app.huataolife.view.videoplayer.uicomponent;

import android.content.Context;
import android.widget.ImageView;

import com.app.huataolife.R;
import com.app.huataolife.view.videoplayer.player.VideoView;

/**
 * The cover (R.id.thumb) with a play button, until the video plays.
 */
public class PrepareView extends StateView {

    public PrepareView(Context context) {
        super(context, "▶");
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 puts the thumbnail under the button that StateView added.
        addView(thumb, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // StateView starts hidden; this shows the cover before any state has been pushed.
        setVisibility(VISIBLE);
    }

    @Override
    protected void onButton(VideoView videoView) {
        videoView.start();
    }

    @Override
    protected boolean shownIn(int playState) {
        // While preparing, only the cover stays visible and the play button is hidden.
        button.setVisibility(playState == VideoView.STATE_PREPARING ? GONE : VISIBLE);
        return playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING;
    }
}
