package app.media;

/**
 * The size and rates a video encoder is asked for; a rate of 0 or less takes EncoderDefaults' value.
 */
public class VideoSpec {
    public int width;
    public int height;
    public int bitrate;
    public int frameRate;
    public int iFrameInterval;

    public VideoSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
