/*
 * Decodes an audio track and plays the decoded PCM through an AudioTrack in stream mode.
 * configureAudioTrack reads the sample rate and channel count from the track findTrackIndex
 * matches with "audio/" and sizes the playback buffer. createCodec reads those fields to allocate
 * pcmBuffer and start the AudioTrack, so it has to run after configureAudioTrack. writeSamples
 * then copies each decoded chunk into pcmBuffer and writes it to the track.
 */
package app.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@androidx.annotation.RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
public class AudioTrackRenderer extends BaseTrackDecoder {

    public static final boolean DEBUG_ENABLED = app.config.DebugConfig.DEBUG_ENABLED;

    public AudioTrack audioTrack;

    /**
     * Copy buffer reused for every chunk; it stays null until createCodec allocates it and
     * afterwards only grows.
     */
    public byte[] pcmBuffer;

    public int inputBufferSize = 0;
    public int sampleRate;
    public int channelCount;

    @Override
    public boolean writeSamples(ByteBuffer chunk, int position, int size, long presentationTimeUs) {
        if (pcmBuffer.length < size) {
            pcmBuffer = new byte[size];
        }

        ((Buffer) chunk).position(position);
        // The position is set first so get reads exactly size bytes from the chunk's offset; clear
        // afterwards resets the codec buffer's position and limit.
        chunk.get(pcmBuffer, 0, size);
        ((Buffer) chunk).clear();

        if (audioTrack != null) {
            // With no track the samples are dropped, yet true is still returned.
            audioTrack.write(pcmBuffer, 0, size);
        }
        return true;
    }

    @androidx.annotation.RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int configureAudioTrack(MediaExtractor extractor) {
        int trackIndex = findTrackIndex(extractor, "audio/");
        if (trackIndex >= 0) {
            MediaFormat inputFormat = extractor.getTrackFormat(trackIndex);

            channelCount = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            // Any channel count other than 1 gets the stereo mask.
            int channel = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            int mAudioOutputBufSize = AudioTrack.getMinBufferSize(sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT);
            int max_input_size = inputFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            // Stereo with a minimum of 3528 gives 14112, which a max_input_size of 8192 caps to
            // 8192. Mono with a minimum of 1000 and a max of 1999 gives 1999, which the trim below
            // cuts to 1998, a whole number of 2-byte frames.
            inputBufferSize = (mAudioOutputBufSize > 0) ? (mAudioOutputBufSize * channelCount * 2) : max_input_size;
            if (inputBufferSize > max_input_size) inputBufferSize = max_input_size;

            int frameSizeInBytes = channelCount * 2;
            inputBufferSize = (inputBufferSize / frameSizeInBytes) * frameSizeInBytes;

            if (DEBUG_ENABLED)
                Log.v(TAG, String.format("getMinBufferSize=%d,max_input_size=%d,mAudioInputBufSize=%d",
                        mAudioOutputBufSize, max_input_size, inputBufferSize));
        }
        // A negative index is returned as is when no audio track matched, and the fields keep
        // their previous values.
        return trackIndex;
    }

    @Override
    public MediaCodec createCodec(MediaExtractor extractor, int trackIndex, MediaFormat format) throws IOException, IllegalArgumentException {
        MediaCodec decoder = super.createCodec(extractor, trackIndex, format);
        if (decoder != null) {
            // The decoder's first output buffer capacity sizes the PCM copy buffer, falling back
            // to inputBufferSize when that capacity is not positive.
            int mAudioOutputBufSize = decoder.getOutputBuffers()[0].capacity();
            if (mAudioOutputBufSize <= 0)
                mAudioOutputBufSize = inputBufferSize;

            if (DEBUG_ENABLED) Log.v(TAG, "AudioOutputBufSize:" + mAudioOutputBufSize);
            pcmBuffer = new byte[mAudioOutputBufSize];
            try {
                int channel = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channel,
                        AudioFormat.ENCODING_PCM_16BIT, inputBufferSize, AudioTrack.MODE_STREAM);
                audioTrack.play();
            } catch (Exception e) {
                Log.e(TAG, "failed to start audio track playing", e);
                if (audioTrack != null) {
                    audioTrack.release();
                    audioTrack = null;
                }
                decoder.release();
                throw e;
            }
        }
        return decoder;
    }

    @Override
    public Surface getOutputSurface() {
        return null;
    }
}
