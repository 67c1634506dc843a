package videoplayer;

import android.media.MediaPlayer;

/**
 * Makes the media player a VideoView plays with.
 */
public interface PlayerFactory {
    MediaPlayer createPlayer();
}
