/*
 * Encodes AVC video from a Surface. prepare builds a MediaFormat from the instance's size,
 * bitrate, frame rate and keyframe interval, taking EncoderDefaults wherever a value is unset. It
 * then configures and starts the codec and creates its input surface. release frees the base
 * encoder before the surface.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SurfaceVideoEncoder extends AbstractEncoder implements SurfaceEncoderOutput {
    public Surface inputSurface;

    public SurfaceVideoEncoder(VideoSpec videoSpec, EncoderListener listener) {
        super("video/avc", videoSpec, listener);
    }

    @Override
	public Surface getInputSurface() {
        return inputSurface;
    }

    @Override
    public void signalEndOfStream() {
		// This flag is set even when no codec exists.
		endOfStream = true;
		if (mediaCodec != null)
			mediaCodec.signalEndOfInputStream();
    }

    @Override
    public int getMaxBFrames() {
        return 0;
    }

    @Override
    public void release() {
        super.release();
        // The codec's input surface is released with it, and the reference dropped.
        if (inputSurface != null)
            inputSurface.release();
        // Nulling the field stops a second release and makes getInputSurface return null.
        inputSurface = null;
    }

    @Override
    public boolean prepare() throws Exception {
        // State is reset first, so prepared becomes true even when no encoder is found.
        outputBufferIndex = -1;
        boolean ret = false;
        stopped = false;
        prepared = true;
        endOfStream = false;
        // With no encoder, this returns true and leaves the codec and surface untouched.
        if (CodecUtil.findEncoder("video/avc") == null)
            return true;

        int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        int width = this.width;
        int height = this.height;
        // For example, 1920x1080 returns true and 1280x720 returns false.
        if (width >= 1000 || height >= 1000)
            ret = true;

        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);

        // A bitrate of zero or below selects the default, for example 3,400,000 for 1280x720.
        int bitRate = this.bitrate <= 0 ? EncoderDefaults.defaultBitrate(width, height) : this.bitrate;
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);

        int frameRate = this.frameRate > 0 ? this.frameRate : EncoderDefaults.getFrameRate();
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);

        int iFrameInterval = this.iFrameInterval > 0 ? this.iFrameInterval : EncoderDefaults.getIFrameInterval();
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);

        mediaCodec = MediaCodec.createEncoderByType("video/avc");
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec requires the input surface to be created after configure and before start.
        inputSurface = mediaCodec.createInputSurface();
        mediaCodec.start();

        return ret;
    }
}
