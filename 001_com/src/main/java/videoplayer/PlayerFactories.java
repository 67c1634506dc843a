package videoplayer;

import android.media.MediaPlayer;

/**
 * The player factories a VideoView can use: the default one plays with Android's MediaPlayer.
 */
public class PlayerFactories {

    public static PlayerFactory defaultFactory() {
        return MediaPlayer::new;
    }
}
