package app.media;

/**
 * An encoder on Android's MediaCodec: prepare configures and starts the codec, signalEndOfStream
 * ends its input, release frees it.
 */
public interface Encoder {
    boolean prepare() throws Exception;

    void signalEndOfStream();

    int getMaxBFrames();

    void release();
}
