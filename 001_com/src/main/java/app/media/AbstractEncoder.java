package app.media;

import android.media.MediaCodec;
import android.util.Log;

/**
 * State shared by the MediaCodec encoders: the requested spec, the codec, and the flags prepare and
 * release reset. The owner drains mediaCodec's output.
 */
public abstract class AbstractEncoder implements EncoderStream {
    public static final String TAG = "AbstractEncoder";

    public final String mimeType;
    public final EncoderListener listener;
    public int width;
    public int height;
    public int bitrate;
    public int frameRate;
    public int iFrameInterval;

    public MediaCodec mediaCodec;
    public int outputBufferIndex = -1;
    public boolean prepared;
    public boolean stopped;
    public boolean endOfStream;

    public AbstractEncoder(String mimeType, VideoSpec spec, EncoderListener listener) {
        this.mimeType = mimeType;
        this.listener = listener;
        width = spec.width;
        height = spec.height;
        bitrate = spec.bitrate;
        frameRate = spec.frameRate;
        iFrameInterval = spec.iFrameInterval;
    }

    /**
     * Stops and frees the codec; the listener hears onStopped once per prepared run.
     */
    @Override
    public void release() {
        if (mediaCodec != null) {
            try {
                mediaCodec.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop", e);
            }
            mediaCodec.release();
            mediaCodec = null;
        }
        outputBufferIndex = -1;
        stopped = true;
        if (prepared) {
            prepared = false;
            if (listener != null) listener.onStopped(this);
        }
    }
}
