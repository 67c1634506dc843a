/*
 * Container writer contract: tracks are added from encoder output formats, and each returned index
 * is then passed to writeSampleData.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public interface Muxer {
    void start();
    void stop();
    boolean isStarted();
    void release();

    int addTrack(@NonNull MediaFormat trackFormat);
    void writeSampleData(int trackIndex, @NonNull ByteBuffer bb, @NonNull MediaCodec.BufferInfo bi);
}
