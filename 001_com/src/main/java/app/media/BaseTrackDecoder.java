package app.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes one track of a media file with MediaCodec: the subclass picks the track, and gets each
 * decoded chunk through writeSamples or on its output surface.
 */
public abstract class BaseTrackDecoder {
    public static final String TAG = "BaseTrackDecoder";

    /**
     * Picks the track to decode and reads what the subclass needs from its format; -1 when there is none.
     */
    public abstract int configureAudioTrack(MediaExtractor extractor);

    /**
     * Takes size bytes of decoded data at position; false stops decoding.
     */
    public abstract boolean writeSamples(ByteBuffer chunk, int position, int size, long presentationTimeUs);

    /**
     * Where decoded frames are rendered; null hands them to writeSamples.
     */
    public abstract Surface getOutputSurface();

    /**
     * The first track whose MIME type starts with prefix, or -1.
     */
    public int findTrackIndex(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) return i;
        }
        return -1;
    }

    public MediaCodec createCodec(MediaExtractor extractor, int trackIndex, MediaFormat format) throws IOException, IllegalArgumentException {
        extractor.selectTrack(trackIndex);
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        try {
            codec.configure(format, getOutputSurface(), null, 0);
            codec.start();
        } catch (RuntimeException e) {
            codec.release();
            throw e;
        }
        return codec;
    }

    /**
     * Decodes the chosen track of the file at path to its end, on the calling thread.
     */
    public void decode(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            int trackIndex = configureAudioTrack(extractor);
            if (trackIndex < 0) return;
            codec = createCodec(extractor, trackIndex, extractor.getTrackFormat(trackIndex));
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(EncoderDefaults.timeoutUs);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, EncoderDefaults.timeoutUs);
                if (out < 0) continue;
                boolean more = info.size <= 0 || getOutputSurface() != null
                        || writeSamples(codec.getOutputBuffer(out), info.offset, info.size, info.presentationTimeUs);
                codec.releaseOutputBuffer(out, getOutputSurface() != null && info.size > 0);
                if (!more || (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
            }
        } finally {
            if (codec != null) {
                codec.stop();
                codec.release();
            }
            extractor.release();
        }
    }
}
