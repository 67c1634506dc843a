/*
 * Wraps a MediaPlayer made by a PlayerFactory and draws it on a full-size SurfaceView, stacking
 * the controller above it. Every transition goes through setPlayState, which stores the state and
 * forwards it first to the controller's components and then to the listener. start() builds the
 * player and prepares it asynchronously, the prepared callback starts playback, and release()
 * tears it down; replay() chains the two. The surface callbacks attach or detach the display
 * whenever a surface and a player both exist, whichever appears first.
 */
package com.app.huataolife.view.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.app.huataolife.view.videoplayer.controller.BaseVideoController;

import videoplayer.PlayerFactories;
import videoplayer.PlayerFactory;

/**
 * Plays a video from a url on a surface, under its controller; the screen follows the play state
 * through an OnStateChangeListener.
 */
public class VideoView extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * The numeric order matters: the checks against STATE_PREPARED count PLAYING, PAUSED and
     * PLAYBACK_COMPLETED as having a prepared player, and ERROR, IDLE and PREPARING as not.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int PLAYER_NORMAL = 10;

    private final SurfaceView surfaceView;
    private PlayerFactory playerFactory = PlayerFactories.defaultFactory();
    private BaseVideoController controller;
    private OnStateChangeListener listener;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String url;
    private int playState = STATE_IDLE;
    private final int[] videoSize = new int[2];

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(BaseVideoController videoController) {
        // Removing the previous controller first keeps a single overlay; pushing the current state
        // lets a controller added mid-play show the right component at once.
        if (controller != null) removeView(controller);
        controller = videoController;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            controller.setPlayState(playState);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayerFactory(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
        // A new listener is told PLAYER_NORMAL straight away; it is the only player state this
        // class ever reports.
        if (listener != null) listener.onPlayerStateChanged(PLAYER_NORMAL);
    }

    /** Starts playing from the url; a paused video goes on. */
    public void start() {
        if (playState == STATE_PAUSED) {
            resume();
            return;
        }
        // An existing player, including one left over after completion or an error, makes start do
        // nothing; replay releases it first so that a new one is built.
        if (mediaPlayer != null) return;
        mediaPlayer = playerFactory.createPlayer();
        // Listeners see PREPARED and then PLAYING back to back, since playback starts as soon as
        // preparation ends.
        mediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoSize[0] = width;
            videoSize[1] = height;
        });
        mediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer doesn't also call the
            // completion listener and the state stays ERROR.
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            // If the surface isn't created yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) mediaPlayer.setDisplay(surfaceHolder);
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failing data source or prepare call is reported as ERROR; the player object stays
            // set until release.
            setPlayState(STATE_ERROR);
        }
    }

    /** Plays the video again from its start (after it ended or failed). */
    public void replay() {
        release();
        start();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mediaPlayer != null && playState == STATE_PAUSED) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playState == STATE_PLAYING;
    }

    public void seekTo(int millis) {
        if (mediaPlayer != null && playState >= STATE_PREPARED) mediaPlayer.seekTo(millis);
    }

    public int getDuration() {
        return mediaPlayer != null && playState >= STATE_PREPARED ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && playState >= STATE_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Width and height of the video, once known. */
    public int[] getVideoSize() {
        // The same array is returned each time and filled in place by the size callback, so it
        // reads 0,0 until the player reports a size.
        return videoSize;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // IDLE is sent even when no player existed, which brings the cover component back.
        setPlayState(STATE_IDLE);
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) controller.setPlayState(state);
        if (listener != null) listener.onPlayStateChanged(state);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
